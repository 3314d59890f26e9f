/*
 * Provides the network calls for a filter-change request: it reads a filter rate, then submits the
 * application either as plain parameters or together with uploaded parts. Every call returns a
 * Flowable. The two applyChangeFilter overloads share a name and differ only in whether a list of
 * MultipartBody.Part comes first. Gson and Application are kept from construction and cleared in
 * onDestroy.
 */
package com.eldetix.waterstationbuyer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationbuyer.api.RrsApi;
import com.eldetix.waterstationbuyer.bean.BaseResultBean;
import com.eldetix.waterstationbuyer.bean.FilterRateBean;
import com.eldetix.waterstationbuyer.constant.UrlConstant;
import com.eldetix.waterstationbuyer.mvp.contract.FilterApplyContract;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.retrofit.CustomRetrofit;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;

@ActivityScope
public class FilterApplyModel extends BaseModel<ServiceManager, CacheManager> implements FilterApplyContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public FilterApplyModel(ServiceManager serviceManager, CacheManager cacheManager, Gson mGson, Application mApplication) {
        super(serviceManager, cacheManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the held references after the base teardown. None of the three request methods
        // read these fields.
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Flowable<FilterRateBean> getFilterRate(Map<String, String> paramMap) {
        // Each call makes a fresh RrsApi proxy from the BASE_URL Retrofit held by CustomRetrofit
        // and passes paramMap unchanged.
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsApi.class)
                .getFilterRate(paramMap);
    }

    @Override
    public Flowable<BaseResultBean> applyChangeFilter(Map<String, String> paramMap) {
        // The map-only variant. The compiler picks it when no parts list is given, so a caller
        // with attachments must use the other overload.
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsApi.class)
                .applyChangeFilter(paramMap);
    }

    @Override
    public Flowable<BaseResultBean> applyChangeFilter(List<MultipartBody.Part> paramList, Map<String, String> paramMap) {
        // Forwards the parts list and the map as received, in that order, to the matching RrsApi
        // overload. Nothing here inspects or rebuilds the parts.
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsApi.class)
                .applyChangeFilter(paramList, paramMap);
    }
}
