// Stand-in for the UMeng share SDK (share-core), which no registry serves: the third-party
// sign-in callback.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * Receives the outcome of a third-party sign-in ({@link UMShareAPI#getPlatformInfo}).
 * {@code action} is one of the {@code UMAuthListener.ACTION_*} codes.
 */
public interface UMAuthListener {

    int ACTION_AUTHORIZE = 0;
    int ACTION_GET_PROFILE = 2;

    void onStart(SHARE_MEDIA platform);

    void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data);

    void onError(SHARE_MEDIA platform, int action, Throwable t);

    void onCancel(SHARE_MEDIA platform, int action);
}
