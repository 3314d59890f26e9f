/*
 * Publishes a note through RrsApi using CustomRetrofit at BASE_URL, in one of two forms. One form
 * is a multipart request carrying body parts plus a parameter map. The other is a request with the
 * parameter map alone. Both return the RrsApi Flowable without schedulers, leaving thread choice
 * to the subscriber. The injected Gson and Application are kept until onDestroy clears them.
 */
package com.eldetix.waterstationbuyer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationbuyer.api.RrsApi;
import com.eldetix.waterstationbuyer.bean.BaseResultBean;
import com.eldetix.waterstationbuyer.constant.UrlConstant;
import com.eldetix.waterstationbuyer.mvp.contract.PostingNoteContract;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.retrofit.CustomRetrofit;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;

@ActivityScope
public class PostingNoteModel extends BaseModel<ServiceManager, CacheManager> implements PostingNoteContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public PostingNoteModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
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
    public Flowable<BaseResultBean> publishNote(List<MultipartBody.Part> parts, Map<String, String> params) {
        return CustomRetrofit
                .Companion.getInstance().getRetrofit(UrlConstant.BASE_URL)
                .create(RrsApi.class)
                .publishNote(parts,params);
    }

    @Override
    public Flowable<BaseResultBean> publishNote(Map<String, String> params) {
        return CustomRetrofit
                .Companion.getInstance().getRetrofit(UrlConstant.BASE_URL)
                .create(RrsApi.class)
                .publishNote(params);
    }
}
