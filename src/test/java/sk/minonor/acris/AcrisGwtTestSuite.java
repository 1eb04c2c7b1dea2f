/*
 * Gathers the GWT client test cases into one GWTTestSuite that JUnit finds through the static
 * suite() method. GWTTestSuite groups cases by module name, and the three cases shown here all
 * name sk.minonor.acris.AcrisTest.
 */
package sk.minonor.acris;

import com.google.gwt.junit.tools.GWTTestSuite;

import junit.framework.Test;

import sk.minonor.acris.core.client.util.JavascriptUtilsTest;
import sk.minonor.acris.json.client.request.JSONRequestHandlerTest;
import sk.minonor.acris.json.client.samples.SampleImagesTest;
import sk.minonor.acris.theme.client.metal.MetalDialogPanelTest;
import sk.minonor.acris.theme.client.metal.MetalPushButtonPanelTest;
import sk.minonor.acris.theme.client.metal.MetalToggleButtonComponentTest;
import sk.minonor.acris.theme.client.shadow.ShadowCheckBoxPanelTest;
import sk.minonor.acris.theme.client.shadow.ShadowComboBoxPanelTest;
import sk.minonor.acris.theme.client.shadow.ShadowTextPanelsTest;

/**
 * Every GWTTestCase, gathered so that their one module compiles once with all of them.
 */
public class AcrisGwtTestSuite {

	public static Test suite() {
		// The name is only a label in the test reports.
		GWTTestSuite suite = new GWTTestSuite("GWT tests of the client packages");
		// A GWTTestCase that is left out of this list is not run by the suite.
		suite.addTestSuite(JavascriptUtilsTest.class);
		suite.addTestSuite(JSONRequestHandlerTest.class);
		suite.addTestSuite(SampleImagesTest.class);
		suite.addTestSuite(MetalPushButtonPanelTest.class);
		suite.addTestSuite(MetalDialogPanelTest.class);
		suite.addTestSuite(MetalToggleButtonComponentTest.class);
		suite.addTestSuite(ShadowTextPanelsTest.class);
		suite.addTestSuite(ShadowCheckBoxPanelTest.class);
		suite.addTestSuite(ShadowComboBoxPanelTest.class);
		return suite;
	}
}
