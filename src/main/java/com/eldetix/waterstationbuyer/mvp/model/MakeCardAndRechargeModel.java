/*
 * Network layer for card creation and top-up. Eight methods each pass a string map to the matching
 * RrsApi endpoint at UrlConstant.BASE_URL and return the Flowable with no threading, caching or
 * mapping applied. Card creation and recharge each have a pair of calls that return
 * PrePayParamsBean: one fetches prepay parameters and the other goes by wallet.
 * checkCardPermission and queryStationList wrap their payload in CustomResult, unlike the rest.
 * Gson and Application are held only until onDestroy nulls them.
 */
package com.eldetix.waterstationbuyer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationbuyer.api.RrsApi;
import com.eldetix.waterstationbuyer.bean.CardPermissionBean;
import com.eldetix.waterstationbuyer.bean.CardTypeBean;
import com.eldetix.waterstationbuyer.bean.CustomResult;
import com.eldetix.waterstationbuyer.bean.LocalStationResponse;
import com.eldetix.waterstationbuyer.bean.PrePayParamsBean;
import com.eldetix.waterstationbuyer.bean.RechargeMoneyBean;
import com.eldetix.waterstationbuyer.constant.UrlConstant;
import com.eldetix.waterstationbuyer.mvp.contract.MakeCardAndRechargeContract;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.retrofit.CustomRetrofit;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class MakeCardAndRechargeModel extends BaseModel<ServiceManager, CacheManager> implements MakeCardAndRechargeContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MakeCardAndRechargeModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The base teardown comes first; none of the request methods read the cleared fields, so
        // they keep working after this.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Flowable<RechargeMoneyBean> getRechargeMoneyList(Map<String, String> params) {
        // Every method here creates a new RrsApi proxy from CustomRetrofit per call. The Flowable
        // is cold: the request goes out only on subscription, and each new subscription sends it
        // again.
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsApi.class).getRechargeMoneyList(params);
    }

    @Override
    public Flowable<PrePayParamsBean> getMakeCardPrePayParams(Map<String, String> params) {
        // Returns the same PrePayParamsBean type as makeCardByWallet; only the endpoint differs.
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsApi.class).getMakeCardPrePayParams(params);
    }

    @Override
    public Flowable<PrePayParamsBean> makeCardByWallet(Map<String, String> params) {
        // The wallet variant of card creation; its response is read as the same PrePayParamsBean.
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsApi.class).makeCardByWallet(params);
    }

    @Override
    public Flowable<PrePayParamsBean> getRechargePrePayParams(Map<String, String> params) {
        // The recharge counterpart of getMakeCardPrePayParams, with the same response type.
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsApi.class).getRechargePrePayParams(params);
    }

    @Override
    public Flowable<PrePayParamsBean> rechargeByWallet(Map<String, String> params) {
        // The wallet path for recharging, paired with getRechargePrePayParams.
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsApi.class).rechargeByWallet(params);
    }

    @Override
    public Flowable<CardTypeBean> getCardType(Map<String, String> params) {
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsApi.class).getCardType(params);
    }

    @Override
    public Flowable<CustomResult<CardPermissionBean>> checkCardPermission(Map<String, String> params) {
        // Unlike the bean-typed calls above, the CardPermissionBean payload comes inside
        // CustomResult.
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsApi.class).checkCardPermission(params);
    }

    @Override
    public Flowable<CustomResult<LocalStationResponse>> queryStationList(Map<String, String> params) {
        // The station list also comes inside CustomResult, here with a LocalStationResponse
        // payload.
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsApi.class).queryStationList(params);
    }
}
