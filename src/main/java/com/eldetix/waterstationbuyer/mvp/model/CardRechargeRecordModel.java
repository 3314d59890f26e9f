/*
 * Provides the request behind CardRechargeRecordContract, which fetches a card's recharge records.
 * getCardRechargeRecord builds an RrsApi client for UrlConstant.BASE_URL through CustomRetrofit
 * and forwards the caller's map as the request parameters. No schedulers are applied, so threading
 * is left to the subscriber. The injected Gson and Application are held until onDestroy clears
 * them following the BaseModel cleanup.
 */
package com.eldetix.waterstationbuyer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationbuyer.api.RrsApi;
import com.eldetix.waterstationbuyer.bean.CardRechargeRecordBean;
import com.eldetix.waterstationbuyer.constant.UrlConstant;
import com.eldetix.waterstationbuyer.mvp.contract.CardRechargeRecordContract;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.retrofit.CustomRetrofit;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class CardRechargeRecordModel extends BaseModel<ServiceManager, CacheManager> implements CardRechargeRecordContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public CardRechargeRecordModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * 饮水卡充值记录
     */
    @Override
    public Flowable<CardRechargeRecordBean> getCardRechargeRecord(Map<String, String> param) {
        // The map is passed through untouched, so any paging or filter values must already be in
        // it. The request runs only on subscription.
        return CustomRetrofit.Companion.getInstance()
                .getRetrofit(UrlConstant.BASE_URL)
                .create(RrsApi.class)
                .getCardRechargeRecord(param);
    }


    @Override
    public void onDestroy() {
        // Base cleanup runs before the fields are cleared, so BaseModel sees the model still
        // intact during its own teardown.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
