/*
 * Loads the task list and fetches contract data through RrsApi endpoints on the base URL, passing
 * caller-built parameter maps unchanged. Neither Flowable has schedulers attached, so the
 * subscriber chooses the threads. onDestroy runs the base cleanup and then releases the injected
 * Gson and Application.
 */
package com.eldetix.waterstationbuyer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationbuyer.api.RrsApi;
import com.eldetix.waterstationbuyer.bean.CustomResult;
import com.eldetix.waterstationbuyer.bean.TaskResultBean;
import com.eldetix.waterstationbuyer.constant.UrlConstant;
import com.eldetix.waterstationbuyer.mvp.contract.TaskContract;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.retrofit.CustomRetrofit;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class TaskModel extends BaseModel<ServiceManager, CacheManager> implements TaskContract.Model {
    /**
     * Set by injection and nulled in onDestroy.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public TaskModel(ServiceManager serviceManager, CacheManager cacheManager, Gson mGson, Application mApplication) {
        super(serviceManager, cacheManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        // Super cleanup runs before the fields are cleared.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Flowable<TaskResultBean> getTaskList(Map<String, String> params) {
        // Returns a TaskResultBean with no scheduler attached.
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsApi.class).getTaskList(params);
    }

    @Override
    public Flowable<CustomResult<String>> getContractUrl(Map<String, String> params) {
        // Calls the same RrsApi getContract endpoint that SignContractModel uses, but without that
        // model's IO and main-thread scheduling. The String inside CustomResult is handed back as
        // is.
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsApi.class).getContract(params);
    }
}
