/*
 * Requests the number of repairs in progress from RrsApi at UrlConstant.BASE_URL. It returns the
 * Flowable without setting any schedulers, so the subscriber chooses the threads. The Gson and
 * Application fields are cleared in onDestroy.
 */
package com.eldetix.waterstationbuyer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationbuyer.api.RrsApi;
import com.eldetix.waterstationbuyer.bean.RepairingCountBean;
import com.eldetix.waterstationbuyer.constant.UrlConstant;
import com.eldetix.waterstationbuyer.mvp.contract.MaintainManageContract;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.retrofit.CustomRetrofit;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class MaintainManageModel extends BaseModel<ServiceManager, CacheManager>
        implements MaintainManageContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public MaintainManageModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * The base class cleans up first. Afterwards both fields are null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * A new RrsApi proxy is created per call and params is passed as given. Nothing is sent until
     * the result is subscribed.
     */
    @Override
    public Flowable<RepairingCountBean> getRepairingCount(Map<String, String> params) {
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL)
                .create(RrsApi.class).getRepairingCount(params);
    }
}
