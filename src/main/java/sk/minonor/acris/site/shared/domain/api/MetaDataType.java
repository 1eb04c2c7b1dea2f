/*
 * The kinds of meta data entry; JpaMetaData stores each constant by its name.
 */
package sk.minonor.acris.site.shared.domain.api;

public enum MetaDataType {
	KEYWORDS, DESCRIPTION, AUTHOR
}
