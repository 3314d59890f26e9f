/*
 * Dagger factory for SchoolInternalModel. create stores the four providers, and get asks each one
 * for a value and constructs a new model with them. No instance is remembered between calls, so
 * any sharing comes from the scope of the component using this factory.
 */
package com.eldetix.waterstationbuyer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SchoolInternalModel_Factory implements Factory<SchoolInternalModel> {
    private final Provider<ServiceManager> serviceManagerProvider;
    private final Provider<CacheManager> cacheManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public SchoolInternalModel_Factory(Provider<ServiceManager> serviceManagerProvider, Provider<CacheManager> cacheManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.serviceManagerProvider = serviceManagerProvider;
        this.cacheManagerProvider = cacheManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public SchoolInternalModel get() {
        // Argument order mirrors the constructor's parameter list; if the model gains or loses a
        // dependency, the fields, constructor and this call all change together.
        return new SchoolInternalModel(serviceManagerProvider.get(), cacheManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static Factory<SchoolInternalModel> create(Provider<ServiceManager> serviceManagerProvider, Provider<CacheManager> cacheManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new SchoolInternalModel_Factory(serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider);
    }
}
