/*
 * Sends a password reset request and drives the screen from its outcome. resetPassword shows the
 * loading state, then registers the subscriber from executeResetPassword with addSubscribe so the
 * base presenter can dispose it. The model call runs on an IO thread and is observed on the main
 * thread. A successful bean closes the screen. The server message is shown for every response, and
 * loading is hidden on either completion or error.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.BaseResultBean;
import com.eldetix.waterstationbuyer.mvp.contract.ForgetPasswordContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class ForgetPasswordPresenter extends BasePresenter<ForgetPasswordContract.Model, ForgetPasswordContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ForgetPasswordPresenter(ForgetPasswordContract.Model model, ForgetPasswordContract.View rootView, RxErrorHandler handler, Application application, ImageLoader loader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = loader;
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
     * 重置密码
     */
    public void resetPassword(Map<String, String> map) {
        mRootView.showLoading();
        addSubscribe(executeResetPassword(map));
    }

    /**
     * 执行重置密码
     */
    public DisposableSubscriber<BaseResultBean> executeResetPassword(Map<String, String> map) {
        return mModel.resetPassword(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSubscriber<BaseResultBean>() {
                    @Override
                    public void onNext(BaseResultBean bean) {
                        if (bean.isSuccess()) {
                            // The screen is closed before the message is shown, and the message is
                            // shown whether or not the reset succeeded.
                            mRootView.killMyself();
                        }
                        mRootView.showMessage(bean.getMsg());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The throwable's detail is not shown; the user sees only the generic
                        // service error string. Loading is hidden here because onComplete is not
                        // called after onError.
                        mRootView.showMessage(mApplication.getString(R.string.err_service));
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        // Under Reactive Streams a stream ends with onComplete or onError, never
                        // both, so each one hides the loading state itself.
                        mRootView.hideLoading();
                    }
                });
    }

}
