/*
 * Holds property-name strings for GileadJpaSecurityPermission on an interface extending
 * BeanWrapper for that type. A nested PARENT group repeats several names with a "parent." prefix.
 */
package sk.minonor.acris.security.shared.core.user_management.domain.jpa.gilead;

import sk.minonor.acris.binding.client.wrappers.BeanWrapper;

public interface GileadJpaSecurityPermissionBeanWrapper extends BeanWrapper<GileadJpaSecurityPermission> {
	public static final String PROXY_INFORMATIONS = "proxyInformations";
	public static final String ID = "id";
	public static final String PERMISSION = "permission";
	public static final String DISCRIMINATOR = "discriminator";
	public static final String WEB_ID = "webId";
	public static final String CHILD_PERMISSIONS = "childPermissions";
	public static final String HAS_CHILDREN = "hasChildren";
	public static final String LEVEL = "level";
	
	/**
	 * Each constant here is THIS plus a dot plus a top-level name. For example, WEB_ID becomes
	 * "parent.webId". Changing THIS therefore changes every key in the group at once.
	 */
	public interface PARENT {
		public static final String THIS = "parent";
		public static final String WEB_ID = THIS + ".webId";
		public static final String PERMISSION = THIS + ".permission";
		public static final String CHILD_PERMISSIONS = THIS + ".childPermissions";
		public static final String LEVEL = THIS + ".level";
		public static final String HAS_CHILDREN = THIS + ".hasChildren";
		/**
		 * Yields "parent.parent". Only this one level of prefix is spelled out, so longer chains
		 * are not defined here.
		 */
		public static final String PARENT = THIS + ".parent";
	}
	
}
