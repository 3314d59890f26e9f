/*
 * Loads the details of one application. getApplyDetail builds a sorted map of the common token
 * fields and the apply id, runs the model call on the IO scheduler and delivers results on the
 * main thread. Unsuccessful responses are reported and dropped, and successful ones pass their
 * apply info to the view. Stream errors are logged and shown as a generic service message, and a
 * token-failure code also logs the user out. RxUtils ties the stream to the view's lifecycle
 * instead of addSubscribe.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.utils.RxUtils;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.mvp.contract.ViewApplyContract;
import com.eldetix.waterstationbuyer.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

import timber.log.Timber;
import static com.eldetix.waterstationbuyer.constant.CodeConstKtKt.TOKEN_FAIL;

@ActivityScope
public class ViewApplyPresenter extends BasePresenter<ViewApplyContract.Model, ViewApplyContract.View> {
    /**
     * Injected helpers. handleException reads mApplication, and onDestroy sets them all to null.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ViewApplyPresenter(ViewApplyContract.Model model, ViewApplyContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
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

    public void getApplyDetail(int applyId) {
        // The subscribeOn and observeOn order means the request runs on IO threads and every step
        // below it runs on the main thread.
        mModel.getApplyDetail(generateGetApplyDetailParams(applyId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(filterApplyDetailBean -> {
                    // Because observeOn comes before filter, this check and handleError run on the
                    // main thread, where the view can show messages.
                    if (!filterApplyDetailBean.isSuccess()) {
                        handleError(filterApplyDetailBean.getError(), filterApplyDetailBean.getMsg());
                    }
                    // Returns the same flag that triggered the error report, so a failed response
                    // never reaches the success lambda.
                    return filterApplyDetailBean.isSuccess();
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(filterApplyDetailBean -> {
                    mRootView.updateData(filterApplyDetailBean.getApplyInfo());
                }, throwable -> handleException(throwable));
    }

    private Map<String, String> generateGetApplyDetailParams(int applyId) {
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(UiUtils.getContext(), params);
        // The int is converted to text, so applyId 42 is sent as "42".
        params.put("applyId", String.valueOf(applyId));
        return params;
    }


    private void handleError(int error, String msg) {
        // The message is always shown first. Logout follows only when error equals TOKEN_FAIL, and
        // other codes just show the message.
        mRootView.showMessage(msg);
        if (error == TOKEN_FAIL) {
            CommonUtils.logout();
        }
    }

    private void handleException(Throwable e) {
        // The full throwable is logged through Timber, while the user sees only the err_service
        // string. This needs mApplication, so it must not run after onDestroy.
        Timber.e(e);
        mRootView.showMessage(mApplication.getString(R.string.err_service));
    }
}
