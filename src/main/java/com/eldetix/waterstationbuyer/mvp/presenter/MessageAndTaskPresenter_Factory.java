/*
 * Supplies MessageAndTaskPresenter instances to Dagger. The six providers match the presenter's
 * constructor parameters one for one. Every get call resolves each provider at that moment and
 * constructs a fresh presenter. The factory caches nothing, so reuse across calls depends on the
 * component's scoping.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.mvp.contract.MessageAndTaskContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageAndTaskPresenter_Factory implements Factory<MessageAndTaskPresenter> {
  /**
   * The provider fields are final, are assigned once in the constructor, and are only read inside
   * get.
   */
  private final Provider<MessageAndTaskContract.Model> modelProvider;

  private final Provider<MessageAndTaskContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MessageAndTaskPresenter_Factory(
      Provider<MessageAndTaskContract.Model> modelProvider,
      Provider<MessageAndTaskContract.View> rootViewProvider,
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
  public MessageAndTaskPresenter get() {
    // Arguments are passed in constructor order: model, view, error handler, application, image
    // loader, app manager.
    return new MessageAndTaskPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * This static creation path stores the providers without resolving any of them.
   */
  public static Factory<MessageAndTaskPresenter> create(
      Provider<MessageAndTaskContract.Model> modelProvider,
      Provider<MessageAndTaskContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MessageAndTaskPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
