/*
 * Supplies the income presenter with Flowable requests for the income summary, income details and
 * withdrawals. Each request builds an RrsApi through CustomRetrofit on UrlConstant.BASE_URL and
 * hands the caller's map to one endpoint. Only queryIncome chooses its own threads, io for the
 * call and the Android main thread for results. The detail and withdraw requests return with no
 * scheduler, so the subscriber decides where they run and deliver. The Gson and Application it was
 * given are dropped in onDestroy.
 */
package com.eldetix.waterstationbuyer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationbuyer.api.RrsApi;
import com.eldetix.waterstationbuyer.bean.CustomResult;
import com.eldetix.waterstationbuyer.bean.IncomeBean;
import com.eldetix.waterstationbuyer.bean.IncomeDetailWithDate;
import com.eldetix.waterstationbuyer.bean.WithdrawBean;
import com.eldetix.waterstationbuyer.constant.UrlConstant;
import com.eldetix.waterstationbuyer.mvp.contract.IncomeContract;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.retrofit.CustomRetrofit;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Activity-scoped. Built by IncomeModel_Factory with the same four dependencies as the other
 * models here.
 */
@ActivityScope
public class IncomeModel extends BaseModel<ServiceManager, CacheManager> implements IncomeContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public IncomeModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Calls BaseModel's teardown before clearing the two fields, so the model stops holding the
     * Application after its scope ends.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The only method in this class that applies subscribeOn/observeOn, so a subscriber may update
     * views straight from its callbacks.
     */
    @Override
    public Flowable<CustomResult<IncomeBean>> queryIncome(Map<String, String> map) {
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsApi.class)
                .queryIncome(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * No scheduler is applied here, unlike queryIncome. A subscriber that touches views must add
     * observeOn itself.
     */
    @Override
    public Flowable<CustomResult<List<IncomeDetailWithDate>>> queryIncomeDetail(Map<String, String> map) {
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsApi.class)
                .queryIncomeDetail(map);
    }
    /**
     * Same shape as queryIncomeDetail, but it hits the separate queryIncomeDetailNew endpoint.
     * Both wrap a list of IncomeDetailWithDate in CustomResult.
     */
    @Override
    public Flowable<CustomResult<List<IncomeDetailWithDate>>> queryIncomeDetailNew(Map<String, String> map) {
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsApi.class)
                .queryIncomeDetailNew(map);
    }

    /**
     * Returns an unscheduled Flowable. Each subscription to it issues the withdrawal call again,
     * so subscribe once per intended withdrawal.
     */
    @Override
    public Flowable<CustomResult<WithdrawBean>> doWithdraw(Map<String, String> map) {
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsApi.class)
                .doWithdraw(map);
    }
    /**
     * Posts to the doWithdrawNew endpoint. It shares doWithdraw's WithdrawBean result and its lack
     * of a scheduler.
     */
    @Override
    public Flowable<CustomResult<WithdrawBean>> doWithdrawNew(Map<String,String> map){
      return   CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsApi.class)
                .doWithdrawNew(map);
    }
}
