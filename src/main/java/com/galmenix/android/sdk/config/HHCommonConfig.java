package com.galmenix.android.sdk.config;

/**
 * Common switches of the SDK that have no setting of their own.
 */
public class HHCommonConfig {

    /**
     * Called at the end of {@code HHDoctor.init}. There is nothing left to set up there, so it
     * does nothing.
     */
    public static void nothing() {
    }
}
