/* Stand-in for the converter framework, which no registry serves; written from its callers in this project. */
package sk.minonor.sesam.pap.model.annotation;

/**
 * Links a DTO, its domain class, its configuration and its converter.
 */
public @interface TransferObjectMapping {

	Class<?> dtoClass() default Object.class;

	Class<?> domainClass() default Object.class;

	String domainClassName() default "";

	String configurationClassName() default "";

	boolean generateConverter() default true;

	boolean generateDto() default true;

	String converterClassName() default "";
}
