/*
 * Creates FilterChangeRecordPresenter for dependency injection. It keeps one provider per
 * constructor argument and reads them only in get(), which returns a newly constructed presenter
 * on each call. The static create() is a convenience wrapper around the constructor.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.mvp.contract.FilterChangeRecordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterChangeRecordPresenter_Factory implements Factory<FilterChangeRecordPresenter> {
  /**
   * This provider and the five after it are read only in get(), never when the factory is
   * constructed.
   */
  private final Provider<FilterChangeRecordContract.Model> modelProvider;

  private final Provider<FilterChangeRecordContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FilterChangeRecordPresenter_Factory(
      Provider<FilterChangeRecordContract.Model> modelProvider,
      Provider<FilterChangeRecordContract.View> rootViewProvider,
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
  public FilterChangeRecordPresenter get() {
    // Values are passed in constructor order (model, view, error handler, application, image
    // loader, app manager). A change to the presenter's constructor signature needs matching
    // changes here, in the fields and in create.
    return new FilterChangeRecordPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  public static Factory<FilterChangeRecordPresenter> create(
      Provider<FilterChangeRecordContract.Model> modelProvider,
      Provider<FilterChangeRecordContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Delegates straight to the constructor and returns the new factory as a Factory.
    return new FilterChangeRecordPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
