/*
 * The contract for one meta data entry: a Long id, its content text and a MetaDataType.
 * JpaWebSettings.JpaMetaData implements it.
 */
package sk.minonor.acris.site.server.model.data;

import sk.minonor.acris.site.shared.domain.api.MetaDataType;

public interface MetaDataData {

	Long getId();

	void setId(Long id);

	String getContent();

	void setContent(String content);

	MetaDataType getType();

	void setType(MetaDataType type);
}
