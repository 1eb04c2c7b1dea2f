/*
 * Serializable transfer object for site-wide settings: an analytics script text, image and
 * thumbnail size limits, stock and payment numbers, free-form parameters and a set of MetaDataDTO
 * entries. Its mapping annotation names the domain class, configuration class and converter. Every
 * numeric and flag field is a wrapper type, so any of them can be null, and no range or sign
 * checks are made on them. Like the other settings DTOs it keeps Object's identity equals and
 * hashCode.
 */
package sk.minonor.acris.shared.model.dto;

import java.io.Serializable;
import java.util.Set;

import sk.minonor.sesam.pap.model.annotation.TransferObjectMapping;

/**
 * See {@link JpaWebSettings}
 * 
 */
@TransferObjectMapping(dtoClass = WebSettingsDTO.class, domainClassName = "sk.minonor.acris.site.server.domain.jpa.JpaWebSettings", configurationClassName = "sk.minonor.acris.server.model.dto.configuration.WebSettingsDTOConfiguration", generateDto = false, generateConverter = false, converterClassName = "sk.minonor.acris.server.model.dto.configuration.WebSettingsDTOConverter")
public class WebSettingsDTO implements Serializable {
	/**
	 * See {@link JpaWebSettings#getAnalyticsScriptData}
	 */
	public static final String ANALYTICS_SCRIPT_DATA = "analyticsScriptData";
	private String analyticsScriptData;

	/**
	 * See {@link JpaWebSettings#getConstantSymbol}
	 */
	public static final String CONSTANT_SYMBOL = "constantSymbol";
	private String constantSymbol;

	/**
	 * See {@link JpaWebSettings#getId}
	 */
	public static final String ID = "id";
	/**
	 * Unlike the other DTOs here, the id is a String rather than a Long.
	 */
	private String id;

	/**
	 * See {@link JpaWebSettings#getImageMaxHeight}
	 */
	public static final String IMAGE_MAX_HEIGHT = "imageMaxHeight";
	/**
	 * Any Integer, including zero, negative or null, is accepted as is; the same holds for the
	 * width and for the thumbnail limits.
	 */
	private Integer imageMaxHeight;

	/**
	 * See {@link JpaWebSettings#getImageMaxWidth}
	 */
	public static final String IMAGE_MAX_WIDTH = "imageMaxWidth";
	private Integer imageMaxWidth;

	/**
	 * See {@link JpaWebSettings#getMetaData}
	 */
	public static final String META_DATA = "metaData";
	/**
	 * Because MetaDataDTO keeps identity equality, a set here never merges two entries that hold
	 * the same content, id and type; each distinct object stays a separate element.
	 */
	private Set<MetaDataDTO> metaData;

	/**
	 * See {@link JpaWebSettings#getParameters}
	 */
	public static final String PARAMETERS = "parameters";
	private String parameters;

	/**
	 * See {@link JpaWebSettings#getStockAmountForWhichTheProductDisplay}
	 */
	public static final String STOCK_AMOUNT_FOR_WHICH_THE_PRODUCT_DISPLAY = "stockAmountForWhichTheProductDisplay";
	/**
	 * Nullable Integer; callers that compare it with a stock amount must check for null before
	 * unboxing.
	 */
	private Integer stockAmountForWhichTheProductDisplay;

	/**
	 * See {@link JpaWebSettings#getStockCountdown}
	 */
	public static final String STOCK_COUNTDOWN = "stockCountdown";
	/**
	 * Boolean wrapper, so three states are possible: true, false and null when unset.
	 */
	private Boolean stockCountdown;

	/**
	 * See {@link JpaWebSettings#getTermOfPayment}
	 */
	public static final String TERM_OF_PAYMENT = "termOfPayment";
	private Integer termOfPayment;

	/**
	 * See {@link JpaWebSettings#getThumbnailMaxHeight}
	 */
	public static final String THUMBNAIL_MAX_HEIGHT = "thumbnailMaxHeight";
	private Integer thumbnailMaxHeight;

	/**
	 * See {@link JpaWebSettings#getThumbnailMaxWidth}
	 */
	public static final String THUMBNAIL_MAX_WIDTH = "thumbnailMaxWidth";
	private Integer thumbnailMaxWidth;

	public WebSettingsDTO() {
	}

	/**
	 * Assigns each argument directly, so the metaData set is shared with the caller and later
	 * changes to it show up here.
	 */
	public WebSettingsDTO(String analyticsScriptData, String constantSymbol, String id, Integer imageMaxHeight,
			Integer imageMaxWidth, Set<MetaDataDTO> metaData, String parameters,
			Integer stockAmountForWhichTheProductDisplay, Boolean stockCountdown, Integer termOfPayment,
			Integer thumbnailMaxHeight, Integer thumbnailMaxWidth) {
		this.analyticsScriptData = analyticsScriptData;
		this.constantSymbol = constantSymbol;
		this.id = id;
		this.imageMaxHeight = imageMaxHeight;
		this.imageMaxWidth = imageMaxWidth;
		this.metaData = metaData;
		this.parameters = parameters;
		this.stockAmountForWhichTheProductDisplay = stockAmountForWhichTheProductDisplay;
		this.stockCountdown = stockCountdown;
		this.termOfPayment = termOfPayment;
		this.thumbnailMaxHeight = thumbnailMaxHeight;
		this.thumbnailMaxWidth = thumbnailMaxWidth;
	}

	public String getAnalyticsScriptData() {
		return analyticsScriptData;
	}

	public void setAnalyticsScriptData(String analyticsScriptData) {
		this.analyticsScriptData = analyticsScriptData;
	}

	public String getConstantSymbol() {
		return constantSymbol;
	}

	public void setConstantSymbol(String constantSymbol) {
		this.constantSymbol = constantSymbol;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Integer getImageMaxHeight() {
		return imageMaxHeight;
	}

	public void setImageMaxHeight(Integer imageMaxHeight) {
		this.imageMaxHeight = imageMaxHeight;
	}

	public Integer getImageMaxWidth() {
		return imageMaxWidth;
	}

	public void setImageMaxWidth(Integer imageMaxWidth) {
		this.imageMaxWidth = imageMaxWidth;
	}

	/**
	 * Returns the stored set itself, not a copy, so adding or removing through it changes this
	 * object.
	 */
	public Set<MetaDataDTO> getMetaData() {
		return metaData;
	}

	public void setMetaData(Set<MetaDataDTO> metaData) {
		this.metaData = metaData;
	}

	public String getParameters() {
		return parameters;
	}

	public void setParameters(String parameters) {
		this.parameters = parameters;
	}

	public Integer getStockAmountForWhichTheProductDisplay() {
		return stockAmountForWhichTheProductDisplay;
	}

	public void setStockAmountForWhichTheProductDisplay(Integer stockAmountForWhichTheProductDisplay) {
		this.stockAmountForWhichTheProductDisplay = stockAmountForWhichTheProductDisplay;
	}

	public Boolean getStockCountdown() {
		return stockCountdown;
	}

	public void setStockCountdown(Boolean stockCountdown) {
		this.stockCountdown = stockCountdown;
	}

	public Integer getTermOfPayment() {
		return termOfPayment;
	}

	public void setTermOfPayment(Integer termOfPayment) {
		this.termOfPayment = termOfPayment;
	}

	public Integer getThumbnailMaxHeight() {
		return thumbnailMaxHeight;
	}

	public void setThumbnailMaxHeight(Integer thumbnailMaxHeight) {
		this.thumbnailMaxHeight = thumbnailMaxHeight;
	}

	public Integer getThumbnailMaxWidth() {
		return thumbnailMaxWidth;
	}

	public void setThumbnailMaxWidth(Integer thumbnailMaxWidth) {
		this.thumbnailMaxWidth = thumbnailMaxWidth;
	}
}
