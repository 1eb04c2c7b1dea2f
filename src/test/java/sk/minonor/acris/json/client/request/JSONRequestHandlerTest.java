/*
 * Checks that calling onRequestComplete with a raw JavaScriptObject reaches the subclass's
 * JSONObject overload with every field intact.
 */
package sk.minonor.acris.json.client.request;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.json.client.JSONObject;
import com.google.gwt.junit.client.GWTTestCase;

public class JSONRequestHandlerTest extends GWTTestCase {

	@Override
	public String getModuleName() {
		return "sk.minonor.acris.AcrisTest";
	}

	private static native JavaScriptObject response() /*-{
		return { name: "acris", count: 2 };
	}-*/;

	public void testRawResponseReachesTheSubclassAsJSONObject() {
		// A one-slot array lets the anonymous subclass hand the object out, because it can only
		// capture final locals.
		final JSONObject[] received = new JSONObject[1];
		new JSONRequestHandler() {
			@Override
			public void onRequestComplete(JSONObject json) {
				received[0] = json;
			}
		}.onRequestComplete(response());

		// Two fields in the raw object must give two keys.
		assertEquals(2, received[0].size());
		assertEquals("acris", received[0].get("name").isString().stringValue());
		// JSON numbers come back as doubles, so the count 2 is compared as 2.0.
		assertEquals(2.0, received[0].get("count").isNumber().doubleValue());
	}
}
