/*
 * Checks three shadow text widgets with one helper. Each widget's root is attached to the page
 * with its theme class and holds the inner input element. Text and value written through the
 * widget land in the inner element's value property. Hiding sets display none on the root.
 */
package sk.minonor.acris.theme.client.shadow;

import com.google.gwt.dom.client.Element;
import com.google.gwt.junit.client.GWTTestCase;
import com.google.gwt.user.client.ui.RootPanel;
import com.google.gwt.user.client.ui.ValueBoxBase;

public class ShadowTextPanelsTest extends GWTTestCase {

	@Override
	public String getModuleName() {
		return "sk.minonor.acris.AcrisTest";
	}

	/**
	 * The page holds the component's root; text and value live in the inner element.
	 */
	private void assertDrawnInItsComponent(ValueBoxBase<String> box, Element inner, String rootClass) {
		// Adding to RootPanel appends the root to the body, so it should be the body's last child.
		RootPanel.get().add(box);
		assertSame(box.getElement(), RootPanel.getBodyElement().getLastChild());
		assertEquals(rootClass, box.getElement().getClassName());
		assertTrue(box.getElement().isOrHasChild(inner));

		// Both setText and setValue write the inner element's value property, and the getters read
		// it back: first "roses", then "tulips".
		box.setText("roses");
		assertEquals("roses", inner.getPropertyString("value"));
		assertEquals("roses", box.getText());
		box.setValue("tulips");
		assertEquals("tulips", inner.getPropertyString("value"));
		assertEquals("tulips", box.getValue());

		// Hiding acts on the root element, not the inner one, and shows up as display none.
		box.setVisible(false);
		assertEquals("none", box.getElement().getStyle().getDisplay());
		assertFalse(box.isVisible());
		box.setVisible(true);
		assertTrue(box.isVisible());
	}

	public void testTextBox() {
		ShadowTextBoxPanel box = new ShadowTextBoxPanel();
		assertDrawnInItsComponent(box, box.getElement("textBox"), "shadow-TextBox");
	}

	public void testPasswordTextBox() {
		ShadowPasswordTextBoxPanel box = new ShadowPasswordTextBoxPanel();
		// The password box's inner element has the type "password" even before it is attached.
		assertEquals("password", box.getElement("passwordTextBox").getPropertyString("type"));
		assertDrawnInItsComponent(box, box.getElement("passwordTextBox"), "shadow-PasswordTextBox");
	}

	public void testTextArea() {
		ShadowTextAreaPanel area = new ShadowTextAreaPanel();
		assertDrawnInItsComponent(area, area.getElement("textarea"), "shadow-TextArea");
	}
}
