/*
 * Builds SignForFilterPresenter instances for Dagger. The constructor stores six providers, one
 * for each presenter constructor parameter. Every get() call pulls a value from each provider, in
 * constructor order, and returns a newly built presenter. The static create method returns the
 * same kind of factory as calling the constructor directly.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.mvp.contract.SignForFilterContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignForFilterPresenter_Factory implements Factory<SignForFilterPresenter> {
  /**
   * Each provider field supplies exactly one presenter constructor argument. The fields are final
   * and set only in the constructor.
   */
  private final Provider<SignForFilterContract.Model> modelProvider;

  private final Provider<SignForFilterContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SignForFilterPresenter_Factory(
      Provider<SignForFilterContract.Model> modelProvider,
      Provider<SignForFilterContract.View> rootViewProvider,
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
   * A new presenter is built on every call, because this factory caches nothing. Any reuse within
   * an activity must come from whatever wraps the factory.
   */
  @Override
  public SignForFilterPresenter get() {
    return new SignForFilterPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Takes the providers in the same order as the constructor and returns the factory typed as the
   * Factory interface.
   */
  public static Factory<SignForFilterPresenter> create(
      Provider<SignForFilterContract.Model> modelProvider,
      Provider<SignForFilterContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SignForFilterPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
