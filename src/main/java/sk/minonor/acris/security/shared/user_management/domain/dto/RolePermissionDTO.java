/*
 * An empty class that declares no fields or methods.
 */
package sk.minonor.acris.security.shared.user_management.domain.dto;

public class RolePermissionDTO {
}
