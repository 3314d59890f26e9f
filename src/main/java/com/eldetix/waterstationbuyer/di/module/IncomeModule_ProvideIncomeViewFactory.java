/*
 * Supplies the IncomeContract.View binding by asking the held module for its view on each get and
 * throwing NullPointerException on null. create wraps a module in a new factory, and the static
 * proxy returns the view unchecked.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.IncomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IncomeModule_ProvideIncomeViewFactory implements Factory<IncomeContract.View> {
    private final IncomeModule module;

    public IncomeModule_ProvideIncomeViewFactory(IncomeModule module) {
        this.module = module;
    }

    @Override
    public IncomeContract.View get() {
        // Returns whatever was given to the IncomeModule constructor.
        return Preconditions.checkNotNull(module.provideIncomeView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<IncomeContract.View> create(IncomeModule module) {
        return new IncomeModule_ProvideIncomeViewFactory(module);
    }

    /** Proxies {@link IncomeModule#provideIncomeView()}. */
    public static IncomeContract.View proxyProvideIncomeView(IncomeModule instance) {
        return instance.provideIncomeView();
    }
}
