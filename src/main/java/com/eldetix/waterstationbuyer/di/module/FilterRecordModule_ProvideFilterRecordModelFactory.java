/*
 * Supplies the FilterRecordContract.Model binding: get asks modelProvider for a FilterRecordModel,
 * passes it through the module's provideFilterRecordModel and refuses a null result. The static
 * create wraps a module and provider in a new factory, and the static proxy calls the same module
 * method without any null check.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.FilterRecordContract;
import com.eldetix.waterstationbuyer.mvp.model.FilterRecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilterRecordModule_ProvideFilterRecordModelFactory implements Factory<FilterRecordContract.Model> {
    private final FilterRecordModule module;
    private final Provider<FilterRecordModel> modelProvider;

    public FilterRecordModule_ProvideFilterRecordModelFactory(FilterRecordModule module, Provider<FilterRecordModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public FilterRecordContract.Model get() {
        // modelProvider.get runs on every call, so reuse of one model depends on that provider; a
        // null from the module throws NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.provideFilterRecordModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FilterRecordContract.Model> create(FilterRecordModule module, Provider<FilterRecordModel> modelProvider) {
        return new FilterRecordModule_ProvideFilterRecordModelFactory(module, modelProvider);
    }

    /** Proxies {@link FilterRecordModule#provideFilterRecordModel(FilterRecordModel)}. */
    public static FilterRecordContract.Model proxyProvideFilterRecordModel(FilterRecordModule instance, FilterRecordModel model) {
        return instance.provideFilterRecordModel(model);
    }
}
