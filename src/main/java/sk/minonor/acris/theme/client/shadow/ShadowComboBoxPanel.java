package sk.minonor.acris.theme.client.shadow;

import com.google.gwt.event.logical.shared.AttachEvent;
import com.google.gwt.event.logical.shared.ValueChangeHandler;
import com.google.gwt.event.shared.GwtEvent;
import com.google.gwt.event.shared.HandlerRegistration;
import com.google.gwt.user.client.Element;
import com.google.gwt.user.client.Event;
import com.google.gwt.user.client.ui.ChangeListener;
import com.google.gwt.user.client.ui.ClickListener;
import com.google.gwt.user.client.ui.FocusListener;
import com.google.gwt.user.client.ui.Image;
import com.google.gwt.user.client.ui.IsWidget;
import com.google.gwt.user.client.ui.KeyboardListener;
import com.google.gwt.user.client.ui.Widget;

import java.util.Collection;
import java.util.Iterator;

import sk.minonor.acris.widget.client.form.select.ComboBox;
import sk.minonor.acris.widget.client.form.select.ComboBoxDataModel;
import sk.minonor.acris.widget.client.form.select.ListItemFactory;

/**
 * Combo box whose DOM sits inside the wrapper built by ShadowComboBoxComponent. Every override
 * saves componentOperation, sets it, calls super, then restores it. Inherited code therefore sees
 * the inner combo box through getElement(). Callers outside these overrides get the wrapper root.
 */
public class ShadowComboBoxPanel<T> extends ComboBox<T> {
	
	// while true, getElement() returns the inner combo box element instead of the themed wrapper
	private boolean componentOperation = false;

	/**
	 * Null while the super constructor runs, because it is assigned only after super(...) returns.
	 */
	private ShadowComboBoxComponent component;
	
	/**
	 * The wrapper is built first so its bound comboBox element can be handed to the super
	 * constructor.
	 */
	public ShadowComboBoxPanel() {
		this(new ShadowComboBoxComponent());
	}
	
	/**
	 * ComboBox is built over the inner comboBox element, not over the wrapper root. Any
	 * getElement() call made from inside the ComboBox constructor takes the component == null
	 * branch, since the field is not yet set.
	 */
	private ShadowComboBoxPanel(ShadowComboBoxComponent component) {
		super((Element) component.comboBox);
		this.component = component;
	}
	
	/**
	 * Forwards to the component, where only "comboBox" resolves. Gives null during construction
	 * and for any other name. elementName must not be null once component is set.
	 */
	protected Element getElement(String elementName) {
		return component != null ? component.getElement(elementName) : null;
	}
	
	/**
	 * Three cases. With no component yet, it returns the inherited element, which is the inner box
	 * passed to super. With componentOperation set, it returns the inner box. Otherwise it returns
	 * the wrapper root created from the template.
	 */
	@Override
	public Element getElement() {
			if (component == null)
				return super.getElement();
			else if (componentOperation) {
				return (Element) component.comboBox;
			} else {
				return component.getElement();
			}
	}
	
	@Override
	public void setModel(ComboBoxDataModel<T> model) {
		// The previous value is restored rather than false being written. This keeps the flag set
		// when one overridden method calls another from inside super. Otherwise the nested call,
		// on return, would switch the outer call back to the wrapper halfway through. Every
		// override below repeats this pattern, most of them setting true.
		boolean co = componentOperation;
		componentOperation = true;
		super.setModel(model);
		componentOperation = co;
	}
	
	@Override
	public void setListItemFactory(ListItemFactory listItemFactory) {
		boolean co = componentOperation;
		componentOperation = true;
		super.setListItemFactory(listItemFactory);
		componentOperation = co;
	}
	
	@Override
	public void addChangeListener(ChangeListener listener) {
		boolean co = componentOperation;
		componentOperation = true;
		super.addChangeListener(listener);
		componentOperation = co;
	}
	
	@Override
	public void removeChangeListener(ChangeListener listener) {
		boolean co = componentOperation;
		componentOperation = true;
		super.removeChangeListener(listener);
		componentOperation = co;
	}
	
	@Override
	public void addClickListener(ClickListener listener) {
		boolean co = componentOperation;
		componentOperation = true;
		super.addClickListener(listener);
		componentOperation = co;
	}
	
	@Override
	public void removeClickListener(ClickListener listener) {
		boolean co = componentOperation;
		componentOperation = true;
		super.removeClickListener(listener);
		componentOperation = co;
	}
	
	@Override
	public void addFocusListener(FocusListener listener) {
		boolean co = componentOperation;
		componentOperation = true;
		super.addFocusListener(listener);
		componentOperation = co;
	}
	
	@Override
	public void removeFocusListener(FocusListener listener) {
		boolean co = componentOperation;
		componentOperation = true;
		super.removeFocusListener(listener);
		componentOperation = co;
	}
	
	@Override
	public void addKeyboardListener(KeyboardListener listener) {
		boolean co = componentOperation;
		componentOperation = true;
		super.addKeyboardListener(listener);
		componentOperation = co;
	}
	
	@Override
	public void display() {
		boolean co = componentOperation;
		componentOperation = true;
		super.display();
		componentOperation = co;
	}
	
	@Override
	public void removeKeyboardListener(KeyboardListener listener) {
		boolean co = componentOperation;
		componentOperation = true;
		super.removeKeyboardListener(listener);
		componentOperation = co;
	}
	
	@Override
	public ComboBoxDataModel<T> getModel() {
		boolean co = componentOperation;
		componentOperation = true;
		ComboBoxDataModel<T> result = super.getModel();
		componentOperation = co;
		return result;
	}
	
	@Override
	public ListItemFactory getListItemFactory() {
		boolean co = componentOperation;
		componentOperation = true;
		ListItemFactory result = super.getListItemFactory();
		componentOperation = co;
		return result;
	}
	
	@Override
	public void setFocus(boolean focus) {
		boolean co = componentOperation;
		componentOperation = true;
		super.setFocus(focus);
		componentOperation = co;
	}
	
	@Override
	public boolean isListPanelOpened() {
		boolean co = componentOperation;
		componentOperation = true;
		boolean result = super.isListPanelOpened();
		componentOperation = co;
		return result;
	}
	
	@Override
	public String getText() {
		boolean co = componentOperation;
		componentOperation = true;
		String result = super.getText();
		componentOperation = co;
		return result;
	}
	
	@Override
	public T getSelected() {
		boolean co = componentOperation;
		componentOperation = true;
		T result = super.getSelected();
		componentOperation = co;
		return result;
	}
	
	@Override
	public int getSelectedIndex() {
		boolean co = componentOperation;
		componentOperation = true;
		int result = super.getSelectedIndex();
		componentOperation = co;
		return result;
	}
	
	@Override
	public String getSelectedId() {
		boolean co = componentOperation;
		componentOperation = true;
		String result = super.getSelectedId();
		componentOperation = co;
		return result;
	}
	
	@Override
	public void setSelectedId(String id) {
		boolean co = componentOperation;
		componentOperation = true;
		super.setSelectedId(id);
		componentOperation = co;
	}
	
	@Override
	public void setSelected(T item) {
		boolean co = componentOperation;
		componentOperation = true;
		super.setSelected(item);
		componentOperation = co;
	}
	
	@Override
	public void setSelectedIndex(int index) {
		boolean co = componentOperation;
		componentOperation = true;
		super.setSelectedIndex(index);
		componentOperation = co;
	}
	
	@Override
	public void setListPopupOpened(boolean opened) {
		boolean co = componentOperation;
		componentOperation = true;
		super.setListPopupOpened(opened);
		componentOperation = co;
	}
	
	@Override
	public void setEnabled(boolean enabled) {
		boolean co = componentOperation;
		componentOperation = true;
		super.setEnabled(enabled);
		componentOperation = co;
	}
	
	@Override
	public void addItems(Collection<T> items) {
		boolean co = componentOperation;
		componentOperation = true;
		super.addItems(items);
		componentOperation = co;
	}
	
	@Override
	public void addItems(T[] items) {
		boolean co = componentOperation;
		componentOperation = true;
		super.addItems(items);
		componentOperation = co;
	}
	
	@Override
	public boolean isEnabled() {
		boolean co = componentOperation;
		componentOperation = true;
		boolean result = super.isEnabled();
		componentOperation = co;
		return result;
	}
	
	@Override
	public void setValue(String value) {
		boolean co = componentOperation;
		componentOperation = true;
		super.setValue(value);
		componentOperation = co;
	}
	
	@Override
	public void setValue(String value, boolean fireEvents) {
		boolean co = componentOperation;
		componentOperation = true;
		super.setValue(value, fireEvents);
		componentOperation = co;
	}
	
	@Override
	public boolean isCustomTextAllowed() {
		boolean co = componentOperation;
		componentOperation = true;
		boolean result = super.isCustomTextAllowed();
		componentOperation = co;
		return result;
	}
	
	@Override
	public void setCustomTextAllowed(boolean customTextAllowed) {
		boolean co = componentOperation;
		componentOperation = true;
		super.setCustomTextAllowed(customTextAllowed);
		componentOperation = co;
	}
	
	@Override
	public void setChoiceButtonImage(Image choiceButtonImage) {
		boolean co = componentOperation;
		componentOperation = true;
		super.setChoiceButtonImage(choiceButtonImage);
		componentOperation = co;
	}
	
	@Override
	public boolean isChoiceButtonVisible() {
		boolean co = componentOperation;
		componentOperation = true;
		boolean result = super.isChoiceButtonVisible();
		componentOperation = co;
		return result;
	}
	
	@Override
	public void setChoiceButtonVisible(boolean choiceButtonVisible) {
		boolean co = componentOperation;
		componentOperation = true;
		super.setChoiceButtonVisible(choiceButtonVisible);
		componentOperation = co;
	}
	
	/**
	 * With the flag set, any getElement() reached from sizing calls returns the inner box. Width
	 * and height then apply to it, not to the wrapper.
	 */
	@Override
	public void setWidth(String width) {
		boolean co = componentOperation;
		componentOperation = true;
		super.setWidth(width);
		componentOperation = co;
	}
	
	@Override
	public void setHeight(String height) {
		boolean co = componentOperation;
		componentOperation = true;
		super.setHeight(height);
		componentOperation = co;
	}
	
	@Override
	public int getMaxLength() {
		boolean co = componentOperation;
		componentOperation = true;
		int result = super.getMaxLength();
		componentOperation = co;
		return result;
	}
	
	@Override
	public void setMaxLength(int length) {
		boolean co = componentOperation;
		componentOperation = true;
		super.setMaxLength(length);
		componentOperation = co;
	}
	
	@Override
	public int getChoiceButtonOffsetWidth() {
		boolean co = componentOperation;
		componentOperation = true;
		int result = super.getChoiceButtonOffsetWidth();
		componentOperation = co;
		return result;
	}
	
	@Override
	public boolean isLocked() {
		boolean co = componentOperation;
		componentOperation = true;
		boolean result = super.isLocked();
		componentOperation = co;
		return result;
	}
	
	@Override
	public void lock() {
		boolean co = componentOperation;
		componentOperation = true;
		super.lock();
		componentOperation = co;
	}
	
	@Override
	public void unlock() {
		boolean co = componentOperation;
		componentOperation = true;
		super.unlock();
		componentOperation = co;
	}
	
	@Override
	public HandlerRegistration addValueChangeHandler(ValueChangeHandler<String> handler) {
		boolean co = componentOperation;
		componentOperation = true;
		HandlerRegistration result = super.addValueChangeHandler(handler);
		componentOperation = co;
		return result;
	}
	
	@Override
	public String getValue() {
		boolean co = componentOperation;
		componentOperation = true;
		String result = super.getValue();
		componentOperation = co;
		return result;
	}
	
	@Override
	public void setReadOnly(boolean readOnly) {
		boolean co = componentOperation;
		componentOperation = true;
		super.setReadOnly(readOnly);
		componentOperation = co;
	}
	
	@Override
	public boolean isReadOnly() {
		boolean co = componentOperation;
		componentOperation = true;
		boolean result = super.isReadOnly();
		componentOperation = co;
		return result;
	}
	
	@Override
	public void add(Widget w) {
		boolean co = componentOperation;
		componentOperation = true;
		super.add(w);
		componentOperation = co;
	}
	
	@Override
	public Widget getWidget() {
		boolean co = componentOperation;
		componentOperation = true;
		Widget result = super.getWidget();
		componentOperation = co;
		return result;
	}
	
	@Override
	public Iterator<Widget> iterator() {
		boolean co = componentOperation;
		componentOperation = true;
		Iterator<Widget> result = super.iterator();
		componentOperation = co;
		return result;
	}
	
	@Override
	public boolean remove(Widget w) {
		boolean co = componentOperation;
		componentOperation = true;
		boolean result = super.remove(w);
		componentOperation = co;
		return result;
	}
	
	@Override
	public void setWidget(IsWidget w) {
		boolean co = componentOperation;
		componentOperation = true;
		super.setWidget(w);
		componentOperation = co;
	}
	
	@Override
	public void setWidget(Widget w) {
		boolean co = componentOperation;
		componentOperation = true;
		super.setWidget(w);
		componentOperation = co;
	}
	
	@Override
	public void add(IsWidget child) {
		boolean co = componentOperation;
		componentOperation = true;
		super.add(child);
		componentOperation = co;
	}
	
	@Override
	public void clear() {
		boolean co = componentOperation;
		componentOperation = true;
		super.clear();
		componentOperation = co;
	}
	
	@Override
	public boolean remove(IsWidget child) {
		boolean co = componentOperation;
		componentOperation = true;
		boolean result = super.remove(child);
		componentOperation = co;
		return result;
	}
	
	@Override
	public HandlerRegistration addAttachHandler(AttachEvent.Handler handler) {
		boolean co = componentOperation;
		componentOperation = true;
		HandlerRegistration result = super.addAttachHandler(handler);
		componentOperation = co;
		return result;
	}
	
	@Override
	public Widget asWidget() {
		boolean co = componentOperation;
		componentOperation = true;
		Widget result = super.asWidget();
		componentOperation = co;
		return result;
	}
	
	@Override
	public void fireEvent(GwtEvent<?> event) {
		boolean co = componentOperation;
		componentOperation = true;
		super.fireEvent(event);
		componentOperation = co;
	}
	
	@Override
	public Object getLayoutData() {
		boolean co = componentOperation;
		componentOperation = true;
		Object result = super.getLayoutData();
		componentOperation = co;
		return result;
	}
	
	@Override
	public Widget getParent() {
		boolean co = componentOperation;
		componentOperation = true;
		Widget result = super.getParent();
		componentOperation = co;
		return result;
	}
	
	/**
	 * One of three overrides that force the flag to false. Here any getElement() reached from
	 * super resolves to the wrapper root.
	 */
	@Override
	public boolean isAttached() {
		boolean co = componentOperation;
		componentOperation = false;
		boolean result = super.isAttached();
		componentOperation = co;
		return result;
	}
	
	@Override
	public void onBrowserEvent(Event event) {
		boolean co = componentOperation;
		componentOperation = true;
		try {
			super.onBrowserEvent(event);
		} finally {
			componentOperation = co;
		}
	}
	
	/**
	 * Forced to false so that removal works through the wrapper root, the outer element, and not
	 * only through the inner box.
	 */
	@Override
	public void removeFromParent() {
		boolean co = componentOperation;
		componentOperation = false;
		super.removeFromParent();
		componentOperation = co;
	}
	
	@Override
	public void setLayoutData(Object layoutData) {
		boolean co = componentOperation;
		componentOperation = true;
		super.setLayoutData(layoutData);
		componentOperation = co;
	}
	
	/**
	 * Event bits are sunk on the inner box, not on the wrapper root.
	 */
	@Override
	public void sinkEvents(int eventBitsToAdd) {
		boolean co = componentOperation;
		componentOperation = true;
		super.sinkEvents(eventBitsToAdd);
		componentOperation = co;
	}
	
	/**
	 * Style names added or removed here go through the inner box. The wrapper's own classes from
	 * the template are not touched by these calls.
	 */
	@Override
	public void addStyleDependentName(String styleSuffix) {
		boolean co = componentOperation;
		componentOperation = true;
		super.addStyleDependentName(styleSuffix);
		componentOperation = co;
	}
	
	@Override
	public void addStyleName(String style) {
		boolean co = componentOperation;
		componentOperation = true;
		super.addStyleName(style);
		componentOperation = co;
	}
	
	/**
	 * Absolute positions and offset sizes are measured on the inner box. They leave out anything
	 * the wrapper adds around it.
	 */
	@Override
	public int getAbsoluteLeft() {
		boolean co = componentOperation;
		componentOperation = true;
		int result = super.getAbsoluteLeft();
		componentOperation = co;
		return result;
	}
	
	@Override
	public int getAbsoluteTop() {
		boolean co = componentOperation;
		componentOperation = true;
		int result = super.getAbsoluteTop();
		componentOperation = co;
		return result;
	}
	
	@Override
	public int getOffsetHeight() {
		boolean co = componentOperation;
		componentOperation = true;
		int result = super.getOffsetHeight();
		componentOperation = co;
		return result;
	}
	
	@Override
	public int getOffsetWidth() {
		boolean co = componentOperation;
		componentOperation = true;
		int result = super.getOffsetWidth();
		componentOperation = co;
		return result;
	}
	
	@Override
	public String getStyleName() {
		boolean co = componentOperation;
		componentOperation = true;
		String result = super.getStyleName();
		componentOperation = co;
		return result;
	}
	
	@Override
	public String getStylePrimaryName() {
		boolean co = componentOperation;
		componentOperation = true;
		String result = super.getStylePrimaryName();
		componentOperation = co;
		return result;
	}
	
	@Override
	public String getTitle() {
		boolean co = componentOperation;
		componentOperation = true;
		String result = super.getTitle();
		componentOperation = co;
		return result;
	}
	
	@Override
	public boolean isVisible() {
		boolean co = componentOperation;
		componentOperation = false;
		boolean result = super.isVisible();
		componentOperation = co;
		return result;
	}
	
	@Override
	public void removeStyleDependentName(String styleSuffix) {
		boolean co = componentOperation;
		componentOperation = true;
		super.removeStyleDependentName(styleSuffix);
		componentOperation = co;
	}
	
	@Override
	public void removeStyleName(String style) {
		boolean co = componentOperation;
		componentOperation = true;
		super.removeStyleName(style);
		componentOperation = co;
	}
	
	@Override
	public void setPixelSize(int width, int height) {
		boolean co = componentOperation;
		componentOperation = true;
		super.setPixelSize(width, height);
		componentOperation = co;
	}
	
	@Override
	public void setSize(String width, String height) {
		boolean co = componentOperation;
		componentOperation = true;
		super.setSize(width, height);
		componentOperation = co;
	}
	
	@Override
	public void setStyleDependentName(String styleSuffix, boolean add) {
		boolean co = componentOperation;
		componentOperation = true;
		super.setStyleDependentName(styleSuffix, add);
		componentOperation = co;
	}
	
	@Override
	public void setStyleName(String style, boolean add) {
		boolean co = componentOperation;
		componentOperation = true;
		super.setStyleName(style, add);
		componentOperation = co;
	}
	
	@Override
	public void setStyleName(String style) {
		boolean co = componentOperation;
		componentOperation = true;
		super.setStyleName(style);
		componentOperation = co;
	}
	
	@Override
	public void setStylePrimaryName(String style) {
		boolean co = componentOperation;
		componentOperation = true;
		super.setStylePrimaryName(style);
		componentOperation = co;
	}
	
	@Override
	public void setTitle(String title) {
		boolean co = componentOperation;
		componentOperation = true;
		super.setTitle(title);
		componentOperation = co;
	}
	
	/**
	 * Forced to false so visibility toggles the whole wrapper. Otherwise a visible wrapper would
	 * stay around a hidden inner box.
	 */
	@Override
	public void setVisible(boolean visible) {
		boolean co = componentOperation;
		componentOperation = false;
		super.setVisible(visible);
		componentOperation = co;
	}
	
	@Override
	public void sinkBitlessEvent(String eventTypeName) {
		boolean co = componentOperation;
		componentOperation = true;
		super.sinkBitlessEvent(eventTypeName);
		componentOperation = co;
	}
	
	/**
	 * The inherited toString renders getElement(), so this shows the inner box markup rather than
	 * the wrapper.
	 */
	@Override
	public String toString() {
		boolean co = componentOperation;
		componentOperation = true;
		String result = super.toString();
		componentOperation = co;
		return result;
	}
	
	@Override
	public void unsinkEvents(int eventBitsToRemove) {
		boolean co = componentOperation;
		componentOperation = true;
		super.unsinkEvents(eventBitsToRemove);
		componentOperation = co;
	}
}
