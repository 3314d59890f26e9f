/*
 * Clears the system clipboard by setting its text to an empty string; any error while getting or
 * writing the clipboard is logged and not rethrown.
 */
package com.galmenix.android.sdk.pro.util;

import android.content.ClipboardManager;
import android.content.Context;

import com.orhanobut.logger.Logger;

public class ClipboardUtil {

    public static void clearClipboard(Context context) {
        try {
            ClipboardManager clipboard = (ClipboardManager) context
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText("");
        } catch (Exception e) {
            Logger.e(e.toString());
        }
    }
}
