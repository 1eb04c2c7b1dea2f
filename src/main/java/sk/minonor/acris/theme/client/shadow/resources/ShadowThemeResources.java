/*
 * Points the two ImageCheckBox images at the Shadow PNG files through @Source, so the ClientBundle
 * generator can build them.
 */
package sk.minonor.acris.theme.client.shadow.resources;

import com.google.gwt.resources.client.ImageResource;

import sk.minonor.acris.widget.client.form.ImageCheckBox;

/**
 * The images of the Shadow theme.
 */
public interface ShadowThemeResources extends ImageCheckBox.Resources {

	@Source("checkBoxChecked.png")
	ImageResource checkBoxChecked();

	@Source("checkBoxUnchecked.png")
	ImageResource checkBoxUnchecked();
}
