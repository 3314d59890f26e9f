package com.galmenix.android.sdk.module.call;

import android.content.Context;
import android.widget.Toast;

import com.galmenix.android.sdk.config.SdkConfig;
import com.galmenix.android.sdk.module.common.HandlerProvider;
import com.galmenix.android.sdk.module.video.avchat.AvChatNotification;
import com.galmenix.android.sdk.module.video.avchat.sound.AvChatObserver;
import com.orhanobut.logger.Logger;

/**
 * Places an outgoing call to a doctor. The video call service is not part of this build, so a
 * dispatched call ends at once as unavailable: the call lock is released and the listeners get
 * {@link #CODE_UNAVAILABLE} (on the main thread, after the caller returns).
 */
public class CallDispatcher {

    /** Failure code of a call that the video service cannot take. */
    public static final int CODE_UNAVAILABLE = -1;

    private static CallDispatcher instance;

    private final Context context;

    private CallDispatcher(Context context) {
        this.context = context;
    }

    public static synchronized CallDispatcher getInstance(Context context) {
        if (instance == null) {
            instance = new CallDispatcher(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * @param callType code of the {@code CallType} asked for
     */
    public void dispatch(final int callType) {
        Logger.w("call type " + callType + ": video call service unavailable");
        HandlerProvider.getHandler(context).post(() -> {
            AvChatObserver.getInstance().unlockCall();
            if (SdkConfig.enableCallErrorToast) {
                Toast.makeText(context, "视频医生暂不可用，请稍后再试", Toast.LENGTH_SHORT).show();
            }
            AvChatNotification.notifyFail(CODE_UNAVAILABLE);
        });
    }
}
