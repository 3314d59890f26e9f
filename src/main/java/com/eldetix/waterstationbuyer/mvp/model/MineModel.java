/*
 * Feeds the Mine screen through four RrsApi requests: queryOperatorPropertyBean,
 * getIntegralAmount, queryLnGold and queryStarLevel. Three of them use CustomRetrofit at BASE_URL.
 * queryLnGold uses CustomRetrofitNoEncrypt with the address from UrlConstant.getBaseUrlOldMall().
 * All of them except getIntegralAmount subscribe on the io scheduler and deliver on the Android
 * main thread, so a subscriber to getIntegralAmount must pick its own threads.
 */
package com.eldetix.waterstationbuyer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationbuyer.api.RrsApi;
import com.eldetix.waterstationbuyer.bean.CustomResult;
import com.eldetix.waterstationbuyer.bean.IntegralAmountBean;
import com.eldetix.waterstationbuyer.bean.LnGoldBean;
import com.eldetix.waterstationbuyer.bean.OperatorPropertyBean;
import com.eldetix.waterstationbuyer.bean.RankingResult;
import com.eldetix.waterstationbuyer.constant.UrlConstant;
import com.eldetix.waterstationbuyer.mvp.contract.MineContract;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.retrofit.CustomRetrofit;
import com.eldetix.waterstationbuyer.retrofit.CustomRetrofitNoEncrypt;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class MineModel extends BaseModel<ServiceManager, CacheManager> implements MineContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MineModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        mGson = gson;
        mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    @Override
    public Flowable<OperatorPropertyBean> queryOperatorPropertyBean(Map<String, String> map) {
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL)
                .create(RrsApi.class)
                .queryOperatorPropertyBean(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Flowable<CustomResult<IntegralAmountBean>> getIntegralAmount(Map<String, String> map) {
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL)
                .create(RrsApi.class)
                .getIntegralAmount(map);
    }

    @Override
    public Flowable<LnGoldBean> queryLnGold(Map<String, String> map) {
        return CustomRetrofitNoEncrypt.Companion.getInstance().getRetrofit(UrlConstant.getBaseUrlOldMall())
                .create(RrsApi.class)
                .queryLnGold(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Flowable<RankingResult> queryStarLevel(Map<String, String> map) {
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL)
                .create(RrsApi.class)
                .queryStarLevel(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
