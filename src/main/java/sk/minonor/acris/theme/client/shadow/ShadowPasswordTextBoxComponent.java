/*
 * Builds the Shadow password text box markup from ShadowPasswordTextBox.ui.xml, hands out its
 * passwordTextBox element by name and keeps that element's parent from the template in
 * parentElement.
 */
package sk.minonor.acris.theme.client.shadow;

import com.google.gwt.core.client.GWT;
import com.google.gwt.dom.client.Element;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.uibinder.client.UiTemplate;
import com.google.gwt.user.client.ui.Widget;

public class ShadowPasswordTextBoxComponent extends Widget {

	@UiTemplate("ShadowPasswordTextBox.ui.xml")
	interface ShadowPasswordTextBoxUiBinder extends UiBinder<Element, ShadowPasswordTextBoxComponent> {}

	@UiField(provided=false)
	Element passwordTextBox;
	
	Element parentElement;
	
	public ShadowPasswordTextBoxComponent() {
		ShadowPasswordTextBoxUiBinder uiBinder = GWT.create(ShadowPasswordTextBoxUiBinder.class);
		setElement(uiBinder.createAndBindUi(this));
		// This has to come after createAndBindUi, because only the binding fills passwordTextBox.
		this.parentElement = passwordTextBox.getParentElement();
	}

	/**
	 * Only "passwordTextBox" gives an element and any other name gives null; a null name throws
	 * NullPointerException from equals.
	 */
	public com.google.gwt.user.client.Element getElement(String elementName) {
		if (elementName.equals("passwordTextBox")) {
			return passwordTextBox.cast();
		}
		return null;
	}
}
