/*
 * Holds property-name strings for GileadHibernateSecurityRole as constants. The interface extends
 * BeanWrapper typed to that class and adds no methods, only these five names.
 */
package sk.minonor.acris.security.shared.core.user_management.domain.hibernate.gilead;

import sk.minonor.acris.binding.client.wrappers.BeanWrapper;

public interface GileadHibernateSecurityRoleBeanWrapper extends BeanWrapper<GileadHibernateSecurityRole> {

	public static final String PROXY_INFORMATIONS = "proxyInformations";
	public static final String ID = "id";
	public static final String NAME = "name";
	public static final String DESCRIPTION = "description";
	public static final String SELECTED_AUTHORITIES = "selectedAuthorities";
}
