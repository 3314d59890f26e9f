/*
 * Fetches the repair information that is waiting for confirmation for one dispenser and lets the
 * user send a reminder about a repair. Both requests build a sorted map holding the common token
 * parameters and a single id, run on the io scheduler and deliver on the main thread. Failed
 * responses are shown through handleError, which logs out on TOKEN_FAIL, and are then filtered
 * out. Thrown errors are logged and replaced with a generic service message.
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
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.BaseResultBean;
import com.eldetix.waterstationbuyer.mvp.contract.MaintainWaitConfirmContract;
import com.eldetix.waterstationbuyer.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

import timber.log.Timber;
import static com.eldetix.waterstationbuyer.constant.CodeConstKtKt.TOKEN_FAIL;

//维修等待确认
@ActivityScope
public class MaintainWaitConfirmPresenter extends BasePresenter<MaintainWaitConfirmContract.Model, MaintainWaitConfirmContract.View> {
    /**
     * Set in the constructor and cleared in onDestroy; mApplication supplies the error text and
     * mAppManager supplies the activity for the progress dialog.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * 维修等待确认
     */
    @Inject
    public MaintainWaitConfirmPresenter(MaintainWaitConfirmContract.Model model, MaintainWaitConfirmContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        // The base presenter keeps the model and view, which later appear as mModel and mRootView.
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // References are dropped only after the base class has finished its own teardown.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    //获取维修信息
    public void getWaitConfirm(int dispenserId) {
        // Unlike the list requests, this one shows no empty state and closes no refresh indicator;
        // a successful reply goes straight to updateData with only its data part.
        mModel.getRepairWaitConfirm(generateRepairWaitConfirmParams(dispenserId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(maintainInfoBeanBaseResultBean -> {
                    // A failed reply is shown and, for TOKEN_FAIL, logged out; returning false
                    // then keeps it away from updateData.
                    boolean isSuccess = maintainInfoBeanBaseResultBean.isSuccess();
                    if (!isSuccess) {
                        handleError(maintainInfoBeanBaseResultBean.getError(), maintainInfoBeanBaseResultBean.getMsg());
                    }

                    return isSuccess;
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(maintainInfoBeanBaseResultBean -> mRootView.updateData(maintainInfoBeanBaseResultBean.getData())
                        , throwable -> handleException(throwable));
    }

    private Map<String, String> generateRepairWaitConfirmParams(int dispenserId) {
        // The single key here is dispenserId; the TreeMap puts it in key order among the common
        // token entries.
        Map<String, String> map = new TreeMap();
        CommonUtils.addCommonWithTokenParams(UiUtils.getContext(), map);
        map.put("dispenserId", String.valueOf(dispenserId));
        return map;
    }

    private void handleError(int errorCode, String msg) {
        mRootView.showMessage(msg);
        // Any code shows the message; only TOKEN_FAIL leads to logout.
        switch (errorCode) {
            case TOKEN_FAIL:
                CommonUtils.logout();
                break;
            default:
                break;
        }
    }

    private void handleException(Throwable throwable) {
        // The full exception is logged with Timber, while the user sees only the err_service text.
        Timber.e(throwable);
        mRootView.showMessage(mApplication.getString(R.string.err_service));
    }

    public void repairReminder(int repairId) {
        // The dialog opens when subscription starts, and doFinally closes it on success, failure
        // or a lifecycle cancel. The server message is shown only for a successful reply.
        mModel.repairReminder(generateRepairReminderParams(repairId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        // The dialog is hosted by the activity that AppManager reports as current
                        // when the request starts.
                        DialogUtils.Companion.showProgressDialog(mAppManager.getCurrentActivity()
                                ,"正在提交数据，请稍后...");
                    }
                })
                .filter(baseResultBean -> {
                    // A rejected reply is reported and then dropped, so its message is not shown
                    // twice.
                    boolean isSuccess = baseResultBean.isSuccess();
                    if (!isSuccess) {
                        handleError(baseResultBean.getError(), baseResultBean.getMsg());
                    }

                    return isSuccess;
                })
                .doFinally(() -> DialogUtils.Companion.dismissProgressDialog())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Consumer<BaseResultBean>() {
                    @Override
                    public void accept(BaseResultBean beanBaseResultBean) throws Exception {
                        // Shows the server's own message after a successful reminder.
                        mRootView.showMessage(beanBaseResultBean.getMsg());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        handleException(throwable);
                    }
                });
    }

    private Map<String, String> generateRepairReminderParams(int repairId) {
        Map<String, String> map = new TreeMap();
        CommonUtils.addCommonWithTokenParams(UiUtils.getContext(), map);
        map.put("repairId", String.valueOf(repairId));
        return map;
    }
}
