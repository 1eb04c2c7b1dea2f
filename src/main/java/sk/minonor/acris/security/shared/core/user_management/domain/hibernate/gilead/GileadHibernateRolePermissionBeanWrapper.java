/*
 * Holds property-name strings for GileadHibernateRolePermission as constants on an interface that
 * extends BeanWrapper for that type and declares no methods.
 */
package sk.minonor.acris.security.shared.core.user_management.domain.hibernate.gilead;

import sk.minonor.acris.binding.client.wrappers.BeanWrapper;

public interface GileadHibernateRolePermissionBeanWrapper extends BeanWrapper<GileadHibernateRolePermission> {

	public static final String PROXY_INFORMATIONS = "proxyInformations";
	public static final String PERMISSION = "permission";
	public static final String USER_PERMISSIONS = "userPermissions";
}
