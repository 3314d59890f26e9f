/*
 * Loads a paged list of repair records for one dispenser and sends reminders about a single
 * repair, showing the results on the injected view. Each request builds a sorted parameter map
 * that carries the shared token parameters, runs the model call on the io scheduler and delivers
 * results on the main thread. A filter turns a response that is not successful into a message,
 * plus a logout for TOKEN_FAIL, and drops it, so the view's update methods receive successful
 * responses only. Thrown errors are logged and shown as a generic service error string.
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
import com.eldetix.waterstationbuyer.bean.RepairRecordBean;
import com.eldetix.waterstationbuyer.mvp.contract.MaintainRecordContract;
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

//维修记录
@ActivityScope
public class MaintainRecordPresenter extends BasePresenter<MaintainRecordContract.Model, MaintainRecordContract.View> {
    /**
     * Injected through the constructor and set to null in onDestroy; mApplication supplies the
     * generic error string and mAppManager supplies the activity that hosts the reminder's
     * progress dialog.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * 维修记录
     */
    @Inject
    public MaintainRecordPresenter(MaintainRecordContract.Model model, MaintainRecordContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        // Stores the model and view in the base presenter, where the request methods read them as
        // mModel and mRootView.
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, and only then are the held references dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取维修记录
     */
    public void getRepairRecordList(int dispenserId, int pageNo) {
        // The refresh indicator is closed by doAfterTerminate, which runs after completion or an
        // error but not after a cancel; the cancel can come from the lifecycle binding added
        // further down. A filtered-out failure still lets the stream complete, so finishRefresh
        // also runs in that case.
        mModel.getRepairRecordList(generateRepairRecordParams(dispenserId, pageNo))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(repairRecordBeanBaseResultBean -> {
                    // A failed response is reported here through handleError and then removed by
                    // returning false, so updateData never sees it.
                    boolean isSuccess = repairRecordBeanBaseResultBean.isSuccess();
                    if (!isSuccess) {
                        handleError(repairRecordBeanBaseResultBean.getError(), repairRecordBeanBaseResultBean.getMsg());
                    }

                    return isSuccess;
                })
                .doOnNext(new Consumer<RepairRecordBean>() {
                    @Override
                    public void accept(RepairRecordBean beanBaseResultBean) throws Exception {
                        // A total of 0 only switches the view to its empty state; the same bean
                        // still goes on to updateData afterwards.
                        if (beanBaseResultBean.getTotal() == 0) {
                            mRootView.setEmptyView();
                        }
                    }
                })
                .doAfterTerminate(() -> mRootView.finishRefresh())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(bean -> mRootView.updateData(bean), throwable -> handleException(throwable));
    }

    private Map<String, String> generateRepairRecordParams(int dispenserId, int pageNo) {
        // A TreeMap yields its entries in key order, so dispenserId 5 and pageNo 2 give
        // dispenserId=5, pageNo=2, pageSize=10, with the common token entries sorted in among
        // them.
        Map<String, String> map = new TreeMap();
        CommonUtils.addCommonWithTokenParams(UiUtils.getContext(), map);
        map.put("dispenserId", String.valueOf(dispenserId));
        // Every page asks for 10 records; pageNo is passed through unchanged.
        map.put("pageSize", String.valueOf(10));
        map.put("pageNo", String.valueOf(pageNo));
        return map;
    }

    private void handleError(int errorCode, String msg) {
        mRootView.showMessage(msg);
        // Every error shows the server message first; only TOKEN_FAIL goes on to log the user out,
        // and other codes stop after the message.
        switch (errorCode) {
            case TOKEN_FAIL:
                CommonUtils.logout();
                break;
            default:
                break;
        }
    }

    private void handleException(Throwable throwable) {
        // The throwable goes only to the log, and the user sees the fixed err_service string
        // instead of the exception text.
        Timber.e(throwable);
        mRootView.showMessage(mApplication.getString(R.string.err_service));
    }

    public void repairReminder(int repairId) {
        // The progress dialog opens when the subscription starts. doFinally closes it on
        // completion, on error or on cancel, so a lifecycle cancel also closes it. A successful
        // reply shows the server's message.
        mModel.repairReminder(generateRepairReminderParams(repairId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        // The dialog is attached to whatever activity AppManager reports as
                        // current at subscription time.
                        DialogUtils.Companion.showProgressDialog(mAppManager.getCurrentActivity()
                                ,"正在提交数据，请稍后...");
                    }
                })
                .filter(baseResultBean -> {
                    // As in the list request, a failed reply is shown and logged out on
                    // TOKEN_FAIL, then dropped so the success consumer does not show its message a
                    // second time.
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
