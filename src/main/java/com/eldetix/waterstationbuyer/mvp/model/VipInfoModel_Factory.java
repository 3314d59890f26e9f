/*
 * Builds VipInfoModel objects for Dagger from four stored providers. Each get() pulls one value
 * from every provider and passes them to the model constructor in the order service manager, cache
 * manager, Gson, Application. The static create only wraps the providers. Nothing is fetched until
 * get() is called, so a provider that fails does so at get(), not when the factory is built.
 */
package com.eldetix.waterstationbuyer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class VipInfoModel_Factory implements Factory<VipInfoModel> {
    // Read only in get(). The model then reaches the encrypted API through this service manager.
    private final Provider<ServiceManager> serviceManagerProvider;

    private final Provider<CacheManager> cacheManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public VipInfoModel_Factory(
            Provider<ServiceManager> serviceManagerProvider,
            Provider<CacheManager> cacheManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.serviceManagerProvider = serviceManagerProvider;
        this.cacheManagerProvider = cacheManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    // Each call builds a new VipInfoModel with fresh provider values. Sharing within a scope is
    // not done here.
    @Override
    public VipInfoModel get() {
        return new VipInfoModel(
                serviceManagerProvider.get(),
                cacheManagerProvider.get(),
                gsonProvider.get(),
                applicationProvider.get());
    }

    // Equivalent to calling the constructor, typed as Factory so callers rely only on get().
    public static Factory<VipInfoModel> create(
            Provider<ServiceManager> serviceManagerProvider,
            Provider<CacheManager> cacheManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new VipInfoModel_Factory(
                serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider);
    }
}
