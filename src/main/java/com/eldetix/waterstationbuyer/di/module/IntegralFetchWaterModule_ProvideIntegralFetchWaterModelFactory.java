/*
 * Supplies the IntegralFetchWaterContract.Model binding: get obtains an IntegralFetchWaterModel
 * from modelProvider, passes it through the module's provideIntegralFetchWaterModel and rejects a
 * null result. create builds a new factory from a module and provider, and the static proxy lets a
 * caller run the module method on its own model with no null check.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.IntegralFetchWaterContract;
import com.eldetix.waterstationbuyer.mvp.model.IntegralFetchWaterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IntegralFetchWaterModule_ProvideIntegralFetchWaterModelFactory implements Factory<IntegralFetchWaterContract.Model> {
    private final IntegralFetchWaterModule module;
    private final Provider<IntegralFetchWaterModel> modelProvider;

    public IntegralFetchWaterModule_ProvideIntegralFetchWaterModelFactory(IntegralFetchWaterModule module, Provider<IntegralFetchWaterModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public IntegralFetchWaterContract.Model get() {
        // The module returns its argument, so a null from modelProvider throws
        // NullPointerException here.
        return Preconditions.checkNotNull(module.provideIntegralFetchWaterModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Each call makes a new factory.
     */
    public static Factory<IntegralFetchWaterContract.Model> create(IntegralFetchWaterModule module, Provider<IntegralFetchWaterModel> modelProvider) {
        return new IntegralFetchWaterModule_ProvideIntegralFetchWaterModelFactory(module, modelProvider);
    }

    /** Proxies {@link IntegralFetchWaterModule#provideIntegralFetchWaterModel(IntegralFetchWaterModel)}. */
    public static IntegralFetchWaterContract.Model proxyProvideIntegralFetchWaterModel(IntegralFetchWaterModule instance, IntegralFetchWaterModel model) {
        return instance.provideIntegralFetchWaterModel(model);
    }
}
