/*
 * Supplies ShareFriendsPresenter instances to the injection graph through the Dagger Factory
 * interface. Six providers are stored either by the constructor or by the static create helper.
 * Each get call pulls one value from every provider and passes them to the presenter's
 * constructor. The order is model, view, error handler, application, image loader and app manager.
 * Nothing is cached, so every get call returns a new presenter.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.mvp.contract.ShareFriendsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareFriendsPresenter_Factory implements Factory<ShareFriendsPresenter> {
  private final Provider<ShareFriendsContract.Model> modelProvider;
  private final Provider<ShareFriendsContract.View> rootViewProvider;
  /**
   * Feeds the RxErrorHandler argument in third position; the order of calls in get must match the
   * constructor's parameter order.
   */
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public ShareFriendsPresenter_Factory(
      Provider<ShareFriendsContract.Model> modelProvider,
      Provider<ShareFriendsContract.View> rootViewProvider,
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
  public ShareFriendsPresenter get() {
    return new ShareFriendsPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Wraps the constructor and returns the new factory typed as the Factory interface instead of
   * the concrete class.
   */
  public static Factory<ShareFriendsPresenter> create(
      Provider<ShareFriendsContract.Model> modelProvider,
      Provider<ShareFriendsContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ShareFriendsPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
