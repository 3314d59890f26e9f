/*
 * Loads a station's repair record list and sends a repair reminder through an RrsApi proxy bound
 * to UrlConstant.BASE_URL. The returned Flowables carry no thread settings, so the subscriber must
 * pick where the request runs and where the result is observed. Gson and Application are held from
 * injection and nulled in onDestroy.
 */
package com.eldetix.waterstationbuyer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationbuyer.api.RrsApi;
import com.eldetix.waterstationbuyer.bean.BaseResultBean;
import com.eldetix.waterstationbuyer.bean.RepairRecordBean;
import com.eldetix.waterstationbuyer.constant.UrlConstant;
import com.eldetix.waterstationbuyer.mvp.contract.MaintainRecordContract;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.retrofit.CustomRetrofit;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class MaintainRecordModel extends BaseModel<ServiceManager, CacheManager>
        implements MaintainRecordContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public MaintainRecordModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * The base teardown runs first, then both fields are set to null, so the model is not meant to
     * serve requests afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The params map goes to the API untouched. The list is requested only once the Flowable is
     * subscribed.
     */
    @Override
    public Flowable<RepairRecordBean> getRepairRecordList(Map<String, String> params) {
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL)
                .create(RrsApi.class).getRepairRecordList(params);
    }

    /**
     * Same construction as the record list call, but the result is the generic BaseResultBean.
     */
    @Override
    public Flowable<BaseResultBean> repairReminder(Map<String, String> params) {
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL)
                .create(RrsApi.class).repairReminder(params);
    }
}
