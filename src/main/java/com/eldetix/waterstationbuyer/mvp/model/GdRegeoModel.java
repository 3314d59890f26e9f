/*
 * Holds the injected dependencies for one activity and offers no request methods. It passes
 * ServiceManager and CacheManager to BaseModel, keeps Gson and Application, and drops those two
 * references in onDestroy.
 */
package com.eldetix.waterstationbuyer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationbuyer.mvp.contract.GdRegeoContract;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;

import javax.inject.Inject;

@ActivityScope
public class GdRegeoModel extends BaseModel<ServiceManager, CacheManager> implements GdRegeoContract.Model {
    /**
     * Assigned once at construction and nulled when the model is destroyed.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public GdRegeoModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // BaseModel's cleanup runs before the fields are cleared.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
