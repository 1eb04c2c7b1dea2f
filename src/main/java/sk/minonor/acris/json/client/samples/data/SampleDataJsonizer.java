/*
 * Ties SampleData to the IJsonObject contract without adding any members of its own.
 */
package sk.minonor.acris.json.client.samples.data;

import sk.minonor.acris.json.client.data.IJsonObject;

public interface SampleDataJsonizer extends IJsonObject<SampleData> {
	
}
