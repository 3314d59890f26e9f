/*
 * Retrofit interface describing one GET request to the /users path, returning a Flowable list of
 * User records. Every call carries the fixed Accept header, and the two int arguments become the
 * since and per_page query parameters.
 */
package com.eldetix.waterstationbuyer.mvp.model.api.service;

import com.eldetix.waterstationbuyer.mvp.model.entity.User;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface UserService {

    /**
     * Kept as a compile-time constant because Java only accepts constant expressions inside
     * annotations such as Headers.
     */
    String HEADER_API_VERSION = "Accept: application/vnd.github.v3+json";

    /**
     * 获取Github用户数据API
     *
     * @GET 网络请求的方法 "/users"里面的"/"代表的是根路径。例如可以这样写"https://api.github.com/users"
     * @Header 请求头，这里写的是一个固定不变的请求头
     * @Query 查询参数 since 查询从第几位ID开始 需要在调用方法的时候传入
     * per_page 一次获取数量
     */
    @GET("/users")
    @Headers(HEADER_API_VERSION)
    Flowable<List<User>> getUsers(@Query("since") int lastIdQueried, @Query("per_page") int perPage);
}
