/*
 * Holds only a nullable Long id for a secured-class description. The annotation links it to a
 * domain class, a configuration class and a converter class, and turns off generation of both the
 * DTO and the converter.
 */
package sk.minonor.acris.security.shared.acl.model.dto;

import java.io.Serializable;

import sk.minonor.acris.core.shared.model.IDataTransferObject;
import sk.minonor.sesam.pap.model.annotation.TransferObjectMapping;

@TransferObjectMapping(dtoClass = AclSecuredClassDescriptionDTO.class, domainClassName = "sk.minonor.acris.security.core.server.acl.domain.jpa.JpaAclSecuredClassDescription", configurationClassName = "sk.minonor.acris.security.server.acl.model.dto.configuration.AclSecuredClassDescriptionDTOConfiguration", generateConverter = false, generateDto = false, converterClassName = "sk.minonor.acris.security.server.acl.model.dto.configuration.AclSecuredClassDescriptionDTOConverter")
public class AclSecuredClassDescriptionDTO implements IDataTransferObject, Serializable {

	public static final String ID = "id";
	private Long id;

	public AclSecuredClassDescriptionDTO() {
	}

	/**
	 * Sets the id directly; the no-argument constructor leaves it null instead.
	 */
	public AclSecuredClassDescriptionDTO(Long id) {
		this.id = id;
	}
	
	public Long getId() {
		return this.id;
	}
	
	public void setId(Long id) {
		this.id = id;
	}
}
