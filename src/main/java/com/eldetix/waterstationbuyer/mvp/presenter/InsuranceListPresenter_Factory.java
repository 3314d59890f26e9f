/*
 * Supplies InsuranceListPresenter instances to Dagger. Each get call draws one value from each of
 * the six stored providers and passes them to the presenter constructor, and create is a static
 * shortcut to the constructor. The providers are final and set once.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.mvp.contract.InsuranceListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsuranceListPresenter_Factory implements Factory<InsuranceListPresenter> {
  /**
   * Holding providers instead of resolved values defers resolution to each get call, so each
   * binding's scope decides whether instances are shared.
   */
  private final Provider<InsuranceListContract.Model> modelProvider;

  private final Provider<InsuranceListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the six providers; resolution waits until get.
   */
  public InsuranceListPresenter_Factory(Provider<InsuranceListContract.Model> modelProvider,
      Provider<InsuranceListContract.View> rootViewProvider,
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
  public InsuranceListPresenter get() {
    // Each provider is called once per get, in constructor-parameter order: model, view, error
    // handler, application, image loader, app manager.
    return new InsuranceListPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static Factory<InsuranceListPresenter> create(Provider<InsuranceListContract.Model> modelProvider,
      Provider<InsuranceListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Returns the factory as the Dagger Factory interface, without invoking any provider.
    return new InsuranceListPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
