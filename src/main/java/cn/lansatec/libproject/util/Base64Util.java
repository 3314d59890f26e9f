package cn.lansatec.libproject.util;

import android.util.Base64;

public class Base64Util {

    /**
     * Base64 text of the bytes on one line; null gives "".
     */
    public static String encode(byte[] data) {
        if (data == null) {
            return "";
        }
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
