/*
 * Builds and injects the presenter for FilterRecordFragment, following the same chain as the
 * change record component but ending in a fragment. AppComponent services feed FilterRecordModel,
 * and FilterRecordModule wraps it as the contract Model and supplies the contract View. The
 * presenter then takes those two along with the error handler, Application, image loader and app
 * manager. DoubleCheck caches the model, contract Model, View and presenter per component, while
 * the AppComponent wrappers fetch afresh on every get().
 */
package com.eldetix.waterstationbuyer.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.di.module.FilterRecordModule;
import com.eldetix.waterstationbuyer.di.module.FilterRecordModule_ProvideFilterRecordModelFactory;
import com.eldetix.waterstationbuyer.di.module.FilterRecordModule_ProvideFilterRecordViewFactory;
import com.eldetix.waterstationbuyer.mvp.contract.FilterRecordContract;
import com.eldetix.waterstationbuyer.mvp.model.FilterRecordModel;
import com.eldetix.waterstationbuyer.mvp.model.FilterRecordModel_Factory;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.mvp.presenter.FilterRecordPresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.FilterRecordPresenter_Factory;
import com.eldetix.waterstationbuyer.mvp.ui.fragment.FilterRecordFragment;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * One component yields one presenter; a second component built from the same AppComponent and
 * module would cache its own.
 */
public final class DaggerFilterRecordComponent implements FilterRecordComponent {
  private Provider<CacheManager> cacheManagerProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Passed to both the model and the presenter factories, so both read the Application from the
   * same AppComponent method.
   */
  private Provider<Application> ApplicationProvider;

  private Provider<FilterRecordModel> filterRecordModelProvider;

  private Provider<FilterRecordContract.Model> provideFilterRecordModelProvider;

  private Provider<FilterRecordContract.View> provideFilterRecordViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<FilterRecordPresenter> filterRecordPresenterProvider;

  /**
   * Only Builder.build calls this, after confirming both builder fields are set.
   */
  private DaggerFilterRecordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order is fixed by the factories: each captures the provider fields given to it at create
   * time, so wrappers come first, then the model, the module's providers and the presenter last.
   * No model or presenter is created while this runs.
   */
  private void initialize(final Builder builder) {
    this.serviceManagerProvider = new AppComponentServiceManager(builder.appComponent);

    this.cacheManagerProvider = new AppComponentCacheManager(builder.appComponent);

    this.gsonProvider = new AppComponentGson(builder.appComponent);

    this.ApplicationProvider = new AppComponentApplication(builder.appComponent);

    // The model is made on the first get() and reused afterwards; concurrent first calls still
    // produce a single instance.
    this.filterRecordModelProvider =
        DoubleCheck.provider(
            FilterRecordModel_Factory.create(
                serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));

    // Gets the cached FilterRecordModel and caches the module's result, so the module method runs
    // at most once per component.
    this.provideFilterRecordModelProvider =
        DoubleCheck.provider(
            FilterRecordModule_ProvideFilterRecordModelFactory.create(
                builder.filterRecordModule, filterRecordModelProvider));

    // Depends only on the module held by the builder.
    this.provideFilterRecordViewProvider =
        DoubleCheck.provider(
            FilterRecordModule_ProvideFilterRecordViewFactory.create(builder.filterRecordModule));

    this.rxErrorHandlerProvider = new AppComponentRxErrorHandler(builder.appComponent);

    this.imageLoaderProvider = new AppComponentImageLoader(builder.appComponent);

    this.appManagerProvider = new AppComponentAppManager(builder.appComponent);

    // Of the six inputs, three come from module or model providers and the rest straight from
    // AppComponent wrappers.
    this.filterRecordPresenterProvider =
        DoubleCheck.provider(
            FilterRecordPresenter_Factory.create(
                provideFilterRecordModelProvider,
                provideFilterRecordViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Repeated calls on one component give the fragment the same presenter object, since its
   * provider caches.
   */
  @Override
  public void inject(FilterRecordFragment fragment) {
    injectFilterRecordFragment(fragment);
  }

  private FilterRecordFragment injectFilterRecordFragment(FilterRecordFragment instance) {
    // The first get() builds the presenter, and with it the contract Model, the model and the
    // View; a null from any AppComponent getter surfaces here as NullPointerException and the
    // fragment's presenter stays unset.
    BaseFragment_MembersInjector.injectMPresenter(instance, filterRecordPresenterProvider.get());
    return instance;
  }

  /**
   * Build needs both values, set in any order; setting one twice keeps the later value, and each
   * build call returns a new, independent component.
   */
  public static final class Builder {
    private FilterRecordModule filterRecordModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder filterRecordModule(FilterRecordModule filterRecordModule) {
      // Rejects null immediately with NullPointerException, leaving the null checks in build to
      // catch only an unset value.
      this.filterRecordModule = Preconditions.checkNotNull(filterRecordModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public FilterRecordComponent build() {
      if (filterRecordModule == null) {
        throw new IllegalStateException(
            FilterRecordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFilterRecordComponent(this);
    }
  }

  /**
   * Stores the AppComponent and calls cacheManager() on every get(), caching nothing; a null
   * result throws NullPointerException with the message shown, as in each wrapper below.
   */
  private static class AppComponentCacheManager implements Provider<CacheManager> {
    private final AppComponent appComponent;

    AppComponentCacheManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CacheManager get() {
      return Preconditions.checkNotNull(
          appComponent.cacheManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentServiceManager implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    AppComponentServiceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      return Preconditions.checkNotNull(
          appComponent.serviceManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentGson implements Provider<Gson> {
    private final AppComponent appComponent;

    AppComponentGson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentApplication implements Provider<Application> {
    private final AppComponent appComponent;

    AppComponentApplication(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.Application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds only the presenter, as do the image loader and app manager wrappers; the model takes the
   * service manager, cache manager, Gson and Application.
   */
  private static class AppComponentRxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    AppComponentRxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentImageLoader implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    AppComponentImageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentAppManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppComponentAppManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
