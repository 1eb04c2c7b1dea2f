/*
 * Names the locale and id properties of UserPreferencesDTO for use with its BeanWrapper.
 */
package sk.minonor.acris.security.shared.user_management.domain.dto;

import sk.minonor.acris.binding.client.wrappers.BeanWrapper;

public interface UserPreferencesDTOBeanWrapper extends BeanWrapper<UserPreferencesDTO> {

	public static final String LOCALE = "locale";

	public static final String ID = "id";
}
