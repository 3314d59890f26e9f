package com.galmenix.android.sdk.module.signalling;

/**
 * The custom data that travels with a call invite or cancel on the signalling channel.
 */
public class CallCustomInfo {
    public String orderId;
}
