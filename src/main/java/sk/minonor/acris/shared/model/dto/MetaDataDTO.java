/*
 * Serializable transfer object pairing a content string with an id and a MetaDataType, linked by
 * its mapping annotation to a named domain class, configuration class and converter. It does not
 * override equals or hashCode, so two instances with identical values are still different objects
 * for any set or map.
 */
package sk.minonor.acris.shared.model.dto;

import java.io.Serializable;

import sk.minonor.acris.site.shared.domain.api.MetaDataType;
import sk.minonor.sesam.pap.model.annotation.TransferObjectMapping;

/**
 * See {@link JpaMetaData}
 * 
 */
@TransferObjectMapping(dtoClass = MetaDataDTO.class, domainClassName = "sk.minonor.acris.site.server.domain.jpa.JpaWebSettings.JpaMetaData", configurationClassName = "sk.minonor.acris.server.model.dto.configuration.MetaDataDTOConfiguration", generateDto = false, generateConverter = false, converterClassName = "sk.minonor.acris.server.model.dto.configuration.MetaDataDTOConverter")
public class MetaDataDTO implements Serializable {
	/**
	 * See {@link JpaMetaData#getContent}
	 */
	public static final String CONTENT = "content";
	private String content;

	/**
	 * See {@link JpaMetaData#getId}
	 */
	public static final String ID = "id";
	private Long id;

	/**
	 * See {@link JpaMetaData#getType}
	 */
	public static final String TYPE = "type";
	private MetaDataType type;

	public MetaDataDTO() {
	}

	/**
	 * Stores the three values as given, with no checks on null or empty content.
	 */
	public MetaDataDTO(String content, Long id, MetaDataType type) {
		this.content = content;
		this.id = id;
		this.type = type;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public MetaDataType getType() {
		return type;
	}

	public void setType(MetaDataType type) {
		this.type = type;
	}
}
