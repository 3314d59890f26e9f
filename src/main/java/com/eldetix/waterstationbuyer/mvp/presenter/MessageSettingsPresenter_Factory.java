/*
 * Dagger Factory that builds a MessageSettingsPresenter from six providers, one per constructor
 * argument. The providers are kept from construction. Each get call reads every provider once and
 * passes the values in constructor order, so each call yields a new presenter.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.mvp.contract.MessageSettingsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageSettingsPresenter_Factory implements Factory<MessageSettingsPresenter> {
  /**
   * Each field holds a provider rather than a value, so the dependency is resolved only when get
   * runs.
   */
  private final Provider<MessageSettingsContract.Model> modelProvider;

  private final Provider<MessageSettingsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MessageSettingsPresenter_Factory(
      Provider<MessageSettingsContract.Model> modelProvider,
      Provider<MessageSettingsContract.View> rootViewProvider,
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
   * Arguments are positional, so this order must match the presenter constructor exactly: model,
   * view, error handler, application, image loader, app manager.
   */
  @Override
  public MessageSettingsPresenter get() {
    return new MessageSettingsPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor. It stores the providers without calling any of them, so
   * no dependency is created until get runs.
   */
  public static Factory<MessageSettingsPresenter> create(
      Provider<MessageSettingsContract.Model> modelProvider,
      Provider<MessageSettingsContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MessageSettingsPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
