/*
 * Backs the home screen with three RrsApi calls: one asks whether a coupon should be shown, one
 * asks for the mall advertisement dialog status, and one claims a coupon. Each call gets its host
 * from UrlConstant.getRrsBaseUrl() at call time and creates an RrsApi proxy through
 * CustomRetrofit. It returns a Flowable that subscribes on the IO scheduler and emits on the
 * Android main thread. Gson and Application are stored on injection and nulled when the model is
 * destroyed.
 */
package com.eldetix.waterstationbuyer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationbuyer.api.RrsApi;
import com.eldetix.waterstationbuyer.bean.CouponBean;
import com.eldetix.waterstationbuyer.bean.CouponResultBean;
import com.eldetix.waterstationbuyer.bean.MallAdDialogBean;
import com.eldetix.waterstationbuyer.constant.UrlConstant;
import com.eldetix.waterstationbuyer.mvp.contract.MainContract;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.retrofit.CustomRetrofit;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

/**
 * 主页
 */
@ActivityScope
public class MainModel extends BaseModel<ServiceManager, CacheManager> implements MainContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public MainModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Clears the two fields after the base teardown. Any code that reads mGson or mApplication
     * after this point gets null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The contract method is named queryIfShowCoupon but the API method is queryShowCoupon, so
     * search for the latter when tracing the endpoint. The params map is forwarded as is.
     */
    @Override
    public Flowable<CouponBean> queryIfShowCoupon(Map<String, String> params) {
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.getRrsBaseUrl())
                .create(RrsApi.class).queryShowCoupon(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same pattern as the coupon query. The result is a MallAdDialogBean, delivered on the main
     * thread once subscribed.
     */
    @Override
    public Flowable<MallAdDialogBean> queryMallAdStatus(Map<String, String> params) {
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.getRrsBaseUrl())
                .create(RrsApi.class).queryMallAdStatus(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The base URL is looked up again here rather than stored in a field. The request fires on
     * subscription, and its CouponResultBean is observed on the main thread like the two queries
     * above.
     */
    @Override
    public Flowable<CouponResultBean> getCoupon(Map<String, String> params) {
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.getRrsBaseUrl())
                .create(RrsApi.class)
                .getCoupon(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
