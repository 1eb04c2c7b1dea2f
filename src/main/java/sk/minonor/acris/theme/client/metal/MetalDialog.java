package sk.minonor.acris.theme.client.metal;

import java.util.ArrayList;
import java.util.List;

import com.google.gwt.dom.client.Document;
import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.user.client.Element;
import com.google.gwt.user.client.Window;
import com.google.gwt.user.client.ui.DialogBox;
import com.google.gwt.user.client.ui.FlowPanel;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.SimplePanel;
import com.google.gwt.user.client.ui.Widget;

import sk.minonor.acris.widget.client.handler.DialogInitializeHandler;

/**
 * A dialog box drawn inside a theme's frame: its own DOM goes into the given element. Below the
 * caption it holds the content and, under it, a row of options.
 */
public class MetalDialog extends DialogBox {

	private final SimplePanel captionPanel = new SimplePanel();
	private final SimplePanel contentPanel = new SimplePanel();
	private final FlowPanel optionsPanel = new FlowPanel();
	private final List<DialogInitializeHandler> initializeHandlers = new ArrayList<DialogInitializeHandler>();
	private boolean initialized = false;

	public MetalDialog(Element element) {
		FlowPanel body = new FlowPanel();
		body.add(captionPanel);
		body.add(contentPanel);
		optionsPanel.setStyleName("options");
		body.add(optionsPanel);
		setWidget(body);
		element.appendChild(getElement());
	}

	/**
	 * The element of the theme's frame with the given id; none here, a themed panel knows its own.
	 */
	protected Element getElement(String paintableId) {
		return null;
	}

	public void setCaption(String caption) {
		setText(caption);
	}

	/**
	 * Shows the widget as the caption in place of the caption text.
	 */
	public void setCaptionWidget(Widget captionWidget) {
		setText("");
		captionPanel.setWidget(captionWidget);
	}

	public void setContent(Widget content) {
		contentPanel.setWidget(content);
	}

	/**
	 * A click on the option hides the dialog.
	 */
	public void addOption(Widget option) {
		addOption(option, null);
	}

	/**
	 * A click on the option hides the dialog and then runs the handler, when there is one.
	 */
	public void addOption(Widget option, final ClickHandler hidingClickHandler) {
		addOptionWithoutHiding(option);
		option.addDomHandler(new ClickHandler() {
			public void onClick(ClickEvent event) {
				hide();
				if (hidingClickHandler != null) {
					hidingClickHandler.onClick(event);
				}
			}
		}, ClickEvent.getType());
	}

	public Widget addOptionAndReturnWidget(Widget option) {
		addOption(option);
		return option;
	}

	public void addOptionWithoutHiding(Widget option) {
		optionsPanel.add(option);
	}

	public void addOptions(Widget[] options) {
		addOptions(options, null);
	}

	public void addOptions(Widget[] options, ClickHandler hidingClickHandler) {
		for (Widget option : options) {
			addOption(option, hidingClickHandler);
		}
	}

	public void addOptionSeparator() {
		Label separator = new Label();
		separator.setStyleName("separator");
		optionsPanel.add(separator);
	}

	public void clearOptions() {
		optionsPanel.clear();
	}

	public void addDialogInitializeHandler(DialogInitializeHandler dialogInitializeHandler) {
		initializeHandlers.add(dialogInitializeHandler);
	}

	/**
	 * The initialize handlers fill the dialog before it is shown the first time.
	 */
	@Override
	public void show() {
		if (!initialized) {
			initialized = true;
			initialize();
		}
		super.show();
	}

	/**
	 * Empties the content and the options, then lets the initialize handlers fill them again.
	 */
	public void reinitialize() {
		contentPanel.clear();
		clearOptions();
		initialize();
	}

	private void initialize() {
		for (DialogInitializeHandler handler : initializeHandlers) {
			handler.onInitialize(this);
		}
	}

	/**
	 * Hides the dialog and empties the content and the options.
	 */
	public void cleanup() {
		hide();
		contentPanel.clear();
		clearOptions();
	}

	/**
	 * Centres the dialog in the browser window, leaving the page scroll out.
	 */
	public void centerAbsolute() {
		show();
		setAbsolutePopupPosition(Math.max((Window.getClientWidth() - getOffsetWidth()) / 2, 0),
				Math.max((Window.getClientHeight() - getOffsetHeight()) / 2, 0));
	}

	/**
	 * Places the dialog at the given page coordinates as they are.
	 */
	public void setAbsolutePopupPosition(int left, int top) {
		setPopupPosition(left + Document.get().getBodyOffsetLeft(), top + Document.get().getBodyOffsetTop());
	}
}
