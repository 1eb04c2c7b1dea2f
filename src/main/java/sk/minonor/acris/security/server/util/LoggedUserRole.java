package sk.minonor.acris.security.server.util;

import javax.persistence.Entity;

import sk.minonor.acris.security.server.core.user_management.domain.hibernate.HibernateSecurityRole;

/**
 * A role of the logged user.
 */
@Entity
public class LoggedUserRole extends HibernateSecurityRole {
}
