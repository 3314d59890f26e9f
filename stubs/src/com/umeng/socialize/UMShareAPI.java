// Stand-in for the UMeng share SDK (share-core), which no registry serves. isInstall asks the
// package manager; third-party sign-in answers cancelled.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Entry point of the share and third-party sign-in SDK.
 */
public class UMShareAPI {

    private static UMShareAPI sInstance;

    private UMShareConfig mShareConfig = new UMShareConfig();

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (sInstance == null) {
            sInstance = new UMShareAPI();
        }
        return sInstance;
    }

    public void setShareConfig(UMShareConfig config) {
        if (config != null) {
            mShareConfig = config;
        }
    }

    /**
     * Whether the platform's own app is installed on this device.
     */
    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        if (activity == null || platform == null) {
            return false;
        }
        String packageName;
        switch (platform) {
            case QQ:
                packageName = "com.tencent.mobileqq";
                break;
            case WEIXIN:
            case WEIXIN_CIRCLE:
            default:
                packageName = "com.tencent.mm";
                break;
        }
        try {
            activity.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Third-party sign-in: no platform is reached, so the listener hears onStart and then
     * onCancel.
     */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        listener.onStart(platform);
        listener.onCancel(platform, UMAuthListener.ACTION_GET_PROFILE);
    }

    /**
     * Results of platform screens; none are started here, so there is nothing to forward.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
