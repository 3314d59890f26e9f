package com.galmenix.android.sdk.listener;

/**
 * Result of a login to the SDK.
 */
public interface HHLoginListener {

    void onSuccess();

    /**
     * @param s why the login failed
     */
    void onError(String s);
}
