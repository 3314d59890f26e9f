package com.galmenix.android.sdk.listener;

/**
 * Listener for the doctor's call-back requests, registered through
 * {@code HHDoctor.setCallbackListener}.
 */
public interface HHCallbackListener {
}
