/*
 * Prepares web-link share payloads and starts a share through the social share SDK on the
 * invite-friends screen. A caller first builds the image with configUMImage. It then wraps that
 * image with the link, title and description in configUMWeb. Finally it passes the result to
 * doUrlShare along with the target platform and a result listener. doUrlShare starts the share
 * only when the SDK reports the target app as installed; otherwise it tells the user through the
 * view.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.mvp.contract.ShareFriendsContract;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import javax.inject.Inject;

/**
 * 邀请好友分享界面
 */

@ActivityScope
public class ShareFriendsPresenter extends BasePresenter<ShareFriendsContract.Model, ShareFriendsContract.View> {

    /**
     * Injected collaborators that the presenter keeps for its lifetime and clears in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ShareFriendsPresenter(ShareFriendsContract.Model model, ShareFriendsContract.View rootView
            , RxErrorHandler errorHandler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Releases the injected references after the base class's own teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void doUrlShare(Activity mActivity, SHARE_MEDIA shareMedia, UMWeb umWeb, UMShareListener umShareListener) {

        // isInstall checks whether the target app is on the device; only when it returns true is
        // the ShareAction built and sent, and the listener then receives the SDK's result
        // callbacks.
        if (UMShareAPI.get(mActivity).isInstall(mActivity, shareMedia)) {
            new ShareAction(mActivity)
                    .withMedia(umWeb)
                    .setPlatform(shareMedia)
                    .setCallback(umShareListener)
                    .share();
        } else {

            // Any platform other than SHARE_MEDIA.QQ falls through to the second message, so a new
            // platform added by callers would show that text.
            if (shareMedia == SHARE_MEDIA.QQ) {
                mRootView.showMessage("您尚未安装QQ，请前往应用市场下载");
            } else {
                mRootView.showMessage("您尚未安装微信，请前往应用市场下载");
            }
        }
    }

    /**
     * 配置分享链接
     */
    public UMWeb configUMWeb(String urlShare, String title, String description, UMImage uMImage) {
        // The link, title, thumbnail and description are passed to the UMWeb unchanged, with no
        // null or empty checks.
        UMWeb umWeb = new UMWeb(urlShare);
        umWeb.setTitle(title);//标题
        umWeb.setThumb(uMImage);  //缩略图
        umWeb.setDescription(description);//描述
        return umWeb;
    }

    /**
     * 配置logo
     */
    public UMImage configUMImage(Context context, String shareImageUrl) {

        UMImage uMImage;

        // A null or empty URL uses the launcher icon as the main image. In both branches the
        // thumbnail is the launcher icon, so only the main image depends on shareImageUrl.
        if (TextUtils.isEmpty(shareImageUrl)) {
            uMImage = new UMImage(context, R.mipmap.ic_launcher);
            uMImage.setThumb(new UMImage(context, R.mipmap.ic_launcher));
        } else {
            uMImage = new UMImage(context, shareImageUrl);
            uMImage.setThumb(new UMImage(context, R.mipmap.ic_launcher));
        }

        return uMImage;
    }


}
