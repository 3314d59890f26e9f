/*
 * Supplies the HomeContract.Model binding: get draws a HomeModel from modelProvider, hands it to
 * the module's provideHomeModel and rejects a null return. create builds a new factory from a
 * module and provider, and the static proxy calls provideHomeModel directly without the null
 * check.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.HomeContract;
import com.eldetix.waterstationbuyer.mvp.model.HomeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideHomeModelFactory implements Factory<HomeContract.Model> {
    private final HomeModule module;
    private final Provider<HomeModel> modelProvider;

    public HomeModule_ProvideHomeModelFactory(HomeModule module, Provider<HomeModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public HomeContract.Model get() {
        // The provider is called on every get, so reuse depends on that provider; a null result
        // throws NullPointerException.
        return Preconditions.checkNotNull(module.provideHomeModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HomeContract.Model> create(HomeModule module, Provider<HomeModel> modelProvider) {
        return new HomeModule_ProvideHomeModelFactory(module, modelProvider);
    }

    /** Proxies {@link HomeModule#provideHomeModel(HomeModel)}. */
    public static HomeContract.Model proxyProvideHomeModel(HomeModule instance, HomeModel model) {
        return instance.provideHomeModel(model);
    }
}
