/*
 * Ties FooSampler to the IJsonObject contract without adding any members of its own.
 */
package sk.minonor.acris.json.client.samples.data;

import sk.minonor.acris.json.client.data.IJsonObject;

public interface FooSamplerJsonizer extends IJsonObject<FooSampler> {
	
}
