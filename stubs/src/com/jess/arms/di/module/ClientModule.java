/*
 * Stand-in for MVPArms v1 (com.jess.arms, not served by any registry): the Dagger module that
 * provides AppManager, the RxJava error handler and RxCache.
 */
package com.jess.arms.di.module;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.rxerrorhandler.handler.listener.ResponseErroListener;
import com.jess.arms.utils.DataHelper;

import java.io.File;

import javax.inject.Named;
import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import io.rx_cache2.internal.RxCache;

@Module
public class ClientModule {
    private AppManager mAppManager;

    public ClientModule(AppManager appManager) {
        this.mAppManager = appManager;
    }

    @Singleton
    @Provides
    public AppManager provideAppManager() {
        return mAppManager;
    }

    /**
     * Hands every error it is given to the app's ResponseErroListener.
     */
    @Singleton
    @Provides
    public RxErrorHandler proRxErrorHandler(Application application, ResponseErroListener listener) {
        return RxErrorHandler
                .builder()
                .with(application)
                .responseErroListener(listener)
                .build();
    }

    /**
     * 需要单独给RxCache提供缓存路径: a "RxCache" folder in the app's cache folder.
     */
    @Singleton
    @Provides
    @Named("RxCacheDirectory")
    public File provideRxCacheDirectory(File cacheDir) {
        File cacheDirectory = new File(cacheDir, "RxCache");
        return DataHelper.makeDirs(cacheDirectory);
    }

    @Singleton
    @Provides
    public RxCache provideRxCache(@Named("RxCacheDirectory") File cacheDirectory) {
        return new RxCache.Builder().persistence(cacheDirectory);
    }
}
