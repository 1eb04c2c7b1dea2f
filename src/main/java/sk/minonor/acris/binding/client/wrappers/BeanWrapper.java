package sk.minonor.acris.binding.client.wrappers;

/**
 * Marks an interface that names the bean properties of T.
 */
public interface BeanWrapper<T> {
}
