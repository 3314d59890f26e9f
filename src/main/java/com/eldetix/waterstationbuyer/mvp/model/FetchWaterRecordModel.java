/*
 * Loads a user's water-fetch history and seven-day volume figures from the backend. There are
 * three independent calls, and each returns a Flowable. Two return the same SevenDayVolumeBean
 * type, one for a station and one for a card, so the caller picks the source by choosing the
 * method. Gson and Application are held from construction until onDestroy clears them.
 */
package com.eldetix.waterstationbuyer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationbuyer.api.RrsApi;
import com.eldetix.waterstationbuyer.bean.FetchWaterRecordBean;
import com.eldetix.waterstationbuyer.bean.SevenDayVolumeBean;
import com.eldetix.waterstationbuyer.constant.UrlConstant;
import com.eldetix.waterstationbuyer.mvp.contract.FetchWaterRecordContract;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.retrofit.CustomRetrofit;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class FetchWaterRecordModel extends BaseModel<ServiceManager, CacheManager> implements FetchWaterRecordContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public FetchWaterRecordModel(ServiceManager serviceManager, CacheManager cacheManager, Gson mGson, Application mApplication) {
        super(serviceManager, cacheManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The three request methods below do not read these fields, so clearing them does not
        // affect their behaviour.
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Flowable<SevenDayVolumeBean> getStationSevenDayVolume(Map<String, String> paramMap) {
        // Each call creates a new RrsApi proxy from the BASE_URL Retrofit in CustomRetrofit and
        // forwards paramMap unchanged. The station and card variants differ only in which RrsApi
        // method they call.
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsApi.class)
                .getStationSevenDayVolume(paramMap);
    }

    @Override
    public Flowable<SevenDayVolumeBean> getCardSevenDayVolume(Map<String, String> paramMap) {
        // The same result type as the station variant, so a wrong method choice still compiles.
        // The caller must pick deliberately.
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsApi.class)
                .getCardSevenDayVolume(paramMap);
    }

    @Override
    public Flowable<FetchWaterRecordBean> getFetchWaterRecord(Map<String, String> paramMap) {
        // paramMap is passed through untouched, so any paging or filter keys the record query
        // needs must be set by the caller.
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsApi.class)
                .getFetchWaterRecord(paramMap);
    }
}
