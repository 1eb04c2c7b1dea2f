/* Stand-in for the converter framework, which no registry serves; written from its callers in this project. */
package sk.minonor.corpis.service.annotation;

public enum PropagationType {
	/**
	 * The named properties are left out of the conversion.
	 */
	ISOLATE
}
