package com.galmenix.android.sdk.module.video.avchat;

import com.galmenix.android.sdk.listener.HHAddressListener;
import com.galmenix.android.sdk.listener.HHCallListener;
import com.galmenix.android.sdk.listener.HHCallbackListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the listeners of the current call and tells them how it ends. Call listeners are dropped
 * once the call has ended; the call-back and address listeners stay until replaced.
 */
public class AvChatNotification {

    private static final List<HHCallListener> callListeners = new ArrayList<>();
    private static HHCallbackListener callbackListener;
    private static HHAddressListener addressListener;

    public static synchronized void addListener(HHCallListener listener) {
        if (listener != null && !callListeners.contains(listener)) {
            callListeners.add(listener);
        }
    }

    public static synchronized void addCallbackListener(HHCallbackListener listener) {
        callbackListener = listener;
    }

    public static synchronized void addAddressListener(HHAddressListener listener) {
        addressListener = listener;
    }

    /**
     * Reports a failed call with the given code to every call listener and forgets them.
     */
    public static void notifyFail(int code) {
        for (HHCallListener listener : takeListeners()) {
            listener.onFail(code);
        }
    }

    /**
     * Reports the end of the call to every call listener and forgets them.
     */
    public static void notifyFinish() {
        for (HHCallListener listener : takeListeners()) {
            listener.onFinish();
        }
    }

    private static synchronized List<HHCallListener> takeListeners() {
        List<HHCallListener> copy = new ArrayList<>(callListeners);
        callListeners.clear();
        return copy;
    }
}
