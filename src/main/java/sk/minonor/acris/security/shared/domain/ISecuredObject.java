/*
 * An interface that declares no methods, so it only marks a type.
 */
package sk.minonor.acris.security.shared.domain;

public interface ISecuredObject {
}
