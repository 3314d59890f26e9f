/*
 * Submits the user's confirmation that a repair is complete, with speed and attitude ratings and a
 * text description. On success it returns the user to MainActivity. The request is one RxJava
 * chain. A progress dialog shows on subscribe and is dismissed in doFinally. Server-side failures
 * are filtered out and passed to handleError, and thrown errors go to handleException. The chain
 * is bound to the view's lifecycle instead of being passed to addSubscribe.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.utils.RxUtils;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.arcs.dialog.DialogUtils;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.BaseResultBean;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.mvp.contract.RepairConfirmContract;
import com.eldetix.waterstationbuyer.mvp.ui.activity.MainActivity;
import com.eldetix.waterstationbuyer.util.CommonUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

import timber.log.Timber;
import static com.eldetix.waterstationbuyer.constant.CodeConstKtKt.TOKEN_FAIL;

@ActivityScope
public class RepairConfirmPresenter extends BasePresenter<RepairConfirmContract.Model, RepairConfirmContract.View> {
    /**
     * onDestroy nulls these references. confirmComplete reads mAppManager and mApplication, so it
     * must run before destroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public RepairConfirmPresenter(RepairConfirmContract.Model model, RepairConfirmContract.View rootView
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


    public void confirmComplete(int repairId, int status, int serviceSpeed, int serviceAttitude, String description) {
        Flowable<BaseResultBean> observable = mModel.confirmComplete(generateParams(repairId, status, serviceSpeed, serviceAttitude, description));
        // observeOn sits before filter and subscribe, so the failure handling and success callback
        // touch the view on the main thread.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> DialogUtils.Companion.showProgressDialog(mAppManager.getCurrentActivity(), "正在提交数据，请稍后..."))
                .filter(baseResultBean -> {
                    // A result with isSuccess false is reported and then dropped. The success
                    // consumer never runs for it, and the stream just completes.
                    if (!baseResultBean.isSuccess()) {
                        handleError(baseResultBean.getError(), baseResultBean.getMsg());
                    }
                    return baseResultBean.isSuccess();
                })
                .doFinally(() -> DialogUtils.Companion.dismissProgressDialog())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(baseResultBean -> {
                    mRootView.showMessage("提交成功");
                    mRootView.launchActivity(new Intent(mAppManager.getCurrentActivity(), MainActivity.class));
                }, throwable -> handleException(throwable));
    }

    private Map<String, String> generateParams(int repairId, int status, int serviceSpeed, int serviceAttitude, String description) {
        Map<String, String> params = new TreeMap<>();
        // Token and common fields come from CommonUtils. The numeric arguments are sent as decimal
        // strings, so repairId 12 becomes "12".
        CommonUtils.addCommonWithTokenParams(UiUtils.getContext(), params);
        params.put("operatorName", MemberConstant.getOperatorName());
        params.put("repairId", String.valueOf(repairId));
        params.put("status", String.valueOf(status));
        params.put("serviceSpeed", String.valueOf(serviceSpeed));
        params.put("serviceAttitude", String.valueOf(serviceAttitude));
        params.put("description", description);
        return params;
    }

    private void handleError(final int error, final String msg) {
        // The server message is always shown. Only the TOKEN_FAIL code additionally logs the user
        // out.
        mRootView.showMessage(msg);
        if (error == TOKEN_FAIL) {
            CommonUtils.logout();
        }
    }

    private void handleException(final Throwable t) {
        // The throwable is logged with Timber, and the user sees the generic err_service string
        // rather than the exception text.
        Timber.e(t);
        mRootView.showMessage(mApplication.getString(R.string.err_service));
    }
}
