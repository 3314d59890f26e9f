/*
 * Supplies the GfStatContract.Model binding: get obtains a GfStatModel from modelProvider, passes
 * it to the module's provideGfStatModel and rejects null. create builds a factory around a module
 * and provider; the static proxy invokes the module method directly with a supplied model and no
 * null check.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.GfStatContract;
import com.eldetix.waterstationbuyer.mvp.model.GfStatModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GfStatModule_ProvideGfStatModelFactory implements Factory<GfStatContract.Model> {
    private final GfStatModule module;
    private final Provider<GfStatModel> modelProvider;

    public GfStatModule_ProvideGfStatModelFactory(GfStatModule module, Provider<GfStatModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public GfStatContract.Model get() {
        // Because provideGfStatModel returns its argument, a null here can only come from
        // modelProvider and ends in NullPointerException.
        return Preconditions.checkNotNull(module.provideGfStatModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<GfStatContract.Model> create(GfStatModule module, Provider<GfStatModel> modelProvider) {
        return new GfStatModule_ProvideGfStatModelFactory(module, modelProvider);
    }

    /** Proxies {@link GfStatModule#provideGfStatModel(GfStatModel)}. */
    public static GfStatContract.Model proxyProvideGfStatModel(GfStatModule instance, GfStatModel model) {
        return instance.provideGfStatModel(model);
    }
}
