/*
 * Builds the Metal dialog frame from MetalDialog.ui.xml through a generated UiBinder and hands out
 * its dialogBox element by name. The constructor binds the template, which fills dialogBox, and
 * getElement reads that field afterwards.
 */
package sk.minonor.acris.theme.client.metal;

import com.google.gwt.core.client.GWT;
import com.google.gwt.dom.client.Element;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.uibinder.client.UiTemplate;
import com.google.gwt.user.client.ui.Widget;

/**
 * The Metal dialog frame that MetalDialogPanel draws its dialog into.
 */
public class MetalDialogComponent extends Widget {

	@UiField(provided = false)
	Element dialogBox;

	public MetalDialogComponent() {
		MetalDialogUiBinder uiBinder = GWT.create(MetalDialogUiBinder.class);
		// createAndBindUi fills dialogBox from the template before the root becomes this widget's
		// element.
		setElement(uiBinder.createAndBindUi(this));
	}

	@UiTemplate("MetalDialog.ui.xml")
	interface MetalDialogUiBinder extends UiBinder<Element, MetalDialogComponent> {}

	/**
	 * Only "dialogBox" gives an element and any other name gives null; a null childID throws
	 * NullPointerException from equals.
	 */
	public com.google.gwt.user.client.Element getElement(String childID) {
		if (childID.equals("dialogBox")) {
			return dialogBox.cast();
		}
		return null;
	}
}
