/*
 * Drives the network calls behind a water-fetch screen for one dispenser. queryStationInfo and
 * queryVolume send the dispenser number plus common token fields and forward a successful reply to
 * the view. For both, a null reply shows a service-error message and an unsuccessful one closes
 * the screen through doFinish. queryFetchWaterParams sends the service id, dispenser number and
 * pay channel along with the member id and chosen volume, then hands the returned payment
 * parameters to the view. Every request runs on the IO scheduler and reports back on the main
 * thread.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.base.RrsDisposableSubscriber;
import com.eldetix.waterstationbuyer.bean.PayParamsBean;
import com.eldetix.waterstationbuyer.bean.VolumeBean;
import com.eldetix.waterstationbuyer.bean.WaterStationInfo;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.mvp.contract.IntegralFetchWaterContract;
import com.eldetix.waterstationbuyer.mvp.ui.activity.LoginActivity;
import com.eldetix.waterstationbuyer.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;
import static com.eldetix.waterstationbuyer.constant.CodeConstKtKt.TOKEN_FAIL;

/**
 * 积分取水
 */
@ActivityScope
public class IntegralFetchWaterPresenter extends BasePresenter<IntegralFetchWaterContract.Model, IntegralFetchWaterContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application    mApplication;
    private ImageLoader    mImageLoader;
    private AppManager     mAppManager;
    /**
     * Application context taken in the constructor and used for string lookups, for starting the
     * login screen and for the payment parameters; it is not tied to any single activity.
     */
    Context mContext;

    @Inject
    public IntegralFetchWaterPresenter(IntegralFetchWaterContract.Model model, IntegralFetchWaterContract.View rootView, RxErrorHandler handler,
                                       Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        mContext = mApplication.getApplicationContext();
    }


    public void queryStationInfo(String dispenserNo) {
        addSubscribe(mModel.queryStationInfo(configQueryStationInfoParams(dispenserNo))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(new RrsDisposableSubscriber<WaterStationInfo>() {
                @Override
                protected void doSuccess(WaterStationInfo info) {
                    if (info == null) {
                        mRootView.showMessage(mContext.getString(R.string.err_service));
                        return;
                    }
                    if (info.isSuccess()) {
                        mRootView.updateStationInfo(info);
                    } else {
                        // Only the token-failure code sends the user to login; any other error
                        // code just closes the screen below.
                        if(info.getError() == TOKEN_FAIL){
                            // The application context is not an Activity, so Android requires
                            // FLAG_ACTIVITY_NEW_TASK to start an activity from it.
                            mContext.startActivity(new Intent(mContext, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        }
                        mRootView.doFinish();
                    }
                }

            }));
    }

    /**
     * Handles the reply like queryStationInfo but without the login redirect: any unsuccessful
     * reply only closes the screen. It sends the same parameter map as the station query.
     */
    public void queryVolume(String dispenserNo) {
        addSubscribe(mModel.queryVolume(configQueryStationInfoParams(dispenserNo))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(new RrsDisposableSubscriber<VolumeBean>() {

                @Override
                protected void doSuccess(VolumeBean bean) {
                    if (bean == null) {
                        mRootView.showMessage(mContext.getString(R.string.err_service));
                        return;
                    }
                    if (bean.isSuccess()) {
                        mRootView.updateVolume(bean);
                    } else {
                        mRootView.doFinish();
                    }
                }

            }));
    }

    public void queryFetchWaterParams(String svcId, String dispenserNo, int volume, String payChannel) {
        // The member id and the volume go to the model as separate arguments, not inside the
        // parameter map.
        addSubscribe(mModel.queryFetchWaterParams(configFetchWaterPayParams(svcId, dispenserNo, payChannel), MemberConstant.getMemberId(), volume)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(new RrsDisposableSubscriber<PayParamsBean>() {
                @Override
                protected void doSuccess(PayParamsBean bean) {
                    mRootView.doFetchWater(bean);
                }

                // The loading indicator is hidden here rather than in doSuccess, so hiding it does
                // not depend on a successful reply. super.doFinally runs first so the base
                // subscriber's own handling is kept.
                @Override
                public void doFinally() {
                    super.doFinally();
                    mRootView.hideLoading();
                }
            }));
    }


    /**
     * 获取站点信息时参数配置
     */
    private Map<String, String> configQueryStationInfoParams(String dispenserNo) {
        Map<String, String> params = new TreeMap<>();
        // Uses the overload without a context, unlike configFetchWaterPayParams below.
        CommonUtils.addCommonWithTokenParams(params);
        params.put("dispenserNo",dispenserNo);
        return params;
    }

    /**
     * 取水支付参数配置
     */
    private Map<String, String> configFetchWaterPayParams(String svcId, String dispenserNo, String payChannel) {
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(mContext,params);
        // svcId is optional: a null or empty value leaves the key out entirely, while dispenserNo
        // and payChannel are always put.
        if(!TextUtils.isEmpty(svcId)){
            params.put("svcId",svcId);
        }
        params.put("dispenserNo",dispenserNo);
        params.put("payChannel",payChannel);
        return params;
    }


}
