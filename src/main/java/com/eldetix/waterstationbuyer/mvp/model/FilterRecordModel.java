/*
 * Loads the history of filter applications: getHistoryApplyRecord sends the given parameter map to
 * RrsApi.getHistoryApplyRecord and returns a Flowable of ChangeFilterRecordBean. The model is
 * scoped to one activity, and it clears its held references in onDestroy.
 */
package com.eldetix.waterstationbuyer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationbuyer.api.RrsApi;
import com.eldetix.waterstationbuyer.bean.ChangeFilterRecordBean;
import com.eldetix.waterstationbuyer.constant.UrlConstant;
import com.eldetix.waterstationbuyer.mvp.contract.FilterRecordContract;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.retrofit.CustomRetrofit;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class FilterRecordModel extends BaseModel<ServiceManager, CacheManager> implements FilterRecordContract.Model {
    /**
     * Filled from injection and nulled in onDestroy.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public FilterRecordModel(ServiceManager serviceManager, CacheManager cacheManager , Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The parent cleanup runs before the references are released. The request method below
        // does not depend on them.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
    @Override
    public Flowable<ChangeFilterRecordBean> getHistoryApplyRecord(Map<String, String> params) {
        // A RrsApi proxy is built through CustomRetrofit on BASE_URL on each call, rather than
        // through the injected ServiceManager. The parameter map is forwarded as is, and the call
        // runs when the Flowable is subscribed.
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsApi.class).getHistoryApplyRecord(params);
    }
}
