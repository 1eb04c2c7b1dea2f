package sk.minonor.acris.core.client.util;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.junit.client.GWTTestCase;

public class JavascriptUtilsTest extends GWTTestCase {

	@Override
	public String getModuleName() {
		return "sk.minonor.acris.AcrisTest";
	}

	/**
	 * The host page functions answer with the function's name and the argument they were given.
	 */
	private static native void defineHostFunctions() /*-{
		$wnd.getURL = function(url) { return { called: "getURL", argument: url }; };
		$wnd.openFile = function(fileName) { return { called: "openFile", argument: fileName }; };
	}-*/;

	private static native String get(JavaScriptObject object, String key) /*-{
		return object[key];
	}-*/;

	public void testHostPageFunctionsAreCalledWithTheArgument() {
		defineHostFunctions();

		JavaScriptObject url = JavascriptUtils.getURL("products/new-items");
		assertEquals("getURL", get(url, "called"));
		assertEquals("products/new-items", get(url, "argument"));

		JavaScriptObject file = JavascriptUtils.openFile("report.pdf");
		assertEquals("openFile", get(file, "called"));
		assertEquals("report.pdf", get(file, "argument"));
	}
}
