/*
 * Loads the application history for one dispenser and hands the list to the screen's view.
 * getHistoryApplyRecord builds a sorted parameter map from the common token parameters plus the
 * dispenser number, and runs the model call on an IO thread. Results are delivered on the main
 * thread. A filter shows the server message for any response flagged unsuccessful and drops it,
 * logging out when the error is a token failure. Only successful responses reach updateData, and
 * thrown errors are logged and shown as a generic service error.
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
import com.eldetix.waterstationbuyer.mvp.contract.FilterRecordContract;
import com.eldetix.waterstationbuyer.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

import timber.log.Timber;
import static com.eldetix.waterstationbuyer.constant.CodeConstKtKt.TOKEN_FAIL;

@ActivityScope
public class FilterRecordPresenter extends BasePresenter<FilterRecordContract.Model, FilterRecordContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public FilterRecordPresenter(FilterRecordContract.Model model, FilterRecordContract.View rootView, RxErrorHandler handler, Application application, ImageLoader loader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = loader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the injected references are cleared so the scoped
        // presenter stops holding them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;

    }

    public void getHistoryApplyRecord(String sn) {
        mModel.getHistoryApplyRecord(getParams(sn))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(it -> {
                    if (!it.isSuccess()) {
                        handleError(it.getError(), it.getMsg());
                    }
                    return it.isSuccess();
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(it -> {
                    mRootView.updateData(it.getApplList());
                }, this::handleException);
    }

    private Map<String, String> getParams(String sn) {
        // TreeMap keeps the parameters ordered by key name rather than by insertion order.
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(UiUtils.getContext(), params);
        params.put("dispenserNo", sn);
        return params;
    }


    private void handleError(int error, String msg) {
        mRootView.showMessage(msg);
        // Only the token-failure code forces a logout; any other error code just shows the
        // server's message.
        if (error == TOKEN_FAIL) {
            CommonUtils.logout();
        }
    }

    private void handleException(Throwable e) {
        Timber.e(e);
        Timber.d(mApplication.getString(R.string.err_service));
        mRootView.showMessage(mApplication.getString(R.string.err_service));
    }

}
