/*
 * Serializable transfer object describing one site entry by domain, id, language, SiteType and a
 * web id, mapped by its annotation to a named domain class, configuration class and converter. All
 * fields are set either through the five-argument constructor or the setters, with no validation
 * and identity-based equality.
 */
package sk.minonor.acris.shared.model.dto;

import java.io.Serializable;

import sk.minonor.acris.site.shared.domain.api.SiteType;
import sk.minonor.sesam.pap.model.annotation.TransferObjectMapping;

/**
 * See {@link JpaWebSites}
 * 
 */
@TransferObjectMapping(dtoClass = WebSitesDTO.class, domainClassName = "sk.minonor.acris.site.server.domain.jpa.JpaWebSites", configurationClassName = "sk.minonor.acris.server.model.dto.configuration.WebSitesDTOConfiguration", generateDto = false, generateConverter = false, converterClassName = "sk.minonor.acris.server.model.dto.configuration.WebSitesDTOConverter")
public class WebSitesDTO implements Serializable {
	/**
	 * See {@link JpaWebSites#getDomain}
	 */
	public static final String DOMAIN = "domain";
	private String domain;

	/**
	 * See {@link JpaWebSites#getId}
	 */
	public static final String ID = "id";
	private Long id;

	/**
	 * See {@link JpaWebSites#getLanguage}
	 */
	public static final String LANGUAGE = "language";
	private String language;

	/**
	 * See {@link JpaWebSites#getType}
	 */
	public static final String TYPE = "type";
	/**
	 * Holds a SiteType value or null; nothing here picks a default.
	 */
	private SiteType type;

	/**
	 * See {@link JpaWebSites#getWebId}
	 */
	public static final String WEB_ID = "webId";
	/**
	 * Kept separate from the numeric id; both are stored as given without any check that they
	 * agree.
	 */
	private String webId;

	public WebSitesDTO() {
	}

	/**
	 * Arguments are assigned in the order given with no null checks, so a partly filled entry is
	 * accepted.
	 */
	public WebSitesDTO(String domain, Long id, String language, SiteType type, String webId) {
		this.domain = domain;
		this.id = id;
		this.language = language;
		this.type = type;
		this.webId = webId;
	}

	public String getDomain() {
		return domain;
	}

	public void setDomain(String domain) {
		this.domain = domain;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public SiteType getType() {
		return type;
	}

	public void setType(SiteType type) {
		this.type = type;
	}

	public String getWebId() {
		return webId;
	}

	public void setWebId(String webId) {
		this.webId = webId;
	}
}
