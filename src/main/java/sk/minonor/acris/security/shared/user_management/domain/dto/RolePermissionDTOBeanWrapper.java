/*
 * Names the permission and userPermissions properties of RolePermissionDTO, typed to it through
 * BeanWrapper.
 */
package sk.minonor.acris.security.shared.user_management.domain.dto;

import sk.minonor.acris.binding.client.wrappers.BeanWrapper;

public interface RolePermissionDTOBeanWrapper extends BeanWrapper<RolePermissionDTO> {

	public static final String PERMISSION = "permission";

	public static final String USER_PERMISSIONS = "userPermissions";
}
