package com.eldetix.arcs.callback;

/**
 * The calls of the JS bridge that need the hosting screen. A host implements the ones its pages
 * use; the others do nothing.
 */
public interface IJSInterfaceCallback extends IBaseWebViewCallback {

    /**
     * @return the member information handed to the page, "" when the host has none
     */
    default String getXSInfo() {
        return "";
    }

    default void jumpAuthLevelActivity() {
    }

    default void refreshTitleAndStatusBar() {
    }

    default void pushNativeCommission() {
    }

    /**
     * @param hide true hides the host's title bar, false shows it
     */
    default void hideTitle(boolean hide) {
    }
}
