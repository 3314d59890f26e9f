/*
 * Model for BbsReplyContract with no request methods of its own, so it only carries the BaseModel
 * managers plus the injected Gson and Application. onDestroy chains to BaseModel first and then
 * nulls the two extra references.
 */
package com.eldetix.waterstationbuyer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationbuyer.mvp.contract.BbsReplyContract;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;

import javax.inject.Inject;

@ActivityScope
public class BbsReplyModel extends BaseModel<ServiceManager, CacheManager> implements BbsReplyContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public BbsReplyModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both fields are null after this line, so code running after destruction must not touch
        // them.
        this.mGson = null;
        this.mApplication = null;
    }
}
