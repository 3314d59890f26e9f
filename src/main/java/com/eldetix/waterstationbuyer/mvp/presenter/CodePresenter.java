/*
 * Sends two requests through the model. The code query reports its success to the view. The
 * captcha send passes its result straight to a subscriber the caller supplies. Both subscriptions
 * are registered with addSubscribe.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.base.RrsDisposableSubscriber;
import com.eldetix.waterstationbuyer.bean.BaseResultBean;
import com.eldetix.waterstationbuyer.mvp.contract.CodeContract;
import com.eldetix.waterstationbuyer.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

@ActivityScope
public class CodePresenter extends BasePresenter<CodeContract.Model, CodeContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public CodePresenter(CodeContract.Model model, CodeContract.View rootView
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
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void queryCode(Map<String, String> params) {
        // executeQueryCode already starts the request; addSubscribe only keeps the returned
        // subscriber registered with the presenter.
        addSubscribe(executeQueryCode(params));
    }

    @SuppressWarnings("unchecked")
    private DisposableSubscriber<BaseResultBean> executeQueryCode(Map<String, String> params) {
        return mModel.queryCode(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsDisposableSubscriber<BaseResultBean>() {
                    @Override
                    public void doSuccess(BaseResultBean result) {
                        // Only success is handled here; failures get whatever
                        // RrsDisposableSubscriber does by default.
                        mRootView.queryCodeSuccess();
                    }
                });
    }

    /**
     * 发送验证码
     */
    public void sendCaptcha(String id, String mobile, final DisposableSubscriber disposableSubscriber) {
        // No schedulers are applied here, so the thread that disposableSubscriber runs on depends
        // on the Flowable the model returns. The caller decides how success and errors are
        // handled.
        addSubscribe(mModel.sendCaptcha(getSendCaptchaParams(id, mobile))
                .subscribeWith(disposableSubscriber));
    }

    private Map<String, String> getSendCaptchaParams(String id, String mobile) {
        Map<String, String> params = new TreeMap<>();
        // Unlike the certification request, only the common parameters are added, without the
        // token ones. id and mobile are put afterwards, so they replace any common entry with the
        // same name.
        CommonUtils.addCommonParams(params);
        params.put("id", id);
        params.put("mobile", mobile);
        return params;
    }
}
