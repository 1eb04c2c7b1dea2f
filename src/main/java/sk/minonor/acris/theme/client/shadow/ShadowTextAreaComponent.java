/*
 * Builds the Shadow text area markup from ShadowTextArea.ui.xml, hands out its textarea element by
 * name and keeps that element's parent from the template in parentElement.
 */
package sk.minonor.acris.theme.client.shadow;

import com.google.gwt.core.client.GWT;
import com.google.gwt.dom.client.Element;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.uibinder.client.UiTemplate;
import com.google.gwt.user.client.ui.Widget;

public class ShadowTextAreaComponent extends Widget {

	@UiTemplate("ShadowTextArea.ui.xml")
	interface ShadowTextAreaUiBinder extends UiBinder<Element, ShadowTextAreaComponent> {}

	@UiField(provided=false)
	Element textarea;
	
	Element parentElement;
	
	public ShadowTextAreaComponent() {
		ShadowTextAreaUiBinder uiBinder = GWT.create(ShadowTextAreaUiBinder.class);
		setElement(uiBinder.createAndBindUi(this));
		// This has to come after createAndBindUi, because only the binding fills textarea.
		this.parentElement = textarea.getParentElement();
	}

	/**
	 * Only "textarea" gives an element and any other name gives null; a null name throws
	 * NullPointerException from equals.
	 */
	public com.google.gwt.user.client.Element getElement(String elementName) {
		if (elementName.equals("textarea")) {
			return textarea.cast();
		}
		return null;
	}
}
