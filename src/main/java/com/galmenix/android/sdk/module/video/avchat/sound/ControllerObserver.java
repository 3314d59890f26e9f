package com.galmenix.android.sdk.module.video.avchat.sound;

import com.galmenix.android.sdk.module.video.avchat.AvChatNotification;
import com.orhanobut.logger.Logger;

/**
 * Receives control messages for the running call. Any message ends the call: it is hung up, the
 * call lock is released and the call listeners hear that it finished.
 */
public class ControllerObserver {

    private static final ControllerObserver instance = new ControllerObserver();

    private ControllerObserver() {
    }

    public static ControllerObserver getInstance() {
        return instance;
    }

    public void notify(String message) {
        Logger.d("call controller: hang up " + message);
        if (AvChatObserver.getInstance().isCall()) {
            AvChatObserver.getInstance().unlockCall();
            AvChatNotification.notifyFinish();
        }
    }
}
