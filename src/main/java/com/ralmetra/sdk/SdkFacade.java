/*
 * Static facade for the SDK. Apart from openProduct, every method passes its arguments and a fixed
 * integer from 0 to 10 to JniLib1554947135, with no instance involved. openProduct is the one
 * method with logic here: it looks up the requested product and function in the static urlList and
 * either loads the matching URL into the given CloudWebView or shows a toast and finishes the
 * activity.
 */
package com.ralmetra.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.bangcle.andJni.JniLib1554947135;
import com.ralmetra.api.SDKInitListener;
import com.ralmetra.entity.URLInf;
import com.ralmetra.ui.views.CloudWebView;
import com.ralmetra.utils.Utils;

import java.util.List;
import java.util.Map;

public class SdkFacade {

    private static Context appContext;
    private static String functionName;
    private static String sceneName;
    private static Intent pendingIntent;
    private static SDKInitListener initListener;
    private static List<URLInf> urlList;

    public static Context getContext() {
        return (Context) JniLib1554947135.cL(0);
    }

    public static SDKInitListener getInitListener() {
        return (SDKInitListener) JniLib1554947135.cL(10);
    }

    /**
     * 打开服务产品
     */
    public static void openProduct(Activity activity, String pdId, String fcnId, CloudWebView webView) {
        // When urlList is null the method returns without loading anything, showing a toast or
        // finishing the activity. An empty list instead shows a toast and closes the activity.
        if (urlList != null) {
            if (urlList.size() == 0) {
                Utils.showToast(activity, "签约产品为空");
                activity.finish();
                return;
            }

            URLInf matchedUrlInfo = null;
            for (URLInf urlInf : urlList) {
                String currentPdId = urlInf.getPdId();
                String currentFcnId = urlInf.getFcnId();
                // An entry is only considered when its pdId is non-empty and the fcnId argument is
                // non-empty. The entry's ids are trimmed before comparison but the arguments are
                // not: entry " P1 "/"F1" matches arguments "P1"/"F1", but arguments " P1"/"F1" do
                // not. The first matching entry wins.
                if (!TextUtils.isEmpty(currentPdId) && !TextUtils.isEmpty(fcnId)) {
                    if (currentPdId.trim().equals(pdId) && currentFcnId.trim().equals(fcnId)) {
                        matchedUrlInfo = urlInf;
                        break;
                    }
                }
            }

            // No match, including every call with an empty fcnId, shows a not-found toast and
            // finishes the activity instead of loading a page.
            if (matchedUrlInfo != null) {
                webView.loadUrl(matchedUrlInfo.getURL());
            } else {
                Utils.showToast(activity, "未找到指定产品");
                activity.finish();
            }

        }
    }

    public static boolean canAccess(Context context, String pdId, String fcnId) {
        // Returns the boolean from cZ directly, so the answer comes entirely from that call.
        return JniLib1554947135.cZ(context, pdId, fcnId, 6);
    }

    public static void startRequest(String action, String params, Map extras, Intent intent) {
        JniLib1554947135.cV(action, params, extras, intent, 4);
    }

    public static void openH5Page(Context context, String pdId, String fcnId, Map extras, String action) {
        JniLib1554947135.cV(context, pdId, fcnId, extras, action, 2);
    }

    public static void openCustomizedH5Page(Context context, String pdId, String fcnId, Map extras, String action) {
        JniLib1554947135.cV(context, pdId, fcnId, extras, action, 8);
    }

    public static void sendMessage(String message) {
        JniLib1554947135.cV(message, 3);
    }

    public static void setUrlList(List<URLInf> pUrlList) {
        JniLib1554947135.cV(pUrlList, 5);
    }

    public static String getSceneName() {
        return (String) JniLib1554947135.cL(7);
    }

    public static void clearSession() {
        JniLib1554947135.cV(9);
    }

    public static void initSdk(Context context, String token, String pdId, String sceneName, String functionName, String eventId, SDKInitListener pListener) {
        JniLib1554947135.cV(context, token, pdId, sceneName, functionName, eventId, pListener, 1);
    }
}
