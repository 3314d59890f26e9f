/*
 * Supplies the IncomeContract.Model binding: get fetches an IncomeModel from modelProvider, passes
 * it through the module's provideIncomeModel and rejects null. create builds a new factory from a
 * module and provider; the static proxy calls provideIncomeModel with a supplied model and no null
 * check.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.IncomeContract;
import com.eldetix.waterstationbuyer.mvp.model.IncomeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IncomeModule_ProvideIncomeModelFactory implements Factory<IncomeContract.Model> {
    private final IncomeModule module;
    private final Provider<IncomeModel> modelProvider;

    public IncomeModule_ProvideIncomeModelFactory(IncomeModule module, Provider<IncomeModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public IncomeContract.Model get() {
        // provideIncomeModel returns its argument, so a null here means the provider gave null,
        // and that throws NullPointerException.
        return Preconditions.checkNotNull(module.provideIncomeModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<IncomeContract.Model> create(IncomeModule module, Provider<IncomeModel> modelProvider) {
        return new IncomeModule_ProvideIncomeModelFactory(module, modelProvider);
    }

    /** Proxies {@link IncomeModule#provideIncomeModel(IncomeModel)}. */
    public static IncomeContract.Model proxyProvideIncomeModel(IncomeModule instance, IncomeModel model) {
        return instance.provideIncomeModel(model);
    }
}
