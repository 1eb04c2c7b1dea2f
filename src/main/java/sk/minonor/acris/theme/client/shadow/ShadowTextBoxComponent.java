/*
 * Builds the Shadow text box markup from ShadowTextBox.ui.xml, hands out its textBox element by
 * name and keeps that element's parent from the template in parentElement.
 */
package sk.minonor.acris.theme.client.shadow;

import com.google.gwt.core.client.GWT;
import com.google.gwt.dom.client.Element;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.uibinder.client.UiTemplate;
import com.google.gwt.user.client.ui.Widget;

public class ShadowTextBoxComponent extends Widget {

	@UiTemplate("ShadowTextBox.ui.xml")
	interface ShadowTextBoxUiBinder extends UiBinder<Element, ShadowTextBoxComponent> {}

	@UiField(provided=false)
	Element textBox;
	
	Element parentElement;
	
	public ShadowTextBoxComponent() {
		ShadowTextBoxUiBinder uiBinder = GWT.create(ShadowTextBoxUiBinder.class);
		setElement(uiBinder.createAndBindUi(this));
		// This has to come after createAndBindUi, because only the binding fills textBox.
		this.parentElement = textBox.getParentElement();
	}

	/**
	 * Only "textBox" gives an element and any other name gives null; a null name throws
	 * NullPointerException from equals.
	 */
	public com.google.gwt.user.client.Element getElement(String elementName) {
		if (elementName.equals("textBox")) {
			return textBox.cast();
		}
		return null;
	}
}
