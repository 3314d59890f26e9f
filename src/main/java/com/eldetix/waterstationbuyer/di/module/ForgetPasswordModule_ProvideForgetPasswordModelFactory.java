/*
 * Supplies the ForgetPasswordContract.Model binding: each get fetches a ForgetPasswordModel from
 * modelProvider, hands it to the module's provideForgetPasswordModel and rejects null. create
 * pairs a module with a provider in a new factory; the static proxy lets callers invoke the module
 * method with their own model and receives its result unchecked.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.ForgetPasswordContract;
import com.eldetix.waterstationbuyer.mvp.model.ForgetPasswordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgetPasswordModule_ProvideForgetPasswordModelFactory implements Factory<ForgetPasswordContract.Model> {
    private final ForgetPasswordModule module;
    private final Provider<ForgetPasswordModel> modelProvider;

    public ForgetPasswordModule_ProvideForgetPasswordModelFactory(ForgetPasswordModule module, Provider<ForgetPasswordModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ForgetPasswordContract.Model get() {
        // The provider is asked first and its result passed on, so the module only ever sees the
        // model; a null return throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideForgetPasswordModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ForgetPasswordContract.Model> create(ForgetPasswordModule module, Provider<ForgetPasswordModel> modelProvider) {
        return new ForgetPasswordModule_ProvideForgetPasswordModelFactory(module, modelProvider);
    }

    /** Proxies {@link ForgetPasswordModule#provideForgetPasswordModel(ForgetPasswordModel)}. */
    public static ForgetPasswordContract.Model proxyProvideForgetPasswordModel(ForgetPasswordModule instance, ForgetPasswordModel model) {
        return instance.provideForgetPasswordModel(model);
    }
}
