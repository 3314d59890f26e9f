/*
 * Registers an operator account. registerOperator shows loading, waits 500 ms and then sends the
 * parameters through the model on the IO scheduler, handling the result on the main thread. On
 * success it records the member with MemberConstant.initMember and caches the operator through
 * CommonUtils. It then asks the view to cache its register info, shows a success message and
 * closes the view. doFinally hides the loading indicator.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.base.RrsDisposableSubscriber;
import com.eldetix.waterstationbuyer.bean.LoginBean;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.mvp.contract.RegisterContract;
import com.eldetix.waterstationbuyer.util.CommonUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

@ActivityScope
public class RegisterPresenter extends BasePresenter<RegisterContract.Model, RegisterContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;


    @Inject
    public RegisterPresenter(RegisterContract.Model model, RegisterContract.View rootView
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
     * params are handed to the model unchanged. showLoading runs immediately, before the delay
     * starts.
     */
    public void registerOperator(Map<String, String> params) {
        mRootView.showLoading();
        // delay also holds back completion of the empty Flowable. The request is therefore started
        // half a second later from the computation scheduler, and addSubscribe ties both the delay
        // and the request to this presenter.
        addSubscribe(Flowable.empty().delay(500, TimeUnit.MILLISECONDS).doOnComplete(() -> addSubscribe(executeRegisterOperator(params)))
                .subscribe());
    }

    /**
     * Being public, this can be called directly. It then skips showLoading and the 500 ms delay,
     * but its doFinally still calls hideLoading. The returned subscriber must be registered with
     * addSubscribe for the presenter to dispose it.
     */
    public DisposableSubscriber<LoginBean> executeRegisterOperator(Map<String, String> params) {
        return mModel.registerOperator(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsDisposableSubscriber<LoginBean>() {
                    @Override
                    public void doSuccess(LoginBean loginBean) {
                        // toString is called on the bean, so a null result would throw here before
                        // any state is set.
                        Timber.d(loginBean.toString());
                        // Member state is set before anything is cached or shown. killMyself comes
                        // last, after the view has cached its info and shown the message.
                        MemberConstant.initMember(loginBean);
                        // 缓存注册成功的水适达人
                        CommonUtils.cacheOperatorInfo(mApplication, loginBean);
                        // 缓存注册信息
                        mRootView.cacheRegisterInfo();
                        // 提示注册成功信息
                        mRootView.showMessage(mApplication.getString(R.string.prompt_register_success));
                        // 注册成功，关闭注册页面
                        mRootView.killMyself();
                    }

                    @Override
                    public void doFinally() {
                        // The base doFinally runs before the loading indicator is hidden.
                        super.doFinally();
                        // 隐藏圆形进度条
                        mRootView.hideLoading();
                    }
                });
    }


}
