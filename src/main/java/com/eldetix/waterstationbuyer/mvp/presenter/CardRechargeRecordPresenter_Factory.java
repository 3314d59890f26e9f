/*
 * Supplies CardRechargeRecordPresenter instances for Dagger's Factory interface. The six providers
 * are stored at construction. Each get() call asks every provider for a value and passes the
 * results into a brand-new presenter, so nothing is cached between calls. The static create method
 * only wraps the constructor so callers receive the factory typed as Factory.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.mvp.contract.CardRechargeRecordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardRechargeRecordPresenter_Factory implements Factory<CardRechargeRecordPresenter> {
  /**
   * Each provider is held unresolved and is queried only inside get(), so its dependency is
   * fetched again for every presenter built.
   */
  private final Provider<CardRechargeRecordContract.Model> modelProvider;

  private final Provider<CardRechargeRecordContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CardRechargeRecordPresenter_Factory(
      Provider<CardRechargeRecordContract.Model> modelProvider,
      Provider<CardRechargeRecordContract.View> rootViewProvider,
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
  public CardRechargeRecordPresenter get() {
    // Arguments follow the presenter constructor's parameter order: model, view, error handler,
    // application, image loader, app manager. Swapping two of them fails to compile because their
    // types differ.
    return new CardRechargeRecordPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Returns a new factory on every call. It adds no caching or scoping of its own.
   */
  public static Factory<CardRechargeRecordPresenter> create(
      Provider<CardRechargeRecordContract.Model> modelProvider,
      Provider<CardRechargeRecordContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CardRechargeRecordPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
