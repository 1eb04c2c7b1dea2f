/*
 * Inherits all state and accessors of SecurityRoleDTO and adds none. It differs only in its
 * mapping annotation, which names its own domain, configuration and converter classes, with
 * generation turned off.
 */
package sk.minonor.acris.security.shared.user_management.model.dto;

import sk.minonor.sesam.pap.model.annotation.TransferObjectMapping;

@TransferObjectMapping(dtoClass = LoggedUserRoleDTO.class, domainClassName = "sk.minonor.acris.security.server.util.LoggedUserRole", configurationClassName = "sk.minonor.acris.security.server.user_management.model.dto.configuration.LoggedUserRoleDTOConfiguration", generateConverter = false, generateDto = false, converterClassName = "sk.minonor.acris.security.server.user_management.model.dto.configuration.LoggedUserRoleDTOConverter")
public class LoggedUserRoleDTO extends SecurityRoleDTO {
}
