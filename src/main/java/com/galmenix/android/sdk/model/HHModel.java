package com.galmenix.android.sdk.model;

/**
 * Envelope of every answer of the SDK's server: a status, a message and the data.
 */
public class HHModel<T> {

    public static final int STATUS_OK = 200;

    public int status;
    public String message;
    public T data;

    public boolean isSuccess() {
        return status == STATUS_OK;
    }
}
