/* Stand-in for the converter framework, which no registry serves; written from its callers in this project. */
package sk.minonor.sesam.pap.model.annotation;

/**
 * Tells which properties a configuration maps; EXPLICIT maps only the ones it names.
 */
public @interface Mapping {

	MappingType value();

	public enum MappingType {
		EXPLICIT
	}
}
