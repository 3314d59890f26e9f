/*
 * Supplies the ForgetPasswordContract.View binding by calling the held module's
 * provideForgetPasswordView on every get. create wraps a module in a new factory, and the static
 * proxy calls the module method directly, without a null check.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.ForgetPasswordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgetPasswordModule_ProvideForgetPasswordViewFactory implements Factory<ForgetPasswordContract.View> {
    private final ForgetPasswordModule module;

    public ForgetPasswordModule_ProvideForgetPasswordViewFactory(ForgetPasswordModule module) {
        this.module = module;
    }

    @Override
    public ForgetPasswordContract.View get() {
        // The view comes straight from the module's field, so a module built with null makes this
        // throw NullPointerException.
        return Preconditions.checkNotNull(module.provideForgetPasswordView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ForgetPasswordContract.View> create(ForgetPasswordModule module) {
        return new ForgetPasswordModule_ProvideForgetPasswordViewFactory(module);
    }

    /** Proxies {@link ForgetPasswordModule#provideForgetPasswordView()}. */
    public static ForgetPasswordContract.View proxyProvideForgetPasswordView(ForgetPasswordModule instance) {
        return instance.provideForgetPasswordView();
    }
}
