/*
 * Constants naming the id, principal and sid properties of AclSidDTO, tied to that type through
 * BeanWrapper.
 */
package sk.minonor.acris.security.server.core.acl.domain.dto;

import sk.minonor.acris.binding.client.wrappers.BeanWrapper;
import sk.minonor.acris.security.shared.acl.model.dto.AclSidDTO;

public interface AclSidDTOBeanWrapper extends BeanWrapper<AclSidDTO> {

	public static final String ID = "id";

	public static final String PRINCIPAL = "principal";

	public static final String SID = "sid";
}
