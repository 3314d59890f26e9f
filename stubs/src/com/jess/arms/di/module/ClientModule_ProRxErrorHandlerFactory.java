/*
 * Stand-in for MVPArms v1 (com.jess.arms, not served by any registry): the Dagger factory of one
 * of its module's provider methods, in the form of the generated ones.
 */
package com.jess.arms.di.module;

import android.app.Application;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.rxerrorhandler.handler.listener.ResponseErroListener;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ClientModule_ProRxErrorHandlerFactory implements Factory<RxErrorHandler> {
  private final ClientModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<ResponseErroListener> listenerProvider;

  public ClientModule_ProRxErrorHandlerFactory(ClientModule module, Provider<Application> applicationProvider, Provider<ResponseErroListener> listenerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public RxErrorHandler get() {
    return Preconditions.checkNotNull(
        module.proRxErrorHandler(applicationProvider.get(), listenerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxErrorHandler> create(ClientModule module, Provider<Application> applicationProvider, Provider<ResponseErroListener> listenerProvider) {
    return new ClientModule_ProRxErrorHandlerFactory(module, applicationProvider, listenerProvider);
  }

  /** Proxies {@link ClientModule#proRxErrorHandler(Application, ResponseErroListener)}. */
  public static RxErrorHandler proxyProRxErrorHandler(ClientModule instance, Application application, ResponseErroListener listener) {
    return instance.proRxErrorHandler(application, listener);
  }
}
