/*
 * Fetches lottery data for the caller. Each of the three methods builds an RrsApi proxy from the
 * Retrofit that CustomRetrofit returns for UrlConstant.BASE_URL, passes the caller's parameter map
 * to it unchanged and returns the resulting Flowable. No scheduler is attached here, so the
 * subscriber decides which threads run the request and receive the result. The injected Gson and
 * Application are kept in fields for the model's lifetime.
 */
package com.eldetix.waterstationbuyer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationbuyer.api.RrsApi;
import com.eldetix.waterstationbuyer.bean.CustomResult;
import com.eldetix.waterstationbuyer.bean.CustomTotalResult;
import com.eldetix.waterstationbuyer.bean.LotteryPrizeBean;
import com.eldetix.waterstationbuyer.bean.LotteryPrizeResult;
import com.eldetix.waterstationbuyer.bean.LotteryRecordBean;
import com.eldetix.waterstationbuyer.constant.UrlConstant;
import com.eldetix.waterstationbuyer.mvp.contract.IntegralLotteryContract;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.retrofit.CustomRetrofit;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class IntegralLotteryModel extends BaseModel<ServiceManager, CacheManager> implements IntegralLotteryContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public IntegralLotteryModel(ServiceManager serviceManager, CacheManager cacheManager, Gson mGson, Application mApplication) {
        super(serviceManager, cacheManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
    }

    /**
     * Runs one draw and returns its prize wrapped in CustomResult. The proxy is rebuilt on every
     * call, and with Retrofit's RxJava adapter the request is sent only once the Flowable is
     * subscribed.
     */
    @Override
    public Flowable<CustomResult<LotteryPrizeBean>> executeLottery(Map<String, String> map) {
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsApi.class).executeLottery(map);
    }

    /**
     * The draw history arrives in a CustomTotalResult, the same wrapper IntegralTaskModel uses for
     * its task list.
     */
    @Override
    public Flowable<CustomTotalResult<LotteryRecordBean>> queryLotteryRecord(Map<String, String> map) {
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsApi.class).queryLotteryRecord(map);
    }

    @Override
    public Flowable<LotteryPrizeResult> queryPrizeList(Map<String, String> map) {
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsApi.class).queryPrizeList(map);
    }
}
