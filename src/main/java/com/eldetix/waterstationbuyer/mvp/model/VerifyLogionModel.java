/*
 * Makes two HTTP calls for VerifyLogionContract.Model, getVerifyCode and doVerify. Nothing in this
 * model ties one to the other, so any order between them is up to the caller. Both build an RrsApi
 * client on UrlConstant.BASE_URL and send the given map as parameters. Both run the request on the
 * io scheduler and deliver results on the Android main thread. Gson and Application are held only
 * until onDestroy clears them.
 */
package com.eldetix.waterstationbuyer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationbuyer.api.RrsApi;
import com.eldetix.waterstationbuyer.bean.BaseResultBean;
import com.eldetix.waterstationbuyer.bean.UserCenterBean;
import com.eldetix.waterstationbuyer.constant.UrlConstant;
import com.eldetix.waterstationbuyer.mvp.contract.VerifyLogionContract;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.retrofit.CustomRetrofit;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class VerifyLogionModel extends BaseModel
                               implements VerifyLogionContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public VerifyLogionModel(ServiceManager serviceManager, CacheManager cacheManager, Gson mGson, Application mApplication) {
        super(serviceManager, cacheManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * A new client and Flowable are built on every call, and nothing is cached in this model. The
     * result is a BaseResultBean observed on the main thread.
     */
    @Override
    public Flowable<BaseResultBean> getVerifyCode(Map<String, String> map) {
        return CustomRetrofit.Companion.getInstance()
                .getRetrofit(UrlConstant.BASE_URL)
                .create(RrsApi.class)
                .getVerifyCode(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same client and threading as getVerifyCode, but the response is typed as UserCenterBean
     * instead of BaseResultBean.
     */
    @Override
    public Flowable<UserCenterBean> doVerify(Map<String, String> map) {
        return CustomRetrofit.Companion.getInstance()
                .getRetrofit(UrlConstant.BASE_URL)
                .create(RrsApi.class)
                .doVerify(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
