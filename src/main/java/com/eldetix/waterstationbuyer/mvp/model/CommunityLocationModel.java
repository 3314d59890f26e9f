/*
 * Implements CommunityLocationContract.Model without adding any requests of its own. It passes the
 * ServiceManager and CacheManager to BaseModel and keeps the injected Gson and Application.
 * onDestroy releases those two fields after BaseModel's own teardown.
 */
package com.eldetix.waterstationbuyer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationbuyer.mvp.contract.CommunityLocationContract;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;

import javax.inject.Inject;

@ActivityScope
public class CommunityLocationModel extends BaseModel<ServiceManager, CacheManager> implements CommunityLocationContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public CommunityLocationModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, and then the two fields below are set to null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
