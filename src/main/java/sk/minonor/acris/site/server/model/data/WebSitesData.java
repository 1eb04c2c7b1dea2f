/*
 * The contract for a site entry, implemented by JpaWebSites: id, domain, language, SiteType and
 * webId.
 */
package sk.minonor.acris.site.server.model.data;

import sk.minonor.acris.site.shared.domain.api.SiteType;

public interface WebSitesData {

	Long getId();

	void setId(Long id);

	String getDomain();

	void setDomain(String domain);

	String getLanguage();

	void setLanguage(String language);

	SiteType getType();

	void setType(SiteType type);

	String getWebId();

	void setWebId(String webId);
}
