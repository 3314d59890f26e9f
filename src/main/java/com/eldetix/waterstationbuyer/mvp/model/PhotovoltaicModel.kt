/*
 * Sends photovoltaic requests: querying and binding photovoltaic data, fetching a list of detail
 * records and unbinding a power device. Each method builds a Retrofit client for
 * UrlConstant.BASE_URL through CustomRetrofit, creates the RrsApi service and passes the caller's
 * parameter map through unchanged. It returns the resulting Flowable without subscribing, so the
 * caller decides when the request runs and handles its result. The injected Gson and Application
 * are only held here and are cleared in onDestroy.
 */
package com.eldetix.waterstationbuyer.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BaseModel
import com.eldetix.waterstationbuyer.api.RrsApi
import com.eldetix.waterstationbuyer.bean.BaseResultBean
import com.eldetix.waterstationbuyer.bean.BindGfBean
import com.eldetix.waterstationbuyer.bean.CustomResult
import com.eldetix.waterstationbuyer.bean.GfDetailBean
import com.eldetix.waterstationbuyer.constant.UrlConstant
import com.eldetix.waterstationbuyer.mvp.contract.PhotovoltaicContract
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager
import com.eldetix.waterstationbuyer.retrofit.CustomRetrofit
import io.reactivex.Flowable
import javax.inject.Inject

@ActivityScope
class PhotovoltaicModel @Inject constructor(serviceManager: ServiceManager
        , cacheManager: CacheManager
        , private var mGson: Gson?
        , private var mApplication: Application?)
    : BaseModel<ServiceManager, CacheManager>(serviceManager, cacheManager), PhotovoltaicContract.Model {
    /**
     * The response is parsed straight into BindGfBean rather than wrapped in CustomResult.
     */
    override fun queryPhotovoltaic(params: MutableMap<String, String>): Flowable<BindGfBean> {
        return CustomRetrofit.instance
                .getRetrofit(UrlConstant.BASE_URL)
                .create(RrsApi::class.java)
                .queryPhotovoltaic(params)
    }

    override fun bindPhotovoltaic(params: MutableMap<String, String>): Flowable<BaseResultBean> {
        return CustomRetrofit.instance
                .getRetrofit(UrlConstant.BASE_URL)
                .create(RrsApi::class.java)
                .bindPhotovoltaic(params)
    }

    /**
     * The contract name differs from the RrsApi call it maps to, queryGfInfo, and the payload is a
     * list wrapped in CustomResult.
     */
    override fun queryPhotovoltaicInfo(params: MutableMap<String, String>): Flowable<CustomResult<MutableList<GfDetailBean>>> {
        return CustomRetrofit.instance
                .getRetrofit(UrlConstant.BASE_URL)
                .create(RrsApi::class.java)
                .queryGfInfo(params)
    }

    /**
     * Maps to RrsApi.unbindPowerDevice and yields only a BaseResultBean status.
     */
    override fun unbindDevice(params: MutableMap<String, String>): Flowable<BaseResultBean> {
        return CustomRetrofit.instance
                .getRetrofit(UrlConstant.BASE_URL)
                .create(RrsApi::class.java)
                .unbindPowerDevice(params)
    }

    /**
     * Runs BaseModel's teardown first, then drops both references so this activity-scoped model no
     * longer holds the Application.
     */
    override fun onDestroy() {
        super.onDestroy()
        this.mGson = null
        this.mApplication = null
    }
}
