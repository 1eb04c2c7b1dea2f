/*
 * Bridges Java to JavaScript functions that the host page's window object must define.
 */
package sk.minonor.acris.core.client.util;

import com.google.gwt.core.client.JavaScriptObject;

public class JavascriptUtils {

    /**
     * $wnd is the host page's window, so the result comes back as an opaque JavaScriptObject.
     */
    public static native JavaScriptObject getURL(String url) /*-{
        return $wnd.getURL(url);
    }-*/;

    public static native JavaScriptObject openFile (String fileName) /*-{
        return $wnd.openFile(fileName);
    }-*/;
}
