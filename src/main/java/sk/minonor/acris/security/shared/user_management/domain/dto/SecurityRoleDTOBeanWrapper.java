/*
 * Constants naming the id, name, description and selectedAuthorities properties of
 * SecurityRoleDTO, tied to that type through BeanWrapper.
 */
package sk.minonor.acris.security.shared.user_management.domain.dto;

import sk.minonor.acris.binding.client.wrappers.BeanWrapper;
import sk.minonor.acris.security.shared.user_management.model.dto.SecurityRoleDTO;

public interface SecurityRoleDTOBeanWrapper extends BeanWrapper<SecurityRoleDTO> {

	public static final String ID = "id";

	public static final String NAME = "name";

	public static final String DESCRIPTION = "description";
	
	public static final String SELECTED_AUTHORITIES = "selectedAuthorities";
}
