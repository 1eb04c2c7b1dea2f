/*
 * A JPA entity for the settings of one site, keyed by a String id. The nested JpaMetaData entity
 * maps the site's meta data entries to the MetaData table. The settings reach those entries
 * through a one-way one-to-many link with a webSettingsId join column in MetaData. That link
 * cascades every operation and loads eagerly, so a find returns the settings with their entries
 * already loaded. The other fields are plain nullable settings with simple getters and setters.
 */
package sk.minonor.acris.site.server.domain.jpa;

import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import sk.minonor.acris.site.server.model.data.MetaDataData;
import sk.minonor.acris.site.server.model.data.WebSettingsData;
import sk.minonor.acris.site.shared.domain.api.MetaDataType;

@Entity
public class JpaWebSettings implements WebSettingsData {

	/**
	 * A meta data entry of the site, such as its keywords.
	 */
	@Entity(name = "JpaMetaData")
	@Table(name = "MetaData")
	public static class JpaMetaData implements MetaDataData {

		/**
		 * The id is generated when the entry is persisted, either directly or through the cascade
		 * from its settings.
		 */
		@Id
		@GeneratedValue
		private Long id;

		private String content;

		/**
		 * STRING stores the constant's name, so stored rows survive reordering MetaDataType but
		 * not renaming a constant.
		 */
		@Enumerated(EnumType.STRING)
		private MetaDataType type;

		public Long getId() {
			return id;
		}

		public void setId(Long id) {
			this.id = id;
		}

		public String getContent() {
			return content;
		}

		public void setContent(String content) {
			this.content = content;
		}

		public MetaDataType getType() {
			return type;
		}

		public void setType(MetaDataType type) {
			this.type = type;
		}
	}

	/**
	 * There is no generator here, so the caller must set the id before persisting; ServerExample
	 * uses "main".
	 */
	@Id
	private String id;

	private String analyticsScriptData;

	private String constantSymbol;

	private Integer imageMaxHeight;

	private Integer imageMaxWidth;

	/**
	 * targetEntity is needed because the set holds the MetaDataData interface. Cascade ALL
	 * persists new entries together with the settings, and EAGER fetching keeps the set readable
	 * after the entity manager is cleared.
	 */
	@OneToMany(targetEntity = JpaMetaData.class, cascade = CascadeType.ALL, fetch = FetchType.EAGER)
	@JoinColumn(name = "webSettingsId")
	private Set<MetaDataData> metaData;

	private String parameters;

	private Integer stockAmountForWhichTheProductDisplay;

	private Boolean stockCountdown;

	private Integer termOfPayment;

	private Integer thumbnailMaxHeight;

	private Integer thumbnailMaxWidth;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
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

	public Set<MetaDataData> getMetaData() {
		return metaData;
	}

	/**
	 * The given set is kept as it is. JpaMetaData does not override equals, so two distinct
	 * entries with the same content and type both stay in the set.
	 */
	public void setMetaData(Set<MetaDataData> metaData) {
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
