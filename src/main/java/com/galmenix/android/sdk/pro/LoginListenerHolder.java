/*
 * Keeps one login listener in a static field so that MainProActivity can reach the listener passed
 * to HHProDoctor.callDoctor; each set replaces the one before.
 */
package com.galmenix.android.sdk.pro;

import com.galmenix.android.sdk.listener.HHLoginListener;

public class LoginListenerHolder {

    private static HHLoginListener listener;


    public static void setListener(HHLoginListener loginListener) {
        listener = loginListener;
    }

    public static HHLoginListener getListener() {
        return listener;
    }
}
