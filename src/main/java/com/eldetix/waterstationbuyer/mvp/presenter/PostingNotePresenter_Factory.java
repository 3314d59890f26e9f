/*
 * Supplies PostingNotePresenter instances to Dagger by taking one value from each of six providers
 * and passing them to the presenter's constructor. The providers are fixed at construction, and
 * every get call asks each provider again. Whether the model, view or other dependencies are
 * shared between presenters therefore depends on how those providers are scoped, not on this
 * class.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.mvp.contract.PostingNoteContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostingNotePresenter_Factory implements Factory<PostingNotePresenter> {
  /**
   * Each provider field matches one constructor parameter of PostingNotePresenter, and get must
   * pass them in the same order as that constructor.
   */
  private final Provider<PostingNoteContract.Model> modelProvider;

  private final Provider<PostingNoteContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PostingNotePresenter_Factory(
      Provider<PostingNoteContract.Model> modelProvider,
      Provider<PostingNoteContract.View> rootViewProvider,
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
   * Builds a new presenter on every call, because the factory itself keeps no instance.
   */
  @Override
  public PostingNotePresenter get() {
    return new PostingNotePresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static entry point equal to the constructor, returning the factory through its Factory
   * interface.
   */
  public static Factory<PostingNotePresenter> create(
      Provider<PostingNoteContract.Model> modelProvider,
      Provider<PostingNoteContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PostingNotePresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
