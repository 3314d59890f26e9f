/*
 * Dagger factory for CardRechargePresenter. It stores six providers at construction and, on each
 * get, pulls one instance from each and passes them to the constructor in the same order. The
 * providers are not read until get, so each presenter receives whatever its providers return at
 * that moment. create is a static shortcut for the constructor.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.mvp.contract.CardRechargeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardRechargePresenter_Factory implements Factory<CardRechargePresenter> {
  /**
   * One provider per constructor parameter of the presenter, kept in parameter order.
   */
  private final Provider<CardRechargeContract.Model> modelProvider;

  private final Provider<CardRechargeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CardRechargePresenter_Factory(
      Provider<CardRechargeContract.Model> modelProvider,
      Provider<CardRechargeContract.View> rootViewProvider,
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
   * No caching happens here: every call constructs a new presenter and reads each provider again.
   */
  @Override
  public CardRechargePresenter get() {
    return new CardRechargePresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Returns the same factory the constructor would build, typed as the Factory interface.
   */
  public static Factory<CardRechargePresenter> create(
      Provider<CardRechargeContract.Model> modelProvider,
      Provider<CardRechargeContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CardRechargePresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
