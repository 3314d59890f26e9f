/*
 * Supplies LoginSmsContract.Model for injection by taking a LoginSmsModel from modelProvider and
 * passing it through LoginSmsModule.provideLoginSmsModel. A caller builds one through create, and
 * every get call repeats both steps, so any reuse of one model comes from modelProvider or the
 * module.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.LoginSmsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginSmsModule_ProvideLoginSmsModelFactory implements Factory<LoginSmsContract.Model> {
  private final LoginSmsModule module;

  private final Provider<com.eldetix.waterstationbuyer.mvp.model.LoginSmsModel> modelProvider;

  public LoginSmsModule_ProvideLoginSmsModelFactory(LoginSmsModule module,
      Provider<com.eldetix.waterstationbuyer.mvp.model.LoginSmsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LoginSmsContract.Model get() {
    // Fetches the model first, then hands it to the module; a null from the module throws a
    // NullPointerException carrying the message below instead of being injected.
    return Preconditions.checkNotNull(
            module.provideLoginSmsModel(modelProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginSmsContract.Model> create(LoginSmsModule module,
      Provider<com.eldetix.waterstationbuyer.mvp.model.LoginSmsModel> modelProvider) {
    return new LoginSmsModule_ProvideLoginSmsModelFactory(module, modelProvider);
  }

  public static LoginSmsContract.Model proxyProvideLoginSmsModel(LoginSmsModule instance,
      com.eldetix.waterstationbuyer.mvp.model.LoginSmsModel model) {
    return instance.provideLoginSmsModel(model);
  }
}
