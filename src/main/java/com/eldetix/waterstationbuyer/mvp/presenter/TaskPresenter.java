/*
 * Drives a task-list screen and a contract view: getTaskList pages task results into the view,
 * showContract downloads a PDF contract template and opens it in an external viewer, and
 * displayContract asks the model for a contract URL. The Rx calls run on an io thread and report
 * back on the main thread through RrsDisposableSubscriber callbacks registered with addSubscribe.
 * The PDF download goes through OkHttpUtils instead, tagged with this presenter. Both contract
 * paths send the same common token fields plus memberId. onDestroy cancels tagged downloads and
 * clears the injected references, and the download callbacks test mApplication to skip UI work
 * after that.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.arcs.dialog.DialogUtils;
import com.eldetix.arcs.util.FileUtils;
import com.eldetix.arcs.util.PermissionUtils;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.base.RrsDisposableSubscriber;
import com.eldetix.waterstationbuyer.bean.CustomResult;
import com.eldetix.waterstationbuyer.bean.TaskBean;
import com.eldetix.waterstationbuyer.bean.TaskResultBean;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.constant.UrlConstant;
import com.eldetix.waterstationbuyer.mvp.contract.TaskContract;
import com.eldetix.waterstationbuyer.util.CommonUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Request;
import timber.log.Timber;

@ActivityScope
public class TaskPresenter extends BasePresenter<TaskContract.Model, TaskContract.View> {
    /**
     * Supplies the current activity that hosts the download progress dialog.
     */
    AppManager mAppManager;
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;

    @Inject
    public TaskPresenter(TaskContract.Model model, TaskContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // Cancels a contract download still in flight, since showContract tags its request with
        // this presenter; the nulling below is what the download callbacks test to detect a
        // destroyed presenter.
        OkHttpUtils.getInstance().cancelTag(this);
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Fetches one page of tasks for the given status; finishRefresh runs after the stream
     * terminates, with either success or error, so the refresh indicator stops either way.
     */
    public void getTaskList(int status, int pageNo) {
        addSubscribe(
                mModel.getTaskList(generateGetTaskListParams(status, pageNo)).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doAfterTerminate(() -> mRootView.finishRefresh())
                        .subscribeWith(new RrsDisposableSubscriber<TaskResultBean>() {
                            @Override
                            public void doNoNet() {
                                super.doNoNet();
                                mRootView.updateNetworkUI(false);
                            }

                            @Override
                            protected void doSuccess(TaskResultBean bean) {
                                List<TaskBean> data = bean.getData();
                                mRootView.updateNetworkUI(true);
                                // An empty or missing list leaves the current items untouched and
                                // only the network state is updated, so a page past the end adds
                                // nothing.
                                if (data != null && data.size() > 0) {
                                    mRootView.updateData(bean);
                                }
                            }

                            @Override
                            public void doFailure(TaskResultBean bean) {
                                super.doFailure(bean);
                                // A failed response still means the server was reached, so the
                                // online state is shown rather than the offline one.
                                mRootView.updateNetworkUI(true);
                            }
                        }));

    }

    /**
     * TreeMap keeps keys sorted, so parameters iterate alphabetically; for status 1 and pageNo 3
     * the added entries are memberId, pageNo=3, pageSize=10 and status=1, mixed in key order with
     * the common token fields.
     */
    private Map<String, String> generateGetTaskListParams(int status, int pageNo) {
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(UiUtils.getContext(), params);
        params.put("memberId", MemberConstant.getMemberIdByString());
        params.put("status", String.valueOf(status));
        params.put("pageSize", String.valueOf(10));
        params.put("pageNo", String.valueOf(pageNo));
        return params;
    }

    public void showContract(Context context) {
        // The download starts only once external storage permission is granted; the empty second
        // callback means a refusal does nothing visible.
        PermissionUtils.INSTANCE.externalStorage(() -> {
            // A random name gives every download its own file, so viewing again never overwrites
            // an earlier copy.
            String fileName = UUID.randomUUID().toString() + ".pdf";
            // Tagging the request with this presenter is what lets onDestroy cancel it through
            // cancelTag.
            OkHttpUtils.get().url(UrlConstant.BASE_URL + "app/contract/getContractTemplet.pdf").tag(this).params(getViewContractParams()).build().execute(new FileCallBack(FileUtils.Companion.getSDCardPath(), fileName) {
                @Override
                public void onBefore(Request request, int id) {
                    super.onBefore(request, id);
                    DialogUtils.Companion.showProgressDialog(mAppManager.getCurrentActivity(), "正在下载合同文件，请稍后...");
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    // mApplication is null only after onDestroy, and handleException needs it for
                    // the message text, so a late error is only dropped; the dialog is dismissed
                    // in both cases.
                    if (mApplication != null) {
                        handleException(e);
                    }
                    DialogUtils.Companion.dismissProgressDialog();
                }

                @Override
                public void onResponse(File response, int id) {
                    // The dialog is closed before the destruction check, so it never stays up once
                    // the file has arrived.
                    DialogUtils.Companion.dismissProgressDialog();
                    if (mApplication != null) {
                        displayContractDetail(context, response);
                    }
                }
            });
        }, () -> {
        }, mRootView.getRxPermissions());

    }

    /**
     * Logs the failure and shows the generic service error text; callers must make sure
     * mApplication is still set.
     */
    final void handleException(Throwable t) {
        Timber.e(t);
        mRootView.showMessage(mApplication.getString(R.string.err_service));
    }

    final void displayContractDetail(Context context, File response) {
        Intent intent = new Intent("android.intent.action.VIEW");
        // From Android 7.0 a plain file Uri can't be handed to another app, so a content Uri from
        // FileProvider is used with a read grant; the authority string must match the provider
        // declared in the manifest.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //如果在Android7.0以上,使用FileProvider获取Uri
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri uri = FileProvider.getUriForFile(context, "com.eldetix.waterstationbuyer.fileProvider", response);
            intent.setDataAndType(uri, "application/pdf");
        } else {
            intent.setDataAndType(Uri.fromFile(response), "application/pdf");
            // setFlags replaces any earlier flags, so on older versions NEW_TASK is the only one
            // set.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        // Any exception from launching, such as no installed app able to show a PDF, becomes a
        // message asking the user to install a reader.
        try {
            mRootView.launchActivity(intent);
        } catch (Exception e) {
            mRootView.showMessage("无法打开pdf文件,请先安装pdf阅读器");
        }
    }

    /**
     * Shared by the download and displayContract: the common token fields plus memberId, sorted by
     * key.
     */
    private Map<String, String> getViewContractParams() {
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(UiUtils.getContext(), params);
        params.put("memberId", MemberConstant.getMemberIdByString());
        return params;
    }

    /**
     * Asks the model for the contract URL and hands the returned data string to jumpSignContract;
     * failures fall to the default handling of RrsDisposableSubscriber.
     */
    public void displayContract() {
        addSubscribe(mModel.getContractUrl(getViewContractParams()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsDisposableSubscriber<CustomResult<String>>() {
                    @Override
                    protected void doSuccess(CustomResult<String> result) {
                        mRootView.jumpSignContract(result.getData());
                    }
                }));
    }
}
