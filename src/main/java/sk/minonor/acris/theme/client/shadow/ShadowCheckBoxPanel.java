/*
 * Wraps a checkbox inside a shadow-styled component, so two DOM elements serve one widget: the
 * component's root, which holds the checkbox and its label, and the inner checkbox element. The
 * constructor builds a ShadowCheckBoxComponent and gives its checkbox element and resources to
 * ImageCheckBox with the "SHADOW-" prefix. It then moves the checkbox and the label into the
 * component's structure. getElement() picks one of the two elements from the shared
 * componentOperation flag. Each override saves the flag, sets it, calls the inherited method and
 * puts the saved value back. Most overrides set it true, so state, events, styling and sizing act
 * on the checkbox element; isAttached, removeFromParent, isVisible and setVisible set it false and
 * act on the root.
 */
package sk.minonor.acris.theme.client.shadow;

import com.google.gwt.dom.client.LabelElement;
import com.google.gwt.editor.client.LeafValueEditor;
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
import com.google.gwt.event.logical.shared.ValueChangeHandler;
import com.google.gwt.event.shared.GwtEvent;
import com.google.gwt.event.shared.HandlerRegistration;
import com.google.gwt.i18n.client.HasDirection;
import com.google.gwt.i18n.shared.DirectionEstimator;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.user.client.Element;
import com.google.gwt.user.client.Event;
import com.google.gwt.user.client.ui.CheckBoxHelper;
import com.google.gwt.user.client.ui.ClickListener;
import com.google.gwt.user.client.ui.FocusListener;
import com.google.gwt.user.client.ui.KeyboardListener;
import com.google.gwt.user.client.ui.MouseListener;
import com.google.gwt.user.client.ui.MouseWheelListener;
import com.google.gwt.user.client.ui.Widget;

import sk.minonor.acris.widget.client.form.ImageCheckBox;

/**
 * ShadowCheckBox widget
 */
 public class ShadowCheckBoxPanel extends ImageCheckBox {

	/**
	 * Chooses what getElement() returns: true gives the checkbox element, false gives the
	 * component root. Overrides change it only for the span of their super call. It starts false,
	 * so a caller outside any override gets the root.
	 */
	private boolean componentOperation = false;

	/**
	 * Java assigns this only after the superclass constructor has returned, so it is null while
	 * that constructor runs. Both getElement methods test for null to cover that window.
	 */
	private ShadowCheckBoxComponent component;

	/**
	 * Delegates to the private constructor because Java allows no local variable before the super
	 * call, and the same component instance must reach both super(...) and the field.
	 */
	public ShadowCheckBoxPanel() {
		this(new ShadowCheckBoxComponent());
	}

	private ShadowCheckBoxPanel(ShadowCheckBoxComponent component) {
		// The component's checkbox element becomes the element ImageCheckBox is built on, together
		// with the component's resources and the "SHADOW-" style prefix.
		super((Element) component.checkBox, component.resources, "SHADOW-");
		this.component = component;

		// Puts the checkbox element under the component's parentElement, so it sits inside the
		// component's own DOM tree rather than on its own.
		component.parentElement.appendChild(component.checkBox);
		// Needs the component root to already have a first child. The label element found through
		// CheckBoxHelper is appended there, after the field is set, so the label ends up inside
		// the component next to the checkbox's container.
		component.getElement().getChild(0).appendChild(getLabelElement());
	}

	/**
	 * {@inheritDoc}
	 */
	protected Element getElement(String styleElementName) {
		// Style elements are looked up by name in the component. While the superclass constructor
		// runs the field is still null, so such lookups get null.
		if (component != null) {
			return component.getElement(styleElementName); 
		}
		return null;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Element getElement() {
		// Three cases. While the superclass constructor runs, the field is null and the inherited
		// element is returned. Inside an override that set the flag, the checkbox element is
		// returned. Otherwise the component root is returned.
		if (component == null) {
			return super.getElement();
		}
		// For example, setTitle sets the flag, so any lookup the inherited setTitle makes through
		// getElement() lands on the checkbox element. A direct getElement() call from outside,
		// with the flag false, gets the root.
		if (componentOperation) {
			return (Element) component.checkBox;
		}
		return component.getElement();
	}

	protected LabelElement getLabelElement() {
		// The widget itself is passed to the helper; the constructor calls this only after the
		// component field has been assigned.
		return CheckBoxHelper.getLabelElement(this);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setStyleClassName(String style) {
		// The value found is saved instead of the flag simply being cleared afterwards. If this
		// runs inside another override that also set the flag, the flag is therefore still true
		// when control returns to that outer call.
		boolean operation = componentOperation;
		componentOperation = true;
		// With the flag set, the inherited styling lands on the checkbox element, not on the
		// component root.
		super.setStyleClassName(style);
		componentOperation = operation;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setEnabled(boolean enabled) {
		boolean operation = componentOperation;
		componentOperation = true;
		// isEnabled reads under the same setting, so the enabled state written here is read back
		// from the same element.
		super.setEnabled(enabled);
		componentOperation = operation;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setValue(Boolean value, boolean fireEvents) {
		boolean operation = componentOperation;
		componentOperation = true;
		// Anything run synchronously inside the super call, value change handlers included, sees
		// getElement() return the checkbox element until the call returns.
		super.setValue(value, fireEvents);
		componentOperation = operation;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public HandlerRegistration addValueChangeHandler(ValueChangeHandler<Boolean> handler) {
		boolean operation = componentOperation;
		componentOperation = true;
		// Only registration runs with the flag set. A later removeHandler() on the returned
		// registration runs with whatever value the flag has at that moment.
		HandlerRegistration result = super.addValueChangeHandler(handler);
		componentOperation = operation;
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public LeafValueEditor<Boolean> asEditor() {
		boolean operation = componentOperation;
		componentOperation = true;
		// The editor is created with the checkbox current, but later calls on the returned editor
		// run under whatever value the flag then has.
		LeafValueEditor<Boolean> result = super.asEditor();
		componentOperation = operation;
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public DirectionEstimator getDirectionEstimator() {
		boolean operation = componentOperation;
		componentOperation = true;
		DirectionEstimator result = super.getDirectionEstimator();
		componentOperation = operation;
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getFormValue() {
		boolean operation = componentOperation;
		componentOperation = true;
		// Reads the form value from the checkbox element, the same element setFormValue writes to.
		String result = super.getFormValue();
		componentOperation = operation;
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getHTML() {
		boolean operation = componentOperation;
		componentOperation = true;
		String result = super.getHTML();
		componentOperation = operation;
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getName() {
		boolean operation = componentOperation;
		componentOperation = true;
		String result = super.getName();
		componentOperation = operation;
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int getTabIndex() {
		boolean operation = componentOperation;
		componentOperation = true;
		int result = super.getTabIndex();
		componentOperation = operation;
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getText() {
		boolean operation = componentOperation;
		componentOperation = true;
		String result = super.getText();
		componentOperation = operation;
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public HasDirection.Direction getTextDirection() {
		boolean operation = componentOperation;
		componentOperation = true;
		HasDirection.Direction result = super.getTextDirection();
		componentOperation = operation;
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Boolean getValue() {
		boolean operation = componentOperation;
		componentOperation = true;
		// Reads under the same setting as setValue and setChecked, so a state written by either of
		// them is read back from the same element.
		Boolean result = super.getValue();
		componentOperation = operation;
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean getWordWrap() {
		boolean operation = componentOperation;
		componentOperation = true;
		boolean result = super.getWordWrap();
		componentOperation = operation;
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isChecked() {
		boolean operation = componentOperation;
		componentOperation = true;
		boolean result = super.isChecked();
		componentOperation = operation;
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isEnabled() {
		boolean operation = componentOperation;
		componentOperation = true;
		boolean result = super.isEnabled();
		componentOperation = operation;
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setAccessKey(char key) {
		boolean operation = componentOperation;
		componentOperation = true;
		super.setAccessKey(key);
		componentOperation = operation;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setChecked(boolean checked) {
		boolean operation = componentOperation;
		componentOperation = true;
		super.setChecked(checked);
		componentOperation = operation;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setDirectionEstimator(boolean enabled) {
		boolean operation = componentOperation;
		componentOperation = true;
		super.setDirectionEstimator(enabled);
		componentOperation = operation;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setDirectionEstimator(DirectionEstimator directionEstimator) {
		boolean operation = componentOperation;
		componentOperation = true;
		super.setDirectionEstimator(directionEstimator);
		componentOperation = operation;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setFocus(boolean focused) {
		boolean operation = componentOperation;
		componentOperation = true;
		// Focus is requested on the checkbox element, not on the wrapper.
		super.setFocus(focused);
		componentOperation = operation;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setFormValue(String value) {
		boolean operation = componentOperation;
		componentOperation = true;
		super.setFormValue(value);
		componentOperation = operation;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setHTML(SafeHtml html, HasDirection.Direction dir) {
		boolean operation = componentOperation;
		componentOperation = true;
		// Content goes through the inherited code with the checkbox current. The label element it
		// fills already sits in the component's first child, placed there by the constructor.
		super.setHTML(html, dir);
		componentOperation = operation;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setHTML(String html) {
		boolean operation = componentOperation;
		componentOperation = true;
		super.setHTML(html);
		componentOperation = operation;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setName(String name) {
		boolean operation = componentOperation;
		componentOperation = true;
		super.setName(name);
		componentOperation = operation;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setTabIndex(int index) {
		boolean operation = componentOperation;
		componentOperation = true;
		// Tab index is written on the checkbox element, and getTabIndex reads it from the same
		// element.
		super.setTabIndex(index);
		componentOperation = operation;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setText(String text) {
		boolean operation = componentOperation;
		componentOperation = true;
		super.setText(text);
		componentOperation = operation;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setText(String text, HasDirection.Direction dir) {
		boolean operation = componentOperation;
		componentOperation = true;
		super.setText(text, dir);
		componentOperation = operation;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setValue(Boolean value) {
		boolean operation = componentOperation;
		componentOperation = true;
		super.setValue(value);
		componentOperation = operation;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setWordWrap(boolean wrap) {
		boolean operation = componentOperation;
		componentOperation = true;
		super.setWordWrap(wrap);
		componentOperation = operation;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void sinkEvents(int eventBitsToAdd) {
		boolean operation = componentOperation;
		componentOperation = true;
		// Event bits are sunk on the checkbox element. unsinkEvents and sinkBitlessEvent use the
		// same element, so bits added here are removed from the same place.
		super.sinkEvents(eventBitsToAdd);
		componentOperation = operation;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setHTML(SafeHtml html) {
		boolean operation = componentOperation;
		componentOperation = true;
		super.setHTML(html);
		componentOperation = operation;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public HandlerRegistration addBlurHandler(BlurHandler handler) {
		boolean operation = componentOperation;
		componentOperation = true;
		HandlerRegistration result = super.addBlurHandler(handler);
		componentOperation = operation;
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public HandlerRegistration addClickHandler(ClickHandler handler) {
		boolean operation = componentOperation;
		componentOperation = true;
		// In GWT's Widget, DOM handler registration calls sinkEvents, which is itself an override.
		// That inner call saves true, sets true and restores true, so the outer restore still
		// returns the flag to the value it had before addClickHandler.
		HandlerRegistration result = super.addClickHandler(handler);
		componentOperation = operation;
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void addClickListener(ClickListener listener) {
		boolean operation = componentOperation;
		componentOperation = true;
		super.addClickListener(listener);
		componentOperation = operation;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public HandlerRegistration addDoubleClickHandler(DoubleClickHandler handler) {
		boolean operation = componentOperation;
		componentOperation = true;
		HandlerRegistration result = super.addDoubleClickHandler(handler);
		componentOperation = operation;
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public HandlerRegistration addFocusHandler(FocusHandler handler) {
		boolean operation = componentOperation;
		componentOperation = true;
		HandlerRegistration result = super.addFocusHandler(handler);
		componentOperation = operation;
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void addFocusListener(FocusListener listener) {
		boolean operation = componentOperation;
		componentOperation = true;
		super.addFocusListener(listener);
		componentOperation = operation;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public HandlerRegistration addGestureChangeHandler(GestureChangeHandler handler) {
		boolean operation = componentOperation;
		componentOperation = true;
		HandlerRegistration result = super.addGestureChangeHandler(handler);
		componentOperation = operation;
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public HandlerRegistration addGestureEndHandler(GestureEndHandler handler) {
		boolean operation = componentOperation;
		componentOperation = true;
		HandlerRegistration result = super.addGestureEndHandler(handler);
		componentOperation = operation;
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public HandlerRegistration addGestureStartHandler(GestureStartHandler handler) {
		boolean operation = componentOperation;
		componentOperation = true;
		HandlerRegistration result = super.addGestureStartHandler(handler);
		componentOperation = operation;
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void addKeyboardListener(KeyboardListener listener) {
		boolean operation = componentOperation;
		componentOperation = true;
		super.addKeyboardListener(listener);
		componentOperation = operation;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public HandlerRegistration addKeyDownHandler(KeyDownHandler handler) {
		boolean operation = componentOperation;
		componentOperation = true;
		HandlerRegistration result = super.addKeyDownHandler(handler);
		componentOperation = operation;
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public HandlerRegistration addKeyPressHandler(KeyPressHandler handler) {
		boolean operation = componentOperation;
		componentOperation = true;
		HandlerRegistration result = super.addKeyPressHandler(handler);
		componentOperation = operation;
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public HandlerRegistration addKeyUpHandler(KeyUpHandler handler) {
		boolean operation = componentOperation;
		componentOperation = true;
		HandlerRegistration result = super.addKeyUpHandler(handler);
		componentOperation = operation;
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public HandlerRegistration addMouseDownHandler(MouseDownHandler handler) {
		boolean operation = componentOperation;
		componentOperation = true;
		HandlerRegistration result = super.addMouseDownHandler(handler);
		componentOperation = operation;
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void addMouseListener(MouseListener listener) {
		boolean operation = componentOperation;
		componentOperation = true;
		super.addMouseListener(listener);
		componentOperation = operation;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public HandlerRegistration addMouseMoveHandler(MouseMoveHandler handler) {
		boolean operation = componentOperation;
		componentOperation = true;
		HandlerRegistration result = super.addMouseMoveHandler(handler);
		componentOperation = operation;
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public HandlerRegistration addMouseOutHandler(MouseOutHandler handler) {
		boolean operation = componentOperation;
		componentOperation = true;
		HandlerRegistration result = super.addMouseOutHandler(handler);
		componentOperation = operation;
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public HandlerRegistration addMouseOverHandler(MouseOverHandler handler) {
		boolean operation = componentOperation;
		componentOperation = true;
		HandlerRegistration result = super.addMouseOverHandler(handler);
		componentOperation = operation;
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public HandlerRegistration addMouseUpHandler(MouseUpHandler handler) {
		boolean operation = componentOperation;
		componentOperation = true;
		HandlerRegistration result = super.addMouseUpHandler(handler);
		componentOperation = operation;
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public HandlerRegistration addMouseWheelHandler(MouseWheelHandler handler) {
		boolean operation = componentOperation;
		componentOperation = true;
		HandlerRegistration result = super.addMouseWheelHandler(handler);
		componentOperation = operation;
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void addMouseWheelListener(MouseWheelListener listener) {
		boolean operation = componentOperation;
		componentOperation = true;
		super.addMouseWheelListener(listener);
		componentOperation = operation;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public HandlerRegistration addTouchCancelHandler(TouchCancelHandler handler) {
		boolean operation = componentOperation;
		componentOperation = true;
		HandlerRegistration result = super.addTouchCancelHandler(handler);
		componentOperation = operation;
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public HandlerRegistration addTouchEndHandler(TouchEndHandler handler) {
		boolean operation = componentOperation;
		componentOperation = true;
		HandlerRegistration result = super.addTouchEndHandler(handler);
		componentOperation = operation;
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public HandlerRegistration addTouchMoveHandler(TouchMoveHandler handler) {
		boolean operation = componentOperation;
		componentOperation = true;
		HandlerRegistration result = super.addTouchMoveHandler(handler);
		componentOperation = operation;
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public HandlerRegistration addTouchStartHandler(TouchStartHandler handler) {
		boolean operation = componentOperation;
		componentOperation = true;
		HandlerRegistration result = super.addTouchStartHandler(handler);
		componentOperation = operation;
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void removeClickListener(ClickListener listener) {
		boolean operation = componentOperation;
		componentOperation = true;
		// Runs under the same flag value as addClickListener, so removal works against the same
		// element the listener was added for.
		super.removeClickListener(listener);
		componentOperation = operation;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void removeFocusListener(FocusListener listener) {
		boolean operation = componentOperation;
		componentOperation = true;
		super.removeFocusListener(listener);
		componentOperation = operation;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void removeKeyboardListener(KeyboardListener listener) {
		boolean operation = componentOperation;
		componentOperation = true;
		super.removeKeyboardListener(listener);
		componentOperation = operation;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void removeMouseListener(MouseListener listener) {
		boolean operation = componentOperation;
		componentOperation = true;
		super.removeMouseListener(listener);
		componentOperation = operation;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void removeMouseWheelListener(MouseWheelListener listener) {
		boolean operation = componentOperation;
		componentOperation = true;
		super.removeMouseWheelListener(listener);
		componentOperation = operation;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public HandlerRegistration addAttachHandler(AttachEvent.Handler handler) {
		boolean operation = componentOperation;
		componentOperation = true;
		// Only registration runs with the flag set. The attach handlers are later called with
		// whatever value the flag has when the attach or detach event fires.
		HandlerRegistration result = super.addAttachHandler(handler);
		componentOperation = operation;
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Widget asWidget() {
		boolean operation = componentOperation;
		componentOperation = true;
		Widget result = super.asWidget();
		componentOperation = operation;
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void fireEvent(GwtEvent<?> event) {
		boolean operation = componentOperation;
		componentOperation = true;
		// Handlers fired synchronously from here, including those fired by setValue with
		// fireEvents true, see getElement() return the checkbox element for the length of the
		// call.
		super.fireEvent(event);
		componentOperation = operation;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Object getLayoutData() {
		boolean operation = componentOperation;
		componentOperation = true;
		Object result = super.getLayoutData();
		componentOperation = operation;
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Widget getParent() {
		boolean operation = componentOperation;
		componentOperation = true;
		Widget result = super.getParent();
		componentOperation = operation;
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isAttached() {
		boolean operation = componentOperation;
		// Forced to false rather than true, so attach state is judged on the root, the element
		// outside callers get from getElement(). Called from inside a true override, it still
		// switches to false and then restores true.
		componentOperation = false;
		boolean result = super.isAttached();
		componentOperation = operation;
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onBrowserEvent(Event event) {
		boolean operation = componentOperation;
		componentOperation = true;
		// Browser events are dispatched with the checkbox element current. The finally block puts
		// the flag back even when a handler throws, so later getElement() calls still return the
		// root.
		try {
			super.onBrowserEvent(event);
		} finally {
			componentOperation = operation;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void removeFromParent() {
		boolean operation = componentOperation;
		// Forced to false so the inherited removal finds the root, the element outside callers
		// inserted. With true it would find the checkbox element inside the component instead.
		componentOperation = false;
		super.removeFromParent();
		componentOperation = operation;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setLayoutData(Object layoutData) {
		boolean operation = componentOperation;
		componentOperation = true;
		super.setLayoutData(layoutData);
		componentOperation = operation;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void addStyleDependentName(String styleSuffix) {
		boolean operation = componentOperation;
		componentOperation = true;
		// In GWT's UIObject this builds primary name plus "-" plus suffix through
		// getStylePrimaryName and setStyleName, both overrides that leave the flag true. For
		// example, primary name "box" on the checkbox element and suffix "on" add the class
		// "box-on" there.
		super.addStyleDependentName(styleSuffix);
		componentOperation = operation;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void addStyleName(String style) {
		boolean operation = componentOperation;
		componentOperation = true;
		// Classes added here go on the checkbox element; the component root's class list is not
		// touched.
		super.addStyleName(style);
		componentOperation = operation;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int getAbsoluteLeft() {
		boolean operation = componentOperation;
		componentOperation = true;
		// Position and size are measured on the checkbox element, not the wrapper. For example, a
		// 20-pixel checkbox inside a 120-pixel wrapper gives getOffsetWidth() of 20.
		int result = super.getAbsoluteLeft();
		componentOperation = operation;
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int getAbsoluteTop() {
		boolean operation = componentOperation;
		componentOperation = true;
		int result = super.getAbsoluteTop();
		componentOperation = operation;
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int getOffsetHeight() {
		boolean operation = componentOperation;
		componentOperation = true;
		int result = super.getOffsetHeight();
		componentOperation = operation;
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int getOffsetWidth() {
		boolean operation = componentOperation;
		componentOperation = true;
		int result = super.getOffsetWidth();
		componentOperation = operation;
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getStyleName() {
		boolean operation = componentOperation;
		componentOperation = true;
		// Reads the class attribute of the checkbox element, so classes on the root are not
		// included.
		String result = super.getStyleName();
		componentOperation = operation;
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getStylePrimaryName() {
		boolean operation = componentOperation;
		componentOperation = true;
		String result = super.getStylePrimaryName();
		componentOperation = operation;
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getTitle() {
		boolean operation = componentOperation;
		componentOperation = true;
		String result = super.getTitle();
		componentOperation = operation;
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isVisible() {
		boolean operation = componentOperation;
		// Runs with the flag set to false, so it reports on the root that setVisible works on.
		componentOperation = false;
		boolean result = super.isVisible();
		componentOperation = operation;
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void removeStyleDependentName(String styleSuffix) {
		boolean operation = componentOperation;
		componentOperation = true;
		super.removeStyleDependentName(styleSuffix);
		componentOperation = operation;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void removeStyleName(String style) {
		boolean operation = componentOperation;
		componentOperation = true;
		super.removeStyleName(style);
		componentOperation = operation;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setHeight(String height) {
		boolean operation = componentOperation;
		componentOperation = true;
		// Height, width and pixel size go to the checkbox element, while setVisible acts on the
		// root, so the root is not resized by these calls.
		super.setHeight(height);
		componentOperation = operation;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setPixelSize(int width, int height) {
		boolean operation = componentOperation;
		componentOperation = true;
		// In GWT's UIObject a negative value skips that dimension. For example, setPixelSize(16,
		// -1) sets only the width, "16px", on the checkbox element.
		super.setPixelSize(width, height);
		componentOperation = operation;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setSize(String width, String height) {
		boolean operation = componentOperation;
		componentOperation = true;
		super.setSize(width, height);
		componentOperation = operation;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setStyleDependentName(String styleSuffix, boolean add) {
		boolean operation = componentOperation;
		componentOperation = true;
		super.setStyleDependentName(styleSuffix, add);
		componentOperation = operation;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setStyleName(String style, boolean add) {
		boolean operation = componentOperation;
		componentOperation = true;
		super.setStyleName(style, add);
		componentOperation = operation;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setStyleName(String style) {
		boolean operation = componentOperation;
		componentOperation = true;
		// Replaces the whole class attribute of the checkbox element; the root's classes stay as
		// they are.
		super.setStyleName(style);
		componentOperation = operation;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setStylePrimaryName(String style) {
		boolean operation = componentOperation;
		componentOperation = true;
		// In GWT's UIObject, changing the primary name on the checkbox element also renames its
		// dependent names, and later addStyleDependentName calls build on the new name.
		super.setStylePrimaryName(style);
		componentOperation = operation;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setTitle(String title) {
		boolean operation = componentOperation;
		componentOperation = true;
		super.setTitle(title);
		componentOperation = operation;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setVisible(boolean visible) {
		boolean operation = componentOperation;
		// Forced to false so the whole component, wrapper included, is shown or hidden. isVisible
		// reads the same element.
		componentOperation = false;
		super.setVisible(visible);
		componentOperation = operation;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setWidth(String width) {
		boolean operation = componentOperation;
		componentOperation = true;
		super.setWidth(width);
		componentOperation = operation;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void sinkBitlessEvent(String eventTypeName) {
		boolean operation = componentOperation;
		componentOperation = true;
		// Bitless events are sunk on the checkbox element, the same element sinkEvents and
		// unsinkEvents use.
		super.sinkBitlessEvent(eventTypeName);
		componentOperation = operation;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString() {
		boolean operation = componentOperation;
		componentOperation = true;
		// The string is built with the checkbox element current, so markup outside that element,
		// such as the rest of the component root, is left out.
		String result = super.toString();
		componentOperation = operation;
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void unsinkEvents(int eventBitsToRemove) {
		boolean operation = componentOperation;
		componentOperation = true;
		// Clears event bits on the checkbox element, the same element sinkEvents adds them to.
		super.unsinkEvents(eventBitsToRemove);
		componentOperation = operation;
	}
}
