/*
 * Declares an empty class that holds no state and no behaviour.
 */
package sk.minonor.acris.json.client.samples.data;

public class SampleData {
}
