/*
 * Submits a user's evaluation of a water fetch to the backend and returns the response as a
 * Flowable of BaseResultBean. Besides a parameter map, it forwards four integer ratings: two flags
 * and two scores, one pair for quality and one for service. Gson and Application are stored at
 * construction and cleared in onDestroy.
 */
package com.eldetix.waterstationbuyer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationbuyer.api.RrsApi;
import com.eldetix.waterstationbuyer.bean.BaseResultBean;
import com.eldetix.waterstationbuyer.constant.UrlConstant;
import com.eldetix.waterstationbuyer.mvp.contract.FetchWaterEvaluateContract;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.retrofit.CustomRetrofit;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class FetchWaterEvaluateModel extends BaseModel<ServiceManager, CacheManager> implements FetchWaterEvaluateContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public FetchWaterEvaluateModel(ServiceManager serviceManager, CacheManager cacheManager, Gson mGson, Application mApplication) {
        super(serviceManager, cacheManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    @Override
    public Flowable<BaseResultBean> submitFetchEvaluate(Map<String, String> paramMap, int isQuality, int qualityScore, int isService, int serviceScore) {
        // The four ints are passed to RrsApi exactly as received, with no range check. For
        // example, isQuality 1 with qualityScore 5 reaches the endpoint as 1 and 5. The order
        // matters because all four share one type: swapping two arguments still compiles.
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsApi.class)
                .submitFetchEvaluate(paramMap, isQuality, qualityScore, isService, serviceScore);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the held references after the base teardown. submitFetchEvaluate does not read
        // them.
        this.mGson = null;
        this.mApplication = null;
    }


}
