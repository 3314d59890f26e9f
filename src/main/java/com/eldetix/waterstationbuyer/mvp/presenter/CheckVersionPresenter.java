/*
 * Asks the server whether a newer app version exists and reports the answer to the view.
 * checkAppVersion builds a sorted parameter map from the clock, fixed values, a stored uuid and
 * the installed version code. It runs the model request on the io scheduler and delivers the
 * result on the main thread.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.arcs.util.AppUtils;
import com.eldetix.arcs.util.SPUtils;
import com.eldetix.waterstationbuyer.base.RrsDisposableSubscriber;
import com.eldetix.waterstationbuyer.bean.ApkVersionBean;
import com.eldetix.waterstationbuyer.bean.ApkVersionResult;
import com.eldetix.waterstationbuyer.mvp.contract.CheckVersionContract;

import common.WEApplication;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

@ActivityScope
public class CheckVersionPresenter extends BasePresenter<CheckVersionContract.Model, CheckVersionContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public CheckVersionPresenter(CheckVersionContract.Model model, CheckVersionContract.View rootView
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

    /**
     * 检查更新版本
     */
    public void checkAppVersion() {
        // The parameters are built on the calling thread as this line runs. getVersionParams reads
        // mApplication, so this must be called before onDestroy nulls it.
        addSubscribe(mModel.checkAppVersion(getVersionParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsDisposableSubscriber<ApkVersionResult>() {
                    @Override
                    protected void doSuccess(ApkVersionResult apkResult) {
                        ApkVersionBean apkVersionBean = apkResult.getApkVersion();

                        // A success whose result carries no version bean produces no view callback
                        // at all. Only a non-null bean is passed on, together with true.
                        if (apkVersionBean != null) {
                            mRootView.handleUpdateVersion(true, apkVersionBean);
                        }
                    }

                    @Override
                    public void doFailure(ApkVersionResult apkResult) {
                        // On failure the view receives false and a null bean, so its handler must
                        // accept null.
                        mRootView.handleUpdateVersion(false, null);
                    }
                }));
    }

    private Map<String, String> getVersionParams() {
        Map<String, String> params = new TreeMap<>();

        // The pattern uses the device's default time zone and gives year-month-day followed by
        // 24-hour time to the second.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        params.put("timestamp", sdf.format(new Date()));
        params.put("appCode", "2");
        //上传终端渠道
        params.put("channel", "dispenser_manageApp_Android");
        // Read through SPUtils under the key xsgj_uuid. The empty-string default is sent when
        // nothing is stored.
        params.put("uuid", (String) SPUtils.Companion.get(WEApplication.getContext(), "xsgj_uuid", ""));
        params.put("version", String.valueOf(AppUtils.Companion.getVersionCode(WEApplication.getContext())));
        // version and versionCode come from the same helper, one with the WEApplication context
        // and one with the injected application.
        params.put("versionCode", String.valueOf(AppUtils.Companion.getVersionCode(mApplication)));

        return params;
    }
}
