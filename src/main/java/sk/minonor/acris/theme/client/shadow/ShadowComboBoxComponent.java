/*
 * Builds its root element from the ShadowComboBox.ui.xml UiBinder template and returns the bound
 * comboBox element when asked by that name.
 */
package sk.minonor.acris.theme.client.shadow;

import com.google.gwt.core.client.GWT;
import com.google.gwt.dom.client.Element;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.uibinder.client.UiTemplate;
import com.google.gwt.user.client.ui.Widget;

public class ShadowComboBoxComponent extends Widget {

	@UiTemplate("ShadowComboBox.ui.xml")
	interface ShadowComboBoxUiBinder extends UiBinder<Element, ShadowComboBoxComponent> {}

	@UiField(provided=false)
	Element comboBox;
	
	Element parentElement;
	
	public ShadowComboBoxComponent() {
		ShadowComboBoxUiBinder uiBinder = GWT.create(ShadowComboBoxUiBinder.class);
		setElement(uiBinder.createAndBindUi(this));
		// This must follow createAndBindUi, which assigns comboBox.
		this.parentElement = comboBox.getParentElement();
	}

	public com.google.gwt.user.client.Element getElement(String elementName) {
		if (elementName.equals("comboBox")) {
			// cast turns the DOM element into the older user.client.Element type that the return
			// signature needs.
			return comboBox.cast();
		}
		return null;
	}
}
