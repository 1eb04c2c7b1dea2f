/*
 * Ties Company to the IJsonObject contract without adding members of its own.
 */
package sk.minonor.acris.json.client.facebook.model;

import sk.minonor.acris.json.client.data.IJsonObject;

public interface CompanyJsonizer extends IJsonObject<Company> {
	
}
