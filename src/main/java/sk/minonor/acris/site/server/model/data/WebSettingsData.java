/*
 * The contract for site settings that JpaWebSettings implements: a String id, scalar settings and
 * a set of MetaDataData entries. The settings use boxed Integer and Boolean types, so each can be
 * null, which a primitive could not hold.
 */
package sk.minonor.acris.site.server.model.data;

import java.util.Set;

public interface WebSettingsData {

	String getId();

	void setId(String id);

	String getAnalyticsScriptData();

	void setAnalyticsScriptData(String analyticsScriptData);

	String getConstantSymbol();

	void setConstantSymbol(String constantSymbol);

	Integer getImageMaxHeight();

	void setImageMaxHeight(Integer imageMaxHeight);

	Integer getImageMaxWidth();

	void setImageMaxWidth(Integer imageMaxWidth);

	/**
	 * This is a Set, so the same entry instance added twice is kept only once.
	 */
	Set<MetaDataData> getMetaData();

	void setMetaData(Set<MetaDataData> metaData);

	String getParameters();

	void setParameters(String parameters);

	Integer getStockAmountForWhichTheProductDisplay();

	void setStockAmountForWhichTheProductDisplay(Integer stockAmountForWhichTheProductDisplay);

	Boolean getStockCountdown();

	void setStockCountdown(Boolean stockCountdown);

	Integer getTermOfPayment();

	void setTermOfPayment(Integer termOfPayment);

	Integer getThumbnailMaxHeight();

	void setThumbnailMaxHeight(Integer thumbnailMaxHeight);

	Integer getThumbnailMaxWidth();

	void setThumbnailMaxWidth(Integer thumbnailMaxWidth);
}
