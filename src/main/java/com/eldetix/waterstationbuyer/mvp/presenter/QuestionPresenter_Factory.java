/*
 * Supplies QuestionPresenter instances to Dagger from five providers, one per constructor
 * parameter. Each get call reads every provider once and passes the values in the presenter's
 * constructor order. The fields, constructor, get and create therefore have to change together
 * when that constructor does.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.mvp.contract.QuestionContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionPresenter_Factory implements Factory<QuestionPresenter> {
  private final Provider<QuestionContract.Model> modelProvider;

  private final Provider<QuestionContract.View> rootViewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers; no value is requested until get.
   */
  public QuestionPresenter_Factory(
      Provider<QuestionContract.Model> modelProvider,
      Provider<QuestionContract.View> rootViewProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Builds a new presenter on each call, so any reuse of dependencies depends on how the providers
   * are scoped.
   */
  @Override
  public QuestionPresenter get() {
    return new QuestionPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor, returning the factory through its Factory interface.
   */
  public static Factory<QuestionPresenter> create(
      Provider<QuestionContract.Model> modelProvider,
      Provider<QuestionContract.View> rootViewProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new QuestionPresenter_Factory(
        modelProvider, rootViewProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
