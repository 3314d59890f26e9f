/*
 * Fetches a station's default fault list and submits a repair request, both through an RrsApi
 * proxy bound to UrlConstant.BASE_URL. The Flowables are returned with no subscribeOn or
 * observeOn, so the subscriber decides which threads run the request and receive its result. Gson
 * and Application are kept from injection until onDestroy.
 */
package com.eldetix.waterstationbuyer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationbuyer.api.RrsApi;
import com.eldetix.waterstationbuyer.bean.BaseResultBean;
import com.eldetix.waterstationbuyer.bean.DefaultFaultBean;
import com.eldetix.waterstationbuyer.constant.UrlConstant;
import com.eldetix.waterstationbuyer.mvp.contract.MaintainApplyContract;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.retrofit.CustomRetrofit;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class MaintainApplyModel extends BaseModel<ServiceManager, CacheManager>
        implements MaintainApplyContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public MaintainApplyModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Runs the base teardown, then drops both references, which leaves the fields null for any
     * later use.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Forwards params unchanged. The request only goes out when the returned Flowable is
     * subscribed.
     */
    @Override
    public Flowable<DefaultFaultBean> getStationDefaultErrorList(Map<String, String> params) {
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL)
                .create(RrsApi.class).getStationDefaultErrorList(params);
    }

    /**
     * Returns the generic BaseResultBean, the same result type that
     * MaintainRecordModel.repairReminder uses.
     */
    @Override
    public Flowable<BaseResultBean> applyRepair(Map<String, String> params) {
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL)
                .create(RrsApi.class).applyRepair(params);
    }
}
