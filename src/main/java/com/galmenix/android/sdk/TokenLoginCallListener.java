package com.galmenix.android.sdk;

import android.content.Context;

import com.galmenix.android.sdk.listener.HHCallListener;
import com.galmenix.android.sdk.listener.HHLoginListener;
import com.galmenix.android.sdk.module.common.CallType;

/**
 * Login callback of {@link HHDoctor#callByToken}: once the token login succeeds the call of the
 * given type is placed, otherwise the caller gets -5.
 */
class TokenLoginCallListener implements HHLoginListener {

    private final Context context;
    private final CallType callType;
    private final HHCallListener listener;

    TokenLoginCallListener(Context context, CallType callType, HHCallListener listener) {
        this.context = context;
        this.callType = callType;
        this.listener = listener;
    }

    @Override
    public void onSuccess() {
        HHDoctor.call(context, callType, listener);
    }

    @Override
    public void onError(String s) {
        HHDoctor.callBackLogin(listener);
    }
}
