/*
 * Property name constants for GenericUserDTO, tied to it through BeanWrapper. Flat names cover the
 * user's own fields. USER_PREFERENCES prefixes its names with userPreferences, so LOCALE resolves
 * to userPreferences.locale.
 */
package sk.minonor.acris.security.shared.user_management.domain.dto;

import sk.minonor.acris.binding.client.wrappers.BeanWrapper;
import sk.minonor.acris.security.shared.user_management.model.dto.GenericUserDTO;

public interface GenericUserDTOBeanWrapper extends BeanWrapper<GenericUserDTO> {

	public static final String DESCRIPTION = "description";

	public static final String ENABLED = "enabled";

	public static final String USERNAME = "username";

	public static final String PASSWORD = "password";

	public static final String ID = "id";

	public static final String USER_AUTHORITIES = "userAuthorities";

	public interface USER_PREFERENCES {

		public static final String THIS = "userPreferences";

		public static final String LOCALE = THIS + "." + "locale";

	}
}
