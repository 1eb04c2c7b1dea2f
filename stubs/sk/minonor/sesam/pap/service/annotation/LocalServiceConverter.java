/* Stand-in for the converter framework, which no registry serves; written from its callers in this project. */
package sk.minonor.sesam.pap.service.annotation;

/**
 * Marks an adapter that converts calls of the remote services onto a local service.
 */
public @interface LocalServiceConverter {

	Class<?>[] remoteServices();
}
