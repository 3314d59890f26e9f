/*
 * Handles message data. getMessageList and updateMessageStatus each pass a string map to RrsApi at
 * UrlConstant.BASE_URL through CustomRetrofit. Both return the Flowable unsubscribed and without
 * schedulers. Gson and Application are held until onDestroy sets them to null.
 */
package com.eldetix.waterstationbuyer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationbuyer.api.RrsApi;
import com.eldetix.waterstationbuyer.bean.MessageUnreadBean;
import com.eldetix.waterstationbuyer.bean.MsgResult;
import com.eldetix.waterstationbuyer.constant.UrlConstant;
import com.eldetix.waterstationbuyer.mvp.contract.MessageContract;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.retrofit.CustomRetrofit;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class MessageModel extends BaseModel<ServiceManager, CacheManager> implements MessageContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MessageModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The base teardown comes first; neither request method reads the cleared fields.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Flowable<MsgResult> getMessageList(Map<String, String> params) {
        // A new proxy is made per call, and nothing is sent until a subscriber arrives; threading
        // is left to the caller.
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsApi.class).getMessageList(params);
    }

    @Override
    public Flowable<MessageUnreadBean> updateMessageStatus(Map<String, String> params) {
        // The response is typed MessageUnreadBean rather than a generic result bean.
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsApi.class).updateMessageStatus(params);
    }
}
