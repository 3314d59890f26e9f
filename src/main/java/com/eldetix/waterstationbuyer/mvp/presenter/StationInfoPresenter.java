/*
 * Drives the station detail screen. It loads a dispenser's info, renames it, checks and resets its
 * filter status, and opens its signed contract as a PDF. Requests run on an IO thread and deliver
 * results to the view on the main thread. Each request builds a TreeMap of parameters, so keys are
 * kept in sorted order. Server-side failures go to handleError and thrown exceptions go to
 * handleException. The contract path runs signContract, then loadContract, which either reuses a
 * file already on the SD card path or downloads it, then displayContractDetail.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.utils.RxUtils;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.arcs.dialog.DialogUtils;
import com.eldetix.arcs.util.FileUtils;
import com.eldetix.arcs.util.PermissionUtils;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.base.RrsDisposableSubscriber;
import com.eldetix.waterstationbuyer.bean.FilterSignforStatus;
import com.eldetix.waterstationbuyer.bean.StationInfoBean;
import com.eldetix.waterstationbuyer.constant.UrlConstant;
import com.eldetix.waterstationbuyer.mvp.contract.StationInfoContract;
import com.eldetix.waterstationbuyer.util.CommonUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Request;

import timber.log.Timber;
import static com.eldetix.waterstationbuyer.constant.CodeConstKtKt.TOKEN_FAIL;

@ActivityScope
public class StationInfoPresenter extends BasePresenter<StationInfoContract.Model, StationInfoContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    /**
     * Package-private; it supplies the current activity that hosts the progress dialogs shown
     * during renaming and contract download.
     */
    AppManager mAppManager;

    @Inject
    public StationInfoPresenter(StationInfoContract.Model model, StationInfoContract.View rootView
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

    /**
     * Releases the injected references after the base cleanup. Asynchronous callbacks that finish
     * later may therefore see mApplication as null, which the download callbacks check before
     * using it.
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
     * Unsuccessful responses are reported through handleError inside the filter and then dropped,
     * so updateData only ever receives successful beans. The chain ends with the view's lifecycle
     * rather than being registered through addSubscribe.
     */
    public void getStationInfo(int dispenserId) {
        mModel.getStationInfo(generateGetStationInfoParams(dispenserId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(bean -> {
                    if (!bean.isSuccess()) {
                        handleError(bean.getError(), bean.getMsg());
                    }
                    return bean.isSuccess();
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(bean -> {
                    mRootView.updateData(bean);
                }, e -> handleException(e));
    }

    /**
     * The request is registered through addSubscribe so the base presenter can dispose of it. The
     * view is asked to offer a filter reset only when the status flag is true; a false flag leaves
     * the screen unchanged.
     */
    public void getFilterSignforStatus(String dispenserNo) {
        addSubscribe(mModel.getFilterSignforStatus(getFilterSignforStatusParams(dispenserNo))
                .subscribeWith(new RrsDisposableSubscriber<FilterSignforStatus>() {
                    @Override
                    protected void doSuccess(FilterSignforStatus status) {
                        if (status.isFilterStatus()) {
                            mRootView.showFilterResetDialog();
                        }
                    }
                }));
    }

    /**
     * Token parameters are added first, then dispenserNo; the TreeMap orders keys alphabetically
     * whatever the insertion order.
     */
    private Map<String, String> getFilterSignforStatusParams(String dispenserNo) {
        Map<String, String> map = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(UiUtils.getContext(), map);
        map.put("dispenserNo", dispenserNo);
        return map;
    }

    /**
     * 滤芯复位 设置为已复位
     */
    public void rstFilter(int level, String dispenserNo) {
        // Success and failure are both handled inside the one consumer, and this chain is
        // bound to the view lifecycle.
        mModel.rstFilter(generateRstFilterParams(level, dispenserNo))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(bean -> {
                    if (bean.isSuccess()) {
                        mRootView.showMessage("滤芯复位成功");
                        mRootView.rstFilterSuccess(bean);
                    } else {
                        handleError(bean.getError(), bean.getMsg());
                    }
                }, e -> handleException(e));
    }

    /**
     * level is sent as its decimal string; for example, 2 is sent as "2".
     */
    private Map<String, String> generateRstFilterParams(int level, String dispenserNo) {
        Map<String, String> map = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(UiUtils.getContext(), map);
        map.put("dispenserNo", dispenserNo);
        map.put("level", String.valueOf(level));
        return map;
    }

    private Map<String, String> generateGetStationInfoParams(int dispenserId) {
        Map<String, String> map = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(UiUtils.getContext(), map);
        map.put("dispenserId", String.valueOf(dispenserId));
        return map;
    }

    /**
     * Shows the server's message for any failed response, and logs the user out only when the
     * error code equals TOKEN_FAIL.
     */
    private void handleError(int error, String msg) {
        mRootView.showMessage(msg);
        if (error == TOKEN_FAIL) {
            CommonUtils.logout();
        }
    }

    /**
     * Logs the full throwable but shows only the generic service-error string. It reads
     * mApplication, so it expects onDestroy not to have run yet.
     */
    final void handleException(Throwable e) {
        Timber.e(e);
        mRootView.showMessage(mApplication.getString(R.string.err_service));
    }

    /**
     * The progress dialog opens on subscription and closes in doFinally, which runs when the chain
     * terminates or is disposed. It therefore also closes when the filter drops a failed response.
     * Only successful responses reach the success message.
     */
    public void modifyStationName(int dispenserId, String alias) {
        mModel.modifyStationName(generateRenameStationParams(dispenserId, alias))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> DialogUtils.Companion.showProgressDialog(mAppManager.getCurrentActivity(), "正在修改水站名称，请稍后..."))
                .filter(bean -> {
                    if (!bean.isSuccess()) {
                        handleError(bean.getError(), bean.getMsg());
                    }
                    return bean.isSuccess();
                })
                .doFinally(() -> DialogUtils.Companion.dismissProgressDialog())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(bean -> {
                    mRootView.showMessage("修改成功");
                }, e -> handleException(e));
    }

    private Map<String, String> generateRenameStationParams(int dispenserId, String alias) {
        Map<String, String> map = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(UiUtils.getContext(), map);
        map.put("dispenserId", String.valueOf(dispenserId));
        map.put("alias", alias);
        return map;
    }

    /**
     * 签约
     */
    public void signContract(StationInfoBean.WaterDispenserBean data) {
        // TextUtils.isEmpty treats both null and "" as empty, meaning there is no contract file to
        // open. Status 0 and status 1 each show a message, any other status returns silently, and
        // only a non-empty signed value continues to loadContract.
        if (TextUtils.isEmpty(data.getSigned())) {
            switch (data.getContractStatus()) {
                case 0:
                    mRootView.showMessage("该水站未签订合同！");
                    break;
                case 1:
                    mRootView.showMessage("合同签订中，请稍后查看！");
                    break;
            }
            return;
        }

        loadContract(data);
    }


    /**
     * 加载合同
     */
    private void loadContract(StationInfoBean.WaterDispenserBean data) {
        // The local path is derived only from signed, so the same contract is opened from disk on
        // later calls instead of being downloaded again.
        String path = initContractPath(data.getSigned());
        File file = new File(path);
        if (file.exists()) {
            //合同已经存在，直接显示
            displayContractDetail(file);
        } else {
            //合同不存在，到服务器下载
            downloadContractPdf(data.getSigned());
        }
    }

    /**
     * 获取合同存储的路径
     */
    private String initContractPath(String signed) {
        String pdfName = initContractName(signed);
        File file = new File(FileUtils.Companion.getSDCardPath(), pdfName);
        return file.getPath();
    }

    private String initContractName(String signed) {
        // For example, signed "abc" in package com.example.app gives "abccom.example.app.pdf".
        // downloadContractPdf saves under this same name, so the downloaded file lands where
        // loadContract looks for it.
        return signed + mApplication.getPackageName() + ".pdf";
    }

    /**
     * 利用PDF阅读器显示合同详情
     */
    final void displayContractDetail(File file) {
        // From Android N onward, a content URI from the FileProvider authority with a read grant
        // is used; older versions pass the plain file URI. setFlags replaces any earlier flags, so
        // each branch ends up with exactly one flag.
        Intent intent = new Intent("android.intent.action.VIEW");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(mApplication, "com.eldetix.waterstationbuyer.fileProvider", file);
            intent.setDataAndType(contentUri, "application/pdf");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/pdf");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Every exception from the view's launch is reported as a missing PDF reader; no other
        // cause is told apart.
        try {
            mRootView.openPdf(intent);
        } catch (Exception e) {
            mRootView.showMessage("无法打开pdf文件,请先安装pdf阅读器");
        }
    }


    /**
     * 下载pdf版的合同
     */
    private void downloadContractPdf(String signed) {
        // The download starts only after external storage permission is granted, and the denial
        // callback does nothing. FileCallBack writes the response to the SD card path under
        // initContractName. The progress dialog opens in onBefore and is dismissed on both error
        // and success.
        PermissionUtils.INSTANCE.externalStorage(() ->
                        OkHttpUtils.get().url(UrlConstant.BASE_URL.concat("appLogin/getcontract"))
                                .params(generateDownloadContractParams(signed))
                                .build()
                                .execute(new FileCallBack(FileUtils.Companion.getSDCardPath(), initContractName(signed)) {
                                    @Override
                                    public void onBefore(Request request, int id) {
                                        super.onBefore(request, id);
                                        DialogUtils.Companion.showProgressDialog(mAppManager.getCurrentActivity(), "正在下载合同文件，请稍后...");
                                    }

                                    @Override
                                    public void onError(Call call, Exception e, int id) {
                                        // These null checks skip the view and application work if
                                        // the presenter was destroyed while the download ran. The
                                        // dialog is dismissed in either case.
                                        if (mApplication != null && mRootView != null) {
                                            handleException(e);
                                        }
                                        DialogUtils.Companion.dismissProgressDialog();
                                    }

                                    @Override
                                    public void onResponse(File response, int id) {
                                        DialogUtils.Companion.dismissProgressDialog();
                                        if (mApplication != null && mRootView != null) {
                                            displayContractDetail(response);
                                        }
                                    }
                                }), () -> {
                }, mRootView.getRxPermissions()
        );
    }

    private Map<String, String> generateDownloadContractParams(String signed) {
        Map<String, String> map = new TreeMap<>();
        // Uses addCommonParams rather than the token variant that the other requests use, then
        // adds signed.
        CommonUtils.addCommonParams(map);
        map.put("signed", signed);
        return map;
    }

    /**
     * Builds the same contract address as a single GET URL: the base URL, the contract path, "?",
     * and the parameter map converted to a query string.
     */
    private String configDownloadParams(String signed) {
        return new StringBuilder(UrlConstant.BASE_URL)
                .append("appLogin/getcontract")
                .append("?").append(CommonUtils.convertMap2String(generateDownloadContractParams(signed)))
                .toString();
    }

    /**
     * Deletes the contract at the same path that loadContract checks, so the next load downloads
     * it again.
     */
    private void deleteContractFile(String signed) {
        File file = new File(initContractPath(signed));
        if (file.exists()) {
            file.delete();
        }
    }
}
