/*
 * Carries only a nullable Long id for a secured object identity. The mapping annotation names its
 * domain, configuration and converter classes, and sets both generateDto and generateConverter to
 * false.
 */
package sk.minonor.acris.security.shared.acl.model.dto;

import java.io.Serializable;

import sk.minonor.acris.core.shared.model.IDataTransferObject;
import sk.minonor.sesam.pap.model.annotation.TransferObjectMapping;

@TransferObjectMapping(dtoClass = AclSecuredObjectIdentityDTO.class, domainClassName = "sk.minonor.acris.security.core.server.acl.domain.jpa.JpaAclSecuredObjectIdentity", configurationClassName = "sk.minonor.acris.security.server.acl.model.dto.configuration.AclSecuredObjectIdentityDTOConfiguration", generateConverter = false, generateDto = false, converterClassName = "sk.minonor.acris.security.server.acl.model.dto.configuration.AclSecuredObjectIdentityDTOConverter")
public class AclSecuredObjectIdentityDTO implements IDataTransferObject, Serializable {

	public static final String ID = "id";
	/**
	 * Boxed, so it can be null; it stays null after the no-argument constructor until setId is
	 * called.
	 */
	private Long id;

	public AclSecuredObjectIdentityDTO() {
	}

	public AclSecuredObjectIdentityDTO(Long id) {
		this.id = id;
	}
	
	public Long getId() {
		return this.id;
	}
	
	public void setId(Long id) {
		this.id = id;
	}
}
