/*
 * A JPA entity for a site entry: a generated Long id, domain, language, a SiteType and a webId
 * string.
 */
package sk.minonor.acris.site.server.domain.jpa;

import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

import sk.minonor.acris.site.server.model.data.WebSitesData;
import sk.minonor.acris.site.shared.domain.api.SiteType;

@Entity
public class JpaWebSites implements WebSitesData {

	@Id
	@GeneratedValue
	private Long id;

	private String domain;

	private String language;

	/**
	 * STRING stores WEB or ESHOP as text, so stored rows survive reordering the constants but not
	 * renaming them.
	 */
	@Enumerated(EnumType.STRING)
	private SiteType type;

	private String webId;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getDomain() {
		return domain;
	}

	public void setDomain(String domain) {
		this.domain = domain;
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
