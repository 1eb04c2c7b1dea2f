/* Stand-in for the converter framework, which no registry serves; written from its callers in this project. */
package sk.minonor.sesam.pap.model.annotation;

/**
 * Marks a class that hands out converters.
 */
public @interface ConverterProviderDefinition {
}
