/*
 * Carries only a nullable Long id for an ACL sid. The annotation names the domain, configuration
 * and converter classes, with DTO and converter generation both turned off.
 */
package sk.minonor.acris.security.shared.acl.model.dto;

import java.io.Serializable;

import sk.minonor.acris.core.shared.model.IDataTransferObject;
import sk.minonor.sesam.pap.model.annotation.TransferObjectMapping;

@TransferObjectMapping(dtoClass = AclSidDTO.class, domainClassName = "sk.minonor.acris.security.core.server.acl.domain.jpa.JpaAclSid", configurationClassName = "sk.minonor.acris.security.server.acl.model.dto.configuration.AclSidDTOConfiguration", generateConverter = false, generateDto = false, converterClassName = "sk.minonor.acris.security.server.acl.model.dto.configuration.AclSidDTOConverter")
public class AclSidDTO implements IDataTransferObject, Serializable {

	public static final String ID = "id";
	private Long id;

	public AclSidDTO() {
	}

	public AclSidDTO(Long id) {
		this.id = id;
	}
	
	/**
	 * Returns the stored id as is, which is null for an instance built with the no-argument
	 * constructor and never set.
	 */
	public Long getId() {
		return this.id;
	}
	
	public void setId(Long id) {
		this.id = id;
	}
}
