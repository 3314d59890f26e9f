/*
 * Loads water station data for a map screen. Each query method builds an RrsApi client on the
 * shared CustomRetrofit instance for BASE_URL and returns its Flowable untouched, with the
 * caller's parameter map passed through. Station detail, the station list and the town-level
 * station list are three separate calls; the list and town calls share the WaterStationListBean
 * result type. The injected Gson and Application are dropped in onDestroy.
 */
package com.eldetix.waterstationbuyer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationbuyer.api.RrsApi;
import com.eldetix.waterstationbuyer.bean.WaterStationInfo;
import com.eldetix.waterstationbuyer.bean.WaterStationListBean;
import com.eldetix.waterstationbuyer.constant.UrlConstant;
import com.eldetix.waterstationbuyer.mvp.contract.WaterStationMapContract;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.retrofit.CustomRetrofit;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class WaterStationMapModel extends BaseModel<ServiceManager, CacheManager> implements WaterStationMapContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public WaterStationMapModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Nulls the held references so the finished scope lets go of them. The query methods don't
     * read these fields, so they still build requests after this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Detail for one station, chosen by whatever keys params carries. No request is sent until
     * subscription.
     */
    @Override
    public Flowable<WaterStationInfo> queryStationInfo(Map<String, String> params) {
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsApi.class).queryStationInfo(params);
    }

    /**
     * Same result type as getWaterStationListTown, so one list handler can take either response.
     */
    @Override
    public Flowable<WaterStationListBean> getWaterStationList(Map<String, String> params) {
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsApi.class).getWaterStationList(params);
    }

    /**
     * A separate endpoint from getWaterStationList; only the RrsApi method differs between the
     * two.
     */
    @Override
    public Flowable<WaterStationListBean> getWaterStationListTown(Map<String, String> params) {
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsApi.class).getWaterStationListTown(params);
    }
}
