/*
 * Supplies the InsuranceListContract.View binding by returning the held module's view each time
 * get runs. create wraps a module in a new factory, and the static proxy calls
 * provideInsuranceListView directly.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.InsuranceListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InsuranceListModule_ProvideInsuranceListViewFactory implements Factory<InsuranceListContract.View> {
    private final InsuranceListModule module;

    public InsuranceListModule_ProvideInsuranceListViewFactory(InsuranceListModule module) {
        this.module = module;
    }

    @Override
    public InsuranceListContract.View get() {
        // The module returns its constructor argument, so building it with null makes this throw
        // NullPointerException.
        return Preconditions.checkNotNull(module.provideInsuranceListView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<InsuranceListContract.View> create(InsuranceListModule module) {
        return new InsuranceListModule_ProvideInsuranceListViewFactory(module);
    }

    /** Proxies {@link InsuranceListModule#provideInsuranceListView()}. */
    public static InsuranceListContract.View proxyProvideInsuranceListView(InsuranceListModule instance) {
        return instance.provideInsuranceListView();
    }
}
