// Stand-in for the bank's face (liveness) library, which no registry serves: its interface.
package com.tendyron.facelib.impl;

import android.content.Context;

/**
 * Liveness check: the user performs the asked actions in front of the camera.
 */
public interface FacelibInterface {

    /** Error code of a check the user did not complete. */
    int ERR_CANCELLED = -1;

    void setDebug(boolean debug);

    /**
     * Starts the check; {@code actions} are the action codes in the order asked. The callback
     * gets 0 and the captured faces, or a nonzero error code.
     */
    void startLivenessAsync(Context context, int[] actions, FaceCallback<faceInfo[]> callback);

    interface FaceCallback<T> {

        void onResult(int errCode, T result);
    }

    /** A captured face: {@link #img} is the image bytes. */
    class faceInfo {

        public byte[] img;
    }
}
