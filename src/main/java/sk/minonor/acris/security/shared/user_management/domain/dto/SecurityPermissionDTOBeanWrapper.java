/*
 * Property name constants for SecurityPermissionDTO, tied to it through BeanWrapper. Flat names
 * address the permission itself, while PARENT prefixes the same names with parent, giving paths
 * one level up.
 */
package sk.minonor.acris.security.shared.user_management.domain.dto;

import sk.minonor.acris.binding.client.wrappers.BeanWrapper;

public interface SecurityPermissionDTOBeanWrapper extends BeanWrapper<SecurityPermissionDTO> {

	public static final String ID = "id";

	public static final String PERMISSION = "permission";

	public static final String DISCRIMINATOR = "discriminator";

	public static final String WEB_ID = "webId";

	public static final String CHILD_PERMISSIONS = "childPermissions";

	public static final String HAS_CHILDREN = "hasChildren";

	public static final String LEVEL = "level";

	public interface PARENT {
		public static final String THIS = "parent";

		public static final String WEB_ID = THIS + "." + "webId";

		public static final String PERMISSION = THIS + "." + "permission";

		public static final String CHILD_PERMISSIONS = THIS + "." + "childPermissions";

		public static final String LEVEL = THIS + "." + "level";

		public static final String HAS_CHILDREN = THIS + "." + "hasChildren";
		
		/**
		 * Resolves to parent.parent, a path two levels up. No deeper level has constants here.
		 */
		public static final String PARENT = THIS + "." + "parent";
	}
}
