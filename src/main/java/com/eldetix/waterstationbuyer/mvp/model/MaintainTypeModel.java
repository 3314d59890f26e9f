/*
 * Fetches the station list for choosing a maintenance type through an RrsApi proxy bound to
 * UrlConstant.BASE_URL. The Flowable is returned without schedulers, so threading is left to the
 * subscriber. Gson and Application stay in fields until onDestroy clears them.
 */
package com.eldetix.waterstationbuyer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationbuyer.api.RrsApi;
import com.eldetix.waterstationbuyer.bean.StationMaintainBean;
import com.eldetix.waterstationbuyer.constant.UrlConstant;
import com.eldetix.waterstationbuyer.mvp.contract.MaintainTypeContract;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.retrofit.CustomRetrofit;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class MaintainTypeModel extends BaseModel<ServiceManager, CacheManager>
        implements MaintainTypeContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public MaintainTypeModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Clears both references after the base teardown, so they read as null from then on.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The contract name getStationList maps to RrsApi.getMaintainStationList. The params map is
     * passed through as is, and the request is sent on subscription.
     */
    @Override
    public Flowable<StationMaintainBean> getStationList(Map<String, String> params) {
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL)
                .create(RrsApi.class).getMaintainStationList(params);
    }
}
