/* Stand-in for the converter framework, which no registry serves; written from its callers in this project. */
package sk.minonor.sesam.shared.model.converter;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Remembers, per source object (by identity), the instance it was converted to, so a repeat or a
 * cycle within one conversion gets the same instance back.
 */
public class MapConvertedInstanceCache {

	private final Map<Object, Object> converted = new IdentityHashMap<Object, Object>();

	public Object getConvertedInstance(Object source) {
		return converted.get(source);
	}

	public void putConvertedInstance(Object source, Object result) {
		converted.put(source, result);
	}
}
