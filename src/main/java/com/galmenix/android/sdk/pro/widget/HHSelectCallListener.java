package com.galmenix.android.sdk.pro.widget;

import com.galmenix.android.sdk.module.common.CallType;

/**
 * Receives the call type picked in CallDoctorSelector, just before its exit animation starts.
 */
public interface HHSelectCallListener {
    void select(CallType type);
}
