/*
 * Supplies the InsuranceListContract.Model binding: get takes an InsuranceListModel from
 * modelProvider, feeds it to the module's provideInsuranceListModel and rejects a null result.
 * create builds a new factory from a module and provider; the static proxy calls the module method
 * with a caller's model and returns its result without a null check.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.InsuranceListContract;
import com.eldetix.waterstationbuyer.mvp.model.InsuranceListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InsuranceListModule_ProvideInsuranceListModelFactory implements Factory<InsuranceListContract.Model> {
    private final InsuranceListModule module;
    private final Provider<InsuranceListModel> modelProvider;

    public InsuranceListModule_ProvideInsuranceListModelFactory(InsuranceListModule module, Provider<InsuranceListModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public InsuranceListContract.Model get() {
        // Since the module returns its argument, a null here comes from modelProvider and throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideInsuranceListModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<InsuranceListContract.Model> create(InsuranceListModule module, Provider<InsuranceListModel> modelProvider) {
        return new InsuranceListModule_ProvideInsuranceListModelFactory(module, modelProvider);
    }

    /** Proxies {@link InsuranceListModule#provideInsuranceListModel(InsuranceListModel)}. */
    public static InsuranceListContract.Model proxyProvideInsuranceListModel(InsuranceListModule instance, InsuranceListModel model) {
        return instance.provideInsuranceListModel(model);
    }
}
