/*
 * Builds ManagerPresenter instances for Dagger from six providers, one for each constructor
 * parameter. The providers are stored at construction and read only in get. Each get call
 * therefore asks every provider for its current value and creates a new presenter. Whether those
 * values are shared between presenters depends on how the providers themselves are scoped.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.mvp.contract.ManagerContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManagerPresenter_Factory implements Factory<ManagerPresenter> {
  /**
   * The provider fields are final and set once in the constructor, in the same order as the
   * presenter's constructor parameters.
   */
  private final Provider<ManagerContract.Model> modelProvider;

  private final Provider<ManagerContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ManagerPresenter_Factory(
      Provider<ManagerContract.Model> modelProvider,
      Provider<ManagerContract.View> rootViewProvider,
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
  public ManagerPresenter get() {
    // Arguments go in constructor order: model, view, error handler, application, image loader,
    // app manager.
    return new ManagerPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * This static entry point wraps the six providers without calling any of them.
   */
  public static Factory<ManagerPresenter> create(
      Provider<ManagerContract.Model> modelProvider,
      Provider<ManagerContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ManagerPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
