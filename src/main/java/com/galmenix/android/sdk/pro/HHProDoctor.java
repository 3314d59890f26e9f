/*
 * Static entry points for the pro layer. init sets up the core HHDoctor SDK and copies debug mode,
 * product id and IMEI from the options into AppConfig. loginOut clears both the core session and
 * the cached user. callDoctor stores the caller's login listener and then opens the main screen
 * that uses it.
 */
package com.galmenix.android.sdk.pro;

import android.content.Context;

import com.galmenix.android.sdk.HHDoctor;
import com.galmenix.android.sdk.config.HHSDKOptions;
import com.galmenix.android.sdk.listener.HHLoginListener;
import com.galmenix.android.sdk.pro.config.AppConfig;
import com.galmenix.android.sdk.pro.data.UserCache;

public class HHProDoctor {


    public static void init(Context context, String appName, HHSDKOptions options) {
        HHDoctor.init(context, options);
        initConfig(options);
        AppConfig.setAppName(appName);
    }

    private static void initConfig(HHSDKOptions options) {
        // With null options only the app name is recorded; the debug flag, app id and IMEI are
        // left unchanged.
        if (options == null) {
            return;
        }
        if (options.dev) {
            AppConfig.enableDebug();
        } else {
            AppConfig.disableDebug();
        }

        AppConfig.setAppId(options.getSdkProductId());
        AppConfig.setImei(options.mImei);
    }

    public static void loginOut(Context context) {
        HHDoctor.loginOut(context);
        UserCache.clearUser();
    }

    public static void callDoctor(Context context, String userToken, HHLoginListener listener) {
        // The listener is stored before the activity starts because MainProActivity reads it
        // during login in onCreate.
        LoginListenerHolder.setListener(listener);
        MainProActivity.start(context, userToken);
    }

}
