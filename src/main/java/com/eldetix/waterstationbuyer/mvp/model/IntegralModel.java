/*
 * Fetches the integral amount, gift details and hottest products. Each method builds an RrsApi
 * proxy from CustomRetrofit's Retrofit for UrlConstant.BASE_URL, forwards the caller's map
 * unchanged and returns the Flowable without attaching schedulers. onDestroy runs BaseModel's
 * teardown and then clears the two stored references.
 */
package com.eldetix.waterstationbuyer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationbuyer.api.RrsApi;
import com.eldetix.waterstationbuyer.bean.CustomResult;
import com.eldetix.waterstationbuyer.bean.HottestProducts;
import com.eldetix.waterstationbuyer.bean.IntegralAmountBean;
import com.eldetix.waterstationbuyer.bean.IntegralGiftBean;
import com.eldetix.waterstationbuyer.constant.UrlConstant;
import com.eldetix.waterstationbuyer.mvp.contract.IntegralContract;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.retrofit.CustomRetrofit;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class IntegralModel extends BaseModel<ServiceManager, CacheManager> implements IntegralContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public IntegralModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * super.onDestroy() comes first so BaseModel's own teardown still runs. After this call mGson
     * and mApplication stay null for the rest of this object's life, so dereferencing either one
     * afterwards throws a NullPointerException.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Only this call wraps its payload in CustomResult; the gift and product queries below return
     * their beans directly.
     */
    @Override
    public Flowable<CustomResult<IntegralAmountBean>> getIntegralAmount(Map<String, String> map) {
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsApi.class).getIntegralAmount(map);
    }

    @Override
    public Flowable<IntegralGiftBean> queryGiftDetails(Map<String, String> map) {
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsApi.class).queryGiftDetails(map);
    }

    @Override
    public Flowable<HottestProducts> queryHottestProducts(Map<String, String> map) {
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsApi.class).queryHottestProducts(map);
    }
}
