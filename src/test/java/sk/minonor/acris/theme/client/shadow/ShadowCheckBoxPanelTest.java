/*
 * Checks ShadowCheckBoxPanel. Its text sits in the root's first child and its input sits inside
 * the root. The input's background image switches between the checked and unchecked resources as
 * the value changes by click or by setValue. A style class name is prefixed on the input.
 */
package sk.minonor.acris.theme.client.shadow;

import com.google.gwt.core.client.GWT;
import com.google.gwt.dom.client.Element;
import com.google.gwt.junit.client.GWTTestCase;
import com.google.gwt.user.client.ui.RootPanel;

import sk.minonor.acris.theme.client.shadow.resources.ShadowThemeResources;

public class ShadowCheckBoxPanelTest extends GWTTestCase {

	@Override
	public String getModuleName() {
		return "sk.minonor.acris.AcrisTest";
	}

	/**
	 * The image resources come from GWT.create. Only the resource's URI is searched for in the
	 * background-image style, because the style value wraps it, as in url("...").
	 */
	private static void assertShows(Element input, boolean checked) {
		ShadowThemeResources resources = GWT.create(ShadowThemeResources.class);
		String image = (checked ? resources.checkBoxChecked() : resources.checkBoxUnchecked()).getSafeUri().asString();
		assertTrue(input.getStyle().getBackgroundImage().contains(image));
	}

	public void testLabelImageAndStyleFollowTheCheckBox() {
		ShadowCheckBoxPanel checkBox = new ShadowCheckBoxPanel();
		checkBox.setText("Remember me");
		RootPanel.get().add(checkBox);

		assertEquals("Remember me", checkBox.getElement().getFirstChildElement().getInnerText());
		Element input = checkBox.getElement("checkBox");
		assertTrue(checkBox.getElement().isOrHasChild(input));
		assertShows(input, false);

		// The input is cast to the user Element so that a native click, with detail 1, can be
		// dispatched on it. The click is expected to switch the value from false to true.
		input.<com.google.gwt.user.client.Element>cast().dispatchEvent(
				com.google.gwt.dom.client.Document.get().createClickEvent(1, 0, 0, 0, 0, false, false, false, false));
		assertTrue(checkBox.getValue());
		assertShows(input, true);

		checkBox.setValue(false);
		assertShows(input, false);

		// Setting "CheckBox" is expected to give the input a class that contains
		// "SHADOW-CheckBox".
		checkBox.setStyleClassName("CheckBox");
		assertTrue(input.getClassName().contains("SHADOW-CheckBox"));

		checkBox.setVisible(false);
		assertFalse(checkBox.isVisible());
		checkBox.setVisible(true);
		assertTrue(checkBox.isVisible());
	}
}
