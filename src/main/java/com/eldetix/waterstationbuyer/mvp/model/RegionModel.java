/*
 * Region model that holds the injected Gson and Application for its lifetime and hands
 * ServiceManager and CacheManager to the base class. It adds no request methods of its own.
 */
package com.eldetix.waterstationbuyer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationbuyer.mvp.contract.RegionContract;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;

import javax.inject.Inject;

@ActivityScope
public class RegionModel extends BaseModel implements RegionContract.Model {
   private Gson mGson;
   private Application mApplication;

   @Inject
   public RegionModel(ServiceManager serviceManager, CacheManager cacheManager,Gson mGson,Application mApplication) {
      super(serviceManager, cacheManager);
      this.mGson=mGson;
      this.mApplication=mApplication;
   }
   @Override
   public void onDestroy() {
      super.onDestroy();
      // Both fields are nulled after the base cleanup, so any later read of them sees null.
      this.mGson=null;
      this.mApplication=null;
   }
}
