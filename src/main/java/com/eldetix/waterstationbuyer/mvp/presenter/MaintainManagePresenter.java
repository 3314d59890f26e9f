/*
 * Backs the maintenance screen for one dispenser: getRepairingCount fetches its repairing data and
 * passes the whole reply bean to the view's updateView. The request runs on the io scheduler and
 * results arrive on the main thread. A filter reports and drops replies with success false, and
 * the stream is bound to the view lifecycle. Thrown errors go to handleException. handleError
 * shows the server message and logs the user out when the code equals TOKEN_FAIL.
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
import com.eldetix.waterstationbuyer.mvp.contract.MaintainManageContract;
import com.eldetix.waterstationbuyer.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

import timber.log.Timber;
import static com.eldetix.waterstationbuyer.constant.CodeConstKtKt.TOKEN_FAIL;

@ActivityScope
public class MaintainManagePresenter extends BasePresenter<MaintainManageContract.Model, MaintainManageContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MaintainManagePresenter(MaintainManageContract.Model model, MaintainManageContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }


    /**
     * The base teardown runs before the injected references are cleared. After this,
     * handleException would fail on the null mApplication, so no request should still be running.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    /**
     * The dispenser id is sent as a decimal string. Unlike the fault list on the apply screen, the
     * view receives the full bean here, not just its data field.
     */
    public void getRepairingCount(int dispenserId) {
        mModel.getRepairingCount(generateGetRepairingCountParams(dispenserId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(bean -> {
                    if (!bean.isSuccess()) {
                        handleError(bean.getError(), bean.getMsg());
                    }
                    return bean.isSuccess();
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(bean -> mRootView.updateView(bean), e -> handleException(e));
    }

    /**
     * A sorted TreeMap holding the common token fields plus the dispenser id.
     */
    private Map<String, String> generateGetRepairingCountParams(int dispenserId) {
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(UiUtils.getContext(), params);
        params.put("dispenserId", String.valueOf(dispenserId));
        return params;
    }

    private void handleError(int error, String msg) {
        mRootView.showMessage(msg);
        // 若 error 为 302, 则重新登录
        if (error == TOKEN_FAIL)
            CommonUtils.logout();
    }

    /**
     * Handles thrown errors, not failure replies: the throwable is logged and the err_service
     * string is shown.
     */
    private void handleException(Throwable e) {
        Timber.e(e);
        mRootView.showMessage(mApplication.getString(R.string.err_service));
    }


}
