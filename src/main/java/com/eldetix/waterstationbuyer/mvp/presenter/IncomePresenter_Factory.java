/*
 * Builds an IncomePresenter for Dagger each time get is called, pulling one value from each of six
 * stored providers and passing them to the presenter's constructor in a fixed order. The providers
 * are set once at construction and never replaced, so every call uses the same bindings.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.mvp.contract.IncomeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncomePresenter_Factory implements Factory<IncomePresenter> {
  /**
   * Providers are kept instead of their values so each get call asks them again; each binding's
   * scope decides whether that returns a new or a shared instance.
   */
  private final Provider<IncomeContract.Model> modelProvider;

  private final Provider<IncomeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The constructor only assigns the providers; none of them is called here.
   */
  public IncomePresenter_Factory(Provider<IncomeContract.Model> modelProvider,
      Provider<IncomeContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public IncomePresenter get() {
    // Argument order must match the IncomePresenter constructor: model, view, error handler,
    // application, image loader, app manager.
    return new IncomePresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static Factory<IncomePresenter> create(Provider<IncomeContract.Model> modelProvider,
      Provider<IncomeContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Static entry point that wraps the six providers without calling any of them.
    return new IncomePresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
