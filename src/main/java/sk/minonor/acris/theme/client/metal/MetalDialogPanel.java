/*
 * Wraps a MetalDialogComponent so that one dialog object answers getElement() with one of two DOM
 * elements, chosen per call by a boolean mode flag. Almost every override saves the flag, sets it,
 * delegates to the MetalDialog superclass, and then restores the saved value, so any getElement()
 * call the superclass makes during that method sees the chosen element. With the flag true,
 * getElement() returns the component's dialogBox; with it false, it returns
 * component.getElement(). Ten wrappers run with false: show, both hide methods, setPopupPosition,
 * getPopupLeft, getPopupTop, isVisible, setVisible, isAttached and removeFromParent; every other
 * wrapper runs with true. Because the saved value is restored rather than reset, calls nest: when
 * a false method reaches a true method internally, the inner call switches to true and then hands
 * false back as it returns.
 */
package sk.minonor.acris.theme.client.metal;

import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.event.logical.shared.AttachEvent;
import com.google.gwt.event.logical.shared.CloseHandler;
import com.google.gwt.event.shared.GwtEvent;
import com.google.gwt.event.shared.HandlerRegistration;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.user.client.Element;
import com.google.gwt.user.client.Event;
import com.google.gwt.user.client.ui.IsWidget;
import com.google.gwt.user.client.ui.PopupListener;
import com.google.gwt.user.client.ui.PopupPanel;
import com.google.gwt.user.client.ui.Widget;

import java.util.Iterator;

import sk.minonor.acris.widget.client.handler.DialogInitializeHandler;

public class MetalDialogPanel extends MetalDialog {
	
	/**
	 * Chooses what getElement() returns once component is set: true gives the dialogBox, false
	 * gives component.getElement(). It starts false, so outside any wrapper getElement() yields
	 * the component root. Its initializer runs only after the superclass constructor returns, so
	 * any value it held during construction is overwritten.
	 */
	private boolean componentOperation = false;

	/**
	 * Supplies both elements that getElement() switches between and answers getElement(String)
	 * lookups. It stays null for the whole superclass constructor, because the private constructor
	 * can assign it only after super(...) returns.
	 */
	private MetalDialogComponent component;

	/**
	 * Each panel gets a fresh MetalDialogComponent of its own, because the private constructor is
	 * reached only from here.
	 */
	public MetalDialogPanel() {
		this(new MetalDialogComponent());
	}
	
	/**
	 * A private constructor is used because a local variable can't be created before super(...)
	 * runs. Chaining through this(...) lets the same component instance be handed to the
	 * superclass and then stored in the field.
	 */
	private MetalDialogPanel(MetalDialogComponent component) {
		// The superclass receives the dialogBox as its element before this.component is assigned.
		super((Element)component.dialogBox);
		this.component = component;
	}

	/**
	 * Element lookups by id are answered by the component. While the field is still null during
	 * superclass construction, every lookup returns null.
	 */
	@Override
	protected Element getElement(String paintableId) {
		if (component != null) {
			return component.getElement(paintableId);
		} else {
			return null;
		}
	}

	@Override
	public Element getElement() {
		// This null check covers calls made from the superclass constructor, when component is not
		// yet assigned. Those calls get the superclass's own element, which is the dialogBox
		// passed to super.
		if (component == null) {
			return super.getElement();
		}
		
		// Inside a wrapper that set the flag true, the superclass works on the dialogBox itself.
		if (componentOperation) {
			return (Element)component.dialogBox;
		}
		
		// Used when no wrapper is active and inside wrappers that set the flag false: the
		// component's root element.
		return component.getElement();
	}


	@Override
	public void clearOptions() {
		// The previous value is saved, not assumed, so that wrappers can nest. For example, if
		// super.clearOptions() calls an overridden method that also sets true and restores, the
		// flag is still true when control comes back here, and it becomes the caller's value only
		// after this line's counterpart restores it.
		boolean prevOperation = componentOperation;
		componentOperation = true;
		super.clearOptions();
		componentOperation = prevOperation;
	}


	@Override
	public void reinitialize() {
		boolean prevOperation = componentOperation;
		componentOperation = true;
		super.reinitialize();
		componentOperation = prevOperation;
	}

	@Override
	public void addOption(Widget option) {
		boolean prevOperation = componentOperation;
		componentOperation = true;
		super.addOption(option);
		componentOperation = prevOperation;
	}

	@Override
	public void addOption(Widget option, ClickHandler hidingClickHandler) {
		boolean prevOperation = componentOperation;
		componentOperation = true;
		super.addOption(option, hidingClickHandler);
		componentOperation = prevOperation;
	}

	@Override
	public Widget addOptionAndReturnWidget(Widget option) {
		// The result is stored in a local so the flag can be restored before returning. Every
		// wrapper that returns a value follows this same pattern.
		boolean prevOperation = componentOperation;
		componentOperation = true;
		Widget toReturn = super.addOptionAndReturnWidget(option);
		componentOperation = prevOperation;
		return toReturn;
	}


	@Override
	public void addOptionWithoutHiding(Widget option) {
		boolean prevOperation = componentOperation;
		componentOperation = true;
		super.addOptionWithoutHiding(option);
		componentOperation = prevOperation;
	}


	@Override
	public void addOptions(Widget[] options) {
		boolean prevOperation = componentOperation;
		componentOperation = true;
		super.addOptions(options);
		componentOperation = prevOperation;
	}


	@Override
	public void addOptions(Widget[] options,
			ClickHandler hidingClickHandler) {
		boolean prevOperation = componentOperation;
		componentOperation = true;
		super.addOptions(options, hidingClickHandler);
		componentOperation = prevOperation;
	}


	@Override
	public void addOptionSeparator() {
		boolean prevOperation = componentOperation;
		componentOperation = true;
		super.addOptionSeparator();
		componentOperation = prevOperation;
	}


	@Override
	public void setCaptionWidget(Widget captionWidget) {
		boolean prevOperation = componentOperation;
		componentOperation = true;
		super.setCaptionWidget(captionWidget);
		componentOperation = prevOperation;
	}


	@Override
	public void setCaption(String caption) {
		boolean prevOperation = componentOperation;
		componentOperation = true;
		super.setCaption(caption);
		componentOperation = prevOperation;
	}


	@Override
	public void setContent(Widget content) {
		boolean prevOperation = componentOperation;
		componentOperation = true;
		super.setContent(content);
		componentOperation = prevOperation;
	}


	/**
	 * show is one of the few operations run with the flag false, so inside it getElement()
	 * resolves to component.getElement() rather than the dialogBox. hide and hide(boolean) run
	 * with false too, so the element that showing puts into the document is the one hiding takes
	 * out of it.
	 */
	@Override
	public void show() {
		boolean prevOperation = componentOperation;
		componentOperation = false;
		super.show();
		componentOperation = prevOperation;
	}


	@Override
	public void addDialogInitializeHandler(
			DialogInitializeHandler dialogInitializeHandler) {
		boolean prevOperation = componentOperation;
		componentOperation = true;
		super.addDialogInitializeHandler(dialogInitializeHandler);
		componentOperation = prevOperation;
	}


	@Override
	public void cleanup() {
		boolean prevOperation = componentOperation;
		componentOperation = true;
		super.cleanup();
		componentOperation = prevOperation;
	}


	@Override
	public void center() {
		boolean prevOperation = componentOperation;
		// center runs with true, but nested wrappers keep their own modes. If the superclass's
		// center reads the overridden getOffsetWidth (true) and then calls setPopupPosition
		// (false), the flag is true, true, false, and true again in turn, then it returns to the
		// caller's value.
		componentOperation = true;
		super.center();
		componentOperation = prevOperation;
	}


	@Override
	public void centerAbsolute() {
		boolean prevOperation = componentOperation;
		componentOperation = true;
		super.centerAbsolute();
		componentOperation = prevOperation;
	}


	@Override
	public void setPopupPosition(int left, int top) {
		boolean prevOperation = componentOperation;
		componentOperation = false;
		super.setPopupPosition(left, top);
		componentOperation = prevOperation;
	}


	@Override
	public void setAbsolutePopupPosition(int left, int top) {
		boolean prevOperation = componentOperation;
		// Unlike setPopupPosition, this absolute variant runs with true, so any getElement() call
		// made while placing the popup gives the dialogBox.
		componentOperation = true;
		super.setAbsolutePopupPosition(left, top);
		componentOperation = prevOperation;
	}


	@Override
	public com.google.gwt.user.client.ui.DialogBox.Caption getCaption() {
		boolean prevOperation = componentOperation;
		componentOperation = true;
		com.google.gwt.user.client.ui.DialogBox.Caption caption = super.getCaption();
		componentOperation = prevOperation;
		return caption;
	}


	@Override
	public String getHTML() {
		boolean prevOperation = componentOperation;
		componentOperation = true;
		String html = super.getHTML();
		componentOperation = prevOperation;
		return html;
	}


	@Override
	public String getText() {
		boolean prevOperation = componentOperation;
		componentOperation = true;
		String text = super.getText();
		componentOperation = prevOperation;
		return text;
	}


	@Override
	public void hide() {
		boolean prevOperation = componentOperation;
		componentOperation = false;
		super.hide();
		componentOperation = prevOperation;
	}


	@Override
	public void onBrowserEvent(Event event) {
		boolean prevOperation = componentOperation;
		componentOperation = true;
		// Only this wrapper uses try/finally. Here the flag returns to its saved value even when a
		// handler reached through super.onBrowserEvent throws.
		try {
			super.onBrowserEvent(event);
		} finally {
			componentOperation = prevOperation;
		}
	}


	@Override
	public void onMouseDown(Widget sender, int x, int y) {
		// The listener-style mouse callbacks all run with true, like onBrowserEvent. Element
		// lookups during them therefore match the lookups made while the browser event is
		// dispatched.
		boolean prevOperation = componentOperation;
		componentOperation = true;
		super.onMouseDown(sender, x, y);
		componentOperation = prevOperation;
	}


	@Override
	public void onMouseEnter(Widget sender) {
		boolean prevOperation = componentOperation;
		componentOperation = true;
		super.onMouseEnter(sender);
		componentOperation = prevOperation;
	}


	@Override
	public void onMouseLeave(Widget sender) {
		boolean prevOperation = componentOperation;
		componentOperation = true;
		super.onMouseLeave(sender);
		componentOperation = prevOperation;
	}


	@Override
	public void onMouseMove(Widget sender, int x, int y) {
		boolean prevOperation = componentOperation;
		componentOperation = true;
		super.onMouseMove(sender, x, y);
		componentOperation = prevOperation;
	}


	@Override
	public void onMouseUp(Widget sender, int x, int y) {
		boolean prevOperation = componentOperation;
		componentOperation = true;
		super.onMouseUp(sender, x, y);
		componentOperation = prevOperation;
	}


	@Override
	public void setHTML(SafeHtml html) {
		boolean prevOperation = componentOperation;
		componentOperation = true;
		super.setHTML(html);
		componentOperation = prevOperation;
	}


	@Override
	public void setHTML(String html) {
		boolean prevOperation = componentOperation;
		componentOperation = true;
		super.setHTML(html);
		componentOperation = prevOperation;
	}


	@Override
	public void setText(String text) {
		boolean prevOperation = componentOperation;
		componentOperation = true;
		super.setText(text);
		componentOperation = prevOperation;
	}


	@Override
	public void clear() {
		boolean prevOperation = componentOperation;
		componentOperation = true;
		super.clear();
		componentOperation = prevOperation;
	}


	@Override
	public Widget getWidget() {
		boolean prevOperation = componentOperation;
		componentOperation = true;
		Widget widget = super.getWidget();
		componentOperation = prevOperation;
		return widget;
	}


	@Override
	public Iterator<Widget> iterator() {
		boolean prevOperation = componentOperation;
		componentOperation = true;
		// The iterator is created under the true flag, but the flag is restored before it is
		// returned. Its later next() and remove() calls therefore run under whatever mode is
		// current at that time.
		Iterator<Widget> iterator = super.iterator();
		componentOperation = prevOperation;
		return iterator;
	}


	@Override
	public boolean remove(Widget w) {
		boolean prevOperation = componentOperation;
		componentOperation = true;
		boolean remove = super.remove(w);
		componentOperation = prevOperation;
		return remove;
	}


	@Override
	public void setWidget(Widget w) {
		boolean prevOperation = componentOperation;
		componentOperation = true;
		super.setWidget(w);
		componentOperation = prevOperation;
	}


	@Override
	public void addAutoHidePartner(
			com.google.gwt.dom.client.Element partner) {
		boolean prevOperation = componentOperation;
		componentOperation = true;
		super.addAutoHidePartner(partner);
		componentOperation = prevOperation;
	}


	@Override
	public HandlerRegistration addCloseHandler(
			CloseHandler<PopupPanel> handler) {
		// The registration is returned after the flag is restored. Removing the handler later runs
		// in whatever mode is current then, not in true.
		boolean prevOperation = componentOperation;
		componentOperation = true;
		HandlerRegistration registration = super.addCloseHandler(handler);
		componentOperation = prevOperation;
		return registration;
	}


	@Override
	public void addPopupListener(PopupListener listener) {
		boolean prevOperation = componentOperation;
		componentOperation = true;
		super.addPopupListener(listener);
		componentOperation = prevOperation;
	}


	@Override
	public String getGlassStyleName() {
		boolean prevOperation = componentOperation;
		componentOperation = true;
		String glassStyleName = super.getGlassStyleName();
		componentOperation = prevOperation;
		return glassStyleName;
	}


	@Override
	public int getOffsetHeight() {
		// Measured with true, so any getElement() call made while measuring gives the dialogBox.
		// This is the same element that setWidth, setHeight, setSize and setPixelSize resolve to.
		boolean prevOperation = componentOperation;
		componentOperation = true;
		int offsetHeight = super.getOffsetHeight();
		componentOperation = prevOperation;
		return offsetHeight;
	}


	@Override
	public int getOffsetWidth() {
		boolean prevOperation = componentOperation;
		componentOperation = true;
		int offsetWidth = super.getOffsetWidth();
		componentOperation = prevOperation;
		return offsetWidth;
	}


	@Override
	public int getPopupLeft() {
		boolean prevOperation = componentOperation;
		componentOperation = false;
		int popupLeft = super.getPopupLeft();
		componentOperation = prevOperation;
		return popupLeft;
	}


	@Override
	public int getPopupTop() {
		boolean prevOperation = componentOperation;
		componentOperation = false;
		int popupTop = super.getPopupTop();
		componentOperation = prevOperation;
		return popupTop;
	}


	@Override
	public String getTitle() {
		boolean prevOperation = componentOperation;
		componentOperation = true;
		String title = super.getTitle();
		componentOperation = prevOperation;
		return title;
	}


	@Override
	public void hide(boolean autoClosed) {
		boolean prevOperation = componentOperation;
		componentOperation = false;
		super.hide(autoClosed);
		componentOperation = prevOperation;
	}


	@Override
	public boolean isAnimationEnabled() {
		boolean prevOperation = componentOperation;
		componentOperation = true;
		boolean animationEnabled = super.isAnimationEnabled();
		componentOperation = prevOperation;
		return animationEnabled;
	}


	@Override
	public boolean isAutoHideEnabled() {
		boolean prevOperation = componentOperation;
		componentOperation = true;
		boolean hideEnabled = super.isAutoHideEnabled();
		componentOperation = prevOperation;
		return hideEnabled;
	}


	@Override
	public boolean isAutoHideOnHistoryEventsEnabled() {
		boolean prevOperation = componentOperation;
		componentOperation = true;
		boolean enabled = super.isAutoHideOnHistoryEventsEnabled();
		componentOperation = prevOperation;
		return enabled;
	}


	@Override
	public boolean isGlassEnabled() {
		boolean prevOperation = componentOperation;
		componentOperation = true;
		boolean enabled = super.isGlassEnabled();
		componentOperation = prevOperation;
		return enabled;
	}


	@Override
	public boolean isModal() {
		boolean prevOperation = componentOperation;
		componentOperation = true;
		boolean modal = super.isModal();
		componentOperation = prevOperation;
		return modal;
	}


	@Override
	public boolean isPreviewingAllNativeEvents() {
		boolean prevOperation = componentOperation;
		componentOperation = true;
		boolean nativeEvents = super.isPreviewingAllNativeEvents();
		componentOperation = prevOperation;
		return nativeEvents;
	}


	@Override
	public boolean isShowing() {
		boolean prevOperation = componentOperation;
		componentOperation = true;
		boolean showing = super.isShowing();
		componentOperation = prevOperation;
		return showing;
	}


	@Override
	public boolean isVisible() {
		boolean prevOperation = componentOperation;
		componentOperation = false;
		boolean visible = super.isVisible();
		componentOperation = prevOperation;
		return visible;
	}


	@Override
	public boolean onEventPreview(Event event) {
		boolean prevOperation = componentOperation;
		// Event previews run with true, the same mode as onBrowserEvent. Previewing an event and
		// dispatching it therefore see the same element.
		componentOperation = true;
		boolean preview = super.onEventPreview(event);
		componentOperation = prevOperation;
		return preview;
	}


	@Override
	public boolean onKeyDownPreview(char key, int modifiers) {
		boolean prevOperation = componentOperation;
		componentOperation = true;
		boolean preview = super.onKeyDownPreview(key, modifiers);
		componentOperation = prevOperation;
		return preview;
	}


	@Override
	public boolean onKeyPressPreview(char key, int modifiers) {
		boolean prevOperation = componentOperation;
		componentOperation = true;
		boolean preview = super.onKeyPressPreview(key, modifiers);
		componentOperation = prevOperation;
		return preview;
	}


	@Override
	public boolean onKeyUpPreview(char key, int modifiers) {
		boolean prevOperation = componentOperation;
		componentOperation = true;
		boolean preview = super.onKeyUpPreview(key, modifiers);
		componentOperation = prevOperation;
		return preview;
	}


	@Override
	public void removeAutoHidePartner(
			com.google.gwt.dom.client.Element partner) {
		boolean prevOperation = componentOperation;
		componentOperation = true;
		super.removeAutoHidePartner(partner);
		componentOperation = prevOperation;
	}


	@Override
	public void removePopupListener(PopupListener listener) {
		boolean prevOperation = componentOperation;
		componentOperation = true;
		super.removePopupListener(listener);
		componentOperation = prevOperation;
	}


	@Override
	public void setAnimationEnabled(boolean enable) {
		boolean prevOperation = componentOperation;
		componentOperation = true;
		super.setAnimationEnabled(enable);
		componentOperation = prevOperation;
	}


	@Override
	public void setAutoHideEnabled(boolean autoHide) {
		boolean prevOperation = componentOperation;
		componentOperation = true;
		super.setAutoHideEnabled(autoHide);
		componentOperation = prevOperation;
	}


	@Override
	public void setAutoHideOnHistoryEventsEnabled(
			boolean enabled) {
		boolean prevOperation = componentOperation;
		componentOperation = true;
		super.setAutoHideOnHistoryEventsEnabled(enabled);
		componentOperation = prevOperation;
	}


	@Override
	public void setGlassEnabled(boolean enabled) {
		boolean prevOperation = componentOperation;
		componentOperation = true;
		super.setGlassEnabled(enabled);
		componentOperation = prevOperation;
	}


	@Override
	public void setGlassStyleName(String glassStyleName) {
		boolean prevOperation = componentOperation;
		componentOperation = true;
		super.setGlassStyleName(glassStyleName);
		componentOperation = prevOperation;
	}


	@Override
	public void setHeight(String height) {
		boolean prevOperation = componentOperation;
		componentOperation = true;
		super.setHeight(height);
		componentOperation = prevOperation;
	}


	@Override
	public void setModal(boolean modal) {
		boolean prevOperation = componentOperation;
		componentOperation = true;
		super.setModal(modal);
		componentOperation = prevOperation;
	}


	@Override
	public void setPopupPositionAndShow(
			PositionCallback callback) {
		boolean prevOperation = componentOperation;
		// Runs with true even though show runs with false. If the superclass calls the overridden
		// show from here, show switches to false for its own duration, and the flag is true again
		// once it returns, before this wrapper restores the caller's value.
		componentOperation = true;
		super.setPopupPositionAndShow(callback);
		componentOperation = prevOperation;
	}


	@Override
	public void setPreviewingAllNativeEvents(boolean previewAllNativeEvents) {
		boolean prevOperation = componentOperation;
		componentOperation = true;
		super.setPreviewingAllNativeEvents(previewAllNativeEvents);
		componentOperation = prevOperation;
	}


	@Override
	public void setTitle(String title) {
		boolean prevOperation = componentOperation;
		componentOperation = true;
		super.setTitle(title);
		componentOperation = prevOperation;
	}


	/**
	 * setVisible runs with the flag false, as isVisible does, so the setter and the getter both
	 * resolve getElement() to the component root.
	 */
	@Override
	public void setVisible(boolean visible) {
		boolean prevOperation = componentOperation;
		componentOperation = false;
		super.setVisible(visible);
		componentOperation = prevOperation;
	}


	@Override
	public void setWidth(String width) {
		boolean prevOperation = componentOperation;
		componentOperation = true;
		super.setWidth(width);
		componentOperation = prevOperation;
	}


	@Override
	public void add(Widget w) {
		boolean prevOperation = componentOperation;
		componentOperation = true;
		super.add(w);
		componentOperation = prevOperation;
	}


	@Override
	public void setWidget(IsWidget w) {
		boolean prevOperation = componentOperation;
		componentOperation = true;
		super.setWidget(w);
		componentOperation = prevOperation;
	}


	@Override
	public void add(IsWidget child) {
		boolean prevOperation = componentOperation;
		componentOperation = true;
		super.add(child);
		componentOperation = prevOperation;
	}


	@Override
	public boolean remove(IsWidget child) {
		boolean prevOperation = componentOperation;
		componentOperation = true;
		boolean remove = super.remove(child);
		componentOperation = prevOperation;
		return remove;
	}


	@Override
	public HandlerRegistration addAttachHandler(
			AttachEvent.Handler handler) {
		boolean prevOperation = componentOperation;
		componentOperation = true;
		HandlerRegistration registration = super.addAttachHandler(handler);
		componentOperation = prevOperation;
		return registration;
	}


	@Override
	public Widget asWidget() {
		boolean prevOperation = componentOperation;
		componentOperation = true;
		Widget widget = super.asWidget();
		componentOperation = prevOperation;
		return widget;
	}


	@Override
	public void fireEvent(GwtEvent<?> event) {
		boolean prevOperation = componentOperation;
		componentOperation = true;
		super.fireEvent(event);
		componentOperation = prevOperation;
	}


	@Override
	public Object getLayoutData() {
		boolean prevOperation = componentOperation;
		componentOperation = true;
		Object layoutData = super.getLayoutData();
		componentOperation = prevOperation;
		return layoutData;
	}


	@Override
	public Widget getParent() {
		boolean prevOperation = componentOperation;
		componentOperation = true;
		Widget parent = super.getParent();
		componentOperation = prevOperation;
		return parent;
	}


	@Override
	public boolean isAttached() {
		boolean prevOperation = componentOperation;
		// Attachment is checked with false, the mode used by show, hide and removeFromParent. The
		// check therefore resolves getElement() to the same element that those operations insert
		// and remove.
		componentOperation = false;
		boolean attached = super.isAttached();
		componentOperation = prevOperation;
		return attached;
	}


	@Override
	public void removeFromParent() {
		boolean prevOperation = componentOperation;
		// Detaching runs with false, so any getElement() call made while leaving the parent gives
		// the component root, the element that show and hide also work with.
		componentOperation = false;
		super.removeFromParent();
		componentOperation = prevOperation;
	}


	@Override
	public void setLayoutData(Object layoutData) {
		boolean prevOperation = componentOperation;
		componentOperation = true;
		super.setLayoutData(layoutData);
		componentOperation = prevOperation;
	}


	@Override
	public void sinkEvents(int eventBitsToAdd) {
		boolean prevOperation = componentOperation;
		// Event bits are sunk with true, so if the superclass sinks them on getElement(), they go
		// onto the dialogBox. sinkBitlessEvent and unsinkEvents use the same mode, so bits that
		// are added and removed resolve to one element.
		componentOperation = true;
		super.sinkEvents(eventBitsToAdd);
		componentOperation = prevOperation;
	}


	@Override
	public void addStyleDependentName(String styleSuffix) {
		boolean prevOperation = componentOperation;
		componentOperation = true;
		super.addStyleDependentName(styleSuffix);
		componentOperation = prevOperation;
	}


	@Override
	public void addStyleName(String style) {
		// Style changes run with true, as do the getters getStyleName and getStylePrimaryName.
		// Names that are written and read back therefore resolve to the same element.
		boolean prevOperation = componentOperation;
		componentOperation = true;
		super.addStyleName(style);
		componentOperation = prevOperation;
	}


	@Override
	public int getAbsoluteLeft() {
		boolean prevOperation = componentOperation;
		// Read with true, so any getElement() call here gives the dialogBox. getPopupLeft and
		// getPopupTop resolve to the component root instead.
		componentOperation = true;
		int absoluteLeft = super.getAbsoluteLeft();
		componentOperation = prevOperation;
		return absoluteLeft;
	}


	@Override
	public int getAbsoluteTop() {
		boolean prevOperation = componentOperation;
		componentOperation = true;
		int absoluteTop = super.getAbsoluteTop();
		componentOperation = prevOperation;
		return absoluteTop;
	}


	@Override
	public String getStyleName() {
		boolean prevOperation = componentOperation;
		componentOperation = true;
		String styleName = super.getStyleName();
		componentOperation = prevOperation;
		return styleName;
	}


	@Override
	public String getStylePrimaryName() {
		boolean prevOperation = componentOperation;
		componentOperation = true;
		String styleName = super.getStylePrimaryName();
		componentOperation = prevOperation;
		return styleName;
	}


	@Override
	public void removeStyleDependentName(String styleSuffix) {
		boolean prevOperation = componentOperation;
		componentOperation = true;
		super.removeStyleDependentName(styleSuffix);
		componentOperation = prevOperation;
	}


	@Override
	public void removeStyleName(String style) {
		boolean prevOperation = componentOperation;
		componentOperation = true;
		super.removeStyleName(style);
		componentOperation = prevOperation;
	}


	@Override
	public void setPixelSize(int width, int height) {
		// Like setWidth and setHeight, the size is applied with true, so it lands on whatever
		// getElement() returns in that mode: the dialogBox.
		boolean prevOperation = componentOperation;
		componentOperation = true;
		super.setPixelSize(width, height);
		componentOperation = prevOperation;
	}


	@Override
	public void setSize(String width, String height) {
		boolean prevOperation = componentOperation;
		componentOperation = true;
		super.setSize(width, height);
		componentOperation = prevOperation;
	}


	@Override
	public void setStyleDependentName(String styleSuffix, boolean add) {
		boolean prevOperation = componentOperation;
		componentOperation = true;
		super.setStyleDependentName(styleSuffix, add);
		componentOperation = prevOperation;
	}


	@Override
	public void setStyleName(String style, boolean add) {
		boolean prevOperation = componentOperation;
		componentOperation = true;
		super.setStyleName(style, add);
		componentOperation = prevOperation;
	}


	@Override
	public void setStyleName(String style) {
		boolean prevOperation = componentOperation;
		componentOperation = true;
		super.setStyleName(style);
		componentOperation = prevOperation;
	}


	@Override
	public void setStylePrimaryName(String style) {
		boolean prevOperation = componentOperation;
		componentOperation = true;
		super.setStylePrimaryName(style);
		componentOperation = prevOperation;
	}


	@Override
	public void sinkBitlessEvent(String eventTypeName) {
		boolean prevOperation = componentOperation;
		componentOperation = true;
		super.sinkBitlessEvent(eventTypeName);
		componentOperation = prevOperation;
	}


	@Override
	public String toString() {
		boolean prevOperation = componentOperation;
		componentOperation = true;
		// Runs with true, so if the superclass's text uses getElement(), it describes the
		// dialogBox rather than the component root.
		String string = super.toString();
		componentOperation = prevOperation;
		return string;
	}


	@Override
	public void unsinkEvents(int eventBitsToRemove) {
		boolean prevOperation = componentOperation;
		// Uses the same true mode as sinkEvents and sinkBitlessEvent. Bits removed here are
		// resolved against the element that received them.
		componentOperation = true;
		super.unsinkEvents(eventBitsToRemove);
		componentOperation = prevOperation;
	}
}
