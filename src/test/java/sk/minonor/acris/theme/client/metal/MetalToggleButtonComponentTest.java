/*
 * Checks that the component's lookup by name returns its button field, styled
 * "metal-Button-center", for "button", and null for a name it does not define.
 */
package sk.minonor.acris.theme.client.metal;

import com.google.gwt.junit.client.GWTTestCase;

public class MetalToggleButtonComponentTest extends GWTTestCase {

	@Override
	public String getModuleName() {
		return "sk.minonor.acris.AcrisTest";
	}

	public void testOnlyTheButtonElementIsKnown() {
		MetalToggleButtonComponent component = new MetalToggleButtonComponent();

		assertSame(component.button, component.getElement("button"));
		assertEquals("metal-Button-center", component.getElement("button").getClassName());
		assertNull(component.getElement("dialogBox"));
	}
}
