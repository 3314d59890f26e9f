/*
 * Builds VipBaseModel objects for Dagger from four providers. The constructor only stores them.
 * Each get() asks every provider for a value and passes the values to the model constructor in the
 * order service manager, cache manager, Gson, Application. The static create wraps the same
 * providers and calls none of them until get() runs.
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
public final class VipBaseModel_Factory implements Factory<VipBaseModel> {
    // Each provider is read only inside get(), never when the factory is built.
    private final Provider<ServiceManager> serviceManagerProvider;

    private final Provider<CacheManager> cacheManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public VipBaseModel_Factory(
            Provider<ServiceManager> serviceManagerProvider,
            Provider<CacheManager> cacheManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.serviceManagerProvider = serviceManagerProvider;
        this.cacheManagerProvider = cacheManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    // Each call builds a new model. Any reuse under ActivityScope comes from whatever wraps this
    // factory, not from this method.
    @Override
    public VipBaseModel get() {
        return new VipBaseModel(
                serviceManagerProvider.get(),
                cacheManagerProvider.get(),
                gsonProvider.get(),
                applicationProvider.get());
    }

    // Same as the constructor. It returns the Factory interface so callers depend on nothing
    // beyond get().
    public static Factory<VipBaseModel> create(
            Provider<ServiceManager> serviceManagerProvider,
            Provider<CacheManager> cacheManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new VipBaseModel_Factory(
                serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider);
    }
}
