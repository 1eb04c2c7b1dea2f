/*
 * Checks the shadow theme's combo box. GWT.create for ComboBox yields a ShadowComboBoxPanel under
 * this test module. Clicking an item in the open list sets the selection and text, fires one value
 * change and closes the list. The last test covers selection by id and by index, custom text,
 * locking and read-only mode.
 */
package sk.minonor.acris.theme.client.shadow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.google.gwt.core.client.GWT;
import com.google.gwt.dom.client.Document;
import com.google.gwt.event.logical.shared.ValueChangeEvent;
import com.google.gwt.event.logical.shared.ValueChangeHandler;
import com.google.gwt.junit.client.GWTTestCase;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.RootPanel;
import com.google.gwt.user.client.ui.Widget;

import sk.minonor.acris.widget.client.form.select.ComboBox;
import sk.minonor.acris.widget.client.form.select.ComboBoxDataModel;
import sk.minonor.acris.widget.client.form.select.ListItemFactory;

public class ShadowComboBoxPanelTest extends GWTTestCase {

	@Override
	public String getModuleName() {
		return "sk.minonor.acris.AcrisTest";
	}

	@SuppressWarnings("unchecked")
	private ComboBox<String> flowers() {
		ComboBox<String> comboBox = GWT.create(ComboBox.class);
		ComboBoxDataModel<String> model = new ComboBoxDataModel<String>();
		model.add("r", "roses");
		model.add("t", "tulips");
		model.add("l", "lilies");
		comboBox.setModel(model);
		RootPanel.get().add(comboBox);
		return comboBox;
	}

	public void testShadowThemeDrawsComboBox() {
		ComboBox<String> comboBox = flowers();
		assertTrue(comboBox instanceof ShadowComboBoxPanel);
		assertEquals("shadow-ComboBox", comboBox.getElement().getClassName());
	}

	public void testChoosingAnItemFromTheList() {
		ComboBox<String> comboBox = flowers();
		final List<Widget> drawn = new ArrayList<Widget>();
		// The factory records every widget it creates so the test can click one later. display is
		// expected to call it once for each of the three items.
		comboBox.setListItemFactory(new ListItemFactory() {
			public Widget createWidget(Object item) {
				drawn.add(new Label("* " + item));
				return drawn.get(drawn.size() - 1);
			}
		});
		final List<String> changes = new ArrayList<String>();
		comboBox.addValueChangeHandler(new ValueChangeHandler<String>() {
			public void onValueChange(ValueChangeEvent<String> event) {
				changes.add(event.getValue());
			}
		});
		comboBox.display();
		assertEquals(3, drawn.size());

		comboBox.setListPopupOpened(true);
		assertTrue(comboBox.isListPanelOpened());
		// drawn.get(1) is the widget for "tulips", the second item. A click with detail 1 on it
		// selects that item, puts "tulips" in the text, fires exactly one value change and closes
		// the list.
		drawn.get(1).getElement().dispatchEvent(Document.get().createClickEvent(1, 0, 0, 0, 0, false, false, false, false));

		assertEquals("tulips", comboBox.getSelected());
		assertEquals("tulips", comboBox.getText());
		assertEquals(Arrays.asList("tulips"), changes);
		assertFalse(comboBox.isListPanelOpened());
	}

	public void testSelectionRules() {
		ComboBox<String> comboBox = flowers();
		// Id "l" selects index 2. Index 1 then gives id "t" and the value "tulips".
		comboBox.setSelectedId("l");
		assertEquals(2, comboBox.getSelectedIndex());
		comboBox.setSelectedIndex(1);
		assertEquals("t", comboBox.getSelectedId());
		assertEquals("tulips", comboBox.getSelected());

		// Without custom text allowed, a value missing from the model is ignored and "tulips"
		// stays. Once allowed, "orchids" becomes the value and no model item is selected.
		comboBox.setValue("orchids");
		assertEquals("tulips", comboBox.getValue());
		comboBox.setCustomTextAllowed(true);
		comboBox.setValue("orchids");
		assertEquals("orchids", comboBox.getValue());
		assertNull(comboBox.getSelected());

		comboBox.setValue("roses");
		// While locked, both the index change and the value change are ignored, so "roses" remains
		// until unlock.
		comboBox.lock();
		comboBox.setSelectedIndex(2);
		comboBox.setValue("lilies");
		assertEquals("roses", comboBox.getValue());
		comboBox.unlock();

		// In read-only mode, asking for the list to open leaves it closed.
		comboBox.setReadOnly(true);
		comboBox.setListPopupOpened(true);
		assertFalse(comboBox.isListPanelOpened());
	}
}
