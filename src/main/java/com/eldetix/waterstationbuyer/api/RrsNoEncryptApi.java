/*
 * Retrofit service interface: relative paths resolve against the base URL of the Retrofit instance
 * that creates it, and @QueryMap sends the map as query parameters, even on the POST calls.
 */
package com.eldetix.waterstationbuyer.api;

import com.eldetix.waterstationbuyer.bean.GdRegeoBean;
import com.eldetix.waterstationbuyer.bean.SinglePointBean;
import com.eldetix.waterstationbuyer.bean.XsqbBean;

import io.reactivex.Flowable;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 记录不用加密接口请求的APi
 */

public interface RrsNoEncryptApi {

    /**
     * Returns the raw, unconverted body, so the caller parses it.
     */
    @POST("mgs/recvOrder.htm")
    Flowable<ResponseBody> registerBeldelia(@QueryMap Map<String, String> params);

    /**
     * 高德地图经纬度逆地理查询
     */
    @GET
    Flowable<GdRegeoBean> queryGdRegeo(@Url String url, @QueryMap Map<String, String> params);

    /**
     * Same query as queryGdRegeo but as a plain Call of String, which needs a converter able to
     * produce String.
     */
    @GET
    Call<String> queryGdRegeoCall(@Url String url, @QueryMap Map<String, String> geoParams);

    @POST("payment/userCenterEntrance")
    Flowable<XsqbBean> queryXsqbUrl(@Header("channelNo") String appId);


    @POST("singlePoint/start")
    Flowable<SinglePointBean> singlePointStart(@QueryMap Map<String, String> params);
}
