/*
 * Adds the same User-Agent and bearer headers as the other interceptor, and always logs the
 * request headers with Authorization removed, even at NONE. At any other level it logs the URL;
 * only at BODY does it print the request body, and only when that body exists, is not
 * content-encoded and is not multipart. The response body is then read whole, logged, and
 * rewrapped so the caller can read it again. An IOException is logged and rethrown instead of
 * becoming a fake response, so the caller sees the real failure.
 */
package com.eldetix.waterstationbuyer.interceptor

import android.text.TextUtils
import com.eldetix.arcs.util.AppUtils
import com.eldetix.waterstationbuyer.constant.MemberConstant
import java.io.IOException
import java.nio.charset.Charset
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import timber.log.Timber

/**
 * 自定义 Http 拦截器, 统一打印自定义的日志格式
 */
class HttpLoggingInterceptorNoEncrypt constructor() : Interceptor {

    @Volatile
    private var level: Level = Level.BODY

    constructor(level: Level) : this() {
        this.level = level
    }

    fun setLevel(level: Level?): HttpLoggingInterceptorNoEncrypt {
        if (level == null) throw NullPointerException("level == null. Use Level.NONE instead.")
        this.level = level
        return this
    }

    companion object {
        private val UTF8 = Charset.forName("UTF-8")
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
        // Read once, so a concurrent setLevel cannot change decisions partway through one call.
        val level: Level = this.level

        var request: Request? =
            chain.request().newBuilder().header("User-Agent", AppUtils.getUserAgent())
                .header(
                    "Authorization", "Bearer " + (MemberConstant.getToken() ?: "")
                )
                .build()
        // The bearer token is kept out of the log
        Timber.d("Request Hearders: " + request!!.headers().newBuilder().removeAll("Authorization").build())

        if (level === Level.NONE) {
            return chain.proceed(request)
        }

        // BODY implies headers; BASIC leaves both false, so only the URL and the response body are
        // logged.
        val logBody: Boolean = level === Level.BODY
        val logHeaders: Boolean = (logBody) || (level === Level.HEADERS)

        Timber.d("logBody = " + logBody + ", logHeaders = " + logHeaders)

        val requestBody: RequestBody? = request.body()
        val hasRequestBody: Boolean = requestBody != null

        Timber.e("Request URL: " + request.url().url().toString())

        if (logHeaders) {
            if (logBody && hasRequestBody) {
                val headers: Headers? = request.headers()
                // An encoded body, such as gzip, is not printed as text.
                if (bodyEncoded(headers!!)) {
                    Timber.d("HttpLoggingInterceptorNoEncrypt 2")
                    if (!TextUtils.isEmpty(request!!.method())) {
                        Timber.d("--> END " + request!!.method() + " (encoded body omitted)")
                    }
                } else if (request.body() is MultipartBody) {
                    Timber.d("HttpLoggingInterceptorNoEncrypt 3")
                } else {
                    Timber.d("HttpLoggingInterceptorNoEncrypt 4")
                    // The body is serialized into a scratch buffer for logging; the same
                    // RequestBody is written again when proceed sends it.
                    val buffer: Buffer = Buffer()
                    requestBody!!.writeTo(buffer)

                    val contentType: MediaType? = requestBody.contentType()
                    // The charset comes from the content type, so "text/plain; charset=ISO-8859-1"
                    // decodes as ISO-8859-1; a missing type or charset falls back to UTF-8.
                    val charset: Charset? = contentType?.charset(UTF8)

                    Timber.e(buffer.readString(charset ?: UTF8))
                }
            } else {
                Timber.d("HttpLoggingInterceptorNoEncrypt 1")
                if (!TextUtils.isEmpty(request!!.method())) {
                    Timber.d("--> END " + request!!.method())
                }
            }
        }

        val startNs: Long = System.nanoTime()

        try {
            var response: Response? = chain.proceed(request)

            val responseBody: ResponseBody?
            responseBody = response?.body()

            // The whole body is held in memory here, and it is consumed, which is why a new body
            // is built below.
            var oriStr: String? = responseBody!!.string()
            Timber.e("Response Body = " + oriStr)

            return response!!.newBuilder()
                .body(ResponseBody.create(responseBody.contentType(), oriStr))
                .build()
        } catch (e: IOException) {
            // Only IOException is caught; any other exception passes up unlogged.
            Timber.e(e.message)

            throw e
        }
    }

    private fun bodyEncoded(headers: Headers): Boolean {
        // Gives true for "gzip", and false for "identity" in any case or for a missing header.
        val contentEncoding: String? = headers?.get("Content-Encoding")
        return contentEncoding != null && !contentEncoding.equals(
            "identity",
            ignoreCase = true
        )
    }
}
