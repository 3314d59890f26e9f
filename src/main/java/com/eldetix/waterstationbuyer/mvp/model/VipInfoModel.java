/*
 * Serves a VIP detail screen. getVipInfo returns the RrsApi Flowable for the given parameters.
 * invalidWaterCard wraps a call on the service manager's encrypted API in a NetworkSimpleResource
 * and sends its success and finish events to the caller's callback. Because invalidWaterCard reads
 * mApplication, it must be called before onDestroy clears that field, or it throws
 * NullPointerException.
 */
package com.eldetix.waterstationbuyer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.arcs.callback.IRequestCallback;
import com.eldetix.waterstationbuyer.api.NetworkSimpleResource;
import com.eldetix.waterstationbuyer.api.RrsApi;
import com.eldetix.waterstationbuyer.bean.BaseResultBean;
import com.eldetix.waterstationbuyer.bean.VipInfoBean;
import com.eldetix.waterstationbuyer.constant.UrlConstant;
import com.eldetix.waterstationbuyer.mvp.contract.VipInfoContract;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.retrofit.CustomRetrofit;

import io.reactivex.Flowable;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class VipInfoModel extends BaseModel<ServiceManager, CacheManager> implements VipInfoContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public VipInfoModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Clears the references, which makes any later invalidWaterCard call fail when it reads
     * mApplication.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * Builds a fresh RrsApi client on the shared Retrofit instance; the request starts only when
     * the Flowable is subscribed.
     */
    @Override
    public Flowable<VipInfoBean> getVipInfo(Map<String, String> params) {
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsApi.class).getVipInfo(params);
    }

    /**
     * Only success and finish are sent to the callback. No failure method is overridden here, so
     * failures get NetworkSimpleResource's own handling. The returned subscriber is the handle a
     * caller keeps to dispose the request.
     */
    @Override
    public DisposableSubscriber<BaseResultBean> invalidWaterCard(Map<String, String> params, IRequestCallback<BaseResultBean> callback) {
        return new NetworkSimpleResource<BaseResultBean>(mApplication.getApplicationContext()) {

            @Override
            protected Flowable<BaseResultBean> createCall() {
                // This call goes through the inherited mServiceManager, not CustomRetrofit. The
                // anonymous class keeps params and sends it when the call is created.
                return mServiceManager.getRrsEncryptApi().invalidWaterCard(params);
            }

            @Override
            protected void doSuccess(BaseResultBean data) {
                callback.doSuccess(data);
            }

            @Override
            protected void doFinally() {
                // The base class's finish step runs first, then the callback's, so the caller
                // hears last.
                super.doFinally();
                callback.doFinally();
            }
        }.asDisposableSubscriber();
    }
}
