// Stand-in for the JPush client SDK, which no registry serves. No push service is reached:
// init, debug mode and alias calls only keep what they are given.
package cn.jpush.android.api;

import android.content.Context;

/**
 * Entry point of the push SDK.
 */
public class JPushInterface {

    private static boolean sDebugMode;
    private static String sAlias;

    public static void setDebugMode(boolean debugMode) {
        sDebugMode = debugMode;
    }

    public static void init(Context context) {
    }

    /**
     * Binds this device to {@code alias}; {@code sequence} tags the request.
     */
    public static void setAlias(Context context, int sequence, String alias) {
        sAlias = alias;
    }

    public static void deleteAlias(Context context, int sequence) {
        sAlias = null;
    }
}
