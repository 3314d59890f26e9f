/*
 * Model behind the settings screen: avatar upload, nickname and password changes, and binding,
 * querying and unbinding a bank card. Each method builds an RrsApi proxy from the CustomRetrofit
 * client at BASE_URL and passes the caller's map through unchanged. uploadHead also passes a
 * multipart file part. Every method returns the Flowable. Unlike the other models here, each call
 * already subscribes on the RxJava io scheduler and delivers on the Android main thread.
 */
package com.eldetix.waterstationbuyer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationbuyer.api.RrsApi;
import com.eldetix.waterstationbuyer.bean.BankCardInfoBean;
import com.eldetix.waterstationbuyer.bean.BaseResultBean;
import com.eldetix.waterstationbuyer.bean.CustomResult;
import com.eldetix.waterstationbuyer.bean.OperatorHeadBean;
import com.eldetix.waterstationbuyer.constant.UrlConstant;
import com.eldetix.waterstationbuyer.mvp.contract.SettingsContract;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.retrofit.CustomRetrofit;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;

@ActivityScope
public class SettingsModel extends BaseModel<ServiceManager, CacheManager> implements SettingsContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public SettingsModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Flowable<OperatorHeadBean> uploadHead(MultipartBody.Part file, Map<String, String> map) {
        // subscribeOn(Schedulers.io()) keeps the HTTP work off the main thread, and
        // observeOn(mainThread) brings results and errors back to it, so subscribers can update
        // views directly. The file part and the map fields go out in one request.
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsApi.class).uploadHead(file, map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Flowable<OperatorHeadBean> updateNickname(Map<String, String> map) {
        // Returns the same OperatorHeadBean type as uploadHead, so both can share one result
        // handler.
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsApi.class).updateNickname(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Flowable<BaseResultBean> updatePassword(Map<String, String> map) {
        // Returns only a BaseResultBean status with no payload, as bindingBank does below.
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsApi.class).updatePassword(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Flowable<BaseResultBean> bindingBank(Map<String, String> map) {
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsApi.class).bindingBank(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Flowable<CustomResult<BankCardInfoBean>> queryBankCardInfo(Map<String, String> map) {
        // The card details arrive wrapped in CustomResult, so callers read them through its data
        // accessor.
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsApi.class).queryBankCardInfo(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Flowable<CustomResult> unbindBankCard(Map<String, String> map) {
        // Declared with a raw CustomResult, so any payload comes back untyped and needs a cast by
        // the caller.
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsApi.class).unbindBankCard(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
