package com.galmenix.android.sdk.listener;

/**
 * Progress of a video call to a doctor.
 */
public interface HHCallListener {

    /** The call was set up; the argument is its order id. */
    void onStart(String s);

    void onCalling();

    /** The call failed; -5 means the user is not logged in. */
    void onFail(int i);

    void onCancel();

    void onFinish();

    void onLineUp();

    void onLineUpTimeout();

    void onInTheCall();

    void onCallSuccess();
}
