/*
 * Defines a contract for objects whose boolean enabled state can be read and changed.
 */
package sk.minonor.acris.binding.client.providers.support.widget;

public interface HasEnabled {
	boolean isEnabled();
	void setEnabled(boolean enabled);
}
