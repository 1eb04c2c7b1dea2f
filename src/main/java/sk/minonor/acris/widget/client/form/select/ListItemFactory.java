package sk.minonor.acris.widget.client.form.select;

import com.google.gwt.user.client.ui.Widget;

/**
 * Turns an item of a combo box into the widget shown for it in the drop-down list.
 */
public interface ListItemFactory {

	Widget createWidget(Object item);
}
