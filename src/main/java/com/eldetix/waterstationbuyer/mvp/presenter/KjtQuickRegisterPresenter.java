/*
 * Drives the register flow for a Kjt account on the quick register screen. registerBeldelia builds
 * its request parameters through KjtUtils, runs the model call on an IO thread, parses the raw
 * JSON string reply into a BeldeliaResultBean and hands it to the view. createExpress sends a
 * second request whose result is only logged. Both chains switch back to the Android main thread
 * before any callback runs, so view methods are called from the UI thread.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;
import android.content.Context;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.arcs.util.GsonSingleton;
import com.eldetix.waterstationbuyer.base.KjtDisposableSubscriber;
import com.eldetix.waterstationbuyer.base.RrsDisposableSubscriber;
import com.eldetix.waterstationbuyer.bean.BaseResultBean;
import com.eldetix.waterstationbuyer.bean.BeldeliaResultBean;
import com.eldetix.waterstationbuyer.features.beldelia.KjtUtils;
import com.eldetix.waterstationbuyer.mvp.contract.KjtQuickRegisterContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * One instance per activity scope; mModel and mRootView come from BasePresenter through the super
 * call.
 */
@ActivityScope
public class KjtQuickRegisterPresenter extends BasePresenter<KjtQuickRegisterContract.Model, KjtQuickRegisterContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public KjtQuickRegisterPresenter(KjtQuickRegisterContract.Model model, KjtQuickRegisterContract.View rootView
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
        // The base teardown runs first, then the injected references are cleared so the presenter
        // no longer holds the Application and the other shared objects after the screen is gone.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 快捷通注册
     */
    public void registerBeldelia(String mobile, String type, String status) {
        // The subscription is handed to addSubscribe so the base presenter tracks it with its
        // other subscriptions.
        addSubscribe(mModel.registerBeldelia(KjtUtils.getRegisterParams(mobile, type, status))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new KjtDisposableSubscriber() {
                    @Override
                    protected void doOnNext(String s) {
                        // The subscriber delivers the body as a plain String, so it is parsed here
                        // with the shared Gson instance before the view sees it.
                        BeldeliaResultBean result = GsonSingleton.getInstance().fromJson(s, BeldeliaResultBean.class);
                        Timber.d("doOnNext >> %s", result.toString());
                        mRootView.onBeldeliaRegisterResult(result);
                    }

                    @Override
                    protected void doOnError(Throwable t) {
                        // Errors reach the user only as the throwable's message text.
                        mRootView.showMessage(t.getMessage());
                    }

                    @Override
                    protected void doOnComplete() {

                    }
                }));
    }

    /**
     * 新增快捷通账户
     */
    public void createExpress(Context context) {
        // Success is only written to the log; nothing is passed on to the view.
        mModel.createExpress(KjtUtils.getCreateExpressParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsDisposableSubscriber<BaseResultBean>() {
                    @Override
                    protected void doSuccess(BaseResultBean bean) {
                        Timber.d("新增快捷通账户 result = " + bean.toString());
                    }
                });
    }
}
