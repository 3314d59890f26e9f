/*
 * Backs the card replacement flow with four requests: card money, the water card list, card
 * replacement and card reapplication. Each method builds an RrsApi proxy from the CustomRetrofit
 * singleton at UrlConstant.BASE_URL and returns the API's Flowable directly. Error handling and
 * subscription are therefore left to the caller. Gson and Application are kept only until
 * onDestroy clears them.
 */
package com.eldetix.waterstationbuyer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationbuyer.api.RrsApi;
import com.eldetix.waterstationbuyer.bean.BaseResultBean;
import com.eldetix.waterstationbuyer.bean.CardMoneyResult;
import com.eldetix.waterstationbuyer.bean.ReplaceCardResult;
import com.eldetix.waterstationbuyer.bean.WaterCartListBean;
import com.eldetix.waterstationbuyer.constant.UrlConstant;
import com.eldetix.waterstationbuyer.mvp.contract.RemakeCardContract;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.retrofit.CustomRetrofit;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class RemakeCardModel extends BaseModel<ServiceManager, CacheManager> implements RemakeCardContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public RemakeCardModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Flowable<CardMoneyResult> queryWaterCardMoney(Map<String, String> map) {
        // Every method here creates its own RrsApi proxy per call and forwards the map untouched.
        // No result is cached between calls.
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsApi.class).queryWaterCardMoney(map);
    }

    @Override
    public Flowable<WaterCartListBean> queryWaterCard(Map<String, String> map) {
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsApi.class).queryWaterCard(map);
    }

    @Override
    public Flowable<ReplaceCardResult> replaceCard(Map<String, String> map) {
        // replaceCard and reapplyCard follow the same map-in, Flowable-out pattern but yield
        // different result types: ReplaceCardResult here and BaseResultBean for reapplyCard.
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsApi.class).replaceCard(map);
    }

    @Override
    public Flowable<BaseResultBean> reapplyCard(Map<String, String> map) {
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsApi.class).reapplyCard(map);
    }
}
