package com.galmenix.android.sdk;

import android.content.Context;

import com.galmenix.android.sdk.listener.HHCallListener;
import com.galmenix.android.sdk.listener.HHLoginListener;
import com.galmenix.android.sdk.module.common.CallType;

/**
 * Login callback used by {@link HHDoctor#call} when a stored numeric uid is tried first. A
 * successful login places the call that was asked for; a failed one reports -5 to the caller.
 */
class UidLoginCallListener implements HHLoginListener {

    private final Context context;
    private final CallType type;
    private final HHCallListener listener;

    UidLoginCallListener(Context context, CallType type, HHCallListener listener) {
        this.context = context;
        this.type = type;
        this.listener = listener;
    }

    @Override
    public void onSuccess() {
        HHDoctor.call(context, type, listener);
    }

    @Override
    public void onError(String s) {
        HHDoctor.callBackLogin(listener);
    }
}
