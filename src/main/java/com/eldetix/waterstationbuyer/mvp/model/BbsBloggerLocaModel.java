/*
 * A model for BbsBloggerLocaContract that makes no requests of its own. It passes the service and
 * cache managers to BaseModel, holds the injected Gson and Application, and drops both when
 * destroyed.
 */
package com.eldetix.waterstationbuyer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationbuyer.mvp.contract.BbsBloggerLocaContract;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;

import javax.inject.Inject;

/**
 * The activity scope annotation gives one instance per scope.
 */
@ActivityScope
public class BbsBloggerLocaModel extends BaseModel<ServiceManager, CacheManager>
        implements BbsBloggerLocaContract.Model {
    private Gson mGson;
    private Application mApplication;

    /**
     * The managers are stored by BaseModel; the other two dependencies stay in this class's
     * fields.
     */
    @Inject
    public BbsBloggerLocaModel(ServiceManager serviceManager, CacheManager cacheManager,
                               Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * BaseModel is torn down first; after that, both fields are null for the rest of this object's
     * life.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
