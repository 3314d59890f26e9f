/*
 * Backs the repair-request screen for one dispenser: it loads the dispenser's fault list, submits
 * a repair application and starts a phone call. The two network calls share one pipeline. The
 * request runs on the io scheduler and results arrive on the Android main thread. A filter reports
 * replies with success false through handleError and drops them. The stream is then bound to the
 * view's lifecycle through RxUtils before the view is updated. Thrown errors go to
 * handleException, which logs them and shows a fixed service-error string. These subscriptions are
 * not passed to addSubscribe, so their lifetime rests on the lifecycle binding.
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
import com.eldetix.arcs.dialog.DialogUtils;
import com.eldetix.arcs.util.PermissionUtils;
import com.eldetix.arcs.util.PhoneUtils;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.mvp.contract.MaintainApplyContract;
import com.eldetix.waterstationbuyer.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

import kotlin.Unit;
import timber.log.Timber;
import static com.eldetix.waterstationbuyer.constant.CodeConstKtKt.TOKEN_FAIL;

@ActivityScope
public class MaintainApplyPresenter extends BasePresenter<MaintainApplyContract.Model, MaintainApplyContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MaintainApplyPresenter(MaintainApplyContract.Model model, MaintainApplyContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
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
     * The dispenser id is sent as a decimal string. On a successful reply, only bean.getData()
     * reaches the view, through updateData.
     */
    public void getStationDefaultErrorList(int dispenserId) {
        mModel.getStationDefaultErrorList(generateGetFaultListParams(dispenserId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(bean -> {
                    if (!bean.isSuccess()) {
                        handleError(bean.getError(), bean.getMsg());
                    }
                    return bean.isSuccess();
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(bean -> mRootView.updateData(bean.getData()), e -> handleException(e));
    }

    private Map<String, String> generateGetFaultListParams(int dispenserId) {
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(UiUtils.getContext(), params);
        params.put("dispenserId", String.valueOf(dispenserId));
        return params;
    }

    /**
     * Shows the server message first, then logs out when the code equals TOKEN_FAIL. Any other
     * code only shows the message.
     */
    private void handleError(int error, String msg) {
        mRootView.showMessage(msg);
        // 若 error 为 302, 则重新登录
        if (error == TOKEN_FAIL)
            CommonUtils.logout();
    }

    /**
     * Handles thrown errors rather than failure replies: the throwable goes to the log and the
     * user sees the err_service string.
     */
    private void handleException(Throwable e) {
        Timber.e(e);
        mRootView.showMessage(mApplication.getString(R.string.err_service));
    }


    /**
     * A progress dialog opens on the current activity when the stream is subscribed. doFinally
     * closes it when the stream completes, errors or is cancelled, so a failure reply, an
     * exception and a success all end with the dialog dismissed. The view's repairing flag becomes
     * false on a failure reply, and true after onApplySuccess on success. An exception leaves the
     * flag unchanged.
     */
    public void applyRepair(int dispenserId, String description){
        mModel.applyRepair(generateApplyRepairParams(dispenserId, description))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> DialogUtils.Companion.showProgressDialog(mAppManager.getCurrentActivity(), "正在申请报修，请稍后..."))
                .filter(bean -> {
                    if(!bean.isSuccess()){
                        handleError(bean.getError(), bean.getMsg());
                        mRootView.setHasRepairing(false);
                    }

                    return bean.isSuccess();
                })
                .doFinally(() -> DialogUtils.Companion.dismissProgressDialog())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(bean -> {
                   mRootView.onApplySuccess();
                   mRootView.setHasRepairing(true);
                }, e -> handleException(e));
    }

    /**
     * Besides the common token fields, sends the member's mobile and operator name read from
     * MemberConstant, the dispenser id as a string, and the description as given.
     */
    private Map<String, String> generateApplyRepairParams(int dispenserId, String description) {
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(UiUtils.getContext(), params);
        params.put("mobile", MemberConstant.getMobile());
        params.put("operatorName", MemberConstant.getOperatorName());
        params.put("dispenserId", String.valueOf(dispenserId));
        params.put("description", description);
        return params;
    }

    /**
     * The number is dialled only in callPhone's first callback. The second callback does nothing.
     */
    public void doCall(){
        // The call is placed on whatever activity AppManager reports as current, and the
        // permission request uses the permission object supplied by the view.
        PermissionUtils.INSTANCE.callPhone(() -> {
            PhoneUtils.INSTANCE.call(mAppManager.getCurrentActivity(), "4000000000");
        }, () -> {}, mRootView.getRxPermission());
    }

}
