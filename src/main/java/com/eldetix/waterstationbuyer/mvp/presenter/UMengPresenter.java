/*
 * Runs a third-party login through the UMeng share SDK and turns the returned user info into a
 * LoginThirdBean for the view. doThirdLogin builds a listener and asks UMShareAPI for the chosen
 * platform's user info, which the SDK reports back through that listener. onStart shows loading,
 * onComplete maps the info through handleLoginResult, and onError and onCancel hide loading and
 * show a message.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;
import android.support.v7.app.AppCompatActivity;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.bean.LoginThirdBean;
import com.eldetix.waterstationbuyer.mvp.contract.UMengContract;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

@ActivityScope
public class UMengPresenter extends BasePresenter<UMengContract.Model, UMengContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public UMengPresenter(UMengContract.Model model, UMengContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * share_medium selects the platform; the activity is passed to the SDK for the auth flow,
     * while the API instance comes from the application context.
     */
    public void doThirdLogin(AppCompatActivity activity, SHARE_MEDIA share_medium) {
        UMAuthListener umAuthListener = new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                Timber.d("onStart");
                mRootView.showLoading();
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                // the map carries the access token, so only its keys are logged
                Timber.d("onComplete - map keys:" + (map == null ? null : map.keySet()));
                handleLoginResult(share_media, map);
            }


            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                // Logs the full throwable but shows only its message to the user.
                Timber.d("onError：" + throwable.toString());
                mRootView.hideLoading();
                mRootView.showMessage(throwable.getMessage());
            }


            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                Timber.d("onCancel");
                mRootView.hideLoading();
                // Cancelling is handled apart from errors: loading is hidden and a fixed
                // cancellation text is shown.
                mRootView.showMessage("取消登录！");
            }
        };
        // Reads mApplication, so this must be called before onDestroy clears it.
        UMShareAPI.get(mApplication.getApplicationContext()).getPlatformInfo(activity, share_medium, umAuthListener);
    }

    /**
     * Copies five known keys from the platform map into the bean; a key the platform didn't send
     * leaves that field null, and map itself must be non-null.
     */
    private void handleLoginResult(SHARE_MEDIA share_media, Map<String, String> map) {
        LoginThirdBean loginThirdBean = new LoginThirdBean();
        loginThirdBean.setName(map.get("name"));
        loginThirdBean.setIconurl(map.get("iconurl"));
        loginThirdBean.setUnionid(map.get("unionid"));
        loginThirdBean.setOpenid(map.get("openid"));
        loginThirdBean.setAccessToken(map.get("accessToken"));
        // The platform goes along with the bean so the view knows which login source produced it.
        mRootView.doThirdLoginSuccess(share_media, loginThirdBean);
    }
}
