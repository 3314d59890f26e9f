/*
 * Sends a member's message-notification status to the server and reports the result back to the
 * settings screen. updateMessageStatus shows loading and schedules the request.
 * executeUpdateMessageStatus builds the request from configParams, runs it on an IO thread and
 * delivers the outcome on the main thread. There the view is told the new status and loading is
 * hidden. Every subscription is registered with addSubscribe so the base presenter tracks it.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.base.RrsDisposableSubscriber;
import com.eldetix.waterstationbuyer.bean.BaseResultBean;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.mvp.contract.MessageSettingsContract;
import com.eldetix.waterstationbuyer.util.CommonUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

@ActivityScope
public class MessageSettingsPresenter extends BasePresenter<MessageSettingsContract.Model, MessageSettingsContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MessageSettingsPresenter(MessageSettingsContract.Model model, MessageSettingsContract.View rootView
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
     * Loading is shown at once, but the request starts only after Flowable.empty() has completed
     * one second later. Both the delayed stream and the inner request go through addSubscribe.
     */
    public void updateMessageStatus(final int operatorType){
        mRootView.showLoading();
        addSubscribe(Flowable.empty()
                .delay(1, TimeUnit.SECONDS)
                .doOnComplete(() -> {
                    // This runs on the delay's scheduler thread once the second has passed. The
                    // inner request moves itself to Schedulers.io and back to the main thread, so
                    // the view is still touched only on the main thread.
                    addSubscribe(executeUpdateMessageStatus(operatorType));
                })
                .subscribe());
    }

    private DisposableSubscriber<BaseResultBean> executeUpdateMessageStatus(final int operatorType){
        // The same operatorType is both sent as the "status" parameter and handed back to the view
        // on success. For example, 1 is posted as "1" and then passed to updateMessageStatus(1).
        return mModel.updateMessageStatusBatch(configParams(operatorType))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsDisposableSubscriber<BaseResultBean>() {
                    @Override
                    protected void doSuccess(BaseResultBean baseResultBean) {
                        mRootView.updateMessageStatus(operatorType);
                    }

                    @Override
                    public void doFinally() {
                        super.doFinally();
                        mRootView.hideLoading();
                    }
                });
    }

    private Map<String, String> configParams(int operatorType){
        // A TreeMap keeps keys sorted, so the common token parameters and memberId, memberName and
        // status come out in one fixed alphabetical order whatever order they are put in.
        Map<String, String> map = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(UiUtils.getContext(), map);
        map.put("memberName", MemberConstant.getMemberName());
        map.put("memberId", MemberConstant.getMemberIdByString());
        map.put("status", String.valueOf(operatorType));
        return map;
    }
}
