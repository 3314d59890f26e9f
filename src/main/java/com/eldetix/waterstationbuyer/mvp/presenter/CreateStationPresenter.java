/*
 * Submits a new station with its name, region hierarchy and street address, and tells the view
 * when the server accepts it. createStation builds the parameter map, shows a progress dialog over
 * the current activity once subscribed, and sends the request through the model. A reply not
 * marked successful is shown to the user and filtered out, and the member is logged out when its
 * error code equals TOKEN_FAIL. A thrown error shows the generic service message. The dialog is
 * dismissed however the stream ends, and the stream is bound to the view's lifecycle.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Activity;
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
import com.eldetix.waterstationbuyer.bean.PcdBean;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.mvp.contract.CreateStationContract;
import com.eldetix.waterstationbuyer.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

import timber.log.Timber;
import static com.eldetix.waterstationbuyer.constant.CodeConstKtKt.TOKEN_FAIL;

@ActivityScope
public class CreateStationPresenter extends BasePresenter<CreateStationContract.Model, CreateStationContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public CreateStationPresenter(CreateStationContract.Model model, CreateStationContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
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
     * 创建站点
     */
    public void createStation(String stationName, PcdBean bean, String addressDetail) {
        mModel.createStation(generateCreateStationParams(stationName, bean, addressDetail))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    Activity currentActivity = mAppManager.getCurrentActivity();
                    DialogUtils.Companion.showProgressDialog(currentActivity,
                            "\u6b63\u5728\u63d0\u4ea4\u6570\u636e\uff0c\u8bf7\u7a0d\u540e...");
                })
                .filter(bean1 -> {
                    if (!bean1.isSuccess())
                        handleError(bean1.getError(), bean1.getMsg());

                    return bean1.isSuccess();
                })
                .doFinally(() -> DialogUtils.Companion.dismissProgressDialog())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(bean1 -> mRootView.onSuccess(), e -> handleException(e));

    }

    private Map<String, String> generateCreateStationParams(String stationName, PcdBean bean, String addressDetail) {
        Map<String, String> params = new TreeMap<>();
        // This variant takes the application context from UiUtils. Every key put afterwards
        // overwrites any same-named entry it may have added, and the TreeMap keeps the keys in
        // sorted order.
        CommonUtils.addCommonWithTokenParams(UiUtils.getContext(), params);
        params.put("mobile", MemberConstant.getMobile());
        params.put("memberId", MemberConstant.getMemberIdByString());
        params.put("alias", stationName);
        params.put("provinceId", String.valueOf(bean.getProvinceId()));
        params.put("provinceName", bean.getProvinceName());
        params.put("cityId", String.valueOf(bean.getCityId()));
        params.put("cityName", bean.getCityName());
        // The server's regionId and regionName are filled from the bean's district fields.
        params.put("regionId", String.valueOf(bean.getDistrictId()));
        params.put("regionName", bean.getDistrictName());
        params.put("townId", String.valueOf(bean.getTownId())); // 乡镇id
        params.put("townName", bean.getTownName()); // 乡镇名称
        params.put("address", addressDetail); // 详细地址
        return params;
    }

    /**
     * @param code    错误代码
     * @param message 错误消息
     */
    private void handleError(int code, String message) {
        mRootView.showMessage(message);
        if (code == TOKEN_FAIL) {
            CommonUtils.logout();
        }
    }

    private void handleException(Throwable e) {
        Timber.e(e);
        mRootView.showMessage(mApplication.getString(R.string.err_service));
    }

}
