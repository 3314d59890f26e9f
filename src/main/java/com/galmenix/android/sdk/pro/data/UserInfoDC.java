/*
 * Fetches the current user's profile from the server, caches it through UserCache on success and
 * then notifies the caller. Also builds a web link for a summary page whose query carries the app
 * id, the cached user's uuid, the stored token and the common request parameters.
 */
package com.galmenix.android.sdk.pro.data;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.galmenix.android.sdk.core.open.SDKNetConfig;
import com.galmenix.android.sdk.dc.HHDataController;
import com.galmenix.android.sdk.dc.HHDataControllerListener;
import com.galmenix.android.sdk.model.HHModel;
import com.galmenix.android.sdk.pro.config.AppConfig;

import java.lang.reflect.Type;
import java.util.HashMap;

public class UserInfoDC extends HHDataController<User> {

    /**
     * Only the latest caller is kept, so a second getUserInfo call made before the first reply
     * arrives replaces the first callback.
     */
    private HHDataControllerListener mCallback;

    public UserInfoDC(Context context) {
        super(context);
    }

    public void getUserInfo(HHDataControllerListener callback) {
        mCallback = callback;
        request(new UserInfoRequest(), this::onUserInfoResult);
    }

    /**
     * Saves before calling back, so the callback can already read the fresh user from UserCache; a
     * failed request or empty data skips the save but still notifies.
     */
    private void onUserInfoResult(boolean success, String message) {
        if (success && mData != null) {
            UserCache.saveUser(mData, mContext);
        }
        if (mCallback != null) {
            mCallback.onResult(success, message);
        }
    }

    private class UserInfoRequest extends SDKNetConfig {

        public UserInfoRequest() {
            super(null, null);
        }

        @Override
        public String serverApiPath() {
            return "/user/userInfo";
        }

        @Override
        public Type parserJsonType() {
            return new TypeToken<HHModel<User>>(){}.getType();
        }
    }



    public static String getSummaryLinkUrl(Context context) {
        String module = "memberList";
        // This is 0 when no user is cached.
        long uuid = UserCache.getUserUuid(context);

        HashMap<String, Object> map = new HashMap<>();
        map.put("appId", AppConfig.getAppId());
        map.put("uuid", uuid);
        map.put("userToken", UserCache.getToken());
        map.put("viewHost", "ehr");
        map.put("module", module);
        String query = RequestParams.buildQuery(map);
        StringBuilder link = new StringBuilder("https://e.example/ehrweb/view/?");
        link.append(query);
        long random = System.currentTimeMillis();
        link.append("&random=" + random);
        return link.toString();
    }
}
