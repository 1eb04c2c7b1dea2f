/*
 * Keeps the choice in a ComboBoxDataModel and mirrors it in a TextBox: selection changes made
 * through the combo box go through setSelectedIndex, which writes the selected item's text into
 * the box, and getValue always reads that box. The drop-down is an auto-hiding PopupPanel of rows
 * made by the ListItemFactory and redrawn by display(). The choice button toggles the drop-down, a
 * click on a row goes through choose, and typed text comes back through setValue, which matches it
 * to an item by text. The locked flag and the box's read-only and enabled states gate all of these
 * paths.
 */
package sk.minonor.acris.widget.client.form.select;

import java.util.Arrays;
import java.util.Collection;

import com.google.gwt.core.client.GWT;
import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.event.logical.shared.ValueChangeEvent;
import com.google.gwt.event.logical.shared.ValueChangeHandler;
import com.google.gwt.event.shared.HandlerRegistration;
import com.google.gwt.resources.client.ClientBundle;
import com.google.gwt.resources.client.ImageResource;
import com.google.gwt.user.client.DOM;
import com.google.gwt.user.client.Element;
import com.google.gwt.user.client.ui.ChangeListener;
import com.google.gwt.user.client.ui.ClickListener;
import com.google.gwt.user.client.ui.FlowPanel;
import com.google.gwt.user.client.ui.FocusListener;
import com.google.gwt.user.client.ui.HasValue;
import com.google.gwt.user.client.ui.Image;
import com.google.gwt.user.client.ui.KeyboardListener;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.PopupPanel;
import com.google.gwt.user.client.ui.SimplePanel;
import com.google.gwt.user.client.ui.TextBox;
import com.google.gwt.user.client.ui.Widget;

import sk.minonor.acris.binding.client.providers.support.widget.HasEnabled;

/**
 * A text box with a choice button that opens a drop-down list of the model's items. Choosing an
 * item selects it, puts its text in the box and fires a value change.
 */
@SuppressWarnings("deprecation")
public class ComboBox<T> extends SimplePanel implements HasValue<String>, HasEnabled {

	/**
	 * The default image of the choice button.
	 */
	public interface Resources extends ClientBundle {

		@Source("choiceButton.png")
		ImageResource choiceButton();
	}

	private final FlowPanel layout = new FlowPanel();
	private final TextBox textBox = new TextBox();
	private final FlowPanel listPanel = new FlowPanel();
	/**
	 * Passing true makes the popup auto-hide, so a click outside the list closes it without
	 * choosing anything.
	 */
	private final PopupPanel listPopup = new PopupPanel(true);
	private Image choiceButton;
	/**
	 * It starts empty with index -1; setModel swaps the model without redrawing the list.
	 */
	private ComboBoxDataModel<T> model = new ComboBoxDataModel<T>();
	/**
	 * By default a row shows String.valueOf(item), the same text that setValue and selectedText
	 * use.
	 */
	private ListItemFactory listItemFactory = new ListItemFactory() {
		public Widget createWidget(Object item) {
			return new Label(String.valueOf(item));
		}
	};
	/**
	 * While this is false, setValue refuses text that names no item.
	 */
	private boolean customTextAllowed = false;
	private boolean locked = false;

	public ComboBox() {
		this(DOM.createDiv());
	}

	public ComboBox(Element element) {
		// The text box goes into the layout first, so the choice button added next follows it.
		super(element);
		layout.add(textBox);
		setWidget(layout);
		setChoiceButtonImage(new Image(((Resources) GWT.create(Resources.class)).choiceButton()));
		listPopup.setWidget(listPanel);
		// Typed text is taken as a value once the text box reports the change.
		textBox.addValueChangeHandler(new ValueChangeHandler<String>() {
			public void onValueChange(ValueChangeEvent<String> event) {
				String typed = event.getValue();
				// The box is reset to the selection's text first, so setValue takes that as the
				// old value and its event compares the old selection with the typed text. When
				// setValue refuses the text, the box keeps the selection's text. For example, with
				// "Apple" selected, typing the item "Pear" selects it and fires "Apple" to "Pear",
				// while typing "Kiwi", which names no item, brings back "Apple" with no event.
				textBox.setText(selectedText());
				setValue(typed, true);
			}
		});
	}

	private String textOf(T item) {
		return String.valueOf(item);
	}

	private String selectedText() {
		// The text is empty when nothing is selected, because getSelected then gives null.
		return getSelected() == null ? "" : textOf(getSelected());
	}

	public void setModel(ComboBoxDataModel<T> model) {
		this.model = model;
	}

	public ComboBoxDataModel<T> getModel() {
		return model;
	}

	public void setListItemFactory(ListItemFactory listItemFactory) {
		this.listItemFactory = listItemFactory;
	}

	public ListItemFactory getListItemFactory() {
		return listItemFactory;
	}

	/**
	 * Draws the drop-down list from the model; a click on an item chooses it.
	 */
	public void display() {
		// Clearing first stops redraws from stacking rows. Each row's handler keeps the index it
		// had when it was drawn.
		listPanel.clear();
		for (int i = 0; i < model.getItems().size(); i++) {
			final int index = i;
			Widget itemWidget = listItemFactory.createWidget(model.get(i));
			itemWidget.addDomHandler(new ClickHandler() {
				public void onClick(ClickEvent event) {
					choose(index);
				}
			}, ClickEvent.getType());
			listPanel.add(itemWidget);
		}
		// Only a present selection rewrites the box, so custom text entered with nothing selected
		// survives a redraw.
		if (getSelected() != null) {
			textBox.setText(selectedText());
		}
	}

	private void choose(int index) {
		// A locked or read-only box still closes the list but keeps its selection. The event fires
		// even when the same item is chosen again, unlike the fireIfNotEqual in setValue.
		if (!locked && !isReadOnly()) {
			setSelectedIndex(index);
			ValueChangeEvent.fire(this, getValue());
		}
		setListPopupOpened(false);
	}

	public void addItems(Collection<T> items) {
		for (T item : items) {
			// Each item's id is its String.valueOf text, so items with equal text share an id and
			// indexOfId finds the first of them.
			model.add(String.valueOf(item), item);
		}
		display();
	}

	public void addItems(T[] items) {
		addItems(Arrays.asList(items));
	}

	public T getSelected() {
		return model.get(model.getSelectedIndex());
	}

	public void setSelected(T item) {
		// An item that is not in the model gives -1, which clears the selection and empties the
		// box.
		setSelectedIndex(model.indexOf(item));
	}

	public int getSelectedIndex() {
		return model.getSelectedIndex();
	}

	/**
	 * Selects the item and puts its text in the box; while locked nothing changes.
	 */
	public void setSelectedIndex(int index) {
		// Returning before the model is touched keeps both the selection and the text while the
		// box is locked.
		if (locked) {
			return;
		}
		// The model turns any index outside its items into -1; for example, 5 with three items
		// clears the selection.
		model.setSelectedIndex(index);
		// No event fires here; choose and setValue fire their own.
		textBox.setText(selectedText());
	}

	public String getSelectedId() {
		return model.getId(model.getSelectedIndex());
	}

	public void setSelectedId(String id) {
		setSelectedIndex(model.indexOfId(id));
	}

	public String getText() {
		return textBox.getText();
	}

	public String getValue() {
		return textBox.getText();
	}

	public void setValue(String value) {
		setValue(value, false);
	}

	/**
	 * A value that names an item selects it. Other text stays only where custom text is allowed,
	 * with no item selected; else the value is refused. While locked nothing changes.
	 */
	public void setValue(String value, boolean fireEvents) {
		// The old text is taken before any change, so the event below compares the box text before
		// and after.
		String oldValue = getValue();
		int index = -1;
		// There is no break, so with duplicate texts the last match wins; for example, items a, b,
		// a with the value "a" give index 2.
		for (int i = 0; i < model.getItems().size(); i++) {
			if (textOf(model.get(i)).equals(value)) {
				index = i;
			}
		}
		// A refused value leaves the selection and the text untouched and fires nothing.
		if (locked || (index < 0 && !customTextAllowed)) {
			return;
		}
		// For custom text, index -1 clears the selection and empties the box, and the next step
		// then writes the value in.
		setSelectedIndex(index);
		if (index < 0) {
			textBox.setText(value);
		}
		if (fireEvents) {
			// The event fires only when the text really changed, so setting the value already
			// shown stays quiet.
			ValueChangeEvent.fireIfNotEqual(this, oldValue, getValue());
		}
	}

	public HandlerRegistration addValueChangeHandler(ValueChangeHandler<String> handler) {
		return addHandler(handler, ValueChangeEvent.getType());
	}

	public boolean isListPanelOpened() {
		return listPopup.isShowing();
	}

	/**
	 * Opens the drop-down list under the box, unless the box is read-only or disabled, or closes
	 * it.
	 */
	public void setListPopupOpened(boolean opened) {
		// A read-only or disabled box only ever gets a close, even when it is asked to open.
		if (opened && !isReadOnly() && isEnabled()) {
			listPopup.showRelativeTo(this);
		} else {
			listPopup.hide();
		}
	}

	public boolean isCustomTextAllowed() {
		return customTextAllowed;
	}

	public void setCustomTextAllowed(boolean customTextAllowed) {
		this.customTextAllowed = customTextAllowed;
	}

	public void setChoiceButtonImage(Image choiceButtonImage) {
		// The old button leaves the layout before the new one is added at the end, after the text
		// box.
		if (choiceButton != null) {
			layout.remove(choiceButton);
		}
		choiceButton = choiceButtonImage;
		choiceButton.addClickHandler(new ClickHandler() {
			public void onClick(ClickEvent event) {
				// This toggles the list, so a second click on the button closes it.
				setListPopupOpened(!isListPanelOpened());
			}
		});
		layout.add(choiceButton);
	}

	public boolean isChoiceButtonVisible() {
		return choiceButton.isVisible();
	}

	public void setChoiceButtonVisible(boolean choiceButtonVisible) {
		choiceButton.setVisible(choiceButtonVisible);
	}

	public int getChoiceButtonOffsetWidth() {
		return choiceButton.getOffsetWidth();
	}

	public int getMaxLength() {
		return textBox.getMaxLength();
	}

	public void setMaxLength(int length) {
		textBox.setMaxLength(length);
	}

	public boolean isEnabled() {
		// The enabled and read-only states live on the text box; setListPopupOpened reads both,
		// and choose reads read-only.
		return textBox.isEnabled();
	}

	public void setEnabled(boolean enabled) {
		textBox.setEnabled(enabled);
	}

	public boolean isReadOnly() {
		return textBox.isReadOnly();
	}

	public void setReadOnly(boolean readOnly) {
		textBox.setReadOnly(readOnly);
	}

	public boolean isLocked() {
		return locked;
	}

	/**
	 * Keeps the selection as it is until unlock.
	 */
	public void lock() {
		// Locking blocks setSelectedIndex, setSelected, setSelectedId, setValue and choices from
		// the list; the text box's value change handler then puts the selection's text back over
		// anything typed.
		locked = true;
	}

	public void unlock() {
		locked = false;
	}

	public void setFocus(boolean focus) {
		textBox.setFocus(focus);
	}

	public void addChangeListener(ChangeListener listener) {
		// The deprecated listeners are attached to the text box, so they hear only the box and not
		// the choice button or the list rows.
		textBox.addChangeListener(listener);
	}

	public void removeChangeListener(ChangeListener listener) {
		textBox.removeChangeListener(listener);
	}

	public void addClickListener(ClickListener listener) {
		textBox.addClickListener(listener);
	}

	public void removeClickListener(ClickListener listener) {
		textBox.removeClickListener(listener);
	}

	public void addFocusListener(FocusListener listener) {
		textBox.addFocusListener(listener);
	}

	public void removeFocusListener(FocusListener listener) {
		textBox.removeFocusListener(listener);
	}

	public void addKeyboardListener(KeyboardListener listener) {
		textBox.addKeyboardListener(listener);
	}

	public void removeKeyboardListener(KeyboardListener listener) {
		textBox.removeKeyboardListener(listener);
	}
}
