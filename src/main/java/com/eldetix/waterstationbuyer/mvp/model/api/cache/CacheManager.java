/*
 * Holds the single injected CommonCache and hands it out through getCommonCache.
 */
package com.eldetix.waterstationbuyer.mvp.model.api.cache;

import com.jess.arms.http.BaseCacheManager;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CacheManager implements BaseCacheManager {
    private CommonCache mCommonCache;

    @Inject
    public CacheManager(CommonCache mCommonCache) {
        this.mCommonCache = mCommonCache;
    }

    public CommonCache getCommonCache() {
        return mCommonCache;
    }

    /**
     * Releases nothing, so mCommonCache stays held after this call.
     */
    @Override
    public void onDestroy() {

    }
}
