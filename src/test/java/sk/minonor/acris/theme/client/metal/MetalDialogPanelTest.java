/*
 * Runs in a browser under GWTTestCase and checks MetalDialogPanel. Caption, content and option
 * buttons all appear inside the element named "dialogBox". An option added with a handler runs it
 * and hides the dialog, while one added without hiding leaves it open. Initialize handlers run
 * once on the first show and again on reinitialize.
 */
package sk.minonor.acris.theme.client.metal;

import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.junit.client.GWTTestCase;
import com.google.gwt.user.client.ui.Button;
import com.google.gwt.user.client.ui.DialogBox;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.RootPanel;

import sk.minonor.acris.widget.client.handler.DialogInitializeHandler;

public class MetalDialogPanelTest extends GWTTestCase {

	@Override
	public String getModuleName() {
		return "sk.minonor.acris.AcrisTest";
	}

	public void testDialogShowsItsPartsInTheFrameAndHidesOnAnOption() {
		MetalDialogPanel dialog = new MetalDialogPanel();
		dialog.setCaption("Greeting");
		dialog.setContent(new Label("Hello from Metal"));
		// A one-element array lets the anonymous handler raise a count that the test can read,
		// because captured locals must be final.
		final int[] handled = new int[1];
		Button ok = new Button("OK");
		dialog.addOption(ok, new ClickHandler() {
			public void onClick(ClickEvent event) {
				handled[0]++;
			}
		});
		Button stay = new Button("Stay");
		dialog.addOptionWithoutHiding(stay);

		dialog.show();
		// show attaches the dialog below the body, and its root carries the "metal-Dialog" class.
		assertTrue(RootPanel.getBodyElement().isOrHasChild(dialog.getElement()));
		assertEquals("metal-Dialog", dialog.getElement().getClassName());
		String frame = dialog.getElement("dialogBox").getInnerText();
		assertTrue(frame.contains("Greeting"));
		assertTrue(frame.contains("Hello from Metal"));
		assertTrue(frame.contains("OK"));

		// "Stay" was added without hiding, so the dialog keeps showing. setVisible toggles
		// visibility without hiding it. "OK" then runs its handler once and closes the dialog.
		stay.click();
		assertTrue(dialog.isShowing());
		dialog.setVisible(false);
		assertFalse(dialog.isVisible());
		dialog.setVisible(true);
		assertTrue(dialog.isVisible());
		ok.click();
		assertEquals(1, handled[0]);
		assertFalse(dialog.isShowing());

		// Once the options are cleared, the "OK" button's text is no longer inside the frame.
		dialog.clearOptions();
		assertFalse(dialog.getElement("dialogBox").getInnerText().contains("OK"));
	}

	public void testInitializeHandlersRunOnFirstShowAndOnReinitialize() {
		MetalDialogPanel dialog = new MetalDialogPanel();
		final int[] runs = new int[1];
		dialog.addDialogInitializeHandler(new DialogInitializeHandler() {
			// The handler receives a DialogBox, so it casts to MetalDialog to replace the content,
			// numbered by the run count.
			public void onInitialize(DialogBox initialized) {
				runs[0]++;
				((MetalDialog) initialized).setContent(new Label("Run " + runs[0]));
			}
		});
		// Adding a handler does not run it. Showing again after hide leaves the count at 1.
		assertEquals(0, runs[0]);
		dialog.show();
		dialog.hide();
		dialog.show();
		assertEquals(1, runs[0]);

		// reinitialize runs the handler a second time, and its new content "Run 2" replaces "Run
		// 1".
		dialog.reinitialize();
		assertEquals(2, runs[0]);
		assertTrue(dialog.getElement("dialogBox").getInnerText().contains("Run 2"));
		dialog.hide();
	}
}
