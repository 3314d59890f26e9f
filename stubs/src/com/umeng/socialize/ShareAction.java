// Stand-in for the UMeng share SDK (share-core), which no registry serves. Nothing is shared:
// share() reports the share as not carried out (onStart, then onCancel).
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * Builds one share (what, where, who is told) and runs it with {@link #share()}.
 */
public class ShareAction {

    private final Activity mActivity;
    private Object mMedia;
    private SHARE_MEDIA mPlatform;
    private UMShareListener mListener;

    public ShareAction(Activity activity) {
        this.mActivity = activity;
    }

    public ShareAction withMedia(UMWeb web) {
        this.mMedia = web;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.mMedia = image;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.mPlatform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.mListener = listener;
        return this;
    }

    /**
     * No platform client is driven here, so the share never happens: the listener hears
     * onStart and then onCancel.
     */
    public void share() {
        if (mListener == null) {
            return;
        }
        mListener.onStart(mPlatform);
        mListener.onCancel(mPlatform);
    }
}
