/*
 * Builds a demo page when the module loads, appending widgets to the root panel in the order they
 * are created. The Metal dialog is built first but never added to the page; it only appears when
 * the Metal push button is clicked. A plain button calls JavascriptUtils.getURL with "report.pdf",
 * wraps the result in a JSONObject and shows its string form in a label. Shadow text, password,
 * text area and check box panels follow. Last comes a combo box obtained through GWT.create, so
 * deferred binding picks its implementation.
 */
package sk.minonor.acris.example.client;

import com.google.gwt.core.client.EntryPoint;
import com.google.gwt.core.client.GWT;
import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.json.client.JSONObject;
import com.google.gwt.user.client.ui.Button;
import com.google.gwt.user.client.ui.Image;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.RootPanel;

import sk.minonor.acris.core.client.util.JavascriptUtils;
import sk.minonor.acris.json.client.samples.SampleImages;
import sk.minonor.acris.theme.client.metal.MetalDialogPanel;
import sk.minonor.acris.theme.client.metal.MetalPushButtonPanel;
import sk.minonor.acris.theme.client.metal.MetalToggleButtonComponent;
import sk.minonor.acris.theme.client.shadow.ShadowCheckBoxPanel;
import sk.minonor.acris.theme.client.shadow.ShadowPasswordTextBoxPanel;
import sk.minonor.acris.theme.client.shadow.ShadowTextAreaPanel;
import sk.minonor.acris.theme.client.shadow.ShadowTextBoxPanel;
import sk.minonor.acris.widget.client.form.select.ComboBox;

/**
 * Shows the Metal and Shadow widgets, the sample image and what the host page's getURL answers.
 */
public class ExampleEntryPoint implements EntryPoint {

	public void onModuleLoad() {
		// It is final so that the click handler below can capture it.
		final MetalDialogPanel dialog = new MetalDialogPanel();
		dialog.setCaption("Metal dialog");
		dialog.setContent(new Label("A dialog drawn in the Metal frame."));
		dialog.addOption(new Button("OK"));

		MetalPushButtonPanel openDialog = new MetalPushButtonPanel();
		openDialog.setText("Open the dialog");
		openDialog.addClickHandler(new ClickHandler() {
			public void onClick(ClickEvent event) {
				// Every click centers the same dialog instance.
				dialog.centerAbsolute();
			}
		});
		RootPanel.get().add(openDialog);
		RootPanel.get().add(new MetalToggleButtonComponent());

		// GWT.create builds the image bundle, and arrow() picks the image it shows.
		RootPanel.get().add(new Image(((SampleImages) GWT.create(SampleImages.class)).arrow()));

		// The label stays empty until the button is first clicked, and each click replaces its
		// text.
		final Label url = new Label();
		RootPanel.get().add(new Button("getURL(\"report.pdf\")", new ClickHandler() {
			public void onClick(ClickEvent event) {
				url.setText(new JSONObject(JavascriptUtils.getURL("report.pdf")).toString());
			}
		}));
		RootPanel.get().add(url);

		ShadowTextBoxPanel name = new ShadowTextBoxPanel();
		name.setText("Shadow text box");
		RootPanel.get().add(name);
		RootPanel.get().add(new ShadowPasswordTextBoxPanel());
		ShadowTextAreaPanel note = new ShadowTextAreaPanel();
		note.setText("Shadow text area");
		RootPanel.get().add(note);
		ShadowCheckBoxPanel remember = new ShadowCheckBoxPanel();
		remember.setText("Shadow check box");
		RootPanel.get().add(remember);
		// The Shadow theme draws the combo box that the application asks for.
		@SuppressWarnings("unchecked")
		ComboBox<String> flowers = GWT.create(ComboBox.class);
		// The items are passed in this array order.
		flowers.addItems(new String[] { "Roses", "Tulips", "Lilies" });
		RootPanel.get().add(flowers);
	}
}
