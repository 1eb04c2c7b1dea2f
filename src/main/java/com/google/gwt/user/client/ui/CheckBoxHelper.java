package com.google.gwt.user.client.ui;

import com.google.gwt.dom.client.LabelElement;

/**
 * Reaches the label element that CheckBox keeps to its package.
 */
public class CheckBoxHelper {

	public static LabelElement getLabelElement(CheckBox checkBox) {
		return checkBox.labelElem;
	}
}
