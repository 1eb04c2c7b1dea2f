/*
 * Callback for finished JSON requests that wraps the raw JavaScriptObject in a JSONObject and
 * passes it to the abstract overload.
 */
package sk.minonor.acris.json.client.request;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.json.client.JSONObject;

public abstract class JSONRequestHandler {
	
	public void onRequestComplete(JavaScriptObject jso) {
		onRequestComplete(new JSONObject(jso));
	}
	
	/**
	 * Subclasses get the wrapped result here.
	 */
	public abstract void onRequestComplete(JSONObject json);
}
