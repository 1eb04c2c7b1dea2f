package sk.minonor.acris.widget.client.form.select;

import java.util.ArrayList;
import java.util.List;

/**
 * The items of a combo box with their ids, and which of them is selected.
 */
public class ComboBoxDataModel<T> {

	private final List<String> ids = new ArrayList<String>();
	private final List<T> items = new ArrayList<T>();
	private int selectedIndex = -1;

	public void add(String id, T item) {
		ids.add(id);
		items.add(item);
	}

	public List<T> getItems() {
		return items;
	}

	public int indexOf(T item) {
		return items.indexOf(item);
	}

	public int indexOfId(String id) {
		return ids.indexOf(id);
	}

	public String getId(int index) {
		return index < 0 ? null : ids.get(index);
	}

	public T get(int index) {
		return index < 0 ? null : items.get(index);
	}

	public int getSelectedIndex() {
		return selectedIndex;
	}

	/**
	 * An index outside the items, -1 among them, leaves nothing selected.
	 */
	public void setSelectedIndex(int selectedIndex) {
		this.selectedIndex = selectedIndex >= 0 && selectedIndex < items.size() ? selectedIndex : -1;
	}
}
