package com.galmenix.android.sdk.module.init;

import android.content.Context;
import android.util.Log;

import com.galmenix.android.sdk.config.SdkConfig;
import com.galmenix.android.sdk.module.common.cache.HHSharedPreferences;
import com.galmenix.android.sdk.module.video.avchat.ObserveIncoming;

import java.util.Map;

/**
 * Starts the SDK's parts once the configuration is set: the local store and the watcher for
 * incoming calls. Push is not available in this build, so a push configuration is only logged.
 */
public class SdkInitializer {

    private static final String TAG = "HH";

    public static void start(Context context, Map<String, String> pushConfig) {
        Context appContext = context.getApplicationContext();
        HHSharedPreferences.check(appContext);
        ObserveIncoming.getInstance(appContext).register(true);
        if (SdkConfig.enablePush && pushConfig != null && !pushConfig.isEmpty()) {
            Log.w(TAG, "push is not available, config ignored: " + pushConfig.keySet());
        }
        if (SdkConfig.debug) {
            Log.i(TAG, "sdk started, version " + SdkConfig.getSdkVersion());
        }
    }
}
