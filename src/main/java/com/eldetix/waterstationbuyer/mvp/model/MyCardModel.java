/*
 * Loads the card list for the MyCard screen through RrsApi.getCardList, using CustomRetrofit at
 * BASE_URL. The request's Flowable is returned without schedulers. Besides passing the service and
 * cache managers to BaseModel, the model keeps the injected Gson and Application only until
 * onDestroy.
 */
package com.eldetix.waterstationbuyer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationbuyer.api.RrsApi;
import com.eldetix.waterstationbuyer.bean.CardBean;
import com.eldetix.waterstationbuyer.constant.UrlConstant;
import com.eldetix.waterstationbuyer.mvp.contract.MyCardContract;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.retrofit.CustomRetrofit;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class MyCardModel extends BaseModel<ServiceManager, CacheManager> implements MyCardContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MyCardModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        mGson = gson;
        mApplication = application;
    }

    @Override
    public Flowable<CardBean> getCardList(Map<String, String> params) {
        return CustomRetrofit
                .Companion.getInstance().getRetrofit(UrlConstant.BASE_URL)
                .create(RrsApi.class)
                .getCardList(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }
}
