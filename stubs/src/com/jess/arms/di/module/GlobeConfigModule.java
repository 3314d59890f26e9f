/*
 * Stand-in for MVPArms v1 (com.jess.arms, not served by any registry): the app's global framework
 * settings (base URL, HTTP hook, error listener, cache folder), made with its builder.
 */
package com.jess.arms.di.module;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.http.GlobeHttpHandler;
import com.jess.arms.rxerrorhandler.handler.listener.ResponseErroListener;
import com.jess.arms.utils.DataHelper;

import java.io.File;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.HttpUrl;

@Module
public class GlobeConfigModule {
    private HttpUrl mApiUrl;
    private GlobeHttpHandler mHandler;
    private ResponseErroListener mErroListener;

    private GlobeConfigModule(Buidler buidler) {
        this.mApiUrl = buidler.apiUrl;
        this.mHandler = buidler.handler;
        this.mErroListener = buidler.responseErroListener;
    }

    public static Buidler buidler() {
        return new Buidler();
    }

    @Singleton
    @Provides
    public HttpUrl provideBaseUrl() {
        return mApiUrl;
    }

    @Singleton
    @Provides
    public GlobeHttpHandler provideGlobeHttpHandler() {
        return mHandler == null ? GlobeHttpHandler.EMPTY : mHandler;
    }

    /**
     * 提供缓存文件: the app's cache folder.
     */
    @Singleton
    @Provides
    public File provideCacheFile(Application application) {
        // In this stub this is always the app's default cache folder, since the builder has no
        // cache-folder option; in MVPArms a folder given to the builder's cacheFile is returned
        // instead.
        return DataHelper.getCacheFile(application);
    }

    /**
     * 提供处理Rxjava错误的管理器的回调
     */
    @Singleton
    @Provides
    public ResponseErroListener provideResponseErroListener() {
        return mErroListener == null ? ResponseErroListener.EMPTY : mErroListener;
    }

    public static final class Buidler {
        private HttpUrl apiUrl;
        private GlobeHttpHandler handler;
        private ResponseErroListener responseErroListener;

        private Buidler() {
        }

        /**
         * 基础url; required.
         */
        public Buidler baseurl(String baseurl) {
            if (TextUtils.isEmpty(baseurl)) {
                throw new IllegalArgumentException("baseurl can not be empty");
            }
            this.apiUrl = HttpUrl.parse(baseurl);
            return this;
        }

        /**
         * 用来处理http响应结果
         */
        public Buidler globeHttpHandler(GlobeHttpHandler handler) {
            this.handler = handler;
            return this;
        }

        /**
         * 处理所有Rxjava的onError逻辑
         */
        public Buidler responseErroListener(ResponseErroListener listener) {
            this.responseErroListener = listener;
            return this;
        }

        public GlobeConfigModule build() {
            if (apiUrl == null) {
                throw new IllegalStateException("baseurl is required");
            }
            return new GlobeConfigModule(this);
        }
    }
}
