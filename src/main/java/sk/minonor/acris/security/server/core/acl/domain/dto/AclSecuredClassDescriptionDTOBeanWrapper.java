/*
 * Names the two properties, id and className, of AclSecuredClassDescriptionDTO for use with its
 * BeanWrapper.
 */
package sk.minonor.acris.security.server.core.acl.domain.dto;

import sk.minonor.acris.binding.client.wrappers.BeanWrapper;
import sk.minonor.acris.security.shared.acl.model.dto.AclSecuredClassDescriptionDTO;

public interface AclSecuredClassDescriptionDTOBeanWrapper extends BeanWrapper<AclSecuredClassDescriptionDTO> {
	public static final String ID = "id";

	public static final String CLASS_NAME = "className";
}
