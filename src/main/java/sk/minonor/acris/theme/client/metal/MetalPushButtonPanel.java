/*
 * Makes a PushButton draw itself inside the button element of a MetalPushButtonComponent, while
 * parent panels get the component's whole DOM. The constructor parks the PushButton in a
 * self-attached SimplePanel built on that button element, moves the first face there and routes
 * that element's events back here. Afterwards getElement() answers with the button element when
 * componentOperation is true and with the component root when it is false. Each override sets that
 * flag around one superclass call and then restores the prior value: styling, text, focus, sizing
 * and event work land on the button element, while visibility, enablement, attachment and removal
 * see the root.
 */
package sk.minonor.acris.theme.client.metal;

import com.google.gwt.event.dom.client.BlurHandler;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.event.dom.client.DoubleClickHandler;
import com.google.gwt.event.dom.client.FocusHandler;
import com.google.gwt.event.dom.client.GestureChangeHandler;
import com.google.gwt.event.dom.client.GestureEndHandler;
import com.google.gwt.event.dom.client.GestureStartHandler;
import com.google.gwt.event.dom.client.KeyDownHandler;
import com.google.gwt.event.dom.client.KeyPressHandler;
import com.google.gwt.event.dom.client.KeyUpHandler;
import com.google.gwt.event.dom.client.MouseDownHandler;
import com.google.gwt.event.dom.client.MouseMoveHandler;
import com.google.gwt.event.dom.client.MouseOutHandler;
import com.google.gwt.event.dom.client.MouseOverHandler;
import com.google.gwt.event.dom.client.MouseUpHandler;
import com.google.gwt.event.dom.client.MouseWheelHandler;
import com.google.gwt.event.dom.client.TouchCancelHandler;
import com.google.gwt.event.dom.client.TouchEndHandler;
import com.google.gwt.event.dom.client.TouchMoveHandler;
import com.google.gwt.event.dom.client.TouchStartHandler;
import com.google.gwt.event.logical.shared.AttachEvent;
import com.google.gwt.event.shared.GwtEvent;
import com.google.gwt.event.shared.HandlerRegistration;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.user.client.DOM;
import com.google.gwt.user.client.Element;
import com.google.gwt.user.client.Event;
import com.google.gwt.user.client.ui.ClickListener;
import com.google.gwt.user.client.ui.FocusListener;
import com.google.gwt.user.client.ui.KeyboardListener;
import com.google.gwt.user.client.ui.MouseListener;
import com.google.gwt.user.client.ui.MouseWheelListener;
import com.google.gwt.user.client.ui.PushButton;
import com.google.gwt.user.client.ui.SimplePanel;
import com.google.gwt.user.client.ui.Widget;

public class MetalPushButtonPanel extends PushButton {

	/**
	 * Chooses what getElement() returns once the component is set: true gives the button element,
	 * false the component root. It starts false, so a parent panel that appends getElement()
	 * inserts the whole component.
	 */
	private boolean componentOperation = false;
	/**
	 * Null while PushButton's constructor runs and until the assignment in this class's
	 * constructor; getElement() and getElement(String) fall back while it is null.
	 */
	private MetalPushButtonComponent component;

	/**
	 * Each instance gets a new component, so no two buttons share a button element.
	 */
	public MetalPushButtonPanel() {
		this(new MetalPushButtonComponent());
	}

	private MetalPushButtonPanel(MetalPushButtonComponent component) {
		SimplePanel panel = new SimplePanel((Element) component.button) {
			public SimplePanel initialize() {
				// Marks the panel attached although it has no parent, so the button added below is
				// attached at once when the panel adopts it.
				onAttach();
				return this;
			}

			/**
			 * When the button moves to another parent, only the link to this panel is cut: the
			 * button's own element stays inside the button element, which the component root
			 * takes along.
			 */
			@Override
			public boolean remove(Widget w) {
				// Any other widget is left in place and reported as not removed.
				if (w != getWidget()) {
					return false;
				}
				// orphan clears the parent link and, this panel being attached, runs the button's
				// detach; unlike SimplePanel's own remove, no DOM node is taken out.
				orphan(w);
				return true;
			}
		}.initialize();
		// component is still null here, so getElement() yields the PushButton's own element and
		// the panel appends that into component.button; assigning the field first would make
		// getElement() return the component root instead.
		panel.add(this);
		this.component = component;
		// From here on the faces are drawn into the button element, so the first face, drawn while
		// attaching, moves there too. The button's events arrive at that element, and not at the
		// panel above, which only attached it.
		component.button.appendChild(super.getElement().getLastChild());
		DOM.setEventListener(component.button, this);
		// The sinkEvents override runs with the flag on, so the bits already sunk on the
		// PushButton's own element are sunk again on the button element, where the listener set
		// above receives them.
		sinkEvents(DOM.getEventsSunk(super.getElement()));
	}
	
	protected Element getElement(String childID) {
		// Returns null until the constructor has assigned the component; afterwards the component
		// resolves the id.
		return component != null ? component.getElement(childID) : null;
	}
	
	@Override
	public Element getElement() {
		// Taken during PushButton's own construction, before the field is assigned, so the
		// superclass works on its own element.
		if (component == null) {
			return super.getElement();
		}
		// Example: addStyleName("x") runs with the flag true and puts the class on the button
		// element; setVisible(false) runs with it false and hides the component root.
		return componentOperation ? (Element) component.button : component.getElement();
	}

	@Override
	public String getHTML() {
		// Saving and restoring the previous value, rather than resetting to false, keeps nested
		// calls correct: a getHTML made from a handler inside onBrowserEvent leaves the flag true
		// for the rest of the dispatch.
		boolean contextFlag = componentOperation;
		componentOperation = true;
		String result = super.getHTML();
		componentOperation = contextFlag;
		return result;
	}

	/**
	 * Reads the tab index from the button element rather than the component root.
	 */
	@Override
	public int getTabIndex() {
		boolean contextFlag = componentOperation;
		componentOperation = true;
		int result = super.getTabIndex();
		componentOperation = contextFlag;
		return result;
	}

	@Override
	public String getText() {
		boolean contextFlag = componentOperation;
		componentOperation = true;
		String result = super.getText();
		componentOperation = contextFlag;
		return result;
	}

	@Override
	public void onBrowserEvent(Event event) {
		boolean contextFlag = componentOperation;
		componentOperation = true;
		// The finally restores the flag even when a handler throws; otherwise later getElement()
		// calls from parent panels would get the button element instead of the root.
		try {
			// Element work CustomButton does while handling the event resolves to the button
			// element, so face changes during clicks and hovers land there, as the constructor
			// arranged.
			super.onBrowserEvent(event);
		} finally {
			componentOperation = contextFlag;
		}
	}

	@Override
	public void setAccessKey(char key) {
		boolean contextFlag = componentOperation;
		componentOperation = true;
		super.setAccessKey(key);
		componentOperation = contextFlag;
	}

	@Override
	public void setFocus(boolean focused) {
		boolean contextFlag = componentOperation;
		componentOperation = true;
		super.setFocus(focused);
		componentOperation = contextFlag;
	}

	/**
	 * Both setHTML overloads and setText write with the flag on, so the content goes where the
	 * faces live, inside the button element.
	 */
	@Override
	public void setHTML(SafeHtml html) {
		boolean contextFlag = componentOperation;
		componentOperation = true;
		super.setHTML(html);
		componentOperation = contextFlag;
	}

	@Override
	public void setHTML(String html) {
		boolean contextFlag = componentOperation;
		componentOperation = true;
		super.setHTML(html);
		componentOperation = contextFlag;
	}

	@Override
	public void setTabIndex(int index) {
		boolean contextFlag = componentOperation;
		componentOperation = true;
		super.setTabIndex(index);
		componentOperation = contextFlag;
	}

	@Override
	public void setText(String text) {
		boolean contextFlag = componentOperation;
		componentOperation = true;
		super.setText(text);
		componentOperation = contextFlag;
	}

	/**
	 * The handler-adding overrides all set the flag; Widget's addDomHandler sinks the event bit
	 * through sinkEvents, which here targets the button element.
	 */
	@Override
	public HandlerRegistration addBlurHandler(BlurHandler handler) {
		boolean contextFlag = componentOperation;
		componentOperation = true;
		HandlerRegistration result = super.addBlurHandler(handler);
		componentOperation = contextFlag;
		return result;
	}

	@Override
	public HandlerRegistration addClickHandler(ClickHandler handler) {
		boolean contextFlag = componentOperation;
		componentOperation = true;
		HandlerRegistration result = super.addClickHandler(handler);
		componentOperation = contextFlag;
		return result;
	}

	/**
	 * The listener methods run with the flag on as well, so whatever element work they lead to
	 * also targets the button element.
	 */
	@Override
	public void addClickListener(ClickListener listener) {
		boolean contextFlag = componentOperation;
		componentOperation = true;
		super.addClickListener(listener);
		componentOperation = contextFlag;
	}

	@Override
	public HandlerRegistration addDoubleClickHandler(DoubleClickHandler handler) {
		boolean contextFlag = componentOperation;
		componentOperation = true;
		HandlerRegistration result = super.addDoubleClickHandler(handler);
		componentOperation = contextFlag;
		return result;
	}

	@Override
	public HandlerRegistration addFocusHandler(FocusHandler handler) {
		boolean contextFlag = componentOperation;
		componentOperation = true;
		HandlerRegistration result = super.addFocusHandler(handler);
		componentOperation = contextFlag;
		return result;
	}

	@Override
	public void addFocusListener(FocusListener listener) {
		boolean contextFlag = componentOperation;
		componentOperation = true;
		super.addFocusListener(listener);
		componentOperation = contextFlag;
	}

	@Override
	public HandlerRegistration addGestureChangeHandler(
			GestureChangeHandler handler) {
		boolean contextFlag = componentOperation;
		componentOperation = true;
		HandlerRegistration result = super.addGestureChangeHandler(handler);
		componentOperation = contextFlag;
		return result;
	}

	@Override
	public HandlerRegistration addGestureEndHandler(GestureEndHandler handler) {
		boolean contextFlag = componentOperation;
		componentOperation = true;
		HandlerRegistration result = super.addGestureEndHandler(handler);
		componentOperation = contextFlag;
		return result;
	}

	@Override
	public HandlerRegistration addGestureStartHandler(
			GestureStartHandler handler) {
		boolean contextFlag = componentOperation;
		componentOperation = true;
		HandlerRegistration result = super.addGestureStartHandler(handler);
		componentOperation = contextFlag;
		return result;
	}

	/**
	 * Keyboard listeners and the key handlers below are registered with the flag on, so key event
	 * bits are sunk on the button element that feeds onBrowserEvent.
	 */
	@Override
	public void addKeyboardListener(KeyboardListener listener) {
		boolean contextFlag = componentOperation;
		componentOperation = true;
		super.addKeyboardListener(listener);
		componentOperation = contextFlag;
	}

	@Override
	public HandlerRegistration addKeyDownHandler(KeyDownHandler handler) {
		boolean contextFlag = componentOperation;
		componentOperation = true;
		HandlerRegistration result = super.addKeyDownHandler(handler);
		componentOperation = contextFlag;
		return result;
	}

	@Override
	public HandlerRegistration addKeyPressHandler(KeyPressHandler handler) {
		boolean contextFlag = componentOperation;
		componentOperation = true;
		HandlerRegistration result = super.addKeyPressHandler(handler);
		componentOperation = contextFlag;
		return result;
	}

	@Override
	public HandlerRegistration addKeyUpHandler(KeyUpHandler handler) {
		boolean contextFlag = componentOperation;
		componentOperation = true;
		HandlerRegistration result = super.addKeyUpHandler(handler);
		componentOperation = contextFlag;
		return result;
	}

	@Override
	public HandlerRegistration addMouseDownHandler(MouseDownHandler handler) {
		boolean contextFlag = componentOperation;
		componentOperation = true;
		HandlerRegistration result = super.addMouseDownHandler(handler);
		componentOperation = contextFlag;
		return result;
	}

	@Override
	public void addMouseListener(MouseListener listener) {
		boolean contextFlag = componentOperation;
		componentOperation = true;
		super.addMouseListener(listener);
		componentOperation = contextFlag;
	}

	@Override
	public HandlerRegistration addMouseMoveHandler(MouseMoveHandler handler) {
		boolean contextFlag = componentOperation;
		componentOperation = true;
		HandlerRegistration result = super.addMouseMoveHandler(handler);
		componentOperation = contextFlag;
		return result;
	}

	@Override
	public HandlerRegistration addMouseOutHandler(MouseOutHandler handler) {
		boolean contextFlag = componentOperation;
		componentOperation = true;
		HandlerRegistration result = super.addMouseOutHandler(handler);
		componentOperation = contextFlag;
		return result;
	}

	@Override
	public HandlerRegistration addMouseOverHandler(MouseOverHandler handler) {
		boolean contextFlag = componentOperation;
		componentOperation = true;
		HandlerRegistration result = super.addMouseOverHandler(handler);
		componentOperation = contextFlag;
		return result;
	}

	@Override
	public HandlerRegistration addMouseUpHandler(MouseUpHandler handler) {
		boolean contextFlag = componentOperation;
		componentOperation = true;
		HandlerRegistration result = super.addMouseUpHandler(handler);
		componentOperation = contextFlag;
		return result;
	}

	@Override
	public HandlerRegistration addMouseWheelHandler(MouseWheelHandler handler) {
		boolean contextFlag = componentOperation;
		componentOperation = true;
		HandlerRegistration result = super.addMouseWheelHandler(handler);
		componentOperation = contextFlag;
		return result;
	}

	@Override
	public void addMouseWheelListener(MouseWheelListener listener) {
		boolean contextFlag = componentOperation;
		componentOperation = true;
		super.addMouseWheelListener(listener);
		componentOperation = contextFlag;
	}

	/**
	 * Touch handlers, like the mouse ones above, are registered against the button element, which
	 * the constructor connected to this widget's onBrowserEvent.
	 */
	@Override
	public HandlerRegistration addTouchCancelHandler(TouchCancelHandler handler) {
		boolean contextFlag = componentOperation;
		componentOperation = true;
		HandlerRegistration result = super.addTouchCancelHandler(handler);
		componentOperation = contextFlag;
		return result;
	}

	@Override
	public HandlerRegistration addTouchEndHandler(TouchEndHandler handler) {
		boolean contextFlag = componentOperation;
		componentOperation = true;
		HandlerRegistration result = super.addTouchEndHandler(handler);
		componentOperation = contextFlag;
		return result;
	}

	@Override
	public HandlerRegistration addTouchMoveHandler(TouchMoveHandler handler) {
		boolean contextFlag = componentOperation;
		componentOperation = true;
		HandlerRegistration result = super.addTouchMoveHandler(handler);
		componentOperation = contextFlag;
		return result;
	}

	@Override
	public HandlerRegistration addTouchStartHandler(TouchStartHandler handler) {
		boolean contextFlag = componentOperation;
		componentOperation = true;
		HandlerRegistration result = super.addTouchStartHandler(handler);
		componentOperation = contextFlag;
		return result;
	}

	/**
	 * One of the few overrides that clears the flag: the enabled state is read with getElement()
	 * resolving to the component root.
	 */
	@Override
	public boolean isEnabled() {
		boolean contextFlag = componentOperation;
		componentOperation = false;
		boolean result = super.isEnabled();
		componentOperation = contextFlag;
		return result;
	}

	@Override
	public void removeClickListener(ClickListener listener) {
		boolean contextFlag = componentOperation;
		componentOperation = true;
		super.removeClickListener(listener);
		componentOperation = contextFlag;
	}

	@Override
	public void removeFocusListener(FocusListener listener) {
		boolean contextFlag = componentOperation;
		componentOperation = true;
		super.removeFocusListener(listener);
		componentOperation = contextFlag;
	}

	@Override
	public void removeKeyboardListener(KeyboardListener listener) {
		boolean contextFlag = componentOperation;
		componentOperation = true;
		super.removeKeyboardListener(listener);
		componentOperation = contextFlag;
	}

	@Override
	public void removeMouseListener(MouseListener listener) {
		boolean contextFlag = componentOperation;
		componentOperation = true;
		super.removeMouseListener(listener);
		componentOperation = contextFlag;
	}

	@Override
	public void removeMouseWheelListener(MouseWheelListener listener) {
		boolean contextFlag = componentOperation;
		componentOperation = true;
		super.removeMouseWheelListener(listener);
		componentOperation = contextFlag;
	}

	@Override
	public HandlerRegistration addAttachHandler(AttachEvent.Handler handler) {
		boolean contextFlag = componentOperation;
		componentOperation = true;
		HandlerRegistration result = super.addAttachHandler(handler);
		componentOperation = contextFlag;
		return result;
	}

	@Override
	public Widget asWidget() {
		boolean contextFlag = componentOperation;
		componentOperation = true;
		Widget result = super.asWidget();
		componentOperation = contextFlag;
		return result;
	}

	/**
	 * Events fired from code are handled with the flag on, the same context onBrowserEvent gives
	 * to browser events.
	 */
	@Override
	public void fireEvent(GwtEvent<?> event) {
		boolean contextFlag = componentOperation;
		componentOperation = true;
		super.fireEvent(event);
		componentOperation = contextFlag;
	}

	@Override
	public Object getLayoutData() {
		boolean contextFlag = componentOperation;
		componentOperation = true;
		Object result = super.getLayoutData();
		componentOperation = contextFlag;
		return result;
	}

	/**
	 * Reports the current logical parent, which is the private SimplePanel until the button is
	 * added to another panel.
	 */
	@Override
	public Widget getParent() {
		boolean contextFlag = componentOperation;
		componentOperation = true;
		Widget result = super.getParent();
		componentOperation = contextFlag;
		return result;
	}

	/**
	 * Read with the flag off; since the private panel attached itself in the constructor, this is
	 * true right after construction, before the button is on any page.
	 */
	@Override
	public boolean isAttached() {
		boolean contextFlag = componentOperation;
		componentOperation = false;
		boolean result = super.isAttached();
		componentOperation = contextFlag;
		return result;
	}

	/**
	 * When another panel adds this widget it first calls removeFromParent; with the private panel
	 * as parent only the link is cut, and the new panel then inserts the root returned with the
	 * flag off, carrying the button element along.
	 */
	@Override
	public void removeFromParent() {
		boolean contextFlag = componentOperation;
		componentOperation = false;
		super.removeFromParent();
		componentOperation = contextFlag;
	}

	@Override
	public void setLayoutData(Object layoutData) {
		boolean contextFlag = componentOperation;
		componentOperation = true;
		super.setLayoutData(layoutData);
		componentOperation = contextFlag;
	}

	/**
	 * Widget's handler registration calls this too, so every event type requested on this widget
	 * is sunk on the button element.
	 */
	@Override
	public void sinkEvents(int eventBitsToAdd) {
		boolean contextFlag = componentOperation;
		componentOperation = true;
		super.sinkEvents(eventBitsToAdd);
		componentOperation = contextFlag;
	}

	/**
	 * Dependent style names are derived from the button element's primary style and added to that
	 * element, e.g. suffix "up" on primary "p" gives "p-up".
	 */
	@Override
	public void addStyleDependentName(String styleSuffix) {
		boolean contextFlag = componentOperation;
		componentOperation = true;
		super.addStyleDependentName(styleSuffix);
		componentOperation = contextFlag;
	}

	@Override
	public void addStyleName(String style) {
		boolean contextFlag = componentOperation;
		componentOperation = true;
		super.addStyleName(style);
		componentOperation = contextFlag;
	}

	/**
	 * Position and offset size below measure the button element, not the component root, so any
	 * space the root adds around the button is excluded.
	 */
	@Override
	public int getAbsoluteLeft() {
		boolean contextFlag = componentOperation;
		componentOperation = true;
		int result = super.getAbsoluteLeft();
		componentOperation = contextFlag;
		return result;
	}

	@Override
	public int getAbsoluteTop() {
		boolean contextFlag = componentOperation;
		componentOperation = true;
		int result = super.getAbsoluteTop();
		componentOperation = contextFlag;
		return result;
	}

	@Override
	public int getOffsetHeight() {
		boolean contextFlag = componentOperation;
		componentOperation = true;
		int result = super.getOffsetHeight();
		componentOperation = contextFlag;
		return result;
	}

	@Override
	public int getOffsetWidth() {
		boolean contextFlag = componentOperation;
		componentOperation = true;
		int result = super.getOffsetWidth();
		componentOperation = contextFlag;
		return result;
	}

	@Override
	public String getStyleName() {
		boolean contextFlag = componentOperation;
		componentOperation = true;
		String result = super.getStyleName();
		componentOperation = contextFlag;
		return result;
	}

	@Override
	public String getStylePrimaryName() {
		boolean contextFlag = componentOperation;
		componentOperation = true;
		String result = super.getStylePrimaryName();
		componentOperation = contextFlag;
		return result;
	}

	/**
	 * Title reads and writes the button element's title attribute.
	 */
	@Override
	public String getTitle() {
		boolean contextFlag = componentOperation;
		componentOperation = true;
		String result = super.getTitle();
		componentOperation = contextFlag;
		return result;
	}

	/**
	 * Visibility is read and set on the component root, so hiding this button hides the whole
	 * component and not just the button element.
	 */
	@Override
	public boolean isVisible() {
		boolean contextFlag = componentOperation;
		componentOperation = false;
		boolean result = super.isVisible();
		componentOperation = contextFlag;
		return result;
	}

	@Override
	public void removeStyleDependentName(String styleSuffix) {
		boolean contextFlag = componentOperation;
		componentOperation = true;
		super.removeStyleDependentName(styleSuffix);
		componentOperation = contextFlag;
	}

	@Override
	public void removeStyleName(String style) {
		boolean contextFlag = componentOperation;
		componentOperation = true;
		super.removeStyleName(style);
		componentOperation = contextFlag;
	}

	/**
	 * Sizes are applied to the button element; the component root is not sized directly.
	 */
	@Override
	public void setHeight(String height) {
		boolean contextFlag = componentOperation;
		componentOperation = true;
		super.setHeight(height);
		componentOperation = contextFlag;
	}

	@Override
	public void setPixelSize(int width, int height) {
		boolean contextFlag = componentOperation;
		componentOperation = true;
		super.setPixelSize(width, height);
		componentOperation = contextFlag;
	}

	@Override
	public void setSize(String width, String height) {
		boolean contextFlag = componentOperation;
		componentOperation = true;
		super.setSize(width, height);
		componentOperation = contextFlag;
	}

	@Override
	public void setStyleDependentName(String styleSuffix, boolean add) {
		boolean contextFlag = componentOperation;
		componentOperation = true;
		super.setStyleDependentName(styleSuffix, add);
		componentOperation = contextFlag;
	}

	@Override
	public void setStyleName(String style, boolean add) {
		boolean contextFlag = componentOperation;
		componentOperation = true;
		super.setStyleName(style, add);
		componentOperation = contextFlag;
	}

	@Override
	public void setStyleName(String style) {
		boolean contextFlag = componentOperation;
		componentOperation = true;
		super.setStyleName(style);
		componentOperation = contextFlag;
	}

	@Override
	public void setStylePrimaryName(String style) {
		boolean contextFlag = componentOperation;
		componentOperation = true;
		super.setStylePrimaryName(style);
		componentOperation = contextFlag;
	}

	@Override
	public void setTitle(String title) {
		boolean contextFlag = componentOperation;
		componentOperation = true;
		super.setTitle(title);
		componentOperation = contextFlag;
	}

	@Override
	public void setVisible(boolean visible) {
		boolean contextFlag = componentOperation;
		componentOperation = false;
		super.setVisible(visible);
		componentOperation = contextFlag;
	}

	@Override
	public void setWidth(String width) {
		boolean contextFlag = componentOperation;
		componentOperation = true;
		super.setWidth(width);
		componentOperation = contextFlag;
	}

	/**
	 * Bitless events, named by type string, are sunk on the button element like the bitmask ones.
	 */
	@Override
	public void sinkBitlessEvent(String eventTypeName) {
		boolean contextFlag = componentOperation;
		componentOperation = true;
		super.sinkBitlessEvent(eventTypeName);
		componentOperation = contextFlag;
	}

	/**
	 * UIObject.toString renders getElement(), so this shows the button element's markup rather
	 * than the whole component.
	 */
	@Override
	public String toString() {
		boolean contextFlag = componentOperation;
		componentOperation = true;
		String result = super.toString();
		componentOperation = contextFlag;
		return result;
	}

	/**
	 * Unsinking targets the same button element the bits were sunk on; with the flag off it would
	 * act on the component root instead.
	 */
	@Override
	public void unsinkEvents(int eventBitsToRemove) {
		boolean contextFlag = componentOperation;
		componentOperation = true;
		super.unsinkEvents(eventBitsToRemove);
		componentOperation = contextFlag;
	}
}
