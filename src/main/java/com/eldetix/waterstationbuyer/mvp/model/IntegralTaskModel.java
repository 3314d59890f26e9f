/*
 * Loads the integral task list by building an RrsApi proxy from CustomRetrofit's Retrofit for
 * UrlConstant.BASE_URL and forwarding the caller's map unchanged. The Flowable carries no
 * schedulers, so the subscriber picks the threads. The injected Gson and Application are kept
 * until onDestroy clears them.
 */
package com.eldetix.waterstationbuyer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationbuyer.api.RrsApi;
import com.eldetix.waterstationbuyer.bean.CustomTotalResult;
import com.eldetix.waterstationbuyer.bean.IntegralTaskBean;
import com.eldetix.waterstationbuyer.constant.UrlConstant;
import com.eldetix.waterstationbuyer.mvp.contract.IntegralTaskContract;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.retrofit.CustomRetrofit;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class IntegralTaskModel extends BaseModel<ServiceManager, CacheManager> implements IntegralTaskContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public IntegralTaskModel(ServiceManager serviceManager, CacheManager cacheManager, Gson mGson, Application mApplication) {
        super(serviceManager, cacheManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    /**
     * BaseModel's teardown runs before the fields are nulled; after this call neither reference is
     * available.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The list comes back in a CustomTotalResult, the wrapper IntegralLotteryModel also uses for
     * its draw records.
     */
    @Override
    public Flowable<CustomTotalResult<IntegralTaskBean>> getIntegralTaskList(Map<String, String> map) {
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsApi.class).getIntegralTaskList(map);
    }
}
