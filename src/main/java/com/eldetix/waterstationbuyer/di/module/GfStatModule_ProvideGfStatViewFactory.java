/*
 * Supplies the GfStatContract.View binding by asking the held module for its view on every get; a
 * null fails with NullPointerException. create makes a new factory from a module, and the static
 * proxy returns the view unchecked.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.GfStatContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GfStatModule_ProvideGfStatViewFactory implements Factory<GfStatContract.View> {
    /**
     * The module supplied to create or to the constructor.
     */
    private final GfStatModule module;

    public GfStatModule_ProvideGfStatViewFactory(GfStatModule module) {
        this.module = module;
    }

    @Override
    public GfStatContract.View get() {
        return Preconditions.checkNotNull(module.provideGfStatView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<GfStatContract.View> create(GfStatModule module) {
        return new GfStatModule_ProvideGfStatViewFactory(module);
    }

    /** Proxies {@link GfStatModule#provideGfStatView()}. */
    public static GfStatContract.View proxyProvideGfStatView(GfStatModule instance) {
        return instance.provideGfStatView();
    }
}
