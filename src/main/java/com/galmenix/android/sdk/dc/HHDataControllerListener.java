package com.galmenix.android.sdk.dc;

/**
 * Result of a data controller's request: whether it succeeded and the server's or the error's
 * message.
 */
public interface HHDataControllerListener {
    void onResult(boolean result, String msg);
}
