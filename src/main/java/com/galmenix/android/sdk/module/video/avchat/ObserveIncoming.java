package com.galmenix.android.sdk.module.video.avchat;

import android.content.Context;

import com.orhanobut.logger.Logger;

/**
 * Watches for incoming call invites. The video service's signalling is not part of this build, so
 * no invite ever arrives; this only records whether the app asked to watch.
 */
public class ObserveIncoming {

    private static ObserveIncoming instance;

    private final Context context;
    private boolean registered;

    private ObserveIncoming(Context context) {
        this.context = context;
    }

    public static synchronized ObserveIncoming getInstance(Context context) {
        if (instance == null) {
            instance = new ObserveIncoming(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * @param register true to start watching, false to stop
     */
    public void register(boolean register) {
        if (registered == register) {
            return;
        }
        registered = register;
        Logger.d("incoming call observer " + (register ? "registered" : "unregistered"));
    }

    public boolean isRegistered() {
        return registered;
    }
}
