/*
 * Serves its presenter with three Flowable requests: station information, the volume list, and the
 * payment parameters for a chosen volume. Each request builds an RrsApi through CustomRetrofit on
 * UrlConstant.BASE_URL and returns the endpoint's Flowable with no scheduler, leaving threading to
 * the subscriber. The Gson and Application from injection are held until onDestroy clears them.
 */
package com.eldetix.waterstationbuyer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationbuyer.api.RrsApi;
import com.eldetix.waterstationbuyer.bean.PayParamsBean;
import com.eldetix.waterstationbuyer.bean.VolumeBean;
import com.eldetix.waterstationbuyer.bean.WaterStationInfo;
import com.eldetix.waterstationbuyer.constant.UrlConstant;
import com.eldetix.waterstationbuyer.mvp.contract.IntegralFetchWaterContract;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.retrofit.CustomRetrofit;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class IntegralFetchWaterModel extends BaseModel<ServiceManager, CacheManager> implements IntegralFetchWaterContract.Model {
    private Gson mGson;
    private Application  mApplication;

    @Inject
    public IntegralFetchWaterModel(ServiceManager serviceManager, CacheManager cacheManager,Gson gson,Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication=application;
    }

    /**
     * Passes the caller's map straight to RrsApi.queryStationInfo. The Flowable is unscheduled.
     */
    @Override
    public Flowable<WaterStationInfo> queryStationInfo(Map<String, String> map) {
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsApi.class)
                .queryStationInfo(map);
    }

    /**
     * The contract calls this queryVolume, while the RrsApi endpoint is queryVolumeList.
     */
    @Override
    public Flowable<VolumeBean> queryVolume(Map<String, String> map) {
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsApi.class)
                .queryVolumeList(map);
    }

    /**
     * volumeIndex and allowance go to RrsApi.queryFetchWaterParams unchanged, as arguments beside
     * the map. This method applies no range check to either int, so bounds are left to the caller
     * and the endpoint.
     */
    @Override
    public Flowable<PayParamsBean> queryFetchWaterParams(Map<String, String> map, int volumeIndex, int allowance) {
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsApi.class)
                .queryFetchWaterParams(map,volumeIndex,allowance);
    }

    /**
     * Base teardown runs first, then both held references are cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication=null;
    }
}
