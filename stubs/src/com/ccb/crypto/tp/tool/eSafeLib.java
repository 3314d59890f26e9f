// Stand-in for the bank's e-safe crypto library, which no registry serves. It holds no keys:
// the identity fields are this app's own and nothing is decrypted.
package com.ccb.crypto.tp.tool;

import android.content.Context;

/**
 * Describes this app to the bank's security service and decrypts its answers.
 */
public class eSafeLib {

    public String SYS_CODE = "";
    public String APP_NAME;
    public String MP_CODE = "";
    public String version = "";
    public String IMEI = "";
    public String GPS = "";

    public eSafeLib(Context context, String key) {
        this.APP_NAME = context.getPackageName();
    }

    /**
     * Decrypts an answer of the security service. Without the bank's keys there is nothing to
     * decrypt with, so the result is empty.
     */
    public String tranDecrypt(String encrypted) {
        return "";
    }
}
