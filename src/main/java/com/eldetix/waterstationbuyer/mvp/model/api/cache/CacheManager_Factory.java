/*
 * Builds CacheManager objects for Dagger. get() asks the stored CommonCache provider for a value
 * each time and wraps it in a new CacheManager. Any singleton reuse comes from outside this
 * factory.
 */
package com.eldetix.waterstationbuyer.mvp.model.api.cache;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class CacheManager_Factory implements Factory<CacheManager> {
    private final Provider<CommonCache> commonCacheProvider;

    public CacheManager_Factory(Provider<CommonCache> commonCacheProvider) {
        this.commonCacheProvider = commonCacheProvider;
    }

    @Override
    public CacheManager get() {
        return new CacheManager(commonCacheProvider.get());
    }

    // Stores the provider without calling it.
    public static Factory<CacheManager> create(Provider<CommonCache> commonCacheProvider) {
        return new CacheManager_Factory(commonCacheProvider);
    }
}
