/*
 * Dagger factory that builds RepairConfirmModel from four providers. The static create method
 * wraps the providers. Each get call pulls a fresh value from every provider and passes them to
 * the constructor, while this class caches no instance of its own. Whether one model is shared per
 * activity depends on the component that uses the factory, not on this class.
 */
package com.eldetix.waterstationbuyer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepairConfirmModel_Factory implements Factory<RepairConfirmModel> {
    private final Provider<ServiceManager> serviceManagerProvider;
    private final Provider<CacheManager> cacheManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public RepairConfirmModel_Factory(Provider<ServiceManager> serviceManagerProvider, Provider<CacheManager> cacheManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.serviceManagerProvider = serviceManagerProvider;
        this.cacheManagerProvider = cacheManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public RepairConfirmModel get() {
        // Arguments go in constructor order: service manager, cache manager, Gson, application. If
        // the constructor's parameters change, this call and the four fields must change with it.
        return new RepairConfirmModel(serviceManagerProvider.get(), cacheManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static Factory<RepairConfirmModel> create(Provider<ServiceManager> serviceManagerProvider, Provider<CacheManager> cacheManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new RepairConfirmModel_Factory(serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider);
    }
}
