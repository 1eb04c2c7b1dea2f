/*
 * Declares string constants naming the properties of AclEntryDTO, tied to that type through
 * BeanWrapper. The top-level constants are single property names. Each nested interface holds a
 * prefix in THIS and joins every name onto it with a dot, so a deeper interface yields a longer
 * dotted path under objectIdentity.
 */
package sk.minonor.acris.security.server.core.acl.domain.dto;

import sk.minonor.acris.binding.client.wrappers.BeanWrapper;
import sk.minonor.acris.security.shared.acl.model.dto.AclEntryDTO;

public interface AclEntryDTOBeanWrapper extends BeanWrapper<AclEntryDTO> {

	public static final String ID = "id";

	public static final String SID = "sid";

	public static final String MASK = "mask";

	public static final String ACE_ORDER = "aceOrder";

	public static final String GRANTING = "granting";

	public static final String AUDIT_SUCCESS = "auditSuccess";

	public static final String AUDIT_FAILURE = "auditFailure";

	public interface OBJECT_IDENTITY {
		public static final String THIS = "objectIdentity";

		public static final String OBJECT_ID_IDENTITY = THIS + "." + "objectIdIdentity";
		
		public static final String SID = THIS + "." + "sid";

		public static final String ENTRIES_INHERITING = THIS + "." + "entriesInheriting";

		public interface PARENT_OBJECT {

			/**
			 * Qualified with OBJECT_IDENTITY because an unqualified THIS here would be this field
			 * referring to itself in its own initializer, which does not compile.
			 */
			public static final String THIS = OBJECT_IDENTITY.THIS + "." + "parentObject";

			public static final String OBJECT_ID_CLASS = THIS + "." + "objectIdClass";

			public static final String PARENT_OBJECT = THIS + "." + "parentObject";

			public static final String OBJECT_ID_IDENTITY = THIS + "." + "objectIdIdentity";

			public static final String ENTRIES_INHERITING = THIS + "." + "entriesInheriting";

			public interface SID {
				/**
				 * Resolves to objectIdentity.parentObject.sid, so PRINCIPAL below becomes
				 * objectIdentity.parentObject.sid.principal.
				 */
				public static final String THIS = OBJECT_IDENTITY.PARENT_OBJECT.THIS + "." + "sid";
				public static final String PRINCIPAL = THIS + "." + "principal";

				public static final String SID = THIS + "." + "sid";
			}
		}

		public interface OBJECT_ID_CLASS {
			/**
			 * Resolves to objectIdentity.objectIdClass, so CLASS_NAME is
			 * objectIdentity.objectIdClass.className.
			 */
			public static final String THIS = OBJECT_IDENTITY.THIS + "." + "objectIdClass";
			public static final String CLASS_NAME = THIS + "." + "className";
		}
	}
}
