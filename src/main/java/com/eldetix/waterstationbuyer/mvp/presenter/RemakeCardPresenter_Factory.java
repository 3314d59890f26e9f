/*
 * Dagger factory for RemakeCardPresenter. It holds one Provider per constructor argument. Each get
 * call pulls a fresh value from every provider and passes them to the constructor in parameter
 * order. The factory keeps no instance of its own, so any reuse of a presenter depends on the
 * scoping around it.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.mvp.contract.RemakeCardContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The providers are fixed at construction, and the field order mirrors the presenter constructor's
 * parameters.
 */
public final class RemakeCardPresenter_Factory implements Factory<RemakeCardPresenter> {
  private final Provider<RemakeCardContract.Model> modelProvider;

  private final Provider<RemakeCardContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public RemakeCardPresenter_Factory(Provider<RemakeCardContract.Model> modelProvider,
      Provider<RemakeCardContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public RemakeCardPresenter get() {
    // Argument order must match the RemakeCardPresenter constructor: model, view, error handler,
    // application, image loader, app manager.
    return new RemakeCardPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static entry point that only wraps the six providers in a new factory.
   */
  public static Factory<RemakeCardPresenter> create(
      Provider<RemakeCardContract.Model> modelProvider,
      Provider<RemakeCardContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new RemakeCardPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
