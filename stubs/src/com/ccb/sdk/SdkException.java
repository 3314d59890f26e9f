// Stand-in for the bank's account SDK (com.ccb.sdk), which no registry serves: a failed
// transaction.
package com.ccb.sdk;

/**
 * A transaction failure with the bank's code for it.
 */
public class SdkException extends Exception {

    private final String code;

    public SdkException(String code, String message) {
        super(message);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
