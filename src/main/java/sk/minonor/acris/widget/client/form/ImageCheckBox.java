package sk.minonor.acris.widget.client.form;

import com.google.gwt.dom.client.Style.Unit;
import com.google.gwt.event.logical.shared.ValueChangeEvent;
import com.google.gwt.event.logical.shared.ValueChangeHandler;
import com.google.gwt.resources.client.ClientBundle;
import com.google.gwt.resources.client.ImageResource;
import com.google.gwt.user.client.Element;
import com.google.gwt.user.client.ui.CheckBox;

/**
 * A check box over the given input element that shows its checked or unchecked state with the
 * matching image of its resources.
 */
public class ImageCheckBox extends CheckBox {

	/**
	 * The images of the two states.
	 */
	public interface Resources extends ClientBundle {

		ImageResource checkBoxChecked();

		ImageResource checkBoxUnchecked();
	}

	private final Element inputElement;
	private final Resources resources;
	private final String stylePrefix;

	public ImageCheckBox(Element inputElement, Resources resources, String stylePrefix) {
		super(inputElement);
		this.inputElement = inputElement;
		this.resources = resources;
		this.stylePrefix = stylePrefix;
		inputElement.getStyle().setProperty("appearance", "none");
		addValueChangeHandler(new ValueChangeHandler<Boolean>() {
			public void onValueChange(ValueChangeEvent<Boolean> event) {
				showValue();
			}
		});
		showValue();
	}

	/**
	 * The element of the theme's markup with the given name; none here, a themed panel knows its
	 * own.
	 */
	protected Element getElement(String styleElementName) {
		return null;
	}

	public void setStyleClassName(String style) {
		setStyleName(stylePrefix + style);
	}

	@Override
	public void setValue(Boolean value, boolean fireEvents) {
		super.setValue(value, fireEvents);
		showValue();
	}

	private void showValue() {
		ImageResource image = getValue() ? resources.checkBoxChecked() : resources.checkBoxUnchecked();
		inputElement.getStyle().setBackgroundImage("url(" + image.getSafeUri().asString() + ")");
		inputElement.getStyle().setWidth(image.getWidth(), Unit.PX);
		inputElement.getStyle().setHeight(image.getHeight(), Unit.PX);
	}
}
