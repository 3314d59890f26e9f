/*
 * Builds WaterStationMapModel objects for Dagger. The four providers are stored by the constructor
 * and read only when get() runs. Each get() call passes one fresh value from each provider to the
 * model constructor in the order service manager, cache manager, Gson, Application, and returns a
 * new model. The static create is the same as the constructor but returns the Factory interface.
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
public final class WaterStationMapModel_Factory implements Factory<WaterStationMapModel> {
    // Not read until get(), so building the factory asks nothing of this provider.
    private final Provider<ServiceManager> serviceManagerProvider;

    private final Provider<CacheManager> cacheManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public WaterStationMapModel_Factory(
            Provider<ServiceManager> serviceManagerProvider,
            Provider<CacheManager> cacheManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.serviceManagerProvider = serviceManagerProvider;
        this.cacheManagerProvider = cacheManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    // Builds a new model on every call. Whether one instance is reused under ActivityScope depends
    // on the wrapper around this factory.
    @Override
    public WaterStationMapModel get() {
        return new WaterStationMapModel(
                serviceManagerProvider.get(),
                cacheManagerProvider.get(),
                gsonProvider.get(),
                applicationProvider.get());
    }

    // Wraps the providers without calling them.
    public static Factory<WaterStationMapModel> create(
            Provider<ServiceManager> serviceManagerProvider,
            Provider<CacheManager> cacheManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new WaterStationMapModel_Factory(
                serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider);
    }
}
