/*
 * Builds TrainingCertPresenter instances for dependency injection from six providers, one for each
 * constructor argument.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.mvp.contract.TrainingCertContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrainingCertPresenter_Factory implements Factory<TrainingCertPresenter> {
  /**
   * Each provider is stored unresolved, so its dependency is looked up only when get() runs.
   */
  private final Provider<TrainingCertContract.Model> modelProvider;

  private final Provider<TrainingCertContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public TrainingCertPresenter_Factory(
      Provider<TrainingCertContract.Model> modelProvider,
      Provider<TrainingCertContract.View> rootViewProvider,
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
   * Calls all six providers once per get() and passes their values in constructor order; each call
   * builds a new presenter, since this factory keeps no instance.
   */
  @Override
  public TrainingCertPresenter get() {
    return new TrainingCertPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static shortcut equal to calling the constructor, returned as Factory.
   */
  public static Factory<TrainingCertPresenter> create(
      Provider<TrainingCertContract.Model> modelProvider,
      Provider<TrainingCertContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TrainingCertPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
