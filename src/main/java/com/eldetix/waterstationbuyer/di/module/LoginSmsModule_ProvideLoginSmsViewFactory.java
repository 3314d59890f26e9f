/*
 * Supplies LoginSmsContract.View by asking the LoginSmsModule given at construction for its view
 * on each get call.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.LoginSmsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginSmsModule_ProvideLoginSmsViewFactory implements Factory<LoginSmsContract.View> {
  private final LoginSmsModule module;

  public LoginSmsModule_ProvideLoginSmsViewFactory(LoginSmsModule module) {
    this.module = module;
  }

  @Override
  public LoginSmsContract.View get() {
    // A null view from the module throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
            module.provideLoginSmsView(),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginSmsContract.View> create(LoginSmsModule module) {
    return new LoginSmsModule_ProvideLoginSmsViewFactory(module);
  }

  public static LoginSmsContract.View proxyProvideLoginSmsView(LoginSmsModule instance) {
    // Calls the module directly, with no null check, unlike get.
    return instance.provideLoginSmsView();
  }
}
