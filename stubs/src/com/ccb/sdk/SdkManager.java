// Stand-in for the bank's account SDK (com.ccb.sdk), which no registry serves: its set-up.
package com.ccb.sdk;

import android.app.Application;

/**
 * Holds the application and the key the SDK was set up with.
 */
public class SdkManager {

    private static final SdkManager INSTANCE = new SdkManager();

    private Application mApplication;
    private String mKey;

    private SdkManager() {
    }

    public static SdkManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Application application, String key) {
        this.mApplication = application;
        this.mKey = key;
    }
}
