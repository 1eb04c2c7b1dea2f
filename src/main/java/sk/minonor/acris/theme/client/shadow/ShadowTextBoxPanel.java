/*
 * Lets a ShadowTextBoxComponent act as a GWT TextBox. The TextBox is built on the component's
 * inner text box element, and getElement() returns either that inner element or the component's
 * own element, depending on one boolean flag. Nearly every public TextBox, Widget and UIObject
 * method is overridden to set that flag around its super call, so text, selection, handler, style,
 * size and position work reaches the inner element. isAttached, removeFromParent, isVisible and
 * setVisible clear the flag instead, so they go through the component element. The flag is the
 * only mutable state the overrides share, and each override saves it before its super call and
 * puts it back after that call returns, which lets the overrides nest in any order.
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
import com.google.gwt.user.client.ui.TextBox;
import com.google.gwt.user.client.ui.TextBoxBase;
import com.google.gwt.user.client.ui.ValueBoxBase;
import com.google.gwt.user.client.ui.Widget;

import java.text.ParseException;

/**
 * A TextBox whose widget element is the whole shadow component, while every call the panel
 * overrides runs against the inner text box element. The switch is the componentOperation flag,
 * which getElement() reads. Each override saves the flag, sets it, calls super, and then puts the
 * saved value back.
 */
public class ShadowTextBoxPanel extends TextBox {

  /**
   * True only while an override is running a superclass call that must see the inner text box
   * element. Its initializer runs after the TextBox constructor returns, so construction never
   * depends on it.
   */
  private boolean componentOperation = false;
  /**
   * Stays null until the private constructor's super call has returned, because Java assigns it
   * only after that. getElement() and getElement(String) check for null for this reason.
   */
  private ShadowTextBoxComponent component;
  
  /**
   * Each panel builds its own component, and that component's inner text box becomes the element
   * handed to TextBox.
   */
  public ShadowTextBoxPanel() {
    // No other setup follows this call, so the panel is ready to use as soon as the private
    // constructor has stored the component.
    this(new ShadowTextBoxComponent());
  }
  
  /**
   * The component must exist before super() runs, since its text box is passed up. Taking it as a
   * parameter is what lets it be passed to super() and still be stored in the field afterwards.
   */
  private ShadowTextBoxPanel(ShadowTextBoxComponent component) {
    // While the TextBox constructor runs, component is still null, so any getElement() call made
    // from there falls through to super.getElement().
    super((Element)component.textBox);
    // From here on, getElement() no longer falls back to super.getElement() and picks an element
    // by the flag. The flag is already false at this point, because field initializers run after
    // super() returns and before this assignment.
    this.component = component;
  }
  
  /**
   * Looks up a named element of the component. It returns null while component is unset, which
   * happens only during the superclass constructor.
   */
  protected Element getElement(String elementName) {
    // A named lookup made during super() in the private constructor would otherwise dereference a
    // null component.
    if (component != null) {
      // Which names are known, and what an unknown name yields, are decided by the component, not
      // here.
      return component.getElement(elementName);
    }
    
    // Callers of this method must handle null, at least until construction has finished.
    return null;
  }
  
  /**
   * While a delegated text box operation runs, the inner text box element is
   * exposed; otherwise the element of the whole shadow component is returned.
   */
  @Override
  public Element getElement() {
    // Null only during the superclass constructor; at that point the element TextBox itself holds
    // is used.
    if (component == null) {
      return super.getElement();
    } else if (componentOperation) {
      // This is the same object that was handed to the TextBox constructor, so inside an operation
      // the superclass works on the element it was built with.
      return (Element)component.textBox;
    } else {
      // Callers outside the overrides, and overrides that force the flag to false, get the element
      // of the whole component.
      return component.getElement();
    }
  }
  

  /**
   * This is the pattern used by every override below. It keeps the caller's flag value, forces the
   * flag for the duration of the super call, then restores the kept value. Restoring the kept
   * value rather than a fixed false matters when calls nest, for example a handler run from
   * onBrowserEvent that calls setText. The inner call must not clear the flag before the outer
   * call has finished.
   */
  @Override
  public int getMaxLength() {
    // The local shadows the field on purpose; the field is always read and written through this.
    boolean componentOperation = this.componentOperation;
    // Worked example: called from plain code, the saved value is false and the flag goes false
    // again afterwards. Called from a handler inside onBrowserEvent, the saved value is true and
    // true is written back, so dispatch goes on unchanged.
    this.componentOperation = true;
    // Any getElement() call the superclass makes while computing the limit sees the inner text box
    // element.
    int result = super.getMaxLength();
    // Restoring is the last step before the return. A later outside call then sees the component
    // element again, provided the saved value was false.
    this.componentOperation = componentOperation;
    return result;
  }

  /**
   * Same save, force, call and restore sequence, so the width in characters is read from the inner
   * element where setVisibleLength writes it.
   */
  @Override
  public int getVisibleLength() {
    boolean componentOperation = this.componentOperation;
    this.componentOperation = true;
    int result = super.getVisibleLength();
    this.componentOperation = componentOperation;
    return result;
  }

  /**
   * The length is passed through unchanged, including zero or negative values. Any check on it is
   * left to the superclass, and this override only decides which element the call reaches.
   */
  @Override
  public void setMaxLength(int length) {
    boolean componentOperation = this.componentOperation;
    this.componentOperation = true;
    super.setMaxLength(length);
    this.componentOperation = componentOperation;
  }

  /**
   * The width in characters goes to the inner element, as setWidth below does.
   */
  @Override
  public void setVisibleLength(int length) {
    boolean componentOperation = this.componentOperation;
    this.componentOperation = true;
    super.setVisibleLength(length);
    this.componentOperation = componentOperation;
  }

  /**
   * Listener and handler registrations run with the flag true, so any element the superclass hooks
   * during registration is the inner text box element.
   */
  @Override
  public void addChangeListener(ChangeListener listener) {
    boolean componentOperation = this.componentOperation;
    this.componentOperation = true;
    // The superclass keeps the listener. removeChangeListener later runs with the flag true as
    // well, so adding and removing target the same element.
    super.addChangeListener(listener);
    this.componentOperation = componentOperation;
  }

  @Override
  public String getValue() {
    // getValue and getText both force the flag true whatever the caller's state, so they read the
    // same inner text box.
    boolean componentOperation = this.componentOperation;
    this.componentOperation = true;
    String result = super.getValue();
    this.componentOperation = componentOperation;
    return result;
  }

  @Override
  public void setTextAlignment(TextBoxBase.TextAlignConstant align) {
    // Alignment set here and through setAlignment below both reach the inner element.
    boolean componentOperation = this.componentOperation;
    this.componentOperation = true;
    super.setTextAlignment(align);
    this.componentOperation = componentOperation;
  }

  @Override
  public HandlerRegistration addChangeHandler(ChangeHandler handler) {
    // The registration is returned unchanged. Calling removeHandler on it later does not pass
    // through this class, so that removal runs with whatever flag value is current at the time.
    boolean componentOperation = this.componentOperation;
    this.componentOperation = true;
    HandlerRegistration result = super.addChangeHandler(handler);
    this.componentOperation = componentOperation;
    return result;
  }

  @Override
  public HandlerRegistration addValueChangeHandler(ValueChangeHandler<String> handler) {
    // When a value change event reaches this panel's fireEvent, that override also sets the flag,
    // so getElement() inside the handler gives the inner text box.
    boolean componentOperation = this.componentOperation;
    this.componentOperation = true;
    HandlerRegistration result = super.addValueChangeHandler(handler);
    this.componentOperation = componentOperation;
    return result;
  }

  @Override
  public ValueBoxEditor<String> asEditor() {
    // Calls the editor later makes through this panel's public methods go through the overrides
    // here, and each of them sets and restores the flag on its own.
    boolean componentOperation = this.componentOperation;
    this.componentOperation = true;
    ValueBoxEditor<String> result = super.asEditor();
    this.componentOperation = componentOperation;
    return result;
  }

  @Override
  public void cancelKey() {
    // When called from a key handler inside onBrowserEvent, the flag is already true. The save
    // records true and the restore writes true back.
    boolean componentOperation = this.componentOperation;
    this.componentOperation = true;
    super.cancelKey();
    this.componentOperation = componentOperation;
  }

  @Override
  public int getCursorPos() {
    // Cursor and selection positions count characters of the inner text box's text, the same text
    // getText returns.
    boolean componentOperation = this.componentOperation;
    this.componentOperation = true;
    int result = super.getCursorPos();
    this.componentOperation = componentOperation;
    return result;
  }

  @Override
  public HasDirection.Direction getDirection() {
    // Direction is read with the flag true, from the element that setDirection writes to.
    boolean componentOperation = this.componentOperation;
    this.componentOperation = true;
    HasDirection.Direction result = super.getDirection();
    this.componentOperation = componentOperation;
    return result;
  }

  @Override
  public DirectionEstimator getDirectionEstimator() {
    // Reads the estimator that either setDirectionEstimator overload stored, with the same flag
    // handling.
    boolean componentOperation = this.componentOperation;
    this.componentOperation = true;
    DirectionEstimator result = super.getDirectionEstimator();
    this.componentOperation = componentOperation;
    return result;
  }

  @Override
  public String getName() {
    // Reads back the name that setName wrote while the flag was true.
    boolean componentOperation = this.componentOperation;
    this.componentOperation = true;
    String result = super.getName();
    this.componentOperation = componentOperation;
    return result;
  }

  @Override
  public String getSelectedText() {
    // The selected text and getSelectionLength both come from the inner element's current
    // selection.
    boolean componentOperation = this.componentOperation;
    this.componentOperation = true;
    String result = super.getSelectedText();
    this.componentOperation = componentOperation;
    return result;
  }

  @Override
  public int getSelectionLength() {
    boolean componentOperation = this.componentOperation;
    this.componentOperation = true;
    int result = super.getSelectionLength();
    this.componentOperation = componentOperation;
    return result;
  }

  @Override
  public String getText() {
    // The text is read from the inner element even when the caller is outside any operation, where
    // getElement() would return the component element.
    boolean componentOperation = this.componentOperation;
    this.componentOperation = true;
    String result = super.getText();
    this.componentOperation = componentOperation;
    return result;
  }

  @Override
  public String getValueOrThrow() throws ParseException {
    // Parsing happens inside the super call with the flag true, so any element the parse reads is
    // the inner text box.
    boolean componentOperation = this.componentOperation;
    this.componentOperation = true;
    String result = super.getValueOrThrow();
    this.componentOperation = componentOperation;
    return result;
  }

  @Override
  public boolean isReadOnly() {
    // Read-only state lives on the inner element, where setReadOnly writes it.
    boolean componentOperation = this.componentOperation;
    this.componentOperation = true;
    boolean result = super.isReadOnly();
    this.componentOperation = componentOperation;
    return result;
  }

  /**
   * Handlers are dispatched inside this call with the flag set. A handler that asks this panel for
   * getElement() therefore gets the inner text box element, not the component element.
   */
  @Override
  public void onBrowserEvent(Event event) {
    // Worked example: a click arrives with the flag false, which is saved as false before the flag
    // is set true. A handler then calls setVisible(false), which saves true, sets false, hides the
    // component element and writes true back. After dispatch, the finally block writes false.
    boolean componentOperation = this.componentOperation;
    this.componentOperation = true;
    // The finally block puts the saved value back even when a handler throws, so the flag does not
    // stay true for later outside callers.
    try {
      super.onBrowserEvent(event);
    } finally {
      this.componentOperation = componentOperation;
    }
  }

  @Override
  public void removeChangeListener(ChangeListener listener) {
    // Runs with the flag true, as addChangeListener did, so removal works on the same element.
    boolean componentOperation = this.componentOperation;
    this.componentOperation = true;
    super.removeChangeListener(listener);
    this.componentOperation = componentOperation;
  }

  @Override
  public void selectAll() {
    // Selects the whole text of the inner element, and getSelectionLength then reports the text
    // length of that element.
    boolean componentOperation = this.componentOperation;
    this.componentOperation = true;
    super.selectAll();
    this.componentOperation = componentOperation;
  }

  @Override
  public void setAlignment(ValueBoxBase.TextAlignment align) {
    // Same target as setTextAlignment above, through the newer alignment type.
    boolean componentOperation = this.componentOperation;
    this.componentOperation = true;
    super.setAlignment(align);
    this.componentOperation = componentOperation;
  }

  @Override
  public void setCursorPos(int pos) {
    // The position is passed to the superclass unchanged, so any range handling for values outside
    // the text happens there.
    boolean componentOperation = this.componentOperation;
    this.componentOperation = true;
    super.setCursorPos(pos);
    this.componentOperation = componentOperation;
  }

  @Override
  public void setDirection(HasDirection.Direction direction) {
    // Direction is written to the inner element, and getDirection reads it back from there.
    boolean componentOperation = this.componentOperation;
    this.componentOperation = true;
    super.setDirection(direction);
    this.componentOperation = componentOperation;
  }

  @Override
  public void setDirectionEstimator(boolean enabled) {
    // Both setDirectionEstimator overloads force the flag, so switching between the boolean form
    // and an explicit estimator targets the same element.
    boolean componentOperation = this.componentOperation;
    this.componentOperation = true;
    super.setDirectionEstimator(enabled);
    this.componentOperation = componentOperation;
  }

  @Override
  public void setDirectionEstimator(DirectionEstimator directionEstimator) {
    boolean componentOperation = this.componentOperation;
    this.componentOperation = true;
    super.setDirectionEstimator(directionEstimator);
    this.componentOperation = componentOperation;
  }

  @Override
  public void setKey(char key) {
    // Usually reached from a key handler during onBrowserEvent. There the saved value is true and
    // stays true afterwards.
    boolean componentOperation = this.componentOperation;
    this.componentOperation = true;
    super.setKey(key);
    this.componentOperation = componentOperation;
  }

  @Override
  public void setName(String name) {
    // The name goes to the inner element, so getName reads back the same value.
    boolean componentOperation = this.componentOperation;
    this.componentOperation = true;
    super.setName(name);
    this.componentOperation = componentOperation;
  }

  @Override
  public void setReadOnly(boolean readOnly) {
    // The read-only state is set on the inner element, where isReadOnly reads it.
    boolean componentOperation = this.componentOperation;
    this.componentOperation = true;
    super.setReadOnly(readOnly);
    this.componentOperation = componentOperation;
  }

  @Override
  public void setSelectionRange(int pos, int length) {
    // Position and length are passed through unchanged. Selection is counted in the inner
    // element's text, as in getCursorPos.
    boolean componentOperation = this.componentOperation;
    this.componentOperation = true;
    super.setSelectionRange(pos, length);
    this.componentOperation = componentOperation;
  }

  @Override
  public void setText(String text) {
    // A null text is handed to the superclass as it is. The text goes to the inner element, where
    // getText and getValue read it.
    boolean componentOperation = this.componentOperation;
    this.componentOperation = true;
    super.setText(text);
    this.componentOperation = componentOperation;
  }

  @Override
  public void setValue(String value) {
    // This form passes the value through the same flag handling as setText.
    boolean componentOperation = this.componentOperation;
    this.componentOperation = true;
    super.setValue(value);
    this.componentOperation = componentOperation;
  }

  @Override
  public void setValue(String value, boolean fireEvents) {
    // With fireEvents true, the superclass may fire a value change event during this call. Its
    // handlers then run while the flag is still true.
    boolean componentOperation = this.componentOperation;
    this.componentOperation = true;
    super.setValue(value, fireEvents);
    this.componentOperation = componentOperation;
  }

  @Override
  public HandlerRegistration addBlurHandler(BlurHandler handler) {
    // Blur handlers and focus handlers both register with the flag true, so they are tied to the
    // same element.
    boolean componentOperation = this.componentOperation;
    this.componentOperation = true;
    HandlerRegistration result = super.addBlurHandler(handler);
    this.componentOperation = componentOperation;
    return result;
  }

  @Override
  public HandlerRegistration addClickHandler(ClickHandler handler) {
    // Click handlers added here run later from onBrowserEvent, not from this call. What they see
    // through getElement() depends on onBrowserEvent's flag, not on this one.
    boolean componentOperation = this.componentOperation;
    this.componentOperation = true;
    HandlerRegistration result = super.addClickHandler(handler);
    this.componentOperation = componentOperation;
    return result;
  }

  @Override
  public void addClickListener(ClickListener listener) {
    // Uses the older listener interface, with the same flag handling as the handler methods.
    boolean componentOperation = this.componentOperation;
    this.componentOperation = true;
    super.addClickListener(listener);
    this.componentOperation = componentOperation;
  }

  @Override
  public HandlerRegistration addDoubleClickHandler(DoubleClickHandler handler) {
    // Double click registration follows the same sequence as addClickHandler.
    boolean componentOperation = this.componentOperation;
    this.componentOperation = true;
    HandlerRegistration result = super.addDoubleClickHandler(handler);
    this.componentOperation = componentOperation;
    return result;
  }

  @Override
  public HandlerRegistration addFocusHandler(FocusHandler handler) {
    // setFocus below also targets the inner element, so focus handlers and setFocus work on the
    // same element.
    boolean componentOperation = this.componentOperation;
    this.componentOperation = true;
    HandlerRegistration result = super.addFocusHandler(handler);
    this.componentOperation = componentOperation;
    return result;
  }

  @Override
  public void addFocusListener(FocusListener listener) {
    boolean componentOperation = this.componentOperation;
    this.componentOperation = true;
    super.addFocusListener(listener);
    this.componentOperation = componentOperation;
  }

  @Override
  public HandlerRegistration addGestureChangeHandler(GestureChangeHandler handler) {
    // The three gesture handler methods use the same save, force, call and restore sequence.
    boolean componentOperation = this.componentOperation;
    this.componentOperation = true;
    HandlerRegistration result = super.addGestureChangeHandler(handler);
    this.componentOperation = componentOperation;
    return result;
  }

  @Override
  public HandlerRegistration addGestureEndHandler(GestureEndHandler handler) {
    boolean componentOperation = this.componentOperation;
    this.componentOperation = true;
    HandlerRegistration result = super.addGestureEndHandler(handler);
    this.componentOperation = componentOperation;
    return result;
  }

  @Override
  public HandlerRegistration addGestureStartHandler(GestureStartHandler handler) {
    boolean componentOperation = this.componentOperation;
    this.componentOperation = true;
    HandlerRegistration result = super.addGestureStartHandler(handler);
    this.componentOperation = componentOperation;
    return result;
  }

  @Override
  public void addKeyboardListener(KeyboardListener listener) {
    // Keyboard listeners use the older interface. removeKeyboardListener later runs with the flag
    // true as well.
    boolean componentOperation = this.componentOperation;
    this.componentOperation = true;
    super.addKeyboardListener(listener);
    this.componentOperation = componentOperation;
  }

  @Override
  public HandlerRegistration addKeyDownHandler(KeyDownHandler handler) {
    // Key down, press and up handlers are all registered against the inner element. cancelKey and
    // setKey act during their dispatch.
    boolean componentOperation = this.componentOperation;
    this.componentOperation = true;
    HandlerRegistration result = super.addKeyDownHandler(handler);
    this.componentOperation = componentOperation;
    return result;
  }

  @Override
  public HandlerRegistration addKeyPressHandler(KeyPressHandler handler) {
    boolean componentOperation = this.componentOperation;
    this.componentOperation = true;
    HandlerRegistration result = super.addKeyPressHandler(handler);
    this.componentOperation = componentOperation;
    return result;
  }

  @Override
  public HandlerRegistration addKeyUpHandler(KeyUpHandler handler) {
    boolean componentOperation = this.componentOperation;
    this.componentOperation = true;
    HandlerRegistration result = super.addKeyUpHandler(handler);
    this.componentOperation = componentOperation;
    return result;
  }

  @Override
  public HandlerRegistration addMouseDownHandler(MouseDownHandler handler) {
    // Mouse down, move, out, over and up handlers are registered with the flag true, like the
    // click handlers.
    boolean componentOperation = this.componentOperation;
    this.componentOperation = true;
    HandlerRegistration result = super.addMouseDownHandler(handler);
    this.componentOperation = componentOperation;
    return result;
  }

  @Override
  public void addMouseListener(MouseListener listener) {
    // Removal through removeMouseListener also runs with the flag true, so both calls reach the
    // same element.
    boolean componentOperation = this.componentOperation;
    this.componentOperation = true;
    super.addMouseListener(listener);
    this.componentOperation = componentOperation;
  }

  @Override
  public HandlerRegistration addMouseMoveHandler(MouseMoveHandler handler) {
    boolean componentOperation = this.componentOperation;
    this.componentOperation = true;
    HandlerRegistration result = super.addMouseMoveHandler(handler);
    this.componentOperation = componentOperation;
    return result;
  }

  @Override
  public HandlerRegistration addMouseOutHandler(MouseOutHandler handler) {
    boolean componentOperation = this.componentOperation;
    this.componentOperation = true;
    HandlerRegistration result = super.addMouseOutHandler(handler);
    this.componentOperation = componentOperation;
    return result;
  }

  @Override
  public HandlerRegistration addMouseOverHandler(MouseOverHandler handler) {
    boolean componentOperation = this.componentOperation;
    this.componentOperation = true;
    HandlerRegistration result = super.addMouseOverHandler(handler);
    this.componentOperation = componentOperation;
    return result;
  }

  @Override
  public HandlerRegistration addMouseUpHandler(MouseUpHandler handler) {
    boolean componentOperation = this.componentOperation;
    this.componentOperation = true;
    HandlerRegistration result = super.addMouseUpHandler(handler);
    this.componentOperation = componentOperation;
    return result;
  }

  @Override
  public HandlerRegistration addMouseWheelHandler(MouseWheelHandler handler) {
    // The wheel handler and addMouseWheelListener both run with the flag true.
    boolean componentOperation = this.componentOperation;
    this.componentOperation = true;
    HandlerRegistration result = super.addMouseWheelHandler(handler);
    this.componentOperation = componentOperation;
    return result;
  }

  @Override
  public void addMouseWheelListener(MouseWheelListener listener) {
    boolean componentOperation = this.componentOperation;
    this.componentOperation = true;
    super.addMouseWheelListener(listener);
    this.componentOperation = componentOperation;
  }

  @Override
  public HandlerRegistration addTouchCancelHandler(TouchCancelHandler handler) {
    // The four touch handler methods use the same flag handling as the mouse handlers.
    boolean componentOperation = this.componentOperation;
    this.componentOperation = true;
    HandlerRegistration result = super.addTouchCancelHandler(handler);
    this.componentOperation = componentOperation;
    return result;
  }

  @Override
  public HandlerRegistration addTouchEndHandler(TouchEndHandler handler) {
    boolean componentOperation = this.componentOperation;
    this.componentOperation = true;
    HandlerRegistration result = super.addTouchEndHandler(handler);
    this.componentOperation = componentOperation;
    return result;
  }

  @Override
  public HandlerRegistration addTouchMoveHandler(TouchMoveHandler handler) {
    boolean componentOperation = this.componentOperation;
    this.componentOperation = true;
    HandlerRegistration result = super.addTouchMoveHandler(handler);
    this.componentOperation = componentOperation;
    return result;
  }

  @Override
  public HandlerRegistration addTouchStartHandler(TouchStartHandler handler) {
    boolean componentOperation = this.componentOperation;
    this.componentOperation = true;
    HandlerRegistration result = super.addTouchStartHandler(handler);
    this.componentOperation = componentOperation;
    return result;
  }

  @Override
  public int getTabIndex() {
    // Tab index and enabled state are read from the inner element, where setTabIndex and
    // setEnabled write them.
    boolean componentOperation = this.componentOperation;
    this.componentOperation = true;
    int result = super.getTabIndex();
    this.componentOperation = componentOperation;
    return result;
  }

  @Override
  public boolean isEnabled() {
    boolean componentOperation = this.componentOperation;
    this.componentOperation = true;
    boolean result = super.isEnabled();
    this.componentOperation = componentOperation;
    return result;
  }

  @Override
  public void removeClickListener(ClickListener listener) {
    // Runs with the flag true, as addClickListener did, so removal matches the add.
    boolean componentOperation = this.componentOperation;
    this.componentOperation = true;
    super.removeClickListener(listener);
    this.componentOperation = componentOperation;
  }

  @Override
  public void removeFocusListener(FocusListener listener) {
    boolean componentOperation = this.componentOperation;
    this.componentOperation = true;
    super.removeFocusListener(listener);
    this.componentOperation = componentOperation;
  }

  @Override
  public void removeKeyboardListener(KeyboardListener listener) {
    boolean componentOperation = this.componentOperation;
    this.componentOperation = true;
    super.removeKeyboardListener(listener);
    this.componentOperation = componentOperation;
  }

  @Override
  public void removeMouseListener(MouseListener listener) {
    boolean componentOperation = this.componentOperation;
    this.componentOperation = true;
    super.removeMouseListener(listener);
    this.componentOperation = componentOperation;
  }

  @Override
  public void removeMouseWheelListener(MouseWheelListener listener) {
    boolean componentOperation = this.componentOperation;
    this.componentOperation = true;
    super.removeMouseWheelListener(listener);
    this.componentOperation = componentOperation;
  }

  @Override
  public void setAccessKey(char key) {
    // The access key goes to the inner element, the same one that takes focus through setFocus.
    boolean componentOperation = this.componentOperation;
    this.componentOperation = true;
    super.setAccessKey(key);
    this.componentOperation = componentOperation;
  }

  @Override
  public void setEnabled(boolean enabled) {
    // Enabled state is written on the inner element, and isEnabled reads it from there.
    boolean componentOperation = this.componentOperation;
    this.componentOperation = true;
    super.setEnabled(enabled);
    this.componentOperation = componentOperation;
  }

  @Override
  public void setFocus(boolean focused) {
    // Focus is given to or taken from the inner element, not the component element.
    boolean componentOperation = this.componentOperation;
    this.componentOperation = true;
    super.setFocus(focused);
    this.componentOperation = componentOperation;
  }

  @Override
  public void setTabIndex(int index) {
    boolean componentOperation = this.componentOperation;
    this.componentOperation = true;
    super.setTabIndex(index);
    this.componentOperation = componentOperation;
  }

  @Override
  public HandlerRegistration addAttachHandler(AttachEvent.Handler handler) {
    // Registration runs with the flag true, unlike isAttached and removeFromParent, which clear
    // it.
    boolean componentOperation = this.componentOperation;
    this.componentOperation = true;
    HandlerRegistration result = super.addAttachHandler(handler);
    this.componentOperation = componentOperation;
    return result;
  }

  @Override
  public Widget asWidget() {
    // Runs under the same save, force, call and restore sequence as the other overrides.
    boolean componentOperation = this.componentOperation;
    this.componentOperation = true;
    Widget result = super.asWidget();
    this.componentOperation = componentOperation;
    return result;
  }

  /**
   * As in onBrowserEvent, handlers run inside this call with the flag set and see the inner text
   * box element through getElement().
   */
  @Override
  public void fireEvent(GwtEvent<?> event) {
    // Value change events fired by the setters run through here while the flag is already true.
    // The save then records true, and true is written back afterwards.
    boolean componentOperation = this.componentOperation;
    this.componentOperation = true;
    super.fireEvent(event);
    this.componentOperation = componentOperation;
  }

  @Override
  public Object getLayoutData() {
    // Layout data is read with the flag true, like setLayoutData below.
    boolean componentOperation = this.componentOperation;
    this.componentOperation = true;
    Object result = super.getLayoutData();
    this.componentOperation = componentOperation;
    return result;
  }

  @Override
  public Widget getParent() {
    // Any element the superclass reads while finding the parent is the inner one.
    boolean componentOperation = this.componentOperation;
    this.componentOperation = true;
    Widget result = super.getParent();
    this.componentOperation = componentOperation;
    return result;
  }

  /**
   * This is one of three overrides, with removeFromParent and setVisible, that force the flag to
   * false instead of true. Any element lookup inside the call then sees the whole component. When
   * reached from inside another override, the flag goes back to true afterwards.
   */
  @Override
  public boolean isAttached() {
    boolean componentOperation = this.componentOperation;
    this.componentOperation = false;
    boolean result = super.isAttached();
    this.componentOperation = componentOperation;
    return result;
  }

  /**
   * Forced to false like isAttached, so any element lookup made during removal gets the whole
   * component element rather than the inner text box.
   */
  @Override
  public void removeFromParent() {
    boolean componentOperation = this.componentOperation;
    this.componentOperation = false;
    // The saved value is put back after removal. If a handler inside onBrowserEvent calls
    // removeFromParent, dispatch therefore goes on with the flag true.
    super.removeFromParent();
    this.componentOperation = componentOperation;
  }

  @Override
  public void setLayoutData(Object layoutData) {
    // Stored with the flag true, matching getLayoutData.
    boolean componentOperation = this.componentOperation;
    this.componentOperation = true;
    super.setLayoutData(layoutData);
    this.componentOperation = componentOperation;
  }

  /**
   * Event bits are sunk on the element getElement() returns during the call, which is the inner
   * text box element. unsinkEvents and sinkBitlessEvent below work the same way.
   */
  @Override
  public void sinkEvents(int eventBitsToAdd) {
    boolean componentOperation = this.componentOperation;
    this.componentOperation = true;
    super.sinkEvents(eventBitsToAdd);
    this.componentOperation = componentOperation;
  }

  @Override
  public void addStyleDependentName(String styleSuffix) {
    // If the superclass builds the dependent name through this panel's own getStylePrimaryName and
    // setStyleName, those nested overrides each save true and write true back. Only this outer
    // restore returns the flag to its earlier value.
    boolean componentOperation = this.componentOperation;
    this.componentOperation = true;
    super.addStyleDependentName(styleSuffix);
    this.componentOperation = componentOperation;
  }

  /**
   * Style calls here and below run with the flag true, so they reach the inner text box element
   * through getElement(). The component element is not given these style names.
   */
  @Override
  public void addStyleName(String style) {
    boolean componentOperation = this.componentOperation;
    this.componentOperation = true;
    super.addStyleName(style);
    this.componentOperation = componentOperation;
  }

  /**
   * Absolute positions and offset sizes are measured on the inner text box element, not on the
   * whole shadow component.
   */
  @Override
  public int getAbsoluteLeft() {
    boolean componentOperation = this.componentOperation;
    this.componentOperation = true;
    int result = super.getAbsoluteLeft();
    this.componentOperation = componentOperation;
    return result;
  }

  @Override
  public int getAbsoluteTop() {
    // Same as getAbsoluteLeft, so left and top describe one element.
    boolean componentOperation = this.componentOperation;
    this.componentOperation = true;
    int result = super.getAbsoluteTop();
    this.componentOperation = componentOperation;
    return result;
  }

  @Override
  public int getOffsetHeight() {
    // Offset height and width are measured on the inner element, where setHeight and setWidth
    // apply sizes.
    boolean componentOperation = this.componentOperation;
    this.componentOperation = true;
    int result = super.getOffsetHeight();
    this.componentOperation = componentOperation;
    return result;
  }

  @Override
  public int getOffsetWidth() {
    boolean componentOperation = this.componentOperation;
    this.componentOperation = true;
    int result = super.getOffsetWidth();
    this.componentOperation = componentOperation;
    return result;
  }

  @Override
  public String getStyleName() {
    // The class names are read from the inner element, where addStyleName and setStyleName write
    // them.
    boolean componentOperation = this.componentOperation;
    this.componentOperation = true;
    String result = super.getStyleName();
    this.componentOperation = componentOperation;
    return result;
  }

  @Override
  public String getStylePrimaryName() {
    // Dependent style names are built from this primary name, so they also come from the inner
    // element.
    boolean componentOperation = this.componentOperation;
    this.componentOperation = true;
    String result = super.getStylePrimaryName();
    this.componentOperation = componentOperation;
    return result;
  }

  @Override
  public String getTitle() {
    // The title is read from the inner element, where setTitle writes it.
    boolean componentOperation = this.componentOperation;
    this.componentOperation = true;
    String result = super.getTitle();
    this.componentOperation = componentOperation;
    return result;
  }

  @Override
  public boolean isVisible() {
    // The flag is forced false, as in setVisible, so visibility is read from the element
    // setVisible writes. After setVisible(false), isVisible() reads the component element both
    // times.
    boolean componentOperation = this.componentOperation;
    this.componentOperation = false;
    boolean result = super.isVisible();
    this.componentOperation = componentOperation;
    return result;
  }

  @Override
  public void removeStyleDependentName(String styleSuffix) {
    // Removal runs with the flag true, as addStyleDependentName did, so both calls reach the same
    // element.
    boolean componentOperation = this.componentOperation;
    this.componentOperation = true;
    super.removeStyleDependentName(styleSuffix);
    this.componentOperation = componentOperation;
  }

  @Override
  public void removeStyleName(String style) {
    // Removes the name from the inner element, the element addStyleName added it to.
    boolean componentOperation = this.componentOperation;
    this.componentOperation = true;
    super.removeStyleName(style);
    this.componentOperation = componentOperation;
  }

  /**
   * The size setters setHeight, setPixelSize, setSize and setWidth run with the flag true, so
   * sizes apply to the inner text box element. Of the visual setters, only setVisible reaches the
   * whole component.
   */
  @Override
  public void setHeight(String height) {
    boolean componentOperation = this.componentOperation;
    this.componentOperation = true;
    super.setHeight(height);
    this.componentOperation = componentOperation;
  }

  @Override
  public void setPixelSize(int width, int height) {
    // Pixel sizes also go to the inner element. Width and height are passed to the superclass
    // unchanged.
    boolean componentOperation = this.componentOperation;
    this.componentOperation = true;
    super.setPixelSize(width, height);
    this.componentOperation = componentOperation;
  }

  @Override
  public void setSize(String width, String height) {
    // Both string sizes go to the inner element in a single flagged call.
    boolean componentOperation = this.componentOperation;
    this.componentOperation = true;
    super.setSize(width, height);
    this.componentOperation = componentOperation;
  }

  @Override
  public void setStyleDependentName(String styleSuffix, boolean add) {
    // With add false this removes the dependent name, and with add true it adds it. Both cases run
    // with the flag true.
    boolean componentOperation = this.componentOperation;
    this.componentOperation = true;
    super.setStyleDependentName(styleSuffix, add);
    this.componentOperation = componentOperation;
  }

  @Override
  public void setStyleName(String style, boolean add) {
    // Adds or removes one class name on the inner element, depending on add.
    boolean componentOperation = this.componentOperation;
    this.componentOperation = true;
    super.setStyleName(style, add);
    this.componentOperation = componentOperation;
  }

  @Override
  public void setStyleName(String style) {
    // Replaces the inner element's class names, which getStyleName then returns.
    boolean componentOperation = this.componentOperation;
    this.componentOperation = true;
    super.setStyleName(style);
    this.componentOperation = componentOperation;
  }

  @Override
  public void setStylePrimaryName(String style) {
    // The primary name set here is what dependent style names are later built from.
    boolean componentOperation = this.componentOperation;
    this.componentOperation = true;
    super.setStylePrimaryName(style);
    this.componentOperation = componentOperation;
  }

  @Override
  public void setTitle(String title) {
    // The title goes to the inner element, and getTitle reads it from there.
    boolean componentOperation = this.componentOperation;
    this.componentOperation = true;
    super.setTitle(title);
    this.componentOperation = componentOperation;
  }

  /**
   * Forced to false, so visibility is applied to the element getElement() returns outside an
   * operation. The whole shadow component is shown or hidden, not just the inner text box.
   */
  @Override
  public void setVisible(boolean visible) {
    boolean componentOperation = this.componentOperation;
    this.componentOperation = false;
    super.setVisible(visible);
    this.componentOperation = componentOperation;
  }

  @Override
  public void setWidth(String width) {
    // Width goes to the inner element, matching setHeight. getOffsetWidth then measures that same
    // element.
    boolean componentOperation = this.componentOperation;
    this.componentOperation = true;
    super.setWidth(width);
    this.componentOperation = componentOperation;
  }

  @Override
  public void sinkBitlessEvent(String eventTypeName) {
    // A bitless event is sunk on the inner element, the same element sinkEvents uses.
    boolean componentOperation = this.componentOperation;
    this.componentOperation = true;
    super.sinkBitlessEvent(eventTypeName);
    this.componentOperation = componentOperation;
  }

  /**
   * Built with the flag true, so any element the superclass reads for the string is the inner text
   * box element.
   */
  @Override
  public String toString() {
    boolean componentOperation = this.componentOperation;
    this.componentOperation = true;
    String result = super.toString();
    this.componentOperation = componentOperation;
    return result;
  }

  @Override
  public void unsinkEvents(int eventBitsToRemove) {
    // Bits are removed from the same inner element sinkEvents added them to, since both run with
    // the flag true.
    boolean componentOperation = this.componentOperation;
    this.componentOperation = true;
    super.unsinkEvents(eventBitsToRemove);
    this.componentOperation = componentOperation;
  }
}
