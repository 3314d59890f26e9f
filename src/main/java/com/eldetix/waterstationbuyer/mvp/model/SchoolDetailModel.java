/*
 * Model for an article detail screen, with two styles of call. getArticleById and operateArticle
 * return raw Retrofit Flowables built on the spot and leave threading and subscription to the
 * caller. The three comment operations instead wrap the ServiceManager's getRrsEncryptApi in
 * anonymous NetworkSimpleResource subclasses. They report back through an IRequestCallback and
 * return the DisposableSubscriber the caller keeps and can dispose. Those wrappers read
 * mApplication, which onDestroy sets to null, so they must be created before the model is
 * destroyed.
 */
package com.eldetix.waterstationbuyer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.arcs.callback.IRequestCallback;
import com.eldetix.waterstationbuyer.api.NetworkSimpleResource;
import com.eldetix.waterstationbuyer.api.RrsApi;
import com.eldetix.waterstationbuyer.bean.ArticleCommentBean;
import com.eldetix.waterstationbuyer.bean.BaseResultBean;
import com.eldetix.waterstationbuyer.bean.CustomResult;
import com.eldetix.waterstationbuyer.bean.TopicDetailBean;
import com.eldetix.waterstationbuyer.constant.UrlConstant;
import com.eldetix.waterstationbuyer.mvp.contract.SchoolDetailContract;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.retrofit.CustomRetrofit;
import com.eldetix.waterstationbuyer.retrofit.CustomRetrofitNoEncrypt;

import io.reactivex.Flowable;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class SchoolDetailModel extends BaseModel<ServiceManager, CacheManager> implements SchoolDetailContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public SchoolDetailModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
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
    public Flowable<TopicDetailBean> getArticleById(Map<String, String> map) {
        // Goes through the CustomRetrofitNoEncrypt client, while operateArticle below uses
        // CustomRetrofit. The map reaches RrsApi unchanged.
        return CustomRetrofitNoEncrypt.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsApi.class).getArticleById(map);
    }

    @Override
    public Flowable<BaseResultBean> operateArticle(Map<String, String> map) {
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsApi.class).operateArticle(map);
    }

    @Override
    public DisposableSubscriber<CustomResult<ArticleCommentBean>> submitArticleComment(final Map<String, String> params, IRequestCallback<ArticleCommentBean> callback) {
        // mApplication is read when the resource is built, so a call after onDestroy passes null
        // into it. The anonymous subclass captures params and callback and uses them only when its
        // hooks run.
        return new NetworkSimpleResource<CustomResult<ArticleCommentBean>>(mApplication) {

            @Override
            protected Flowable<CustomResult<ArticleCommentBean>> createCall() {
                // createCall supplies the request. The service comes from the ServiceManager held
                // by BaseModel, not from a freshly built Retrofit as in the two methods above.
                return mServiceManager.getRrsEncryptApi().submitArticleComment(params);
            }

            @Override
            protected void doSuccess(CustomResult<ArticleCommentBean> result) {
                // Only the payload is forwarded: getData unwraps the CustomResult, so the callback
                // receives an ArticleCommentBean rather than the wrapper.
                callback.doSuccess(result.getData());
            }

            @Override
            protected void doFinally() {
                // super.doFinally runs first, so the base class's finishing step completes before
                // the callback's doFinally.
                super.doFinally();
                callback.doFinally();
            }
        }.asDisposableSubscriber();
    }

    @Override
    public DisposableSubscriber<BaseResultBean> praiseArticleComment(final Map<String, String> params, IRequestCallback<BaseResultBean> callback) {
        // Same construction as submitArticleComment; the success hook here overrides only
        // doSuccess.
        return new NetworkSimpleResource<BaseResultBean>(mApplication) {

            @Override
            protected Flowable<BaseResultBean> createCall() {
                return mServiceManager.getRrsEncryptApi().praiseArticleComment(params);
            }

            @Override
            protected void doSuccess(BaseResultBean result) {
                // The whole BaseResultBean is passed on, because this response has no data wrapper
                // to unwrap.
                callback.doSuccess(result);
            }
        }.asDisposableSubscriber();
    }

    @Override
    public DisposableSubscriber<BaseResultBean> deleteArticleComment(final Map<String, String> params, IRequestCallback<BaseResultBean> callback) {
        return new NetworkSimpleResource<BaseResultBean>(mApplication) {

            @Override
            protected Flowable<BaseResultBean> createCall() {
                return mServiceManager.getRrsEncryptApi().deleteArticleComment(params);
            }

            @Override
            protected void doSuccess(BaseResultBean result) {
                callback.doSuccess(result);
            }

            @Override
            protected void doFinally() {
                // Same order as in submitArticleComment: the base finishing step first, then the
                // callback.
                super.doFinally();
                callback.doFinally();
            }
        }.asDisposableSubscriber();
    }
}
