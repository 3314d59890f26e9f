/*
 * Handles deposit payment for its screen with two RrsApi requests, both through CustomRetrofit at
 * BASE_URL. getDeposit forwards to getRechargeMoneyList, and getDepositPrePayParams forwards to
 * getRechargePrePayParams. Neither applies schedulers, so the subscriber chooses the threads. Gson
 * and Application are held only until onDestroy clears them.
 */
package com.eldetix.waterstationbuyer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationbuyer.api.RrsApi;
import com.eldetix.waterstationbuyer.bean.PrePayParamsBean;
import com.eldetix.waterstationbuyer.bean.RechargeMoneyBean;
import com.eldetix.waterstationbuyer.constant.UrlConstant;
import com.eldetix.waterstationbuyer.mvp.contract.PayDepositContract;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.retrofit.CustomRetrofit;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class PayDepositModel extends BaseModel<ServiceManager, CacheManager> implements PayDepositContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public PayDepositModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        mGson = gson;
        mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    @Override
    public Flowable<RechargeMoneyBean> getDeposit(Map<String, String> map) {
        return CustomRetrofit.Companion.getInstance()
                .getRetrofit(UrlConstant.BASE_URL)
                .create(RrsApi.class)
                .getRechargeMoneyList(map);
    }

    @Override
    public Flowable<PrePayParamsBean> getDepositPrePayParams(Map<String, String> map) {
        return CustomRetrofit.Companion.getInstance()
                .getRetrofit(UrlConstant.BASE_URL)
                .create(RrsApi.class)
                .getRechargePrePayParams(map);
    }
}
