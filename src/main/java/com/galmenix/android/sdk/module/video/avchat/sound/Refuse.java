package com.galmenix.android.sdk.module.video.avchat.sound;

import android.content.Context;

import com.galmenix.android.sdk.module.video.avchat.data.Log;

/**
 * Refuses an incoming call of the given order. Nothing rings in this build, so refusing only
 * releases the call lock and reports that the call is refused.
 */
public class Refuse {

    public interface OnCallback {
        void onResult(boolean success);
    }

    public static void refuse(Context context, String orderId, OnCallback callback) {
        Log.multiLog(context, orderId, "refuse");
        AvChatObserver.getInstance().unlockCall();
        if (callback != null) {
            callback.onResult(true);
        }
    }
}
