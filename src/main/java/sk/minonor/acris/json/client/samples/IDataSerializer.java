/*
 * Contract for turning a value of type T into a String.
 */
package sk.minonor.acris.json.client.samples;

public interface IDataSerializer<T> {
	String serialize(T data);
}
