/*
 * Serializable transfer object holding only a Long id, tied by its mapping annotation to a named
 * domain class, configuration class and converter class.
 */
package sk.minonor.acris.shared.model.dto;

import java.io.Serializable;

import sk.minonor.sesam.pap.model.annotation.TransferObjectMapping;

/**
 * See {@link JpaFTPWebSettings}
 * 
 */
@TransferObjectMapping(dtoClass = FTPWebSettingsDTO.class, domainClassName = "sk.minonor.acris.site.server.domain.jpa.JpaFTPWebSettings", configurationClassName = "sk.minonor.acris.server.model.dto.configuration.FTPWebSettingsDTOConfiguration", generateDto = false, generateConverter = false, converterClassName = "sk.minonor.acris.server.model.dto.configuration.FTPWebSettingsDTOConverter")
public class FTPWebSettingsDTO implements Serializable {
	/**
	 * See {@link JpaFTPWebSettings#getId}
	 */
	public static final String ID = "id";
	private Long id;

	/**
	 * Leaves id null, which is also what an unsaved record would carry.
	 */
	public FTPWebSettingsDTO() {
	}

	public FTPWebSettingsDTO(Long id) {
		this.id = id;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}
}
