/*
 * Keeps the logged-in user in two places, a static field and a JSON string in shared preferences,
 * and stores the user token next to it. Reads go to the preferences first, so the stored copy wins
 * over the copy in memory, and the uuid and presence helpers both build on getUser.
 */
package com.galmenix.android.sdk.pro.data;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.galmenix.android.sdk.module.common.cache.HHSharedPreferences;

public class UserCache {
    private static User cachedUser;

    public static void clearUser() {
        cachedUser = null;
        HHSharedPreferences.clear();
    }

    /**
     * A null user leaves both copies unchanged.
     */
    public static void saveUser(User user, Context context) {
        HHSharedPreferences.check(context);
        if (user == null) {
            return;
        }
        cachedUser = user;
        HHSharedPreferences.putString("LOGIN_USER_INFO", new Gson().toJson(user));
    }

    /**
     * Each call that finds stored JSON parses a new User object; the static field is returned only
     * when nothing is stored.
     */
    public static User getUser(Context context) {
        HHSharedPreferences.check(context);
        String json = HHSharedPreferences.getValue("LOGIN_USER_INFO");
        if (!TextUtils.isEmpty(json)) {
            return new Gson().fromJson(json, User.class);
        }
        return cachedUser;
    }

    public static void saveToken(String token) {
        HHSharedPreferences.putString("HH_USER_TOKEN", token);
    }

    public static String getToken() {
        return HHSharedPreferences.getValue("HH_USER_TOKEN");
    }

    public static long getUserUuid(Context context) {
        User user = getUser(context);
        if (user != null) {
            return user.uuid;
        }
        return 0;
    }

    public static boolean hasUser(Context context) {
        return getUser(context) != null;
    }
}
