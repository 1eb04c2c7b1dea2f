/*
 * Presents a PasswordTextBox whose page DOM comes from a ShadowPasswordTextBoxComponent, switching
 * the widget's element between two nodes. getElement() returns the component's element by default
 * and the component's inner password box while the componentOperation flag is set. Nearly every
 * inherited operation is overridden to save the flag, set it, call the superclass and put the
 * saved value back, so value, key, focus, handler, style and size work reaches the inner box. The
 * visibility, attach-check and removal overrides clear the flag instead, so they act on the
 * component's element as a whole. The flag is shared instance state, and each override restores
 * the saved value rather than a constant, so wrapped calls can nest.
 */
package sk.minonor.acris.theme.client.shadow;

import com.google.gwt.editor.ui.client.adapters.ValueBoxEditor;
import com.google.gwt.event.dom.client.BlurHandler;
import com.google.gwt.event.dom.client.ChangeHandler;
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
import com.google.gwt.user.client.Element;
import com.google.gwt.user.client.Event;
import com.google.gwt.user.client.ui.ChangeListener;
import com.google.gwt.user.client.ui.ClickListener;
import com.google.gwt.user.client.ui.FocusListener;
import com.google.gwt.user.client.ui.KeyboardListener;
import com.google.gwt.user.client.ui.MouseListener;
import com.google.gwt.user.client.ui.MouseWheelListener;
import com.google.gwt.user.client.ui.PasswordTextBox;
import com.google.gwt.user.client.ui.TextBoxBase;
import com.google.gwt.user.client.ui.ValueBoxBase;
import com.google.gwt.user.client.ui.Widget;

import java.text.ParseException;

/**
 * Parent panels that place this widget get the component's element from getElement(), while the
 * inherited text box code, which reaches the DOM through getElement(), sees the inner password box
 * during each wrapped call.
 */
public class ShadowPasswordTextBoxPanel extends PasswordTextBox {

	/**
	 * Owns both DOM nodes this widget switches between. It is still null while the superclass
	 * constructor runs, because field assignment happens only after super(...) returns, which is
	 * why getElement() and getElement(String) test it for null.
	 */
	private ShadowPasswordTextBoxComponent component;
	// while true, getElement() hands out the inner password box element instead of the component's element
	private boolean componentOperation = false;
	
	/**
	 * Builds the component as an argument to the private constructor, because Java allows no
	 * statement before super(...), and the superclass needs the component's inner box before this
	 * object can store anything.
	 */
	public ShadowPasswordTextBoxPanel() {
		this(new ShadowPasswordTextBoxComponent());
	}

	/**
	 * Hands the inner box to the superclass as the widget element, then keeps the component so
	 * later getElement() calls can choose between its two nodes.
	 */
	private ShadowPasswordTextBoxPanel(ShadowPasswordTextBoxComponent component) {
		super(component.passwordTextBox.<Element>cast()); //fake element - used just for framework init - real element will be passed in getElement method
		this.component = component;
	}

	/**
	 * Looks up a named element through the component, and returns null only before the constructor
	 * has stored the component.
	 */
	protected Element getElement(String name) {
		if(component != null) {
			return component.getElement(name);
		}
		return null;
	}
	
	/**
	 * Chooses the node the inherited code sees. Before the component is stored, it falls back to
	 * the element given to the superclass constructor. Inside a wrapped call, it returns the inner
	 * box. Otherwise, it returns the component's element, so a panel that appends this widget's
	 * element inserts the whole component.
	 */
	@Override
	public Element getElement() {
		if(component == null) {
			return super.getElement();
		} else if(componentOperation) {
			return component.passwordTextBox.cast(); //inner password box element used by the delegated widget operations
		}
		return component.getElement();
	}

	/**
	 * Reads the limit through the superclass with the flag set, so it comes from the inner box.
	 * The flag is restored to its saved value rather than to false, so a call from inside another
	 * wrapped method leaves that outer method still seeing the inner box.
	 */
	@Override
	public int getMaxLength() {
		boolean tempComponentOperation = componentOperation;
		componentOperation = true;
		int returnValue = super.getMaxLength();
		componentOperation = tempComponentOperation;
		return returnValue;
	}

	@Override
	public int getVisibleLength() {
		boolean tempComponentOperation = componentOperation;
		componentOperation = true;
		int returnValue = super.getVisibleLength();
		componentOperation = tempComponentOperation;
		return returnValue;
	}

	@Override
	public void setMaxLength(int length) {
		boolean tempComponentOperation = componentOperation;
		componentOperation = true;
		super.setMaxLength(length);
		componentOperation = tempComponentOperation;
	}

	@Override
	public void setVisibleLength(int length) {
		boolean tempComponentOperation = componentOperation;
		componentOperation = true;
		super.setVisibleLength(length);
		componentOperation = tempComponentOperation;
	}

	/**
	 * Registers the listener with the flag set, so any event sinking the superclass does for it
	 * targets the inner box's node.
	 */
	@Override
	public void addChangeListener(ChangeListener listener) {
		boolean tempComponentOperation = componentOperation;
		componentOperation = true;
		super.addChangeListener(listener);
		componentOperation = tempComponentOperation;
	}

	/**
	 * The superclass reads the text through the overridden getText(). That nested call saves true,
	 * sets true and restores true, so the flag stays on for the rest of this read.
	 */
	@Override
	public String getValue() {
		boolean tempComponentOperation = componentOperation;
		componentOperation = true;
		String returnValue = super.getValue();
		componentOperation = tempComponentOperation;
		return returnValue;
	}

	@Override
	public void setTextAlignment(TextBoxBase.TextAlignConstant align) {
		boolean tempComponentOperation = componentOperation;
		componentOperation = true;
		super.setTextAlignment(align);
		componentOperation = tempComponentOperation;
	}

	@Override
	public HandlerRegistration addChangeHandler(ChangeHandler handler) {
		boolean tempComponentOperation = componentOperation;
		componentOperation = true;
		HandlerRegistration returnValue = super.addChangeHandler(handler);
		componentOperation = tempComponentOperation;
		return returnValue;
	}

	@Override
	public HandlerRegistration addValueChangeHandler(ValueChangeHandler<String> handler) {
		boolean tempComponentOperation = componentOperation;
		componentOperation = true;
		HandlerRegistration returnValue = super.addValueChangeHandler(handler);
		componentOperation = tempComponentOperation;
		return returnValue;
	}

	@Override
	public ValueBoxEditor<String> asEditor() {
		boolean tempComponentOperation = componentOperation;
		componentOperation = true;
		ValueBoxEditor<String> returnValue = super.asEditor();
		componentOperation = tempComponentOperation;
		return returnValue;
	}

	@Override
	public void cancelKey() {
		boolean tempComponentOperation = componentOperation;
		componentOperation = true;
		super.cancelKey();
		componentOperation = tempComponentOperation;
	}

	@Override
	public int getCursorPos() {
		boolean tempComponentOperation = componentOperation;
		componentOperation = true;
		int returnValue = super.getCursorPos();
		componentOperation = tempComponentOperation;
		return returnValue;
	}

	@Override
	public HasDirection.Direction getDirection() {
		boolean tempComponentOperation = componentOperation;
		componentOperation = true;
		HasDirection.Direction returnValue = super.getDirection();
		componentOperation = tempComponentOperation;
		return returnValue;
	}

	@Override
	public DirectionEstimator getDirectionEstimator() {
		boolean tempComponentOperation = componentOperation;
		componentOperation = true;
		DirectionEstimator returnValue = super.getDirectionEstimator();
		componentOperation = tempComponentOperation;
		return returnValue;
	}

	@Override
	public String getName() {
		boolean tempComponentOperation = componentOperation;
		componentOperation = true;
		String returnValue = super.getName();
		componentOperation = tempComponentOperation;
		return returnValue;
	}

	@Override
	public String getSelectedText() {
		boolean tempComponentOperation = componentOperation;
		componentOperation = true;
		String returnValue = super.getSelectedText();
		componentOperation = tempComponentOperation;
		return returnValue;
	}

	@Override
	public int getSelectionLength() {
		boolean tempComponentOperation = componentOperation;
		componentOperation = true;
		int returnValue = super.getSelectionLength();
		componentOperation = tempComponentOperation;
		return returnValue;
	}

	@Override
	public String getText() {
		boolean tempComponentOperation = componentOperation;
		componentOperation = true;
		String returnValue = super.getText();
		componentOperation = tempComponentOperation;
		return returnValue;
	}

	@Override
	public String getValueOrThrow() throws ParseException {
		boolean tempComponentOperation = componentOperation;
		componentOperation = true;
		String returnValue = super.getValueOrThrow();
		componentOperation = tempComponentOperation;
		return returnValue;
	}

	@Override
	public boolean isReadOnly() {
		boolean tempComponentOperation = componentOperation;
		componentOperation = true;
		boolean returnValue = super.isReadOnly();
		componentOperation = tempComponentOperation;
		return returnValue;
	}

	@Override
	public void onBrowserEvent(Event event) {
		boolean tempComponentOperation = componentOperation;
		componentOperation = true;
		try {
			super.onBrowserEvent(event);
		} finally {
			componentOperation = tempComponentOperation;
		}
	}

	@Override
	public void removeChangeListener(ChangeListener listener) {
		boolean tempComponentOperation = componentOperation;
		componentOperation = true;
		super.removeChangeListener(listener);
		componentOperation = tempComponentOperation;
	}

	@Override
	public void selectAll() {
		boolean tempComponentOperation = componentOperation;
		componentOperation = true;
		super.selectAll();
		componentOperation = tempComponentOperation;
	}

	@Override
	public void setAlignment(ValueBoxBase.TextAlignment align) {
		boolean tempComponentOperation = componentOperation;
		componentOperation = true;
		super.setAlignment(align);
		componentOperation = tempComponentOperation;
	}

	@Override
	public void setCursorPos(int pos) {
		boolean tempComponentOperation = componentOperation;
		componentOperation = true;
		super.setCursorPos(pos);
		componentOperation = tempComponentOperation;
	}

	@Override
	public void setDirection(HasDirection.Direction direction) {
		boolean tempComponentOperation = componentOperation;
		componentOperation = true;
		super.setDirection(direction);
		componentOperation = tempComponentOperation;
	}

	@Override
	public void setDirectionEstimator(boolean enabled) {
		boolean tempComponentOperation = componentOperation;
		componentOperation = true;
		super.setDirectionEstimator(enabled);
		componentOperation = tempComponentOperation;
	}

	@Override
	public void setDirectionEstimator(DirectionEstimator directionEstimator) {
		boolean tempComponentOperation = componentOperation;
		componentOperation = true;
		super.setDirectionEstimator(directionEstimator);
		componentOperation = tempComponentOperation;
	}

	@Override
	public void setKey(char key) {
		boolean tempComponentOperation = componentOperation;
		componentOperation = true;
		super.setKey(key);
		componentOperation = tempComponentOperation;
	}

	@Override
	public void setName(String name) {
		boolean tempComponentOperation = componentOperation;
		componentOperation = true;
		super.setName(name);
		componentOperation = tempComponentOperation;
	}

	@Override
	public void setReadOnly(boolean readOnly) {
		boolean tempComponentOperation = componentOperation;
		componentOperation = true;
		super.setReadOnly(readOnly);
		componentOperation = tempComponentOperation;
	}

	@Override
	public void setSelectionRange(int pos, int length) {
		boolean tempComponentOperation = componentOperation;
		componentOperation = true;
		super.setSelectionRange(pos, length);
		componentOperation = tempComponentOperation;
	}

	@Override
	public void setText(String text) {
		boolean tempComponentOperation = componentOperation;
		componentOperation = true;
		super.setText(text);
		componentOperation = tempComponentOperation;
	}

	@Override
	public void setValue(String value) {
		boolean tempComponentOperation = componentOperation;
		componentOperation = true;
		super.setValue(value);
		componentOperation = tempComponentOperation;
	}

	@Override
	public void setValue(String value, boolean fireEvents) {
		boolean tempComponentOperation = componentOperation;
		componentOperation = true;
		super.setValue(value, fireEvents);
		componentOperation = tempComponentOperation;
	}

	@Override
	public HandlerRegistration addBlurHandler(BlurHandler handler) {
		boolean tempComponentOperation = componentOperation;
		componentOperation = true;
		HandlerRegistration returnValue = super.addBlurHandler(handler);
		componentOperation = tempComponentOperation;
		return returnValue;
	}

	@Override
	public HandlerRegistration addClickHandler(ClickHandler handler) {
		boolean tempComponentOperation = componentOperation;
		componentOperation = true;
		HandlerRegistration returnValue = super.addClickHandler(handler);
		componentOperation = tempComponentOperation;
		return returnValue;
	}

	@Override
	public void addClickListener(ClickListener listener) {
		boolean tempComponentOperation = componentOperation;
		componentOperation = true;
		super.addClickListener(listener);
		componentOperation = tempComponentOperation;
	}

	@Override
	public HandlerRegistration addDoubleClickHandler(DoubleClickHandler handler) {
		boolean tempComponentOperation = componentOperation;
		componentOperation = true;
		HandlerRegistration returnValue = super.addDoubleClickHandler(handler);
		componentOperation = tempComponentOperation;
		return returnValue;
	}

	@Override
	public HandlerRegistration addFocusHandler(FocusHandler handler) {
		boolean tempComponentOperation = componentOperation;
		componentOperation = true;
		HandlerRegistration returnValue = super.addFocusHandler(handler);
		componentOperation = tempComponentOperation;
		return returnValue;
	}

	@Override
	public void addFocusListener(FocusListener listener) {
		boolean tempComponentOperation = componentOperation;
		componentOperation = true;
		super.addFocusListener(listener);
		componentOperation = tempComponentOperation;
	}

	@Override
	public HandlerRegistration addGestureChangeHandler(GestureChangeHandler handler) {
		boolean tempComponentOperation = componentOperation;
		componentOperation = true;
		HandlerRegistration returnValue = super.addGestureChangeHandler(handler);
		componentOperation = tempComponentOperation;
		return returnValue;
	}

	@Override
	public HandlerRegistration addGestureEndHandler(GestureEndHandler handler) {
		boolean tempComponentOperation = componentOperation;
		componentOperation = true;
		HandlerRegistration returnValue = super.addGestureEndHandler(handler);
		componentOperation = tempComponentOperation;
		return returnValue;
	}

	@Override
	public HandlerRegistration addGestureStartHandler(GestureStartHandler handler) {
		boolean tempComponentOperation = componentOperation;
		componentOperation = true;
		HandlerRegistration returnValue = super.addGestureStartHandler(handler);
		componentOperation = tempComponentOperation;
		return returnValue;
	}

	@Override
	public void addKeyboardListener(KeyboardListener listener) {
		boolean tempComponentOperation = componentOperation;
		componentOperation = true;
		super.addKeyboardListener(listener);
		componentOperation = tempComponentOperation;
	}

	@Override
	public HandlerRegistration addKeyDownHandler(KeyDownHandler handler) {
		boolean tempComponentOperation = componentOperation;
		componentOperation = true;
		HandlerRegistration returnValue = super.addKeyDownHandler(handler);
		componentOperation = tempComponentOperation;
		return returnValue;
	}

	@Override
	public HandlerRegistration addKeyPressHandler(KeyPressHandler handler) {
		boolean tempComponentOperation = componentOperation;
		componentOperation = true;
		HandlerRegistration returnValue = super.addKeyPressHandler(handler);
		componentOperation = tempComponentOperation;
		return returnValue;
	}

	@Override
	public HandlerRegistration addKeyUpHandler(KeyUpHandler handler) {
		boolean tempComponentOperation = componentOperation;
		componentOperation = true;
		HandlerRegistration returnValue = super.addKeyUpHandler(handler);
		componentOperation = tempComponentOperation;
		return returnValue;
	}

	@Override
	public HandlerRegistration addMouseDownHandler(MouseDownHandler handler) {
		boolean tempComponentOperation = componentOperation;
		componentOperation = true;
		HandlerRegistration returnValue = super.addMouseDownHandler(handler);
		componentOperation = tempComponentOperation;
		return returnValue;
	}

	@Override
	public void addMouseListener(MouseListener listener) {
		boolean tempComponentOperation = componentOperation;
		componentOperation = true;
		super.addMouseListener(listener);
		componentOperation = tempComponentOperation;
	}

	@Override
	public HandlerRegistration addMouseMoveHandler(MouseMoveHandler handler) {
		boolean tempComponentOperation = componentOperation;
		componentOperation = true;
		HandlerRegistration returnValue = super.addMouseMoveHandler(handler);
		componentOperation = tempComponentOperation;
		return returnValue;
	}

	@Override
	public HandlerRegistration addMouseOutHandler(MouseOutHandler handler) {
		boolean tempComponentOperation = componentOperation;
		componentOperation = true;
		HandlerRegistration returnValue = super.addMouseOutHandler(handler);
		componentOperation = tempComponentOperation;
		return returnValue;
	}

	@Override
	public HandlerRegistration addMouseOverHandler(MouseOverHandler handler) {
		boolean tempComponentOperation = componentOperation;
		componentOperation = true;
		HandlerRegistration returnValue = super.addMouseOverHandler(handler);
		componentOperation = tempComponentOperation;
		return returnValue;
	}

	@Override
	public HandlerRegistration addMouseUpHandler(MouseUpHandler handler) {
		boolean tempComponentOperation = componentOperation;
		componentOperation = true;
		HandlerRegistration returnValue = super.addMouseUpHandler(handler);
		componentOperation = tempComponentOperation;
		return returnValue;
	}

	@Override
	public HandlerRegistration addMouseWheelHandler(MouseWheelHandler handler) {
		boolean tempComponentOperation = componentOperation;
		componentOperation = true;
		HandlerRegistration returnValue = super.addMouseWheelHandler(handler);
		componentOperation = tempComponentOperation;
		return returnValue;
	}

	@Override
	public void addMouseWheelListener(MouseWheelListener listener) {
		boolean tempComponentOperation = componentOperation;
		componentOperation = true;
		super.addMouseWheelListener(listener);
		componentOperation = tempComponentOperation;
	}

	@Override
	public HandlerRegistration addTouchCancelHandler(TouchCancelHandler handler) {
		boolean tempComponentOperation = componentOperation;
		componentOperation = true;
		HandlerRegistration returnValue = super.addTouchCancelHandler(handler);
		componentOperation = tempComponentOperation;
		return returnValue;
	}

	@Override
	public HandlerRegistration addTouchEndHandler(TouchEndHandler handler) {
		boolean tempComponentOperation = componentOperation;
		componentOperation = true;
		HandlerRegistration returnValue = super.addTouchEndHandler(handler);
		componentOperation = tempComponentOperation;
		return returnValue;
	}

	@Override
	public HandlerRegistration addTouchMoveHandler(TouchMoveHandler handler) {
		boolean tempComponentOperation = componentOperation;
		componentOperation = true;
		HandlerRegistration returnValue = super.addTouchMoveHandler(handler);
		componentOperation = tempComponentOperation;
		return returnValue;
	}

	@Override
	public HandlerRegistration addTouchStartHandler(TouchStartHandler handler) {
		boolean tempComponentOperation = componentOperation;
		componentOperation = true;
		HandlerRegistration returnValue = super.addTouchStartHandler(handler);
		componentOperation = tempComponentOperation;
		return returnValue;
	}

	@Override
	public int getTabIndex() {
		boolean tempComponentOperation = componentOperation;
		componentOperation = true;
		int returnValue = super.getTabIndex();
		componentOperation = tempComponentOperation;
		return returnValue;
	}

	@Override
	public boolean isEnabled() {
		boolean tempComponentOperation = componentOperation;
		componentOperation = true;
		boolean returnValue = super.isEnabled();
		componentOperation = tempComponentOperation;
		return returnValue;
	}

	@Override
	public void removeClickListener(ClickListener listener) {
		boolean tempComponentOperation = componentOperation;
		componentOperation = true;
		super.removeClickListener(listener);
		componentOperation = tempComponentOperation;
	}

	@Override
	public void removeFocusListener(FocusListener listener) {
		boolean tempComponentOperation = componentOperation;
		componentOperation = true;
		super.removeFocusListener(listener);
		componentOperation = tempComponentOperation;
	}

	@Override
	public void removeKeyboardListener(KeyboardListener listener) {
		boolean tempComponentOperation = componentOperation;
		componentOperation = true;
		super.removeKeyboardListener(listener);
		componentOperation = tempComponentOperation;
	}

	@Override
	public void removeMouseListener(MouseListener listener) {
		boolean tempComponentOperation = componentOperation;
		componentOperation = true;
		super.removeMouseListener(listener);
		componentOperation = tempComponentOperation;
	}

	@Override
	public void removeMouseWheelListener(MouseWheelListener listener) {
		boolean tempComponentOperation = componentOperation;
		componentOperation = true;
		super.removeMouseWheelListener(listener);
		componentOperation = tempComponentOperation;
	}

	@Override
	public void setAccessKey(char key) {
		boolean tempComponentOperation = componentOperation;
		componentOperation = true;
		super.setAccessKey(key);
		componentOperation = tempComponentOperation;
	}

	@Override
	public void setEnabled(boolean enabled) {
		boolean tempComponentOperation = componentOperation;
		componentOperation = true;
		super.setEnabled(enabled);
		componentOperation = tempComponentOperation;
	}

	@Override
	public void setFocus(boolean focused) {
		boolean tempComponentOperation = componentOperation;
		componentOperation = true;
		super.setFocus(focused);
		componentOperation = tempComponentOperation;
	}

	@Override
	public void setTabIndex(int index) {
		boolean tempComponentOperation = componentOperation;
		componentOperation = true;
		super.setTabIndex(index);
		componentOperation = tempComponentOperation;
	}

	@Override
	public HandlerRegistration addAttachHandler(AttachEvent.Handler handler) {
		boolean tempComponentOperation = componentOperation;
		componentOperation = true;
		HandlerRegistration returnValue = super.addAttachHandler(handler);
		componentOperation = tempComponentOperation;
		return returnValue;
	}

	@Override
	public Widget asWidget() {
		boolean tempComponentOperation = componentOperation;
		componentOperation = true;
		Widget returnValue = super.asWidget();
		componentOperation = tempComponentOperation;
		return returnValue;
	}

	@Override
	public void fireEvent(GwtEvent<?> event) {
		boolean tempComponentOperation = componentOperation;
		componentOperation = true;
		super.fireEvent(event);
		componentOperation = tempComponentOperation;
	}

	@Override
	public Object getLayoutData() {
		boolean tempComponentOperation = componentOperation;
		componentOperation = true;
		Object returnValue = super.getLayoutData();
		componentOperation = tempComponentOperation;
		return returnValue;
	}

	@Override
	public Widget getParent() {
		boolean tempComponentOperation = componentOperation;
		componentOperation = true;
		Widget returnValue = super.getParent();
		componentOperation = tempComponentOperation;
		return returnValue;
	}

	@Override
	public boolean isAttached() {
		boolean tempComponentOperation = componentOperation;
		componentOperation = false;
		boolean returnValue = super.isAttached();
		componentOperation = tempComponentOperation;
		return returnValue;
	}

	@Override
	public void removeFromParent() {
		boolean tempComponentOperation = componentOperation;
		componentOperation = false;
		super.removeFromParent();
		componentOperation = tempComponentOperation;
	}

	@Override
	public void setLayoutData(Object layoutData) {
		boolean tempComponentOperation = componentOperation;
		componentOperation = true;
		super.setLayoutData(layoutData);
		componentOperation = tempComponentOperation;
	}

	@Override
	public void sinkEvents(int eventBitsToAdd) {
		boolean tempComponentOperation = componentOperation;
		componentOperation = true;
		super.sinkEvents(eventBitsToAdd);
		componentOperation = tempComponentOperation;
	}

	@Override
	public void addStyleDependentName(String styleSuffix) {
		boolean tempComponentOperation = componentOperation;
		componentOperation = true;
		super.addStyleDependentName(styleSuffix);
		componentOperation = tempComponentOperation;
	}

	@Override
	public void addStyleName(String style) {
		boolean tempComponentOperation = componentOperation;
		componentOperation = true;
		super.addStyleName(style);
		componentOperation = tempComponentOperation;
	}

	@Override
	public int getAbsoluteLeft() {
		boolean tempComponentOperation = componentOperation;
		componentOperation = true;
		int returnValue = super.getAbsoluteLeft();
		componentOperation = tempComponentOperation;
		return returnValue;
	}

	@Override
	public int getAbsoluteTop() {
		boolean tempComponentOperation = componentOperation;
		componentOperation = true;
		int returnValue = super.getAbsoluteTop();
		componentOperation = tempComponentOperation;
		return returnValue;
	}

	@Override
	public int getOffsetHeight() {
		boolean tempComponentOperation = componentOperation;
		componentOperation = true;
		int returnValue = super.getOffsetHeight();
		componentOperation = tempComponentOperation;
		return returnValue;
	}

	@Override
	public int getOffsetWidth() {
		boolean tempComponentOperation = componentOperation;
		componentOperation = true;
		int returnValue = super.getOffsetWidth();
		componentOperation = tempComponentOperation;
		return returnValue;
	}

	@Override
	public String getStyleName() {
		boolean tempComponentOperation = componentOperation;
		componentOperation = true;
		String returnValue = super.getStyleName();
		componentOperation = tempComponentOperation;
		return returnValue;
	}

	@Override
	public String getStylePrimaryName() {
		boolean tempComponentOperation = componentOperation;
		componentOperation = true;
		String returnValue = super.getStylePrimaryName();
		componentOperation = tempComponentOperation;
		return returnValue;
	}

	@Override
	public String getTitle() {
		boolean tempComponentOperation = componentOperation;
		componentOperation = true;
		String returnValue = super.getTitle();
		componentOperation = tempComponentOperation;
		return returnValue;
	}

	@Override
	public boolean isVisible() {
		boolean tempComponentOperation = componentOperation;
		componentOperation = false;
		boolean returnValue = super.isVisible();
		componentOperation = tempComponentOperation;
		return returnValue;
	}

	@Override
	public void removeStyleDependentName(String styleSuffix) {
		boolean tempComponentOperation = componentOperation;
		componentOperation = true;
		super.removeStyleDependentName(styleSuffix);
		componentOperation = tempComponentOperation;
	}

	@Override
	public void removeStyleName(String style) {
		boolean tempComponentOperation = componentOperation;
		componentOperation = true;
		super.removeStyleName(style);
		componentOperation = tempComponentOperation;
	}

	@Override
	public void setHeight(String height) {
		boolean tempComponentOperation = componentOperation;
		componentOperation = true;
		super.setHeight(height);
		componentOperation = tempComponentOperation;
	}

	@Override
	public void setPixelSize(int width, int height) {
		boolean tempComponentOperation = componentOperation;
		componentOperation = true;
		super.setPixelSize(width, height);
		componentOperation = tempComponentOperation;
	}

	@Override
	public void setSize(String width, String height) {
		boolean tempComponentOperation = componentOperation;
		componentOperation = true;
		super.setSize(width, height);
		componentOperation = tempComponentOperation;
	}

	@Override
	public void setStyleDependentName(String styleSuffix, boolean add) {
		boolean tempComponentOperation = componentOperation;
		componentOperation = true;
		super.setStyleDependentName(styleSuffix, add);
		componentOperation = tempComponentOperation;
	}

	@Override
	public void setStyleName(String style, boolean add) {
		boolean tempComponentOperation = componentOperation;
		componentOperation = true;
		super.setStyleName(style, add);
		componentOperation = tempComponentOperation;
	}

	@Override
	public void setStyleName(String style) {
		boolean tempComponentOperation = componentOperation;
		componentOperation = true;
		super.setStyleName(style);
		componentOperation = tempComponentOperation;
	}

	@Override
	public void setStylePrimaryName(String style) {
		boolean tempComponentOperation = componentOperation;
		componentOperation = true;
		super.setStylePrimaryName(style);
		componentOperation = tempComponentOperation;
	}

	@Override
	public void setTitle(String title) {
		boolean tempComponentOperation = componentOperation;
		componentOperation = true;
		super.setTitle(title);
		componentOperation = tempComponentOperation;
	}

	@Override
	public void setVisible(boolean visible) {
		boolean tempComponentOperation = componentOperation;
		componentOperation = false;
		super.setVisible(visible);
		componentOperation = tempComponentOperation;
	}

	@Override
	public void setWidth(String width) {
		boolean tempComponentOperation = componentOperation;
		componentOperation = true;
		super.setWidth(width);
		componentOperation = tempComponentOperation;
	}

	@Override
	public void sinkBitlessEvent(String eventTypeName) {
		boolean tempComponentOperation = componentOperation;
		componentOperation = true;
		super.sinkBitlessEvent(eventTypeName);
		componentOperation = tempComponentOperation;
	}

	@Override
	public String toString() {
		boolean tempComponentOperation = componentOperation;
		componentOperation = true;
		String returnValue = super.toString();
		componentOperation = tempComponentOperation;
		return returnValue;
	}

	@Override
	public void unsinkEvents(int eventBitsToRemove) {
		boolean tempComponentOperation = componentOperation;
		componentOperation = true;
		super.unsinkEvents(eventBitsToRemove);
		componentOperation = tempComponentOperation;
	}

}
