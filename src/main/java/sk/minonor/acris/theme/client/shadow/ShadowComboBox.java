/*
 * Declares, by annotations alone, that the SHADOW theme supports ComboBox under the element name
 * "comboBox"; the class has no members.
 */
package sk.minonor.acris.theme.client.shadow;

import sk.minonor.acris.theme.client.annotation.Theme;
import sk.minonor.acris.theme.client.annotation.ThemeSupport;
import sk.minonor.acris.widget.client.form.select.ComboBox;

@Theme("SHADOW")
@ThemeSupport(widgetClass = ComboBox.class, elementName = "comboBox")
public class ShadowComboBox {

}
