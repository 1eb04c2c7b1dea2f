/* Stand-in for the converter framework, which no registry serves; written from its callers in this project. */
package sk.minonor.sesam.pap.model.annotation;

public @interface GenerateHashcode {

	boolean generate() default true;
}
