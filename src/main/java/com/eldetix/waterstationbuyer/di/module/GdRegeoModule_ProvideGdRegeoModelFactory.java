/*
 * Supplies the GdRegeoContract.Model binding: get takes a GdRegeoModel from modelProvider, runs it
 * through the module's provideGdRegeoModel and rejects a null result. create builds a new factory
 * from a module and provider; the static proxy calls the module method with a caller-supplied
 * model and skips the null check.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.GdRegeoContract;
import com.eldetix.waterstationbuyer.mvp.model.GdRegeoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GdRegeoModule_ProvideGdRegeoModelFactory implements Factory<GdRegeoContract.Model> {
    private final GdRegeoModule module;
    private final Provider<GdRegeoModel> modelProvider;

    public GdRegeoModule_ProvideGdRegeoModelFactory(GdRegeoModule module, Provider<GdRegeoModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public GdRegeoContract.Model get() {
        // A provider lookup happens on every call; a null from the module throws
        // NullPointerException.
        return Preconditions.checkNotNull(module.provideGdRegeoModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<GdRegeoContract.Model> create(GdRegeoModule module, Provider<GdRegeoModel> modelProvider) {
        return new GdRegeoModule_ProvideGdRegeoModelFactory(module, modelProvider);
    }

    /** Proxies {@link GdRegeoModule#provideGdRegeoModel(GdRegeoModel)}. */
    public static GdRegeoContract.Model proxyProvideGdRegeoModel(GdRegeoModule instance, GdRegeoModel model) {
        return instance.provideGdRegeoModel(model);
    }
}
