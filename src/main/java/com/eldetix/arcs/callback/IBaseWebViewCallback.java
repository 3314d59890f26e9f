package com.eldetix.arcs.callback;

/**
 * What a page shown in a WebView may ask of the screen that hosts it.
 */
public interface IBaseWebViewCallback {

    /**
     * The page asks to leave the web screen and go back to the app.
     */
    void goBackApp();
}
