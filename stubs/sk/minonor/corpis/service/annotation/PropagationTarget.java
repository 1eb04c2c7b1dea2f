/* Stand-in for the converter framework, which no registry serves; written from its callers in this project. */
package sk.minonor.corpis.service.annotation;

public enum PropagationTarget {
	RETURN_VALUE, ARGUMENTS
}
