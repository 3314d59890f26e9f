// Stand-in for the bank's face (liveness) library, which no registry serves. No camera check is
// run: every check ends as not completed by the user.
package com.tendyron.facelib.impl;

import android.content.Context;

/**
 * The bank's liveness check.
 */
public class IBank implements FacelibInterface {

    private static IBank sInstance;

    private boolean mDebug;

    private IBank() {
    }

    public static synchronized FacelibInterface getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new IBank();
        }
        return sInstance;
    }

    @Override
    public void setDebug(boolean debug) {
        mDebug = debug;
    }

    /**
     * The callback hears {@link #ERR_CANCELLED} with no faces.
     */
    @Override
    public void startLivenessAsync(Context context, int[] actions, FaceCallback<faceInfo[]> callback) {
        if (callback != null) {
            callback.onResult(ERR_CANCELLED, null);
        }
    }
}
