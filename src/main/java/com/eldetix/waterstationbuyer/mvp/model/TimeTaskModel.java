/*
 * Fetches the time-task list over HTTP as a Flowable for TimeTaskContract.Model. The injected Gson
 * and Application are held but not read here. onDestroy drops both after the base class has
 * cleaned up.
 */
package com.eldetix.waterstationbuyer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationbuyer.api.RrsApi;
import com.eldetix.waterstationbuyer.bean.CustomTotalResult;
import com.eldetix.waterstationbuyer.bean.TimeTaskBean;
import com.eldetix.waterstationbuyer.constant.UrlConstant;
import com.eldetix.waterstationbuyer.mvp.contract.TimeTaskContract;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.retrofit.CustomRetrofit;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class TimeTaskModel extends BaseModel<ServiceManager, CacheManager>
                           implements TimeTaskContract.Model{
    private Gson mGson;
    private Application mApplication;

    @Inject
    public TimeTaskModel(ServiceManager serviceManager, CacheManager cacheManager, Gson mGson, Application mApplication) {
        super(serviceManager, cacheManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Builds an RrsApi client against UrlConstant.BASE_URL and returns its request unchanged, with
     * the map passed straight through as the request parameters. No subscribeOn or observeOn is
     * applied, so the subscriber decides which threads the request and its result run on.
     */
    @Override
    public Flowable<CustomTotalResult<TimeTaskBean>> getTimeTaskList(Map<String, String> map) {
        return CustomRetrofit.Companion.getInstance()
                .getRetrofit(UrlConstant.BASE_URL)
                .create(RrsApi.class)
                .getTimeTaskList(map);
    }
}
