package com.galmenix.android.sdk.module.user;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * The logged-in state of the SDK, kept in its own preferences file so that it survives a restart.
 */
public class UserSession {

    private static final String FILE_NAME = "hh_sdk_session";
    private static final String KEY_UID = "uid";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_LOGGED_IN = "logged_in";

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static boolean isLoggedIn(Context context) {
        SharedPreferences prefs = prefs(context);
        return prefs.getBoolean(KEY_LOGGED_IN, false)
                && (!TextUtils.isEmpty(prefs.getString(KEY_TOKEN, null))
                || !TextUtils.isEmpty(prefs.getString(KEY_UID, null)));
    }

    /**
     * The numeric user id of the last login by id, or null. It stays stored after logout so that a
     * later call can log in again with it.
     */
    public static String getUid(Context context) {
        return prefs(context).getString(KEY_UID, null);
    }

    public static String getToken(Context context) {
        return prefs(context).getString(KEY_TOKEN, null);
    }

    static void saveUid(Context context, long uid) {
        prefs(context).edit()
                .putString(KEY_UID, String.valueOf(uid))
                .putBoolean(KEY_LOGGED_IN, true)
                .apply();
    }

    static void saveToken(Context context, String token) {
        prefs(context).edit()
                .putString(KEY_TOKEN, token)
                .putBoolean(KEY_LOGGED_IN, true)
                .apply();
    }

    static void clear(Context context) {
        prefs(context).edit()
                .remove(KEY_TOKEN)
                .putBoolean(KEY_LOGGED_IN, false)
                .apply();
    }
}
