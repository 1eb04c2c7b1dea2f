/*
 * Holds only a nullable Long id for an ACL entry. The mapping annotation links it to a domain
 * class and to named configuration and converter classes, and turns off generation of both the DTO
 * and the converter.
 */
package sk.minonor.acris.security.shared.acl.model.dto;

import java.io.Serializable;

import sk.minonor.acris.core.shared.model.IDataTransferObject;
import sk.minonor.sesam.pap.model.annotation.TransferObjectMapping;

@TransferObjectMapping(dtoClass = AclEntryDTO.class, domainClassName = "sk.minonor.acris.security.core.server.acl.domain.jpa.JpaAclEntry", configurationClassName = "sk.minonor.acris.security.server.acl.model.dto.configuration.AclEntryDTOConfiguration", generateConverter = false, generateDto = false, converterClassName = "sk.minonor.acris.security.server.acl.model.dto.configuration.AclEntryDTOConverter")
public class AclEntryDTO implements IDataTransferObject, Serializable {

	/**
	 * Property name as a string, spelled the same as the id field below.
	 */
	public static final String ID = "id";
	private Long id;

	public AclEntryDTO() {
	}

	public AclEntryDTO(Long id) {
		this.id = id;
	}
	
	public Long getId() {
		return this.id;
	}
	
	public void setId(Long id) {
		this.id = id;
	}
}
