package com.ralmetra.ui.web.bridge;

/**
 * Handles the messages that a page sends to the app through {@link BaseWebView}.
 */
public interface BridgeHandler {

    /**
     * @param cbID   name of the event the page sent
     * @param cbData the page's data and the way to answer
     */
    void onEvent(String cbID, BridgeCallback cbData);
}
