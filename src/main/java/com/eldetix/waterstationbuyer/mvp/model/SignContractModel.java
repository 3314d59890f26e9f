/*
 * Loads a contract and submits a signing request by passing caller-built parameter maps to RrsApi
 * endpoints on the base URL. Both Flowables are already set to run on the IO scheduler and deliver
 * on the Android main thread, so a subscriber can touch views in its callbacks. onDestroy runs the
 * base cleanup and then clears the injected Gson and Application references.
 */
package com.eldetix.waterstationbuyer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationbuyer.api.RrsApi;
import com.eldetix.waterstationbuyer.bean.CustomResult;
import com.eldetix.waterstationbuyer.constant.UrlConstant;
import com.eldetix.waterstationbuyer.mvp.contract.SignContractContract;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.retrofit.CustomRetrofit;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class SignContractModel extends BaseModel<ServiceManager, CacheManager> implements SignContractContract.Model {
    /**
     * Set by injection and cleared in onDestroy.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public SignContractModel(ServiceManager serviceManager, CacheManager cacheManager, Gson mGson, Application mApplication) {
        super(serviceManager, cacheManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the references are dropped, so the model holds neither
        // object after destruction.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Flowable<CustomResult<String>> getContract(Map<String, String> map) {
        // Each call asks the shared CustomRetrofit instance for a client on BASE_URL and creates
        // an RrsApi proxy. The map is sent unchanged, so the caller must supply every request
        // parameter. The payload arrives as a String inside CustomResult.
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsApi.class).getContract(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Flowable<CustomResult> signContract(Map<String, String> map) {
        // Uses the same client and threading as getContract, but the result is the untyped
        // CustomResult with no declared payload type.
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsApi.class).signContract(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
