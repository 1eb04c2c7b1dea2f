/*
 * Checks that MetalPushButtonPanel draws its inner button as a direct child of its root and that
 * the root goes onto the page. Clicks, simulated as raw mouse events on the inner element, reach
 * the click handler only while the button is enabled. The test also toggles visibility.
 */
package sk.minonor.acris.theme.client.metal;

import com.google.gwt.dom.client.Document;
import com.google.gwt.dom.client.Element;
import com.google.gwt.dom.client.NativeEvent;
import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.junit.client.GWTTestCase;
import com.google.gwt.user.client.ui.RootPanel;

public class MetalPushButtonPanelTest extends GWTTestCase {

	@Override
	public String getModuleName() {
		return "sk.minonor.acris.AcrisTest";
	}

	public void testButtonIsDrawnInsideTheComponent() {
		MetalPushButtonPanel button = new MetalPushButtonPanel();
		final int[] clicks = new int[1];
		button.addClickHandler(new ClickHandler() {
			public void onClick(ClickEvent event) {
				clicks[0]++;
			}
		});
		button.setText("Open");
		// Adding to RootPanel appends the root to the body, which is why it is expected to be the
		// body's last child.
		RootPanel.get().add(button);

		Element inner = button.getElement("button");
		assertTrue(inner.getInnerText().contains("Open"));
		assertEquals("metal-Button", button.getElement().getClassName());
		assertSame(button.getElement(), inner.getParentElement());
		assertSame(button.getElement(), RootPanel.getBodyElement().getLastChild());

		// Each simulated click raises the count by one. While disabled, the same events leave it
		// at 1, and once enabled again they bring it to 2.
		click(inner);
		assertEquals(1, clicks[0]);

		button.setEnabled(false);
		assertFalse(button.isEnabled());
		click(inner);
		assertEquals(1, clicks[0]);
		button.setEnabled(true);
		assertTrue(button.isEnabled());
		click(inner);
		assertEquals(2, clicks[0]);

		button.setVisible(false);
		assertFalse(button.isVisible());
		button.setVisible(true);
		assertTrue(button.isVisible());
	}

	/**
	 * Sends mouse over, mouse down and mouse up with the left button, in that order, to the inner
	 * element. The test relies on this sequence, not on a click event, to make the button report a
	 * click.
	 */
	private void click(Element inner) {
		Document document = Document.get();
		inner.dispatchEvent(document.createMouseOverEvent(0, 0, 0, 0, 0, false, false, false, false, NativeEvent.BUTTON_LEFT, null));
		inner.dispatchEvent(document.createMouseDownEvent(0, 0, 0, 0, 0, false, false, false, false, NativeEvent.BUTTON_LEFT));
		inner.dispatchEvent(document.createMouseUpEvent(0, 0, 0, 0, 0, false, false, false, false, NativeEvent.BUTTON_LEFT));
	}
}
