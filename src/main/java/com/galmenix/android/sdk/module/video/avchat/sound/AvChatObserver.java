package com.galmenix.android.sdk.module.video.avchat.sound;

/**
 * Knows whether a call is going on. A call is locked before it is dispatched and unlocked when it
 * ends, so that a second call cannot start meanwhile.
 */
public class AvChatObserver {

    private static final AvChatObserver instance = new AvChatObserver();

    private boolean inCall;

    private AvChatObserver() {
    }

    public static AvChatObserver getInstance() {
        return instance;
    }

    public synchronized boolean isCall() {
        return inCall;
    }

    public synchronized void lockCall() {
        inCall = true;
    }

    public synchronized void unlockCall() {
        inCall = false;
    }
}
