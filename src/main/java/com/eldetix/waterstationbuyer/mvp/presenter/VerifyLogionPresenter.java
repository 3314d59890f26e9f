/*
 * Handles login by SMS code. getVerifyCode requests a code for a mobile number under the "login"
 * scenario and shows a toast when it succeeds. doVerify sends the number and code, opens a
 * progress dialog when the subscription starts, saves the returned access token with SPUtils on
 * success and calls the view's handleJump. Both requests use sorted maps filled by
 * addCommonParams, not by the token variant the other presenters use.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.arcs.dialog.DialogUtils;
import com.eldetix.arcs.util.SPUtils;
import com.eldetix.waterstationbuyer.base.RrsDisposableSubscriber;
import com.eldetix.waterstationbuyer.bean.BaseResultBean;
import com.eldetix.waterstationbuyer.bean.UserCenterBean;
import com.eldetix.waterstationbuyer.mvp.contract.VerifyLogionContract;
import com.eldetix.waterstationbuyer.util.CommonUtils;

import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

/**
 * 验证码登录
 */
@ActivityScope
public class VerifyLogionPresenter extends BasePresenter<VerifyLogionContract.Model, VerifyLogionContract.View> {
    /**
     * Injected helpers; onDestroy sets them to null.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public VerifyLogionPresenter(VerifyLogionContract.Model model, VerifyLogionContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // Runs the base cleanup first and then drops the helpers.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getVerifyCode(String mobile,Context context) {
        // Only doSuccess is overridden, so other outcomes go through RrsDisposableSubscriber's own
        // handling.
        mModel.getVerifyCode(configGetCodeParams(mobile))
                .subscribeWith(new RrsDisposableSubscriber<BaseResultBean>() {
                    @Override
                    protected void doSuccess(BaseResultBean data) {
                        // The toast appears only after the model reports success.
                        ToastUtils.showLong("发送验证码成功");
                    }
                });
    }

    private Map<String, String> configGetCodeParams(String mobile) {
        // TreeMap keeps keys in ascending order. The common fields go in first, and mobile and
        // scenario come after them.
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonParams(params);
        params.put("mobile", mobile);
        // The scenario is fixed to "login" for every code requested through this presenter.
        params.put("scenario", "login");
        return params;
    }

    public void doVerify(String mobile, String code,Context context) {
        // This subscription is registered through addSubscribe, so it belongs to the presenter's
        // managed subscriptions.
        addSubscribe(mModel.doVerify(configVerifyParams(mobile, code))
                .doOnSubscribe(subscription -> {
                    // doOnSubscribe runs when the subscription starts, so the dialog appears
                    // before the request goes out. It needs the caller's context rather than the
                    // Application.
                    DialogUtils.Companion.showProgressDialog(context,"正在提交数据，请稍后...");

                })
                .subscribeWith(new RrsDisposableSubscriber<UserCenterBean>() {
                    @Override
                    protected void doSuccess(UserCenterBean data) {
                        // The token is written under "USER_CENTER_ACCESS_TOKEN_KEY" before the
                        // toast and before handleJump, so it is already saved when the view moves
                        // on.
                        SPUtils.Companion.put(context,"USER_CENTER_ACCESS_TOKEN_KEY",data.getAccessToken());
                        ToastUtils.showLong("登录成功");
                        mRootView.handleJump();
                    }

                    @Override
                    public void doFinally() {
                        // The base finally handling runs first, and then the view's hideLoading is
                        // called.
                        super.doFinally();
                        mRootView.hideLoading();
                    }
                }));
    }

    private Map<String, String> configVerifyParams(String mobile, String code) {
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonParams(params);
        params.put("mobile", mobile);
        params.put("connection", "sms");
        // The code goes in the "passWord" field next to connection "sms". For example, mobile "m1"
        // and code "123456" give connection=sms, mobile=m1 and passWord=123456 plus the common
        // fields, iterated alphabetically.
        params.put("passWord", code);
        return params;
    }
}
