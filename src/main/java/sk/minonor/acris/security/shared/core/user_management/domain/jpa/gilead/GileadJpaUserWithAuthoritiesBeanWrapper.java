/*
 * Holds property-name strings for GileadJpaUserWithAuthorities on an interface extending
 * BeanWrapper for that type. It lists selectedAuthorities and the other user names, plus a nested
 * preferences group.
 */
package sk.minonor.acris.security.shared.core.user_management.domain.jpa.gilead;

import sk.minonor.acris.binding.client.wrappers.BeanWrapper;

public interface GileadJpaUserWithAuthoritiesBeanWrapper extends BeanWrapper<GileadJpaUserWithAuthorities> {

	public static final String PROXY_INFORMATIONS = "proxyInformations";
	public static final String SELECTED_AUTHORITIES = "selectedAuthorities";
	public static final String USER_AUTHORITIES = "userAuthorities";
	public static final String AUTHORITIES = "authorities";
	public static final String DESCRIPTION = "description";
	public static final String ENABLED = "enabled";
	public static final String USERNAME = "username";
	public static final String PASSWORD = "password";
	public static final String ID = "id";
	
	/**
	 * Builds its key the same way as the USER_PREFERENCES group in
	 * GileadJpaGenericUserBeanWrapper. LOCALE is therefore the identical string
	 * "userPreferences.locale".
	 */
	public interface USER_PREFERENCES {
		public static final String THIS = "userPreferences";
		public static final String LOCALE = THIS + ".locale";
	}
}
