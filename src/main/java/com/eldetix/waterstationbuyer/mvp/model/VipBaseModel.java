/*
 * Supplies the VIP list screens with member data from the server. Each fetch method gets the
 * shared CustomRetrofit instance for BASE_URL, builds an RrsApi client on it and returns that
 * client's Flowable unchanged, so subscribing, threading and error handling are left to the
 * caller. The injected Gson and Application are held only until onDestroy clears them.
 */
package com.eldetix.waterstationbuyer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationbuyer.api.RrsApi;
import com.eldetix.waterstationbuyer.bean.VipBean;
import com.eldetix.waterstationbuyer.constant.UrlConstant;
import com.eldetix.waterstationbuyer.mvp.contract.VipBaseContract;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.retrofit.CustomRetrofit;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * One instance is shared inside each activity-scoped component, so onDestroy ends it for the whole
 * scope.
 */
@ActivityScope
public class VipBaseModel extends BaseModel<ServiceManager, CacheManager> implements VipBaseContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public VipBaseModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * After this runs, mGson and mApplication are null, so code that reaches them later throws
     * NullPointerException.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * The params map goes through as-is; with Retrofit's RxJava adapter no request is made until
     * the Flowable is subscribed.
     */
    @Override
    public Flowable<VipBean> getVipList(Map<String, String> params) {
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsApi.class).getVipList(params);
    }

    /**
     * Each list of userIds goes out as its key repeated once per value; a key not in the map is left out.
     */
    @Override
    public Flowable<VipBean> getVipListByCondition(Map<String, String> params, Map<String, List<Integer>> userIds) {
        // Only these four keys of userIds are read and any other key is ignored; a null userIds
        // map throws NullPointerException before any request is built.
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsApi.class).getVipListByCondition(params,
                userIds.get("isYearCard"), userIds.get("balanceType"), userIds.get("isFetch"), userIds.get("yearCardStatus"));
    }
}
