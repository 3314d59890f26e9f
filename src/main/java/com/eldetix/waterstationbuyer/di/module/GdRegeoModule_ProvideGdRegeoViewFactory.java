/*
 * Supplies the GdRegeoContract.View binding by returning the held module's view on each get,
 * failing with NullPointerException on null. create wraps a module in a new factory, and the
 * static proxy returns the module's view with no null check.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.GdRegeoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GdRegeoModule_ProvideGdRegeoViewFactory implements Factory<GdRegeoContract.View> {
    /**
     * Holds the module whose constructor received the view.
     */
    private final GdRegeoModule module;

    public GdRegeoModule_ProvideGdRegeoViewFactory(GdRegeoModule module) {
        this.module = module;
    }

    @Override
    public GdRegeoContract.View get() {
        return Preconditions.checkNotNull(module.provideGdRegeoView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<GdRegeoContract.View> create(GdRegeoModule module) {
        return new GdRegeoModule_ProvideGdRegeoViewFactory(module);
    }

    /** Proxies {@link GdRegeoModule#provideGdRegeoView()}. */
    public static GdRegeoContract.View proxyProvideGdRegeoView(GdRegeoModule instance) {
        return instance.provideGdRegeoView();
    }
}
