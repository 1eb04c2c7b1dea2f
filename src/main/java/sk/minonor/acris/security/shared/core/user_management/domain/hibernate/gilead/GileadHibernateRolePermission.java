/*
 * An empty class with no fields or methods.
 */
package sk.minonor.acris.security.shared.core.user_management.domain.hibernate.gilead;

public class GileadHibernateRolePermission {
}
