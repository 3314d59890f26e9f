/*
 * Handles sign-in for the login screen: password login, a privacy check, third-party login through
 * QQ or WeChat, and binding a mobile number to a third-party account. Each request builds a
 * TreeMap of the common parameters plus its own fields, subscribes to the matching model call and
 * reports back through the view. A successful password login, or a third-party login whose account
 * already has a bound mobile, goes through cacheOperatorInfo before handleJump, so the member data
 * is stored before the view moves on. Several chains hide the loading state in their final or
 * error callbacks.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;
import android.os.SystemClock;
import android.widget.EditText;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.arcs.util.GsonSingleton;
import com.eldetix.arcs.util.SPUtils;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.base.RrsDisposableSubscriber;
import com.eldetix.waterstationbuyer.bean.BaseResultBean;
import com.eldetix.waterstationbuyer.bean.LoginBean;
import com.eldetix.waterstationbuyer.bean.LoginThirdBean;
import com.eldetix.waterstationbuyer.bean.PrivacyBean;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.mvp.contract.LoginContract;
import com.eldetix.waterstationbuyer.util.CommonUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

import timber.log.Timber;

@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the injected references are cleared so the
        // Application is not held after the screen is gone.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void loginOperator(String mobile, String passWord) {
        // Uptime is monotonic and unaffected by wall-clock changes; with a start of 12000 and an
        // end of 12450, the elapsed-time log reads 450.
        final long startTime = SystemClock.uptimeMillis();
        Timber.d("登录开始时间:" + startTime);
        mRootView.showLoading();
        mRootView.showLoading();
        addSubscribe(mModel.loginOperator(configLoginParams(mobile, passWord))
                .subscribeWith(new RrsDisposableSubscriber<LoginBean>() {
                    @Override
                    public void doSuccess(LoginBean bean) {
                        // Member data is cached before the view is told to jump, so it is already
                        // stored when handleJump runs.
                        cacheOperatorInfo(bean);
                        mRootView.handleJump(bean);
                    }

                    @Override
                    public void doFinally() {
                        // The elapsed time uses the startTime captured when this login began.
                        super.doFinally();
                        final long endTime = SystemClock.uptimeMillis();
                        Timber.d("登录结束时间:" + endTime);
                        Timber.d("登录耗时:" + (endTime - startTime));
                        mRootView.hideLoading();
                    }
                }));
    }

    //登录相关参数
    private Map<String, String> configLoginParams(String mobile, String passWord) {
        // Both fields are sent as given; this method does no trimming and no empty check.
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonParams(params);
        params.put("mobile", mobile);
        params.put("passWord", passWord);
        return params;
    }

    public void verifyPrivacy(String mobile) {
        mRootView.showLoading();
        addSubscribe(mModel.verifyPrivacy(configVerifyPrivacyParams(mobile))
                .subscribeWith(new RrsDisposableSubscriber<PrivacyBean>() {
                    @Override
                    public void doSuccess(PrivacyBean bean) {
                        // Success leaves the loading state as it is and lets the view decide where
                        // to go; only the error and no-network paths below hide loading.
                        mRootView.handleVerifyPrivacyJump(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.hideLoading();
                    }

                    @Override
                    public void doNoNet() {
                        super.doNoNet();
                        mRootView.hideLoading();
                    }
                }));
    }

    //验证隐私相关参数
    private Map<String, String> configVerifyPrivacyParams(String mobile) {
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonParams(params);
        params.put("mobile", mobile);
        return params;
    }

    public void checkMemberThird(final SHARE_MEDIA media, LoginThirdBean bean) {
        addSubscribe(mModel.checkMemberThird(configCheckMemberThirdParams(media, bean))
                .subscribeWith(new RrsDisposableSubscriber<LoginBean>() {
                    @Override
                    public void doSuccess(LoginBean bean) {
                        // Only a value of exactly 1 counts as bound; with 0 or any other value the
                        // view is sent to mobile binding and nothing is cached.
                        boolean hasBoundMobile = bean.getBindMobile() == 1;
                        if (hasBoundMobile) {
                            cacheOperatorInfo(bean);
                            mRootView.handleJump(bean);
                        } else {
                            mRootView.jumpBindingMobile(bean);
                        }
                    }

                    @Override
                    public void doFinally() {
                        super.doFinally();
                        mRootView.hideLoading();
                    }
                }));
    }

    //验证第三方账号相关参数
    private Map<String, String> configCheckMemberThirdParams(final SHARE_MEDIA media, LoginThirdBean bean) {
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonParams(params);
        String grantType = "";
        String appId = "";
        // QQ and WEIXIN each set their own grant type and app id; any other platform leaves both
        // as they were initialised above, and a null media throws a NullPointerException at the
        // switch.
        switch (media) {
            case QQ:
                grantType = "qq_app";
                appId = "YOUR_QQ_APP_ID";
                break;
            case WEIXIN:
                grantType = "wechat_app";
                appId = "YOUR_WECHAT_APP_ID";
                break;
        }
        params.put("grant_type", grantType);
        params.put("appid", appId);
        // The remaining fields come straight from the third-party login result held in the bean.
        params.put("openid", bean.getOpenid());
        params.put("unionId", bean.getUnionid());
        params.put("access_token", bean.getAccessToken());
        return params;
    }

    /**
     * 第三方账号绑定手机号
     */
    public void bindMobile(String mobile, String code, String token, String memberId) {
        // This chain sets its own threads: the request runs on IO and the callbacks on the main
        // thread, so the view calls and getString run on the UI thread.
        addSubscribe(mModel.bindMobile(getBindMobileParams(mobile, code, token, memberId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsDisposableSubscriber<BaseResultBean>() {
                    @Override
                    protected void doSuccess(BaseResultBean bean) {
                        mRootView.showMessage(mApplication.getString(R.string.binding_phone_success));
                        // The no-argument handleJump is used here, unlike the login paths, which
                        // pass the LoginBean.
                        mRootView.handleJump();
                    }

                    @Override
                    public void doFinally() {
                        super.doFinally();
                        mRootView.hideLoading();
                    }
                }));
    }

    /**
     * 获取绑定手机号参数
     */
    private Map<String, String> getBindMobileParams(String mobile, String code, String token, String memberId) {
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonParams(params);
        params.put("token", token);
        params.put("memberId", memberId);
        params.put("mobile", mobile);
        params.put("code", code);
        return params;
    }

    public void cacheLoginInfo(EditText etPhone, EditText etPw) {
        // Delegates entirely to the model, passing the EditText views themselves rather than their
        // text.
        mModel.cacheLoginInfo(etPhone, etPw);
    }

    private void cacheOperatorInfo(LoginBean bean) {
        // The whole bean is stored as JSON under file FILE_MEMBER and key KEY_MEMBER, then loaded
        // into MemberConstant and passed to CommonUtils for its own cache, in that order.
        String memberStr = GsonSingleton.getInstance().toJson(bean, LoginBean.class);
        SPUtils.Companion.put(mApplication, "FILE_MEMBER", "KEY_MEMBER", memberStr);
        MemberConstant.initMember(bean);
        CommonUtils.cacheOperatorInfo(mApplication, bean);
    }
}
