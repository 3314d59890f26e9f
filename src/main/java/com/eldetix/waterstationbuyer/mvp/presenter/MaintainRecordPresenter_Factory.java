/*
 * Builds MaintainRecordPresenter instances for the dependency graph by implementing Dagger's
 * Factory. One Provider is kept for each of the six constructor arguments, and each call to get()
 * pulls a value from every Provider and passes them, in the constructor's order, to a new
 * presenter.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.mvp.contract.MaintainRecordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaintainRecordPresenter_Factory implements Factory<MaintainRecordPresenter> {
  /**
   * Each Provider field matches one constructor parameter of the presenter, in the same order.
   */
  private final Provider<MaintainRecordContract.Model> modelProvider;

  private final Provider<MaintainRecordContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MaintainRecordPresenter_Factory(
      Provider<MaintainRecordContract.Model> modelProvider,
      Provider<MaintainRecordContract.View> rootViewProvider,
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
  public MaintainRecordPresenter get() {
    // Each call creates a new presenter and asks every Provider for a value again; any reuse
    // depends on how the Providers themselves are scoped.
    return new MaintainRecordPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Gives the same result as the public constructor, typed as the Factory interface.
   */
  public static Factory<MaintainRecordPresenter> create(
      Provider<MaintainRecordContract.Model> modelProvider,
      Provider<MaintainRecordContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MaintainRecordPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
