/*
 * Supplies the HomeContract.View binding by calling the held module's provideHomeView on every get
 * and throwing NullPointerException if it returns null. create wraps a module in a new factory;
 * the static proxy calls the same method unchecked.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.HomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_ProvideHomeViewFactory implements Factory<HomeContract.View> {
    /**
     * Only source of the view; the factory keeps nothing else.
     */
    private final HomeModule module;

    public HomeModule_ProvideHomeViewFactory(HomeModule module) {
        this.module = module;
    }

    @Override
    public HomeContract.View get() {
        return Preconditions.checkNotNull(module.provideHomeView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HomeContract.View> create(HomeModule module) {
        return new HomeModule_ProvideHomeViewFactory(module);
    }

    /** Proxies {@link HomeModule#provideHomeView()}. */
    public static HomeContract.View proxyProvideHomeView(HomeModule instance) {
        return instance.provideHomeView();
    }
}
