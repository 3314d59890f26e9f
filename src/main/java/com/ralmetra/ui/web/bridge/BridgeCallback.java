package com.ralmetra.ui.web.bridge;

/**
 * One message from the page: its data, and the way to answer it.
 */
public interface BridgeCallback {

    /** Data the page sent with the message, may be null. */
    String getData();

    /** Sends the answer back to the page's callback of this message. */
    void onCallBack(String data);
}
