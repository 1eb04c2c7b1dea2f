/*
 * Lets a combo box's DOM element be one of two nodes held by a ShadowComboBoxComponent: the inner
 * combo box node or the root of the wrapper around it. getElement() picks between them on each
 * call, using one boolean field and whether the component reference has been assigned yet. The
 * component is built first and its inner node is handed to the ComboBox constructor. Only after
 * that constructor returns is the component stored, so the two-way switch is live only after
 * construction. Each override other than the two element lookups saves the boolean, sets it, calls
 * super and restores it, so the choice holds through any nested calls.
 */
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
		// Java allows no statement before this(...) or super(...), so the component is created as
		// the argument. That way it exists before the ComboBox constructor needs its inner
		// element, and the private constructor receives that one instance.
		this(new ShadowComboBoxComponent());
	}
	
	/**
	 * ComboBox is built over the inner comboBox element, not over the wrapper root. Any
	 * getElement() call made from inside the ComboBox constructor takes the component == null
	 * branch, since the field is not yet set.
	 */
	private ShadowComboBoxPanel(ShadowComboBoxComponent component) {
		// The cast retypes the component's comboBox field as the user.client Element that the
		// ComboBox constructor takes. getElement() returns this same node while the flag is true,
		// so inherited code sees one element both before and after the field below is set.
		super((Element) component.comboBox);
		// Until this assignment, getElement() falls back to the inherited element. After it, calls
		// made with the flag false return the wrapper root, and the switch between the two nodes
		// is live.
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
			// The null test has to come first, because the ComboBox constructor may call this
			// method before the component field is assigned. Reading component.comboBox at that
			// point would throw a NullPointerException.
			if (component == null)
				return super.getElement();
			else if (componentOperation) {
				// The cast matches the user.client Element return type declared by this override.
				return (Element) component.comboBox;
			} else {
				// A parent panel that reads getElement() while the flag is false receives this
				// root. Appending it moves the wrapper together with the inner box nested in it.
				return component.getElement();
			}
	}
	
	@Override
	public void setModel(ComboBoxDataModel<T> model) {
		// The previous value is restored rather than false being written. This keeps the flag set
		// when one overridden method calls another from inside super. Otherwise the nested call,
		// on return, would switch the outer call back to the wrapper halfway through. Every
		// override below repeats this pattern, most of them setting true.
		boolean operation = componentOperation;
		componentOperation = true;
		super.setModel(model);
		// Worked nesting example: an outside call saves false and sets true. If super.setModel
		// reaches getText(), that override saves true, sets true and restores true. Back here
		// false is restored, so every getElement() during the whole call returned the inner box.
		componentOperation = operation;
	}
	
	@Override
	public void setListItemFactory(ListItemFactory listItemFactory) {
		boolean operation = componentOperation;
		componentOperation = true;
		super.setListItemFactory(listItemFactory);
		componentOperation = operation;
	}
	
	@Override
	public void addChangeListener(ChangeListener listener) {
		// If the inherited registration sinks events through sinkEvents(...), that override also
		// keeps the flag true, so the event bits end up on the inner box.
		boolean operation = componentOperation;
		componentOperation = true;
		super.addChangeListener(listener);
		componentOperation = operation;
	}
	
	@Override
	public void removeChangeListener(ChangeListener listener) {
		boolean operation = componentOperation;
		componentOperation = true;
		super.removeChangeListener(listener);
		componentOperation = operation;
	}
	
	@Override
	public void addClickListener(ClickListener listener) {
		boolean operation = componentOperation;
		componentOperation = true;
		super.addClickListener(listener);
		componentOperation = operation;
	}
	
	@Override
	public void removeClickListener(ClickListener listener) {
		boolean operation = componentOperation;
		componentOperation = true;
		super.removeClickListener(listener);
		componentOperation = operation;
	}
	
	@Override
	public void addFocusListener(FocusListener listener) {
		boolean operation = componentOperation;
		componentOperation = true;
		super.addFocusListener(listener);
		componentOperation = operation;
	}
	
	@Override
	public void removeFocusListener(FocusListener listener) {
		boolean operation = componentOperation;
		componentOperation = true;
		super.removeFocusListener(listener);
		componentOperation = operation;
	}
	
	@Override
	public void addKeyboardListener(KeyboardListener listener) {
		boolean operation = componentOperation;
		componentOperation = true;
		super.addKeyboardListener(listener);
		componentOperation = operation;
	}
	
	@Override
	public void display() {
		// Any getElement() reached while the inherited display runs resolves to the inner box, so
		// DOM work done through that lookup is aimed at the inner node and not at the wrapper
		// root.
		boolean operation = componentOperation;
		componentOperation = true;
		super.display();
		componentOperation = operation;
	}
	
	@Override
	public void removeKeyboardListener(KeyboardListener listener) {
		boolean operation = componentOperation;
		componentOperation = true;
		super.removeKeyboardListener(listener);
		componentOperation = operation;
	}
	
	@Override
	public ComboBoxDataModel<T> getModel() {
		boolean operation = componentOperation;
		componentOperation = true;
		// The result is held in a local so the flag can be restored after super returns and before
		// the value is handed back. Every override that returns a value uses the same capture.
		ComboBoxDataModel<T> result = super.getModel();
		componentOperation = operation;
		return result;
	}
	
	@Override
	public ListItemFactory getListItemFactory() {
		boolean operation = componentOperation;
		componentOperation = true;
		ListItemFactory result = super.getListItemFactory();
		componentOperation = operation;
		return result;
	}
	
	@Override
	public void setFocus(boolean focus) {
		boolean operation = componentOperation;
		componentOperation = true;
		super.setFocus(focus);
		componentOperation = operation;
	}
	
	@Override
	public boolean isListPanelOpened() {
		boolean operation = componentOperation;
		componentOperation = true;
		boolean result = super.isListPanelOpened();
		componentOperation = operation;
		return result;
	}
	
	@Override
	public String getText() {
		boolean operation = componentOperation;
		componentOperation = true;
		String result = super.getText();
		componentOperation = operation;
		return result;
	}
	
	@Override
	public T getSelected() {
		boolean operation = componentOperation;
		componentOperation = true;
		T result = super.getSelected();
		componentOperation = operation;
		return result;
	}
	
	@Override
	public int getSelectedIndex() {
		boolean operation = componentOperation;
		componentOperation = true;
		int result = super.getSelectedIndex();
		componentOperation = operation;
		return result;
	}
	
	@Override
	public String getSelectedId() {
		boolean operation = componentOperation;
		componentOperation = true;
		String result = super.getSelectedId();
		componentOperation = operation;
		return result;
	}
	
	@Override
	public void setSelectedId(String id) {
		boolean operation = componentOperation;
		componentOperation = true;
		super.setSelectedId(id);
		componentOperation = operation;
	}
	
	@Override
	public void setSelected(T item) {
		boolean operation = componentOperation;
		componentOperation = true;
		super.setSelected(item);
		componentOperation = operation;
	}
	
	@Override
	public void setSelectedIndex(int index) {
		boolean operation = componentOperation;
		componentOperation = true;
		super.setSelectedIndex(index);
		componentOperation = operation;
	}
	
	@Override
	public void setListPopupOpened(boolean opened) {
		boolean operation = componentOperation;
		componentOperation = true;
		super.setListPopupOpened(opened);
		componentOperation = operation;
	}
	
	@Override
	public void setEnabled(boolean enabled) {
		boolean operation = componentOperation;
		componentOperation = true;
		super.setEnabled(enabled);
		componentOperation = operation;
	}
	
	@Override
	public void addItems(Collection<T> items) {
		boolean operation = componentOperation;
		componentOperation = true;
		// The Collection and array forms are overridden separately. Whichever form a caller picks,
		// and even if one forwards to the other inside super, the flag stays true throughout.
		super.addItems(items);
		componentOperation = operation;
	}
	
	@Override
	public void addItems(T[] items) {
		boolean operation = componentOperation;
		componentOperation = true;
		super.addItems(items);
		componentOperation = operation;
	}
	
	@Override
	public boolean isEnabled() {
		boolean operation = componentOperation;
		componentOperation = true;
		boolean result = super.isEnabled();
		componentOperation = operation;
		return result;
	}
	
	@Override
	public void setValue(String value) {
		boolean operation = componentOperation;
		componentOperation = true;
		super.setValue(value);
		componentOperation = operation;
	}
	
	@Override
	public void setValue(String value, boolean fireEvents) {
		boolean operation = componentOperation;
		componentOperation = true;
		// Value change handlers fired from inside super run while the flag is still true, because
		// the field belongs to this instance. A handler that calls getElement() on this widget
		// therefore gets the inner box, not the wrapper.
		super.setValue(value, fireEvents);
		componentOperation = operation;
	}
	
	@Override
	public boolean isCustomTextAllowed() {
		boolean operation = componentOperation;
		componentOperation = true;
		boolean result = super.isCustomTextAllowed();
		componentOperation = operation;
		return result;
	}
	
	@Override
	public void setCustomTextAllowed(boolean customTextAllowed) {
		boolean operation = componentOperation;
		componentOperation = true;
		super.setCustomTextAllowed(customTextAllowed);
		componentOperation = operation;
	}
	
	@Override
	public void setChoiceButtonImage(Image choiceButtonImage) {
		boolean operation = componentOperation;
		componentOperation = true;
		super.setChoiceButtonImage(choiceButtonImage);
		componentOperation = operation;
	}
	
	@Override
	public boolean isChoiceButtonVisible() {
		boolean operation = componentOperation;
		componentOperation = true;
		boolean result = super.isChoiceButtonVisible();
		componentOperation = operation;
		return result;
	}
	
	@Override
	public void setChoiceButtonVisible(boolean choiceButtonVisible) {
		boolean operation = componentOperation;
		componentOperation = true;
		super.setChoiceButtonVisible(choiceButtonVisible);
		componentOperation = operation;
	}
	
	/**
	 * With the flag set, any getElement() reached from sizing calls returns the inner box. Width
	 * and height then apply to it, not to the wrapper.
	 */
	@Override
	public void setWidth(String width) {
		boolean operation = componentOperation;
		componentOperation = true;
		super.setWidth(width);
		componentOperation = operation;
	}
	
	@Override
	public void setHeight(String height) {
		boolean operation = componentOperation;
		componentOperation = true;
		super.setHeight(height);
		componentOperation = operation;
	}
	
	@Override
	public int getMaxLength() {
		boolean operation = componentOperation;
		componentOperation = true;
		int result = super.getMaxLength();
		componentOperation = operation;
		return result;
	}
	
	@Override
	public void setMaxLength(int length) {
		boolean operation = componentOperation;
		componentOperation = true;
		super.setMaxLength(length);
		componentOperation = operation;
	}
	
	@Override
	public int getChoiceButtonOffsetWidth() {
		boolean operation = componentOperation;
		componentOperation = true;
		int result = super.getChoiceButtonOffsetWidth();
		componentOperation = operation;
		return result;
	}
	
	@Override
	public boolean isLocked() {
		boolean operation = componentOperation;
		componentOperation = true;
		boolean result = super.isLocked();
		componentOperation = operation;
		return result;
	}
	
	@Override
	public void lock() {
		boolean operation = componentOperation;
		componentOperation = true;
		super.lock();
		componentOperation = operation;
	}
	
	@Override
	public void unlock() {
		boolean operation = componentOperation;
		componentOperation = true;
		super.unlock();
		componentOperation = operation;
	}
	
	@Override
	public HandlerRegistration addValueChangeHandler(ValueChangeHandler<String> handler) {
		boolean operation = componentOperation;
		componentOperation = true;
		// Only the registration itself is bracketed. Removing the handler later through the
		// returned object runs with whatever flag value is current at that time.
		HandlerRegistration result = super.addValueChangeHandler(handler);
		componentOperation = operation;
		return result;
	}
	
	@Override
	public String getValue() {
		boolean operation = componentOperation;
		componentOperation = true;
		String result = super.getValue();
		componentOperation = operation;
		return result;
	}
	
	@Override
	public void setReadOnly(boolean readOnly) {
		boolean operation = componentOperation;
		componentOperation = true;
		super.setReadOnly(readOnly);
		componentOperation = operation;
	}
	
	@Override
	public boolean isReadOnly() {
		boolean operation = componentOperation;
		componentOperation = true;
		boolean result = super.isReadOnly();
		componentOperation = operation;
		return result;
	}
	
	@Override
	public void add(Widget w) {
		boolean operation = componentOperation;
		componentOperation = true;
		super.add(w);
		componentOperation = operation;
	}
	
	@Override
	public Widget getWidget() {
		boolean operation = componentOperation;
		componentOperation = true;
		Widget result = super.getWidget();
		componentOperation = operation;
		return result;
	}
	
	@Override
	public Iterator<Widget> iterator() {
		boolean operation = componentOperation;
		componentOperation = true;
		// The iterator is created under the flag, but stepping through it or removing through it
		// happens after the restore, with the caller's flag value.
		Iterator<Widget> result = super.iterator();
		componentOperation = operation;
		return result;
	}
	
	@Override
	public boolean remove(Widget w) {
		boolean operation = componentOperation;
		componentOperation = true;
		boolean result = super.remove(w);
		componentOperation = operation;
		return result;
	}
	
	@Override
	public void setWidget(IsWidget w) {
		boolean operation = componentOperation;
		componentOperation = true;
		// Both setWidget forms and both add forms are bracketed. If the IsWidget form unwraps its
		// argument and forwards to the Widget form inside super, the nested save and restore keeps
		// the flag true.
		super.setWidget(w);
		componentOperation = operation;
	}
	
	@Override
	public void setWidget(Widget w) {
		boolean operation = componentOperation;
		componentOperation = true;
		super.setWidget(w);
		componentOperation = operation;
	}
	
	@Override
	public void add(IsWidget child) {
		boolean operation = componentOperation;
		componentOperation = true;
		super.add(child);
		componentOperation = operation;
	}
	
	@Override
	public void clear() {
		boolean operation = componentOperation;
		// Any element lookup made while the inherited code removes the children resolves to the
		// inner box for the length of this call.
		componentOperation = true;
		super.clear();
		componentOperation = operation;
	}
	
	@Override
	public boolean remove(IsWidget child) {
		boolean operation = componentOperation;
		componentOperation = true;
		boolean result = super.remove(child);
		componentOperation = operation;
		return result;
	}
	
	@Override
	public HandlerRegistration addAttachHandler(AttachEvent.Handler handler) {
		boolean operation = componentOperation;
		componentOperation = true;
		HandlerRegistration result = super.addAttachHandler(handler);
		componentOperation = operation;
		return result;
	}
	
	@Override
	public Widget asWidget() {
		boolean operation = componentOperation;
		componentOperation = true;
		Widget result = super.asWidget();
		componentOperation = operation;
		return result;
	}
	
	@Override
	public void fireEvent(GwtEvent<?> event) {
		boolean operation = componentOperation;
		componentOperation = true;
		// Handlers run inside this call, so they see the flag as true. For example, a handler that
		// calls isVisible() on this widget flips the flag to false for that read and back to true
		// afterwards.
		super.fireEvent(event);
		componentOperation = operation;
	}
	
	@Override
	public Object getLayoutData() {
		boolean operation = componentOperation;
		componentOperation = true;
		Object result = super.getLayoutData();
		componentOperation = operation;
		return result;
	}
	
	@Override
	public Widget getParent() {
		boolean operation = componentOperation;
		componentOperation = true;
		Widget result = super.getParent();
		componentOperation = operation;
		return result;
	}
	
	/**
	 * One of the four overrides that force the flag to false. Here any getElement() reached from
	 * super resolves to the wrapper root.
	 */
	@Override
	public boolean isAttached() {
		boolean operation = componentOperation;
		componentOperation = false;
		boolean result = super.isAttached();
		componentOperation = operation;
		return result;
	}
	
	@Override
	public void onBrowserEvent(Event event) {
		boolean operation = componentOperation;
		componentOperation = true;
		try {
			super.onBrowserEvent(event);
		} finally {
			// The finally block puts the previous value back even when a handler reached from
			// super throws, so an exception thrown during an event does not leave the flag at true
			// afterwards.
			componentOperation = operation;
		}
	}
	
	/**
	 * Forced to false so that removal works through the wrapper root, the outer element, and not
	 * only through the inner box.
	 */
	@Override
	public void removeFromParent() {
		boolean operation = componentOperation;
		componentOperation = false;
		super.removeFromParent();
		componentOperation = operation;
	}
	
	@Override
	public void setLayoutData(Object layoutData) {
		boolean operation = componentOperation;
		componentOperation = true;
		super.setLayoutData(layoutData);
		componentOperation = operation;
	}
	
	/**
	 * Event bits are sunk on the inner box, not on the wrapper root.
	 */
	@Override
	public void sinkEvents(int eventBitsToAdd) {
		boolean operation = componentOperation;
		componentOperation = true;
		super.sinkEvents(eventBitsToAdd);
		componentOperation = operation;
	}
	
	/**
	 * Style names added or removed here go through the inner box. The wrapper's own classes from
	 * the template are not touched by these calls.
	 */
	@Override
	public void addStyleDependentName(String styleSuffix) {
		boolean operation = componentOperation;
		componentOperation = true;
		super.addStyleDependentName(styleSuffix);
		componentOperation = operation;
	}
	
	@Override
	public void addStyleName(String style) {
		boolean operation = componentOperation;
		componentOperation = true;
		super.addStyleName(style);
		componentOperation = operation;
	}
	
	/**
	 * Absolute positions and offset sizes are measured on the inner box. They leave out anything
	 * the wrapper adds around it.
	 */
	@Override
	public int getAbsoluteLeft() {
		boolean operation = componentOperation;
		componentOperation = true;
		int result = super.getAbsoluteLeft();
		componentOperation = operation;
		return result;
	}
	
	@Override
	public int getAbsoluteTop() {
		boolean operation = componentOperation;
		componentOperation = true;
		int result = super.getAbsoluteTop();
		componentOperation = operation;
		return result;
	}
	
	@Override
	public int getOffsetHeight() {
		boolean operation = componentOperation;
		componentOperation = true;
		int result = super.getOffsetHeight();
		componentOperation = operation;
		return result;
	}
	
	@Override
	public int getOffsetWidth() {
		boolean operation = componentOperation;
		componentOperation = true;
		int result = super.getOffsetWidth();
		componentOperation = operation;
		return result;
	}
	
	@Override
	public String getStyleName() {
		boolean operation = componentOperation;
		// Reads the class attribute of the inner box. It lists names added through the style
		// overrides here and none of the wrapper root's template classes.
		componentOperation = true;
		String result = super.getStyleName();
		componentOperation = operation;
		return result;
	}
	
	@Override
	public String getStylePrimaryName() {
		boolean operation = componentOperation;
		componentOperation = true;
		String result = super.getStylePrimaryName();
		componentOperation = operation;
		return result;
	}
	
	@Override
	public String getTitle() {
		boolean operation = componentOperation;
		componentOperation = true;
		String result = super.getTitle();
		componentOperation = operation;
		return result;
	}
	
	@Override
	public boolean isVisible() {
		boolean operation = componentOperation;
		// Forced to false so that this read uses the same wrapper node that setVisible() writes.
		// For example, after setVisible(false) this reports false even though the inner box's own
		// display style was never changed.
		componentOperation = false;
		boolean result = super.isVisible();
		componentOperation = operation;
		return result;
	}
	
	@Override
	public void removeStyleDependentName(String styleSuffix) {
		boolean operation = componentOperation;
		componentOperation = true;
		super.removeStyleDependentName(styleSuffix);
		componentOperation = operation;
	}
	
	@Override
	public void removeStyleName(String style) {
		boolean operation = componentOperation;
		componentOperation = true;
		super.removeStyleName(style);
		componentOperation = operation;
	}
	
	@Override
	public void setPixelSize(int width, int height) {
		boolean operation = componentOperation;
		// If the inherited code passes the sizes on to setWidth or setHeight, those overrides save
		// true, set true and restore true. A call such as setPixelSize(120, 30) therefore sizes
		// only the inner box.
		componentOperation = true;
		super.setPixelSize(width, height);
		componentOperation = operation;
	}
	
	@Override
	public void setSize(String width, String height) {
		boolean operation = componentOperation;
		// The nesting works the same way as in setPixelSize when the inherited code calls setWidth
		// and setHeight.
		componentOperation = true;
		super.setSize(width, height);
		componentOperation = operation;
	}
	
	@Override
	public void setStyleDependentName(String styleSuffix, boolean add) {
		boolean operation = componentOperation;
		componentOperation = true;
		super.setStyleDependentName(styleSuffix, add);
		componentOperation = operation;
	}
	
	@Override
	public void setStyleName(String style, boolean add) {
		boolean operation = componentOperation;
		componentOperation = true;
		super.setStyleName(style, add);
		componentOperation = operation;
	}
	
	@Override
	public void setStyleName(String style) {
		boolean operation = componentOperation;
		componentOperation = true;
		// Replacing the class list here replaces it on the inner box only, and the wrapper root
		// keeps its template classes.
		super.setStyleName(style);
		componentOperation = operation;
	}
	
	@Override
	public void setStylePrimaryName(String style) {
		boolean operation = componentOperation;
		componentOperation = true;
		// Primary and dependent names all live on the inner box, so dependent names built from
		// this primary name stay on the same node as the primary name.
		super.setStylePrimaryName(style);
		componentOperation = operation;
	}
	
	@Override
	public void setTitle(String title) {
		boolean operation = componentOperation;
		// The title attribute is written on the inner box, and getTitle() reads it back from the
		// same node.
		componentOperation = true;
		super.setTitle(title);
		componentOperation = operation;
	}
	
	/**
	 * Forced to false so visibility toggles the whole wrapper. Otherwise a visible wrapper would
	 * stay around a hidden inner box.
	 */
	@Override
	public void setVisible(boolean visible) {
		boolean operation = componentOperation;
		componentOperation = false;
		super.setVisible(visible);
		componentOperation = operation;
	}
	
	@Override
	public void sinkBitlessEvent(String eventTypeName) {
		boolean operation = componentOperation;
		// Bitless events are named by event type rather than by bit, and they are registered on
		// the same inner box as the bits from sinkEvents.
		componentOperation = true;
		super.sinkBitlessEvent(eventTypeName);
		componentOperation = operation;
	}
	
	/**
	 * The inherited toString renders getElement(), so this shows the inner box markup rather than
	 * the wrapper.
	 */
	@Override
	public String toString() {
		boolean operation = componentOperation;
		componentOperation = true;
		String result = super.toString();
		componentOperation = operation;
		return result;
	}
	
	@Override
	public void unsinkEvents(int eventBitsToRemove) {
		boolean operation = componentOperation;
		// Runs with the flag true, as sinkEvents does, so bits are removed from the same inner box
		// they were added to.
		componentOperation = true;
		super.unsinkEvents(eventBitsToRemove);
		componentOperation = operation;
	}
}
