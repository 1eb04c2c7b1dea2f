package sk.minonor.acris.widget.client.handler;

import com.google.gwt.user.client.ui.DialogBox;

/**
 * Fills a dialog when it is first shown and each time it is reinitialized.
 */
public interface DialogInitializeHandler {

	void onInitialize(DialogBox dialog);
}
