/*
 * Holds the three property-name strings of GileadJpaUserPreferences on an interface extending
 * BeanWrapper for that type.
 */
package sk.minonor.acris.security.shared.core.user_management.domain.jpa.gilead;

import sk.minonor.acris.binding.client.wrappers.BeanWrapper;

public interface GileadJpaUserPreferencesBeanWrapper extends BeanWrapper<GileadJpaUserPreferences> {

	public static final String PROXY_INFORMATIONS = "proxyInformations";
	public static final String LOCALE = "locale";
	public static final String ID = "id";
}
