package com.galmenix.android.sdk.module.common;

/**
 * Kind of doctor a call goes to: {@link #all} for adults, {@link #child} for children.
 */
public enum CallType {
    all(1),
    child(2);

    private final int code;

    CallType(int code) {
        this.code = code;
    }

    /**
     * Code sent to the server for this kind of call.
     */
    public int getCode() {
        return code;
    }
}
