package sk.minonor.acris;

import com.google.gwt.junit.tools.GWTTestSuite;

import junit.framework.Test;

import sk.minonor.acris.core.client.util.JavascriptUtilsTest;
import sk.minonor.acris.json.client.request.JSONRequestHandlerTest;
import sk.minonor.acris.json.client.samples.SampleImagesTest;

/**
 * Every GWTTestCase, gathered so that their one module compiles once with all of them.
 */
public class AcrisGwtTestSuite {

	public static Test suite() {
		GWTTestSuite suite = new GWTTestSuite("GWT tests of the client packages");
		suite.addTestSuite(JavascriptUtilsTest.class);
		suite.addTestSuite(JSONRequestHandlerTest.class);
		suite.addTestSuite(SampleImagesTest.class);
		return suite;
	}
}
