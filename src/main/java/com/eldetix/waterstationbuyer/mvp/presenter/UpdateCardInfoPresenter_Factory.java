/*
 * Builds UpdateCardInfoPresenter objects for Dagger from six stored Providers, one per constructor
 * argument. The providers come in through the constructor or the static create method and are only
 * stored there. Each get call asks every provider again and returns a new presenter. Any sharing
 * of the model, view or helpers between presenters depends on the providers, not on this class.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.mvp.contract.UpdateCardInfoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger Factory for UpdateCardInfoPresenter; the dependency graph calls get when it needs a
 * presenter.
 */
public final class UpdateCardInfoPresenter_Factory implements Factory<UpdateCardInfoPresenter> {

  /**
   * Each field holds the provider for one constructor parameter. They are final, so the wiring is
   * fixed once the factory exists.
   */
  private final Provider<UpdateCardInfoContract.Model> modelProvider;

  private final Provider<UpdateCardInfoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without calling them, so resolution waits until get.
   */
  public UpdateCardInfoPresenter_Factory(
      Provider<UpdateCardInfoContract.Model> modelProvider,
      Provider<UpdateCardInfoContract.View> rootViewProvider,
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
  public UpdateCardInfoPresenter get() {
    // Resolves the providers in the presenter constructor's order (model, view, error handler,
    // application, image loader, app manager) and creates a new instance on each call.
    return new UpdateCardInfoPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static Factory<UpdateCardInfoPresenter> create(
      Provider<UpdateCardInfoContract.Model> modelProvider,
      Provider<UpdateCardInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Static shortcut that wraps the constructor with the same six providers.
    return new UpdateCardInfoPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
