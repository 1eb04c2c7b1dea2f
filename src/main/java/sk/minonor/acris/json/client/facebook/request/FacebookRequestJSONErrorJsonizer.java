/*
 * Ties FacebookRequest.JSONError to the IJsonObject contract without adding any members.
 */
package sk.minonor.acris.json.client.facebook.request;

import sk.minonor.acris.json.client.data.IJsonObject;

public interface FacebookRequestJSONErrorJsonizer extends IJsonObject<FacebookRequest.JSONError> {
	
}
