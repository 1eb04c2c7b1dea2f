/*
 * An empty class whose only member is an empty static nested class.
 */
package sk.minonor.acris.json.client.facebook.request;

public class FacebookRequest {

	public static class JSONError {
	}
}
