/*
 * An empty class whose body declares no members at all.
 */
package sk.minonor.acris.security.shared.core.user_management.domain.jpa.gilead;

public class GileadJpaUserWithAuthorities {
}
