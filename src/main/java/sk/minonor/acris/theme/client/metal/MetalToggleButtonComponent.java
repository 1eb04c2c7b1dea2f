/*
 * Builds a widget from the MetalButton.ui.xml template, binding its button element and remembering
 * that element's parent; getElement(String) hands out the button element for the id "button" and
 * null for any other id.
 */
package sk.minonor.acris.theme.client.metal;

import com.google.gwt.core.client.GWT;
import com.google.gwt.dom.client.Element;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.uibinder.client.UiTemplate;
import com.google.gwt.user.client.ui.Widget;

public class MetalToggleButtonComponent extends Widget {

	@UiField(provided = false)
	Element button;
	Element parentElement;

	public MetalToggleButtonComponent() {
		MetalToggleButtonUiBinder uiBinder = GWT.create(MetalToggleButtonUiBinder.class);
		setElement(uiBinder.createAndBindUi(this));
		parentElement = button.getParentElement();
	}

	@UiTemplate("MetalButton.ui.xml")
	interface MetalToggleButtonUiBinder extends UiBinder<Element, MetalToggleButtonComponent> {}
	
	public com.google.gwt.user.client.Element getElement(String childID) {
		// childID must not be null, since equals is called on it.
		if (childID.equals("button")) {
			return button.cast();
		}
		return null;
	}

}
