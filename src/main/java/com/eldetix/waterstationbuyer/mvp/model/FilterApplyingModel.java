/*
 * Fetches the list of filter applications for one activity: getApplyingList passes the caller's
 * parameter map to RrsApi.getApplyingList and returns the reply as a Flowable of
 * FilterApplyingBean. Dagger builds one instance per activity scope, and onDestroy releases the
 * references the model holds.
 */
package com.eldetix.waterstationbuyer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationbuyer.api.RrsApi;
import com.eldetix.waterstationbuyer.bean.FilterApplyingBean;
import com.eldetix.waterstationbuyer.constant.UrlConstant;
import com.eldetix.waterstationbuyer.mvp.contract.FilterApplyingContract;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.retrofit.CustomRetrofit;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class FilterApplyingModel extends BaseModel<ServiceManager, CacheManager> implements FilterApplyingContract.Model {
    /**
     * Both fields are set once in the constructor and nulled in onDestroy.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public FilterApplyingModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * The base cleanup runs first, then the references are dropped. getApplyingList reads neither
     * field, so it still builds its request after this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
    @Override
    public Flowable<FilterApplyingBean> getApplyingList(Map<String, String> params) {
        // Each call gets a new RrsApi proxy through CustomRetrofit on BASE_URL, not through the
        // injected ServiceManager. The map is passed on unchanged, and nothing is sent until the
        // Flowable is subscribed.
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsApi.class).getApplyingList(params);
    }
}
