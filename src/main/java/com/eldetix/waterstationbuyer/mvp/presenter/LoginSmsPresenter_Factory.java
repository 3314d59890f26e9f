/*
 * Supplies LoginSmsPresenter instances to dependency injection. The six providers are captured
 * once, through create or the constructor, and kept in final fields. Each later get() pulls one
 * value from every provider and passes them to the presenter's constructor. No other state is
 * kept, so calls to get() need no set-up order and can be repeated freely.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.mvp.contract.LoginSmsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for LoginSmsPresenter; each get() builds a new instance, and any scoping is applied
 * by whoever holds this factory.
 */
public final class LoginSmsPresenter_Factory implements Factory<LoginSmsPresenter> {
  /**
   * Each provider is read once per get(), so whether two presenters share a model depends on that
   * provider's own binding, not on this factory.
   */
  private final Provider<LoginSmsContract.Model> modelProvider;

  private final Provider<LoginSmsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers as given without calling any of them, so nothing is built until get(); a
   * null provider only fails there, as a NullPointerException.
   */
  public LoginSmsPresenter_Factory(Provider<LoginSmsContract.Model> modelProvider,
      Provider<LoginSmsContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider,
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
  public LoginSmsPresenter get() {
    // The providers are resolved here, at creation time, in the exact order of the LoginSmsPresenter
    // constructor parameters.
    return new LoginSmsPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor but returns the Factory interface, so
   * callers need not depend on this concrete class.
   */
  public static Factory<LoginSmsPresenter> create(Provider<LoginSmsContract.Model> modelProvider,
      Provider<LoginSmsContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new LoginSmsPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
