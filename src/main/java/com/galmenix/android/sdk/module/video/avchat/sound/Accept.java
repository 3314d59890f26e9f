package com.galmenix.android.sdk.module.video.avchat.sound;

import android.content.Context;

import com.galmenix.android.sdk.module.call.CallDispatcher;
import com.orhanobut.logger.Logger;

/**
 * Accepts an incoming call. The video service is not part of this build, so there is never a call
 * to accept: the listener is told the call is unavailable.
 */
public class Accept {

    public static void accept(Context context, com.galmenix.android.sdk.listener.HHCallListener listener) {
        Logger.w("accept: video call service unavailable");
        if (listener != null) {
            listener.onFail(CallDispatcher.CODE_UNAVAILABLE);
        }
    }
}
