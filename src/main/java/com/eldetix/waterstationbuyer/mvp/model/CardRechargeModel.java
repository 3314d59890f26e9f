/*
 * Provides the two requests behind CardRechargeContract. getRechargeOptions fetches the available
 * recharge options, and getPayParamsBean fetches the payment parameters. Each builds its own
 * RrsApi client for UrlConstant.BASE_URL through CustomRetrofit and forwards the caller's map as
 * the request parameters. Neither sets schedulers, so the subscriber chooses threads. The injected
 * Gson and Application are released in onDestroy after the BaseModel cleanup.
 */
package com.eldetix.waterstationbuyer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationbuyer.api.RrsApi;
import com.eldetix.waterstationbuyer.bean.PayParamsBean;
import com.eldetix.waterstationbuyer.bean.RechargeOptionsBean;
import com.eldetix.waterstationbuyer.constant.UrlConstant;
import com.eldetix.waterstationbuyer.mvp.contract.CardRechargeContract;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.retrofit.CustomRetrofit;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class CardRechargeModel extends BaseModel<ServiceManager, CacheManager> implements CardRechargeContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public CardRechargeModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        // Both fields become null here, so neither request method may rely on them after
        // destruction.
        this.mApplication = null;
    }

    /**
     * 获取充值选项
     */
    @Override
    public Flowable<RechargeOptionsBean> getRechargeOptions(Map<String, String> param) {
        // The caller's map is the full parameter set for the options request. A call happens only
        // when the returned Flowable is subscribed.
        return CustomRetrofit.Companion
                .getInstance()
                .getRetrofit(UrlConstant.BASE_URL)
                .create(RrsApi.class)
                .getRechargeOptions(param);
    }

    /**
     * 获取支付参数
     */
    @Override
    public Flowable<PayParamsBean> getPayParamsBean(Map<String, String> param) {
        // Uses the same client construction as getRechargeOptions but a different RrsApi method.
        // The returned Flowable emits the PayParamsBean that RrsApi parses, and only does so once
        // it is subscribed.
        return CustomRetrofit.Companion
                .getInstance()
                .getRetrofit(UrlConstant.BASE_URL)
                .create(RrsApi.class)
                .getPayParamsBean(param);
    }


}
