/*
 * Presents a text area whose page structure is a shadow component: an outer element that wraps an
 * inner textarea element, while the full TextArea API stays available. The component's inner
 * textarea is handed to the TextArea constructor. getElement is overridden to return either the
 * component's outer element or that inner textarea, chosen by the componentOperation flag. Almost
 * every inherited method is overridden to save the flag, set it for the length of the super call,
 * and restore the saved value, so GWT code inside that call reaches the intended element when it
 * calls getElement. Most overrides set the flag to true and act on the inner textarea; isVisible,
 * setVisible, isAttached and removeFromParent clear it and act on the outer element. Calls made
 * outside any override, such as a parent panel reading getElement to attach the widget, see the
 * outer element.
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
import com.google.gwt.user.client.ui.TextArea;
import com.google.gwt.user.client.ui.TextBoxBase;
import com.google.gwt.user.client.ui.ValueBoxBase;
import com.google.gwt.user.client.ui.Widget;

import java.text.ParseException;

/**
 * <p>
 * This is a shadow widget for the <tt>{@link TextArea}</tt>.
 * </p>
 */
public class ShadowTextAreaPanel extends TextArea {
	
	/**
	 * Owns both elements. It is still null while the superclass constructor runs, because it is
	 * assigned only after super returns, and both getElement methods test for that null.
	 */
	private ShadowTextAreaComponent component;
	
	// when set, getElement() returns the inner textarea instead of the shadow component element
	private boolean componentOperation = false;
	
    /**
     * Builds a fresh shadow component and hands it to the private constructor, which needs it
     * before the super call.
     */
    public ShadowTextAreaPanel() {
    	this(new ShadowTextAreaComponent());
    }
    
    /**
     * Takes the component as a parameter so its textarea can reach super before any field can be
     * assigned; during that super call getElement falls back to the inherited element because
     * component is still null.
     */
    private ShadowTextAreaPanel(ShadowTextAreaComponent component) {
    	// The textarea is cast to the GWT user Element that TextArea's constructor expects; the
    	// inherited widget stores this as its own element.
    	super((Element) component.textarea);
    	this.component = component;
    }

	/**
	 * Looks up a named element through the component and returns null before the component field
	 * is set, which is the state during construction.
	 */
	protected Element getElement(String id) {
		if (component != null) {
			return component.getElement(id);
		}
		return null;
	}
	
	/**
	 * Picks the element that inherited widget code sees. With no component yet it returns the
	 * stored element; with the flag set it returns the inner textarea; otherwise it returns the
	 * component's outer element. For example, a getElement call made inside getOffsetWidth gets
	 * the textarea, while a parent panel calling getElement directly gets the outer element.
	 */
	@Override
	public Element getElement() {
		if (component == null) {
			return super.getElement();
		}
		if (componentOperation) {
			return (Element) component.textarea;
		} else {
			return component.getElement();
		}
	}
	
	/**
	 * Visibility is read from the outer shadow element, which setVisible shows or hides.
	 */
	@Override
	public boolean isVisible() {
		// The previous value is saved instead of being assumed false, so nested calls unwind
		// correctly: when isVisible runs from a handler under onBrowserEvent, the flag goes from
		// true to false for the read and returns to true afterwards.
		boolean previousComponentOperation = componentOperation;
		componentOperation = false;
		boolean value = super.isVisible();
		componentOperation = previousComponentOperation;
		return value;
	}

	/**
	 * Runs with the flag set, so the inherited registration sinks events on the inner textarea,
	 * where change events arise.
	 */
	@Override
	public void addChangeListener(ChangeListener listener) {
		boolean previousComponentOperation = componentOperation;
		componentOperation = true;
		super.addChangeListener(listener);
		componentOperation = previousComponentOperation;
	}

    /**
     * Each handler registration below runs with the flag set, so the DOM handler is bound to the
     * inner textarea rather than to the wrapping element.
     */
    @Override
	public HandlerRegistration addDoubleClickHandler(DoubleClickHandler handler) {
		boolean previousComponentOperation = componentOperation;
		componentOperation = true;
		HandlerRegistration value = super.addDoubleClickHandler(handler);
		componentOperation = previousComponentOperation;
		return value;
	}

	/**
	 * Gesture handlers are bound to the inner textarea, the same element the touch handlers
	 * further down use.
	 */
	@Override
	public HandlerRegistration addGestureChangeHandler(GestureChangeHandler handler) {
		boolean previousComponentOperation = componentOperation;
		componentOperation = true;
		HandlerRegistration value = super.addGestureChangeHandler(handler);
		componentOperation = previousComponentOperation;
		return value;
	}

	@Override
	public HandlerRegistration addGestureEndHandler(GestureEndHandler handler) {
		boolean previousComponentOperation = componentOperation;
		componentOperation = true;
		HandlerRegistration value = super.addGestureEndHandler(handler);
		componentOperation = previousComponentOperation;
		return value;
	}

	@Override
	public HandlerRegistration addGestureStartHandler(GestureStartHandler handler) {
		boolean previousComponentOperation = componentOperation;
		componentOperation = true;
		HandlerRegistration value = super.addGestureStartHandler(handler);
		componentOperation = previousComponentOperation;
		return value;
	}

	/**
	 * Key events are sunk on the inner textarea, the same element whose text the value and text
	 * methods read and write.
	 */
	@Override
	public HandlerRegistration addKeyDownHandler(KeyDownHandler handler) {
		boolean previousComponentOperation = componentOperation;
		componentOperation = true;
		HandlerRegistration value = super.addKeyDownHandler(handler);
		componentOperation = previousComponentOperation;
		return value;
	}

	@Override
	public HandlerRegistration addKeyPressHandler(KeyPressHandler handler) {
		boolean previousComponentOperation = componentOperation;
		componentOperation = true;
		HandlerRegistration value = super.addKeyPressHandler(handler);
		componentOperation = previousComponentOperation;
		return value;
	}

	@Override
	public HandlerRegistration addKeyUpHandler(KeyUpHandler handler) {
		boolean previousComponentOperation = componentOperation;
		componentOperation = true;
		HandlerRegistration value = super.addKeyUpHandler(handler);
		componentOperation = previousComponentOperation;
		return value;
	}

	/**
	 * Mouse handlers are bound to the inner textarea too; a handler sees events targeted at that
	 * element or its descendants.
	 */
	@Override
	public HandlerRegistration addMouseDownHandler(MouseDownHandler handler) {
		boolean previousComponentOperation = componentOperation;
		componentOperation = true;
		HandlerRegistration value = super.addMouseDownHandler(handler);
		componentOperation = previousComponentOperation;
		return value;
	}

	@Override
	public HandlerRegistration addMouseMoveHandler(MouseMoveHandler handler) {
		boolean previousComponentOperation = componentOperation;
		componentOperation = true;
		HandlerRegistration value = super.addMouseMoveHandler(handler);
		componentOperation = previousComponentOperation;
		return value;
	}

	@Override
	public HandlerRegistration addMouseOutHandler(MouseOutHandler handler) {
		boolean previousComponentOperation = componentOperation;
		componentOperation = true;
		HandlerRegistration value = super.addMouseOutHandler(handler);
		componentOperation = previousComponentOperation;
		return value;
	}

	@Override
	public HandlerRegistration addMouseOverHandler(MouseOverHandler handler) {
		boolean previousComponentOperation = componentOperation;
		componentOperation = true;
		HandlerRegistration value = super.addMouseOverHandler(handler);
		componentOperation = previousComponentOperation;
		return value;
	}

	@Override
	public HandlerRegistration addMouseUpHandler(MouseUpHandler handler) {
		boolean previousComponentOperation = componentOperation;
		componentOperation = true;
		HandlerRegistration value = super.addMouseUpHandler(handler);
		componentOperation = previousComponentOperation;
		return value;
	}

	@Override
	public HandlerRegistration addMouseWheelHandler(MouseWheelHandler handler) {
		boolean previousComponentOperation = componentOperation;
		componentOperation = true;
		HandlerRegistration value = super.addMouseWheelHandler(handler);
		componentOperation = previousComponentOperation;
		return value;
	}

	/**
	 * Touch handlers follow the same pattern as the mouse handlers and are bound to the inner
	 * textarea.
	 */
	@Override
	public HandlerRegistration addTouchCancelHandler(TouchCancelHandler handler) {
		boolean previousComponentOperation = componentOperation;
		componentOperation = true;
		HandlerRegistration value = super.addTouchCancelHandler(handler);
		componentOperation = previousComponentOperation;
		return value;
	}

	@Override
	public HandlerRegistration addTouchEndHandler(TouchEndHandler handler) {
		boolean previousComponentOperation = componentOperation;
		componentOperation = true;
		HandlerRegistration value = super.addTouchEndHandler(handler);
		componentOperation = previousComponentOperation;
		return value;
	}

	@Override
	public HandlerRegistration addTouchMoveHandler(TouchMoveHandler handler) {
		boolean previousComponentOperation = componentOperation;
		componentOperation = true;
		HandlerRegistration value = super.addTouchMoveHandler(handler);
		componentOperation = previousComponentOperation;
		return value;
	}

	@Override
	public HandlerRegistration addTouchStartHandler(TouchStartHandler handler) {
		boolean previousComponentOperation = componentOperation;
		componentOperation = true;
		HandlerRegistration value = super.addTouchStartHandler(handler);
		componentOperation = previousComponentOperation;
		return value;
	}
	
	/**
	 * Position is measured on the inner textarea, as is getAbsoluteTop below, so it can differ
	 * from the outer element's position by whatever the component places before the textarea.
	 */
	@Override
	public int getAbsoluteLeft() {
		boolean previousComponentOperation = componentOperation;
		componentOperation = true;
		int value = super.getAbsoluteLeft();
		componentOperation = previousComponentOperation;
		return value;
	}
	
	@Override
	public int getAbsoluteTop() {
		boolean previousComponentOperation = componentOperation;
		componentOperation = true;
		int value = super.getAbsoluteTop();
		componentOperation = previousComponentOperation;
		return value;
	}
	
	/**
	 * Sizes are read from the inner textarea, which is the element setWidth, setHeight and setSize
	 * write, so a height set through setHeight is read back from the same element.
	 */
	@Override
	public int getOffsetHeight() {
		boolean previousComponentOperation = componentOperation;
		componentOperation = true;
		int value = super.getOffsetHeight();
		componentOperation = previousComponentOperation;
		return value;
	}
	
	@Override
	public int getOffsetWidth() {
		boolean previousComponentOperation = componentOperation;
		componentOperation = true;
		int value = super.getOffsetWidth();
		componentOperation = previousComponentOperation;
		return value;
	}
	
	/**
	 * This override and every style override below run with the flag set, so addStyleName followed
	 * by getStyleName sees the added class on the inner textarea.
	 */
	@Override
	public String getStyleName() {
		boolean previousComponentOperation = componentOperation;
		componentOperation = true;
		String value = super.getStyleName();
		componentOperation = previousComponentOperation;
		return value;
	}
	
	@Override
	public String getStylePrimaryName() {
		boolean previousComponentOperation = componentOperation;
		componentOperation = true;
		String value = super.getStylePrimaryName();
		componentOperation = previousComponentOperation;
		return value;
	}
	
	/**
	 * The title attribute is read from the inner textarea, the element setTitle writes.
	 */
	@Override
	public String getTitle() {
		boolean previousComponentOperation = componentOperation;
		componentOperation = true;
		String value = super.getTitle();
		componentOperation = previousComponentOperation;
		return value;
	}
	
	@Override
	public void removeStyleName(String style) {
		boolean previousComponentOperation = componentOperation;
		componentOperation = true;
		super.removeStyleName(style);
		componentOperation = previousComponentOperation;
	}
	
	/**
	 * Applies the height to the inner textarea only; the outer element's own style is not changed
	 * here.
	 */
	@Override
	public void setHeight(String height) {
		boolean previousComponentOperation = componentOperation;
		componentOperation = true;
		super.setHeight(height);
		componentOperation = previousComponentOperation;
	}
	
	/**
	 * Both dimensions go to the inner textarea, matching setWidth and setHeight.
	 */
	@Override
	public void setSize(String width, String height) {
		boolean previousComponentOperation = componentOperation;
		componentOperation = true;
		super.setSize(width, height);
		componentOperation = previousComponentOperation;
	}
	
	@Override
	public void setTitle(String title) {
		boolean previousComponentOperation = componentOperation;
		componentOperation = true;
		super.setTitle(title);
		componentOperation = previousComponentOperation;
	}
	
	/**
	 * Cleared rather than set, so the outer element is the one shown or hidden, and isVisible
	 * reads that same element back.
	 */
	@Override
	public void setVisible(boolean visible) {
		boolean previousComponentOperation = componentOperation;
		componentOperation = false;
		super.setVisible(visible);
		componentOperation = previousComponentOperation;
	}
	
	@Override
	public void setWidth(String width) {
		boolean previousComponentOperation = componentOperation;
		componentOperation = true;
		super.setWidth(width);
		componentOperation = previousComponentOperation;
	}
	
	/*
	 * Methods that do not need to work with shadow element but the
	 * componentOperation variable needs to be mangled with.
	 */
	
	@Override
	public int getCharacterWidth() {
		// TextArea's own methods treat getElement() as the textarea element, so these text methods
		// need the flag set; with it cleared they would act on the outer element. This one reads
		// the inner textarea's cols value.
		boolean previousComponentOperation = componentOperation;
		componentOperation = true;
		int value = super.getCharacterWidth();
		componentOperation = previousComponentOperation;
		return value;
	}

	/**
	 * Cursor and selection positions are character offsets into the inner textarea's text, with 0
	 * meaning before the first character.
	 */
	@Override
	public int getCursorPos() {
		boolean previousComponentOperation = componentOperation;
		componentOperation = true;
		int value = super.getCursorPos();
		componentOperation = previousComponentOperation;
		return value;
	}

	@Override
	public int getSelectionLength() {
		boolean previousComponentOperation = componentOperation;
		componentOperation = true;
		int value = super.getSelectionLength();
		componentOperation = previousComponentOperation;
		return value;
	}

	/**
	 * Reads the rows of the inner textarea; setVisibleLines below writes the same attribute.
	 */
	@Override
	public int getVisibleLines() {
		boolean previousComponentOperation = componentOperation;
		componentOperation = true;
		int value = super.getVisibleLines();
		componentOperation = previousComponentOperation;
		return value;
	}
	
	/**
	 * Sets cols on the inner textarea; the browser decides how wide that many characters are.
	 */
	@Override
	public void setCharacterWidth(int width) {
		boolean previousComponentOperation = componentOperation;
		componentOperation = true;
		super.setCharacterWidth(width);
		componentOperation = previousComponentOperation;
	}

	@Override
	public void setVisibleLines(int lines) {
		boolean previousComponentOperation = componentOperation;
		componentOperation = true;
		super.setVisibleLines(lines);
		componentOperation = previousComponentOperation;
	}
	
	/**
	 * Reads the inner textarea's text, which setValue and setText below also write, so a value set
	 * through either is read back here.
	 */
	@Override
	public String getValue() {
		boolean previousComponentOperation = componentOperation;
		componentOperation = true;
		String value = super.getValue();
		componentOperation = previousComponentOperation;
		return value;
	}
	
	/**
	 * The two alignment setters take different constant types, but both style the inner textarea.
	 */
	@Override
	public void setTextAlignment(TextBoxBase.TextAlignConstant align) {
		boolean previousComponentOperation = componentOperation;
		componentOperation = true;
		super.setTextAlignment(align);
		componentOperation = previousComponentOperation;
	}
	
	@Override
	public HandlerRegistration addChangeHandler(ChangeHandler handler) {
		boolean previousComponentOperation = componentOperation;
		componentOperation = true;
		HandlerRegistration value = super.addChangeHandler(handler);
		componentOperation = previousComponentOperation;
		return value;
	}
	
	@Override
	public HandlerRegistration addValueChangeHandler(ValueChangeHandler<String> handler) {
		boolean previousComponentOperation = componentOperation;
		componentOperation = true;
		HandlerRegistration value = super.addValueChangeHandler(handler);
		componentOperation = previousComponentOperation;
		return value;
	}
	
	/**
	 * The flag covers only the creation of the editor adapter; later calls the adapter makes into
	 * this widget's value methods go through those overrides, which set the flag themselves.
	 */
	@Override
	public ValueBoxEditor<String> asEditor() {
		boolean previousComponentOperation = componentOperation;
		componentOperation = true;
		ValueBoxEditor<String> value = super.asEditor();
		componentOperation = previousComponentOperation;
		return value;
	}
	
	/**
	 * When this is called from a key handler, onBrowserEvent has already set the flag, and the
	 * flag is still true after this method restores it.
	 */
	@Override
	public void cancelKey() {
		boolean previousComponentOperation = componentOperation;
		componentOperation = true;
		super.cancelKey();
		componentOperation = previousComponentOperation;
	}
	
	/**
	 * Reads the direction of the inner textarea, which setDirection below writes.
	 */
	@Override
	public HasDirection.Direction getDirection() {
		boolean previousComponentOperation = componentOperation;
		componentOperation = true;
		HasDirection.Direction value = super.getDirection();
		componentOperation = previousComponentOperation;
		return value;
	}
	
	@Override
	public DirectionEstimator getDirectionEstimator() {
		boolean previousComponentOperation = componentOperation;
		componentOperation = true;
		DirectionEstimator value = super.getDirectionEstimator();
		componentOperation = previousComponentOperation;
		return value;
	}
	
	/**
	 * Reads the name attribute of the inner textarea, the element a form submission would take the
	 * name from.
	 */
	@Override
	public String getName() {
		boolean previousComponentOperation = componentOperation;
		componentOperation = true;
		String value = super.getName();
		componentOperation = previousComponentOperation;
		return value;
	}
	
	/**
	 * Returns the part of the inner textarea's text covered by the selection; with text "abcdef",
	 * cursor 2 and selection length 3, the result is "cde".
	 */
	@Override
	public String getSelectedText() {
		boolean previousComponentOperation = componentOperation;
		componentOperation = true;
		String value = super.getSelectedText();
		componentOperation = previousComponentOperation;
		return value;
	}
	
	@Override
	public String getText() {
		boolean previousComponentOperation = componentOperation;
		componentOperation = true;
		String value = super.getText();
		componentOperation = previousComponentOperation;
		return value;
	}
	
	/**
	 * Any ParseException from the inherited parser passes straight to the caller.
	 */
	@Override
	public String getValueOrThrow() throws ParseException {
		boolean previousComponentOperation = componentOperation;
		componentOperation = true;
		String value = super.getValueOrThrow();
		componentOperation = previousComponentOperation;
		return value;
	}
	
	@Override
	public boolean isReadOnly() {
		boolean previousComponentOperation = componentOperation;
		componentOperation = true;
		boolean value = super.isReadOnly();
		componentOperation = previousComponentOperation;
		return value;
	}
	
	/**
	 * DOM handlers and listeners dispatched by this call run with the flag set, so handler code
	 * that asks this widget for its element or size sees the inner textarea, unless it calls one
	 * of the four overrides that clear the flag.
	 */
	@Override
	public void onBrowserEvent(Event event) {
		boolean previousComponentOperation = componentOperation;
		componentOperation = true;
		// The finally block restores the flag even when a handler throws, so an exception in one
		// event does not leave later outside callers seeing the inner textarea.
		try {
			super.onBrowserEvent(event);
		} finally {
			componentOperation = previousComponentOperation;
		}
	}
	
	@Override
	public void removeChangeListener(ChangeListener listener) {
		boolean previousComponentOperation = componentOperation;
		componentOperation = true;
		super.removeChangeListener(listener);
		componentOperation = previousComponentOperation;
	}
	
	/**
	 * Selects the whole text of the inner textarea.
	 */
	@Override
	public void selectAll() {
		boolean previousComponentOperation = componentOperation;
		componentOperation = true;
		super.selectAll();
		componentOperation = previousComponentOperation;
	}
	
	@Override
	public void setAlignment(ValueBoxBase.TextAlignment align) {
		boolean previousComponentOperation = componentOperation;
		componentOperation = true;
		super.setAlignment(align);
		componentOperation = previousComponentOperation;
	}
	
	/**
	 * Takes an offset into the inner textarea's text; setSelectionRange(3, 2), for example,
	 * selects the fourth and fifth characters.
	 */
	@Override
	public void setCursorPos(int pos) {
		boolean previousComponentOperation = componentOperation;
		componentOperation = true;
		super.setCursorPos(pos);
		componentOperation = previousComponentOperation;
	}
	
	@Override
	public void setDirection(HasDirection.Direction direction) {
		boolean previousComponentOperation = componentOperation;
		componentOperation = true;
		super.setDirection(direction);
		componentOperation = previousComponentOperation;
	}
	
	/**
	 * Both estimator overloads run with the flag set, so any direction they apply lands on the
	 * inner textarea, the element setDirection writes.
	 */
	@Override
	public void setDirectionEstimator(boolean enabled) {
		boolean previousComponentOperation = componentOperation;
		componentOperation = true;
		super.setDirectionEstimator(enabled);
		componentOperation = previousComponentOperation;
	}
	
	@Override
	public void setDirectionEstimator(DirectionEstimator directionEstimator) {
		boolean previousComponentOperation = componentOperation;
		componentOperation = true;
		super.setDirectionEstimator(directionEstimator);
		componentOperation = previousComponentOperation;
	}
	
	/**
	 * Like cancelKey, this acts on the key event currently being dispatched and leaves the flag as
	 * onBrowserEvent set it.
	 */
	@Override
	public void setKey(char key) {
		boolean previousComponentOperation = componentOperation;
		componentOperation = true;
		super.setKey(key);
		componentOperation = previousComponentOperation;
	}
	
	@Override
	public void setName(String name) {
		boolean previousComponentOperation = componentOperation;
		componentOperation = true;
		super.setName(name);
		componentOperation = previousComponentOperation;
	}
	
	/**
	 * The read-only state is set on the inner textarea, where isReadOnly reads it back.
	 */
	@Override
	public void setReadOnly(boolean readOnly) {
		boolean previousComponentOperation = componentOperation;
		componentOperation = true;
		super.setReadOnly(readOnly);
		componentOperation = previousComponentOperation;
	}
	
	@Override
	public void setSelectionRange(int pos, int length) {
		boolean previousComponentOperation = componentOperation;
		componentOperation = true;
		super.setSelectionRange(pos, length);
		componentOperation = previousComponentOperation;
	}
	
	@Override
	public void setText(String text) {
		boolean previousComponentOperation = componentOperation;
		componentOperation = true;
		super.setText(text);
		componentOperation = previousComponentOperation;
	}
	
	@Override
	public void setValue(String value) {
		boolean previousComponentOperation = componentOperation;
		componentOperation = true;
		super.setValue(value);
		componentOperation = previousComponentOperation;
	}
	
	/**
	 * When fireEvents is true, the value change is fired through the fireEvent override, so
	 * ValueChangeHandlers run while the flag is still set.
	 */
	@Override
	public void setValue(String value, boolean fireEvents) {
		boolean previousComponentOperation = componentOperation;
		componentOperation = true;
		super.setValue(value, fireEvents);
		componentOperation = previousComponentOperation;
	}
	
	/**
	 * Focus and blur are tracked on the inner textarea, the element setFocus focuses.
	 */
	@Override
	public HandlerRegistration addBlurHandler(BlurHandler handler) {
		boolean previousComponentOperation = componentOperation;
		componentOperation = true;
		HandlerRegistration value = super.addBlurHandler(handler);
		componentOperation = previousComponentOperation;
		return value;
	}
	
	@Override
	public HandlerRegistration addClickHandler(ClickHandler handler) {
		boolean previousComponentOperation = componentOperation;
		componentOperation = true;
		HandlerRegistration value = super.addClickHandler(handler);
		componentOperation = previousComponentOperation;
		return value;
	}
	
	/**
	 * The listener-style registrations attach to the same inner textarea as the handler methods,
	 * so listeners and handlers observe the same element, and each remove runs under the same flag
	 * as its add.
	 */
	@Override
	public void addClickListener(ClickListener listener) {
		boolean previousComponentOperation = componentOperation;
		componentOperation = true;
		super.addClickListener(listener);
		componentOperation = previousComponentOperation;
	}
	
	@Override
	public HandlerRegistration addFocusHandler(FocusHandler handler) {
		boolean previousComponentOperation = componentOperation;
		componentOperation = true;
		HandlerRegistration value = super.addFocusHandler(handler);
		componentOperation = previousComponentOperation;
		return value;
	}
	
	@Override
	public void addFocusListener(FocusListener listener) {
		boolean previousComponentOperation = componentOperation;
		componentOperation = true;
		super.addFocusListener(listener);
		componentOperation = previousComponentOperation;
	}
	
	@Override
	public void addKeyboardListener(KeyboardListener listener) {
		boolean previousComponentOperation = componentOperation;
		componentOperation = true;
		super.addKeyboardListener(listener);
		componentOperation = previousComponentOperation;
	}
	
	@Override
	public void addMouseListener(MouseListener listener) {
		boolean previousComponentOperation = componentOperation;
		componentOperation = true;
		super.addMouseListener(listener);
		componentOperation = previousComponentOperation;
	}
	
	@Override
	public void addMouseWheelListener(MouseWheelListener listener) {
		boolean previousComponentOperation = componentOperation;
		componentOperation = true;
		super.addMouseWheelListener(listener);
		componentOperation = previousComponentOperation;
	}
	
	/**
	 * Tab index and access key both belong to the inner textarea, the element setFocus targets.
	 */
	@Override
	public int getTabIndex() {
		boolean previousComponentOperation = componentOperation;
		componentOperation = true;
		int value = super.getTabIndex();
		componentOperation = previousComponentOperation;
		return value;
	}
	
	/**
	 * The enabled state is the disabled property of the inner textarea, which setEnabled writes.
	 */
	@Override
	public boolean isEnabled() {
		boolean previousComponentOperation = componentOperation;
		componentOperation = true;
		boolean value = super.isEnabled();
		componentOperation = previousComponentOperation;
		return value;
	}
	
	@Override
	public void removeClickListener(ClickListener listener) {
		boolean previousComponentOperation = componentOperation;
		componentOperation = true;
		super.removeClickListener(listener);
		componentOperation = previousComponentOperation;
	}
	
	@Override
	public void removeFocusListener(FocusListener listener) {
		boolean previousComponentOperation = componentOperation;
		componentOperation = true;
		super.removeFocusListener(listener);
		componentOperation = previousComponentOperation;
	}
	
	@Override
	public void removeKeyboardListener(KeyboardListener listener) {
		boolean previousComponentOperation = componentOperation;
		componentOperation = true;
		super.removeKeyboardListener(listener);
		componentOperation = previousComponentOperation;
	}
	
	@Override
	public void removeMouseListener(MouseListener listener) {
		boolean previousComponentOperation = componentOperation;
		componentOperation = true;
		super.removeMouseListener(listener);
		componentOperation = previousComponentOperation;
	}
	
	@Override
	public void removeMouseWheelListener(MouseWheelListener listener) {
		boolean previousComponentOperation = componentOperation;
		componentOperation = true;
		super.removeMouseWheelListener(listener);
		componentOperation = previousComponentOperation;
	}
	
	@Override
	public void setAccessKey(char key) {
		boolean previousComponentOperation = componentOperation;
		componentOperation = true;
		super.setAccessKey(key);
		componentOperation = previousComponentOperation;
	}
	
	@Override
	public void setEnabled(boolean enabled) {
		boolean previousComponentOperation = componentOperation;
		componentOperation = true;
		super.setEnabled(enabled);
		componentOperation = previousComponentOperation;
	}
	
	@Override
	public void setFocus(boolean focused) {
		boolean previousComponentOperation = componentOperation;
		componentOperation = true;
		super.setFocus(focused);
		componentOperation = previousComponentOperation;
	}
	
	@Override
	public void setTabIndex(int index) {
		boolean previousComponentOperation = componentOperation;
		componentOperation = true;
		super.setTabIndex(index);
		componentOperation = previousComponentOperation;
	}
	
	@Override
	public HandlerRegistration addAttachHandler(AttachEvent.Handler handler) {
		boolean previousComponentOperation = componentOperation;
		componentOperation = true;
		HandlerRegistration value = super.addAttachHandler(handler);
		componentOperation = previousComponentOperation;
		return value;
	}
	
	@Override
	public Widget asWidget() {
		boolean previousComponentOperation = componentOperation;
		componentOperation = true;
		Widget value = super.asWidget();
		componentOperation = previousComponentOperation;
		return value;
	}
	
	/**
	 * Handlers reached through fireEvent, including value changes fired from setValue, run with
	 * the flag set, as DOM handlers do under onBrowserEvent.
	 */
	@Override
	public void fireEvent(GwtEvent<?> event) {
		boolean previousComponentOperation = componentOperation;
		componentOperation = true;
		super.fireEvent(event);
		componentOperation = previousComponentOperation;
	}
	
	@Override
	public Object getLayoutData() {
		boolean previousComponentOperation = componentOperation;
		componentOperation = true;
		Object value = super.getLayoutData();
		componentOperation = previousComponentOperation;
		return value;
	}
	
	/**
	 * The parent reference is held by the widget itself and does not depend on which element
	 * getElement returns.
	 */
	@Override
	public Widget getParent() {
		boolean previousComponentOperation = componentOperation;
		componentOperation = true;
		Widget value = super.getParent();
		componentOperation = previousComponentOperation;
		return value;
	}
	
	/**
	 * Cleared, like setVisible, so the check runs against the outer element, the one a parent
	 * attached when it read getElement outside these overrides.
	 */
	@Override
	public boolean isAttached() {
		boolean previousComponentOperation = componentOperation;
		componentOperation = false;
		boolean value = super.isAttached();
		componentOperation = previousComponentOperation;
		return value;
	}
	
	/**
	 * Cleared because the parent detaches the element it added, which it got from getElement
	 * outside any override, so that element is the outer one; with the flag set the parent would
	 * receive the inner textarea instead.
	 */
	@Override
	public void removeFromParent() {
		boolean previousComponentOperation = componentOperation;
		componentOperation = false;
		super.removeFromParent();
		componentOperation = previousComponentOperation;
	}
	
	@Override
	public void setLayoutData(Object layoutData) {
		boolean previousComponentOperation = componentOperation;
		componentOperation = true;
		super.setLayoutData(layoutData);
		componentOperation = previousComponentOperation;
	}
	
	/**
	 * Event bits are sunk on the inner textarea, where the handler registrations above sink
	 * theirs, and unsinkEvents removes them from that same element.
	 */
	@Override
	public void sinkEvents(int eventBitsToAdd) {
		boolean previousComponentOperation = componentOperation;
		componentOperation = true;
		super.sinkEvents(eventBitsToAdd);
		componentOperation = previousComponentOperation;
	}
	
	/**
	 * The dependent name is built from the primary name of the inner textarea; with primary
	 * "x-foo" and suffix "bar", the class "x-foo-bar" is added to that element.
	 */
	@Override
	public void addStyleDependentName(String styleSuffix) {
		boolean previousComponentOperation = componentOperation;
		componentOperation = true;
		super.addStyleDependentName(styleSuffix);
		componentOperation = previousComponentOperation;
	}
	
	@Override
	public void addStyleName(String style) {
		boolean previousComponentOperation = componentOperation;
		componentOperation = true;
		super.addStyleName(style);
		componentOperation = previousComponentOperation;
	}
	
	@Override
	public void removeStyleDependentName(String styleSuffix) {
		boolean previousComponentOperation = componentOperation;
		componentOperation = true;
		super.removeStyleDependentName(styleSuffix);
		componentOperation = previousComponentOperation;
	}
	
	/**
	 * The pixel sizes are applied to the inner textarea, like setWidth and setHeight; the outer
	 * element is not touched here.
	 */
	@Override
	public void setPixelSize(int width, int height) {
		boolean previousComponentOperation = componentOperation;
		componentOperation = true;
		super.setPixelSize(width, height);
		componentOperation = previousComponentOperation;
	}
	
	@Override
	public void setStyleDependentName(String styleSuffix, boolean add) {
		boolean previousComponentOperation = componentOperation;
		componentOperation = true;
		super.setStyleDependentName(styleSuffix, add);
		componentOperation = previousComponentOperation;
	}
	
	@Override
	public void setStyleName(String style, boolean add) {
		boolean previousComponentOperation = componentOperation;
		componentOperation = true;
		super.setStyleName(style, add);
		componentOperation = previousComponentOperation;
	}
	
	/**
	 * Replaces the class list of the inner textarea only; classes on the outer element are left as
	 * they are.
	 */
	@Override
	public void setStyleName(String style) {
		boolean previousComponentOperation = componentOperation;
		componentOperation = true;
		super.setStyleName(style);
		componentOperation = previousComponentOperation;
	}
	
	@Override
	public void setStylePrimaryName(String style) {
		boolean previousComponentOperation = componentOperation;
		componentOperation = true;
		super.setStylePrimaryName(style);
		componentOperation = previousComponentOperation;
	}
	
	/**
	 * Bitless events are sunk on the inner textarea, the same element the bit-based sinkEvents
	 * uses.
	 */
	@Override
	public void sinkBitlessEvent(String eventTypeName) {
		boolean previousComponentOperation = componentOperation;
		componentOperation = true;
		super.sinkBitlessEvent(eventTypeName);
		componentOperation = previousComponentOperation;
	}
	
	/**
	 * The inherited toString renders the widget's element, which is the inner textarea here rather
	 * than the whole component.
	 */
	@Override
	public String toString() {
		boolean previousComponentOperation = componentOperation;
		componentOperation = true;
		String value = super.toString();
		componentOperation = previousComponentOperation;
		return value;
	}
	
	@Override
	public void unsinkEvents(int eventBitsToRemove) {
		boolean previousComponentOperation = componentOperation;
		componentOperation = true;
		super.unsinkEvents(eventBitsToRemove);
		componentOperation = previousComponentOperation;
	}
}
