/*
 * Gives a filter-change record screen three remote operations: read the filter list, read the
 * comments on filters, and submit a comment, which is answered with a BaseResultBean. Each method
 * passes its parameter map to the RrsApi method of the same name and returns a Flowable. The
 * methods share no state in this class, so they can be called in any order.
 */
package com.eldetix.waterstationbuyer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationbuyer.api.RrsApi;
import com.eldetix.waterstationbuyer.bean.BaseResultBean;
import com.eldetix.waterstationbuyer.bean.FilterBean;
import com.eldetix.waterstationbuyer.bean.FilterCommentBean;
import com.eldetix.waterstationbuyer.constant.UrlConstant;
import com.eldetix.waterstationbuyer.mvp.contract.FilterChangeRecordContract;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.retrofit.CustomRetrofit;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class FilterChangeRecordModel extends BaseModel<ServiceManager, CacheManager> implements FilterChangeRecordContract.Model {
    /**
     * Set in the constructor and cleared in onDestroy. None of the three request methods reads
     * these fields.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public FilterChangeRecordModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Base cleanup comes before the fields are nulled.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Flowable<FilterBean> getFilterList(Map<String, String> params) {
        // A new RrsApi proxy is built through CustomRetrofit on BASE_URL for each call. The
        // request starts only when the Flowable is subscribed.
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsApi.class).getFilterList(params) ;
    }

    @Override
    public Flowable<FilterCommentBean> getFilterCommentList(Map<String, String> params) {
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsApi.class).getFilterCommentList(params) ;
    }

    @Override
    public Flowable<BaseResultBean> submitComment(Map<String, String> params) {
        // Writes go through the same path as the reads. Each subscription sends the comment again,
        // so the caller should subscribe once per submit.
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsApi.class).submitComment(params) ;
    }
}
