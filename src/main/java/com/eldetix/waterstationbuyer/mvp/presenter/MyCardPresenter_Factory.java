/*
 * Dagger factory that builds a MyCardPresenter from six providers, one for each constructor
 * argument. The providers are stored when the factory is constructed and are only resolved inside
 * get. Each get call therefore resolves every provider again and creates a new presenter; any
 * sharing of instances comes from the providers themselves.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.mvp.contract.MyCardContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCardPresenter_Factory implements Factory<MyCardPresenter> {
  /**
   * Each provider field matches one MyCardPresenter constructor parameter of the same type.
   */
  private final Provider<MyCardContract.Model> modelProvider;

  private final Provider<MyCardContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MyCardPresenter_Factory(
      Provider<MyCardContract.Model> modelProvider,
      Provider<MyCardContract.View> rootViewProvider,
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

  /**
   * The arguments follow the presenter constructor's order: model, view, error handler,
   * application, image loader, app manager. Reordering them here would fail to compile only where
   * the types differ.
   */
  @Override
  public MyCardPresenter get() {
    return new MyCardPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor and returns the result typed as the
   * Factory interface.
   */
  public static Factory<MyCardPresenter> create(
      Provider<MyCardContract.Model> modelProvider,
      Provider<MyCardContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MyCardPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
