/*
 * Supplies the FilterRecordContract.View binding by asking the held FilterRecordModule for its
 * view each time get runs. create builds a new factory around a module, and the static proxy
 * reaches the same module method but skips the null check.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.FilterRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilterRecordModule_ProvideFilterRecordViewFactory implements Factory<FilterRecordContract.View> {
    private final FilterRecordModule module;

    public FilterRecordModule_ProvideFilterRecordViewFactory(FilterRecordModule module) {
        this.module = module;
    }

    @Override
    public FilterRecordContract.View get() {
        // A null view from the module fails here with NullPointerException.
        return Preconditions.checkNotNull(module.provideFilterRecordView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FilterRecordContract.View> create(FilterRecordModule module) {
        return new FilterRecordModule_ProvideFilterRecordViewFactory(module);
    }

    /** Proxies {@link FilterRecordModule#provideFilterRecordView()}. */
    public static FilterRecordContract.View proxyProvideFilterRecordView(FilterRecordModule instance) {
        return instance.provideFilterRecordView();
    }
}
