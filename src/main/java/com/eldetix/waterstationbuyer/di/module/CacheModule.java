/*
 * Builds the app-wide CommonCache from RxCache, whose using call returns an implementation of the
 * CommonCache interface; @Singleton keeps a single one per component.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.model.api.cache.CommonCache;

import dagger.Provides;

import io.rx_cache2.internal.RxCache;

import javax.inject.Singleton;

@dagger.Module
public class CacheModule {

    @Singleton
    @Provides
    CommonCache provideCommonService(RxCache cache) {
        return cache.using(CommonCache.class);
    }
}
