/*
 * Backs the MineDynamic contract's model side but declares no request methods of its own. It
 * passes the service and cache managers to BaseModel and keeps the injected Gson and Application
 * until destroy.
 */
package com.eldetix.waterstationbuyer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationbuyer.mvp.contract.MineDynamicContract;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;

import javax.inject.Inject;

@ActivityScope
public class MineDynamicModel extends BaseModel<ServiceManager, CacheManager> implements MineDynamicContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MineDynamicModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        mGson = gson;
        mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }
}
