package sk.minonor.acris.json.client.data;

/**
 * Binds a jsonizer interface to the type T it serializes.
 */
public interface IJsonObject<T> {
}
