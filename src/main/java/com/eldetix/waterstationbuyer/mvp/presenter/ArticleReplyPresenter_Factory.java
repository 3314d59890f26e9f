/*
 * Dagger factory for ArticleReplyPresenter that holds one provider per constructor argument:
 * model, view, error handler, application, image loader and app manager. The providers are stored
 * once, through either the constructor or the static create method. Each get call then resolves
 * all six in the order the presenter's constructor expects. A new presenter is built on every get,
 * because this factory keeps no instance of its own.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.mvp.contract.ArticleReplyContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleReplyPresenter_Factory implements Factory<ArticleReplyPresenter> {
  private final Provider<ArticleReplyContract.Model> modelProvider;

  private final Provider<ArticleReplyContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ArticleReplyPresenter_Factory(
      Provider<ArticleReplyContract.Model> modelProvider,
      Provider<ArticleReplyContract.View> rootViewProvider,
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
   * Calls each provider anew, so the presenter receives whatever each provider returns for that
   * call.
   */
  @Override
  public ArticleReplyPresenter get() {
    return new ArticleReplyPresenter(
        modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Same effect as the constructor, returned as the Factory interface type.
   */
  public static Factory<ArticleReplyPresenter> create(
      Provider<ArticleReplyContract.Model> modelProvider,
      Provider<ArticleReplyContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ArticleReplyPresenter_Factory(
        modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
