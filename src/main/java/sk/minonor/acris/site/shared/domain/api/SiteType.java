/*
 * The two kinds of site; JpaWebSites stores each constant by its name.
 */
package sk.minonor.acris.site.shared.domain.api;

public enum SiteType {
	WEB, ESHOP
}
