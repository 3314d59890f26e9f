/*
 * Forwards two requests, the wait-confirm repair list and the repair reminder, from a string map
 * to RrsApi at UrlConstant.BASE_URL and returns the resulting Flowable unchanged. No state is
 * shared between the calls. The injected Gson and Application are only held until onDestroy clears
 * them. No scheduler is attached to either stream, so the caller decides where it subscribes and
 * observes.
 */
package com.eldetix.waterstationbuyer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationbuyer.api.RrsApi;
import com.eldetix.waterstationbuyer.bean.BaseResultBean;
import com.eldetix.waterstationbuyer.bean.MaintainInfoBean;
import com.eldetix.waterstationbuyer.constant.UrlConstant;
import com.eldetix.waterstationbuyer.mvp.contract.MaintainWaitConfirmContract;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.retrofit.CustomRetrofit;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class MaintainWaitConfirmModel extends BaseModel<ServiceManager, CacheManager> implements MaintainWaitConfirmContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MaintainWaitConfirmModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first and the fields are cleared after it; both request methods
        // still work after this because neither reads these fields.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 待确认维修单列表
     *
     * @param requestBody 请求体
     */
    @Override
    public Flowable<MaintainInfoBean> getRepairWaitConfirm(Map<String, String> requestBody) {
        // A new RrsApi proxy is created from CustomRetrofit on every call and the map goes to the
        // endpoint as is; the Flowable is cold, so nothing is sent until the caller subscribes.
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsApi.class).getRepairWaitConfirm(requestBody);
    }

    /**
     * 维修提醒
     */
    @Override
    public Flowable<BaseResultBean> repairReminder(Map<String, String> map) {
        // Goes through the same per-call proxy path as the list request.
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsApi.class).repairReminder(map);
    }
}
