/*
 * Builds a widget whose root DOM element comes from the ShadowCheckBox.ui.xml UiBinder template,
 * and hands out the bound checkBox element on request by name.
 */
package sk.minonor.acris.theme.client.shadow;

import com.google.gwt.core.client.GWT;
import com.google.gwt.dom.client.Element;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.uibinder.client.UiTemplate;
import com.google.gwt.user.client.ui.Widget;

import sk.minonor.acris.theme.client.shadow.resources.ShadowThemeResources;

public class ShadowCheckBoxComponent extends Widget {

	@UiTemplate("ShadowCheckBox.ui.xml")
	interface ShadowCheckBoxUiBinder extends UiBinder<Element, ShadowCheckBoxComponent> {}

	@UiField(provided=false)
	ShadowThemeResources resources;

	@UiField(provided=false)
	Element checkBox;
	
	Element parentElement;
	
	public ShadowCheckBoxComponent() {
		ShadowCheckBoxUiBinder uiBinder = GWT.create(ShadowCheckBoxUiBinder.class);
		setElement(uiBinder.createAndBindUi(this));
		// This has to run after createAndBindUi, which is what fills checkBox; it keeps the
		// element enclosing checkBox in the template.
		this.parentElement = checkBox.getParentElement();
	}

	public com.google.gwt.user.client.Element getElement(String elementName) {
		if (elementName.equals("checkBox")) {
			// Any other name yields null, and a null name throws from equals.
			return checkBox.cast();
		}
		return null;
	}
}
