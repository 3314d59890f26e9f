/*
 * Stamps every outgoing request with a User-Agent and a bearer Authorization header built from the
 * stored token, then logs the traffic and hands back a response that can still be read. Unless the
 * level is NONE, it logs the request headers without Authorization, proceeds, and reads the whole
 * response body into a string to log it with the URL. It then rebuilds the response around a fresh
 * body holding that string. Any exception, including a network failure, is swallowed and turned
 * into a synthetic 504 response. In intercept, only NONE changes behavior; BASIC, HEADERS and BODY
 * all log the same way.
 */
package com.eldetix.waterstationbuyer.interceptor

import com.eldetix.arcs.util.AppUtils
import com.eldetix.waterstationbuyer.constant.MemberConstant
import java.nio.charset.Charset
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import timber.log.Timber

/**
 * 自定义 Http 拦截器, 统一打印自定义的日志格式
 */
class HttpLoggingInterceptor constructor() : Interceptor {

    /**
     * Volatile, so a level set from another thread is seen by intercept running on OkHttp's
     * threads.
     */
    @Volatile
    private var level: Level = Level.BODY

    constructor(level: Level) : this() {
        this.level = level
    }

    /**
     * Null is rejected with a NullPointerException, and the instance is returned so calls can be
     * chained.
     */
    fun setLevel(level: Level?): HttpLoggingInterceptor {
        if (level == null) throw NullPointerException("level == null. Use Level.NONE instead.")
        this.level = level
        return this
    }

    companion object {
        private val UTF8 = Charset.forName("UTF-8")
        /**
         * Any protocol other than HTTP/1.0, HTTP/2 included, is reported as "HTTP/1.1".
         */
        private fun protocol(protocol: Protocol): String {
            return if (protocol === Protocol.HTTP_1_0) "HTTP/1.0" else "HTTP/1.1"
        }
    }

    enum class Level {
        NONE,
        BASIC,
        HEADERS,
        BODY
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        try {
            // header() replaces existing values, so a caller's own User-Agent or Authorization is
            // overwritten, and a null token yields just "Bearer ".
            var request: Request? =
                chain.request().newBuilder().header("User-Agent", AppUtils.getUserAgent())
                    .header(
                        "Authorization", "Bearer " + (MemberConstant.getToken() ?: "")
                    )
                    .build()

            // At NONE, nothing is logged and the response passes through untouched.
            if (level == Level.NONE) return chain.proceed(request!!)

            // The bearer token is kept out of the log
            Timber.d("Request Hearders: " + request!!.headers().newBuilder().removeAll("Authorization").build())

            var response: Response? = chain.proceed(request)

            var responseBody: ResponseBody? = response!!.body()

            // string() reads the body fully into memory and closes it, so the original body cannot
            // be read again; a null body is logged as "".
            var body = responseBody?.string() ?: ""

            Timber.e(
                ">> RESTFUL API" + "\n" + "Request URL: " + request!!.url().url() +
                        " \n" + "Response Body: " + body
            )

            Timber.v("Response Headers: " + response?.headers())

            // A new body with the same content type replaces the consumed one, so the caller can
            // still read it.
            val newResponse: Response? = response?.newBuilder()
                ?.body(ResponseBody.create(responseBody?.contentType(), body))
                ?.build()

            return newResponse!!
        } catch (e: Exception) {
            Timber.e("exception: " + e.message)

            // For example, a timeout reaches the caller as a 504 whose message is the exception's
            // message, never as a thrown IOException.
            return Response.Builder()
                .request(chain.request())
                .protocol(Protocol.HTTP_1_1)
                .code(504)
                .message(e.message ?: "")
                .body(ResponseBody.create(MediaType.parse("utf-8"), "")).build()
        }
    }

    /**
     * True only for a Content-Encoding present and not "identity" in any case: "gzip" gives true,
     * while "Identity" or no header gives false.
     */
    private fun bodyEncoded(headers: Headers): Boolean {
        val contentEncoding = headers?.get("Content-Encoding")
        return contentEncoding != null && !contentEncoding.equals(
            "identity",
            ignoreCase = true
        )
    }
}
