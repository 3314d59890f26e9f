/*
 * Supplies the home screen's presenter with network requests, each returned as an RxJava Flowable
 * that does nothing until subscribed. Each request method builds an RrsApi through CustomRetrofit
 * for a base URL, passes the caller's query map to one endpoint, runs the call on the io scheduler
 * and delivers results on the Android main thread. getGalmeNixStatus targets
 * UrlConstant.getRrsBaseUrl(). Every other request uses UrlConstant.BASE_URL, either inline or
 * through the private getService helper. onDestroy ends the model's life by releasing the Gson and
 * Application it was given.
 */
package com.eldetix.waterstationbuyer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationbuyer.api.RrsApi;
import com.eldetix.waterstationbuyer.bean.ArticleBean;
import com.eldetix.waterstationbuyer.bean.ArticleTabBean;
import com.eldetix.waterstationbuyer.bean.BannerBean;
import com.eldetix.waterstationbuyer.bean.BaseResultBean;
import com.eldetix.waterstationbuyer.bean.BeautifulLifeBean;
import com.eldetix.waterstationbuyer.bean.CustomizationBean;
import com.eldetix.waterstationbuyer.bean.GalmenixStatusBean;
import com.eldetix.waterstationbuyer.bean.HotNewsBean;
import com.eldetix.waterstationbuyer.bean.LiveUrlBean;
import com.eldetix.waterstationbuyer.bean.SearchBean;
import com.eldetix.waterstationbuyer.bean.UntreatedMsgAndTaskNumberBean;
import com.eldetix.waterstationbuyer.constant.UrlConstant;
import com.eldetix.waterstationbuyer.mvp.contract.HomeContract;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.retrofit.CustomRetrofit;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

/**
 * Activity-scoped, so a component built for one activity injects one shared instance. The
 * constructor parameters come from HomeModel_Factory below.
 */
@ActivityScope
public class HomeModel extends BaseModel<ServiceManager, CacheManager> implements HomeContract.Model {
    private Gson mGson;
    private Application mApplication;

    /**
     * The service and cache managers go up to BaseModel. The Gson and Application are kept in
     * fields until onDestroy.
     */
    @Inject
    public HomeModel(ServiceManager serviceManager, CacheManager cacheManager,Gson gson,Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication=application;
    }

    /**
     * This is the only request here built on UrlConstant.getRrsBaseUrl() rather than BASE_URL, so
     * changing BASE_URL does not move it. The URL is read on each call, not at construction.
     */
    @Override
    public Flowable<GalmenixStatusBean> getGalmeNixStatus(Map<String, String> map) {
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.getRrsBaseUrl()).create(RrsApi.class)
                .getGalmeNixStatus(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * getService() here is the private helper at the bottom, not the inherited ServiceManager, so
     * this call still goes to BASE_URL through CustomRetrofit.
     */
    @Override
    public Flowable<LiveUrlBean> getLiveUrl(Map<String, String> map) {
        return getService().getLiveUrl(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * subscribeOn(io) keeps the HTTP call off the UI thread. observeOn(mainThread) lets the
     * subscriber update views directly, and every request in this class applies the same pair.
     */
    @Override
    public Flowable<BannerBean> queryBannerData(Map<String, String> map) {
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsApi.class).queryBannerData(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Flowable<HotNewsBean> queryHotNews(Map<String, String> map) {
        return getService().queryHotNews(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The contract's getTaskNumber maps to the RrsApi endpoint getUnTreatedMsgAndTaskNumber.
     * Search for the latter when tracing this request.
     */
    @Override
    public Flowable<UntreatedMsgAndTaskNumberBean> getTaskNumber(Map<String, String> map) {
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsApi.class)
                .getUnTreatedMsgAndTaskNumber(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Flowable<CustomizationBean> queryLnCustomization(Map<String, String> map) {
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsApi.class)
                .queryLnCustomization(map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * queryArticles forwards to RrsApi.queryArticle (singular). The result type is ArticleBean,
     * unlike queryArticlesAll, which yields a BeautifulLifeBean.
     */
    @Override
    public Flowable<ArticleBean> queryArticles(Map<String, String> map) {
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsApi.class)
                .queryArticle(map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Flowable<BeautifulLifeBean> queryArticlesAll(Map<String, String> map) {
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsApi.class)
                .queryArticlesAll(map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Flowable<ArticleTabBean> queryArticleTab(Map<String, String> map) {
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsApi.class)
                .queryArticleTab(map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());


    }

    /**
     * Follows the same pattern as the queries. Only the RrsApi method and the BaseResultBean
     * result type differ.
     */
    @Override
    public Flowable<BaseResultBean> signIn(Map<String, String> map) {
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsApi.class)
                .signIn(map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());


    }

    @Override
    public Flowable<SearchBean> querySearchHint(Map<String, String> map) {
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsApi.class)
                .querySearchHint(map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Builds a fresh RrsApi proxy for BASE_URL on each call. getLiveUrl and queryHotNews depend on
     * it, so they follow the same base URL as the inline requests.
     */
    private RrsApi getService(){


     return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsApi.class);
    }

    /**
     * Runs BaseModel's teardown first, then clears both fields so the model no longer holds the
     * Application or Gson once its scope ends.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
