package com.galmenix.android.sdk.module.user;

import android.content.Context;

import com.galmenix.android.sdk.listener.HHLoginListener;
import com.galmenix.android.sdk.module.video.avchat.ObserveIncoming;
import com.orhanobut.logger.Logger;

/**
 * Logs the user in and out of the SDK. The video service's account server is not part of this
 * build: a login is accepted locally, stored in {@link UserSession} and reported as a success.
 */
public class UserLoginManager {

    /**
     * Login with the numeric user id (the old way).
     */
    public static void login(Context context, long userId, HHLoginListener listener) {
        UserSession.saveUid(context, userId);
        onLoggedIn(context, listener);
    }

    /**
     * Login with the user token issued by the app's server.
     */
    public static void login(Context context, String token, HHLoginListener listener) {
        UserSession.saveToken(context, token);
        onLoggedIn(context, listener);
    }

    public static void logout(Context context) {
        UserSession.clear(context);
        Logger.d("hh user logout");
    }

    private static void onLoggedIn(Context context, HHLoginListener listener) {
        ObserveIncoming.getInstance(context.getApplicationContext()).register(true);
        Logger.d("hh user login");
        if (listener != null) {
            listener.onSuccess();
        }
    }
}
