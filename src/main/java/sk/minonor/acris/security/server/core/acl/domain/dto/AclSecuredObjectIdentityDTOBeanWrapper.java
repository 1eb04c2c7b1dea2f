/*
 * Property name constants for AclSecuredObjectIdentityDTO, rooted at the identity itself rather
 * than under an objectIdentity prefix. Nested interfaces prefix their names with their THIS,
 * giving dotted paths into the parent object, its sid and the object class.
 */
package sk.minonor.acris.security.server.core.acl.domain.dto;

import sk.minonor.acris.binding.client.wrappers.BeanWrapper;
import sk.minonor.acris.security.shared.acl.model.dto.AclSecuredObjectIdentityDTO;

public interface AclSecuredObjectIdentityDTOBeanWrapper extends BeanWrapper<AclSecuredObjectIdentityDTO> {

	public static final String ID = "id";

	public static final String OBJECT_ID_IDENTITY = "objectIdIdentity";

	public static final String SID = "sid";

	public static final String ENTRIES_INHERITING = "entriesInheriting";

	public interface PARENT_OBJECT {

		public static final String THIS = "parentObject";

		public static final String OBJECT_ID_CLASS = THIS + "." + "objectIdClass";

		public static final String PARENT_OBJECT = THIS + "." + "parentObject";

		public static final String OBJECT_ID_IDENTITY = THIS + "." + "objectIdIdentity";

		public static final String ENTRIES_INHERITING = THIS + "." + "entriesInheriting";

		public interface SID {
			/**
			 * Fully qualified because an unqualified THIS would make this field refer to itself.
			 * The result is parentObject.sid, so PRINCIPAL is parentObject.sid.principal.
			 */
			public static final String THIS = AclSecuredObjectIdentityDTOBeanWrapper.PARENT_OBJECT.THIS + "." + "sid";
			public static final String PRINCIPAL = THIS + "." + "principal";
			public static final String SID = THIS + "." + "sid";
		}
	}

	public interface OBJECT_ID_CLASS {
		public static final String THIS = "objectIdClass";
		public static final String CLASS_NAME = THIS + "." + "className";
	}
}
