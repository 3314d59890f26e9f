/*
 * Handles the station screen's network calls: loading station info, the rstFilter request,
 * renaming a station, reading filter sign-for status and downloading a contract file. Four of the
 * calls use the shared CustomRetrofit client on the base URL. The download uses a separate
 * DownloadFileRetrofit client, and its Flowable emits a File. Only getFilterSignforStatus attaches
 * IO and main-thread schedulers; every other Flowable is returned bare, so its subscriber must
 * pick threads. onDestroy drops the injected Gson and Application after the base cleanup.
 */
package com.eldetix.waterstationbuyer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationbuyer.api.RrsApi;
import com.eldetix.waterstationbuyer.bean.BaseResultBean;
import com.eldetix.waterstationbuyer.bean.FilterSignforStatus;
import com.eldetix.waterstationbuyer.bean.StationInfoBean;
import com.eldetix.waterstationbuyer.constant.UrlConstant;
import com.eldetix.waterstationbuyer.mvp.contract.StationInfoContract;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.retrofit.CustomRetrofit;
import com.eldetix.waterstationbuyer.retrofit.DownloadFileRetrofit;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class StationInfoModel extends BaseModel<ServiceManager, CacheManager> implements StationInfoContract.Model {
    /**
     * Set by injection and nulled in onDestroy.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public StationInfoModel(ServiceManager serviceManager, CacheManager cacheManager, Gson mGson, Application mApplication) {
        super(serviceManager, cacheManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs before the references are cleared.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Flowable<StationInfoBean> getStationInfo(Map<String, String> map) {
        // The map is forwarded unchanged and no scheduler is attached.
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsApi.class).getStationInfo(map);
    }

    @Override
    public Flowable<StationInfoBean> rstFilter(Map<String, String> map) {
        // Hits a different RrsApi method from getStationInfo but is declared with the same
        // StationInfoBean result type. It has no scheduler either.
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsApi.class).rstFilter(map);
    }

    @Override
    public Flowable<BaseResultBean> modifyStationName(Map<String, String> map) {
        // Returns a BaseResultBean. The caller chooses threads before subscribing.
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsApi.class).modifyStationName(map);
    }

    @Override
    public Flowable<File> downloadContract(Map<String, String> map) {
        // Unlike the other calls, this goes through the download client created on BASE_URL with a
        // null second argument. The Flowable emits a File rather than a parsed bean.
        return DownloadFileRetrofit.Companion.getInstance().createDownRetrofit(UrlConstant.BASE_URL, null).create(RrsApi.class).downloadContract(map);
    }

    @Override
    public Flowable<FilterSignforStatus> getFilterSignforStatus(Map<String, String> map) {
        // This is the only call here set to run on the IO scheduler and deliver on the Android
        // main thread, so a subscriber can update views directly.
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsApi.class).getFilterSignforStatus(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
