/* Stand-in for the converter framework, which no registry serves; written from its callers in this project. */
package sk.minonor.sesam.utils;

import java.util.Collection;
import java.util.List;

/**
 * Views a value or a collection as the given element type.
 */
@SuppressWarnings("unchecked")
public class CastUtils {

	public static <T> T cast(Object value, Class<T> clazz) {
		return clazz.cast(value);
	}

	public static <T> Collection<T> cast(Collection<? extends T> collection, Class<T> clazz) {
		return (Collection<T>) collection;
	}

	public static <T> List<T> cast(List<? extends T> list, Class<T> clazz) {
		return (List<T>) list;
	}
}
