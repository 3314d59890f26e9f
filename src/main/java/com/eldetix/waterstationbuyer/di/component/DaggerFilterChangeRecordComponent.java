/*
 * Builds and injects the presenter for FilterChangeRecordActivity. The Builder takes a
 * FilterChangeRecordModule and an AppComponent, and initialize links Provider objects into a
 * chain: AppComponent services feed FilterChangeRecordModel, and the module turns that into the
 * contract Model and also supplies the contract View. Those two, plus four more services, feed
 * FilterChangeRecordPresenter. The model, contract Model, View and presenter are each held in a
 * DoubleCheck, so one component makes each of them at most once, and nothing is built until inject
 * asks for the presenter.
 */
package com.eldetix.waterstationbuyer.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.di.module.FilterChangeRecordModule;
import com.eldetix.waterstationbuyer.di.module.FilterChangeRecordModule_ProvideFilterChangeRecordModelFactory;
import com.eldetix.waterstationbuyer.di.module.FilterChangeRecordModule_ProvideFilterChangeRecordViewFactory;
import com.eldetix.waterstationbuyer.mvp.contract.FilterChangeRecordContract;
import com.eldetix.waterstationbuyer.mvp.model.FilterChangeRecordModel;
import com.eldetix.waterstationbuyer.mvp.model.FilterChangeRecordModel_Factory;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.mvp.presenter.FilterChangeRecordPresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.FilterChangeRecordPresenter_Factory;
import com.eldetix.waterstationbuyer.mvp.ui.activity.FilterChangeRecordActivity;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each instance keeps its own cached model and presenter, so two components built from one
 * AppComponent hand out two different presenters.
 */
public final class DaggerFilterChangeRecordComponent implements FilterChangeRecordComponent {
  private Provider<CacheManager> cacheManagerProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Shared by the model factory and the presenter factory; each get() asks the AppComponent again
   * instead of keeping a copy.
   */
  private Provider<Application> ApplicationProvider;

  private Provider<FilterChangeRecordModel> filterChangeRecordModelProvider;

  private Provider<FilterChangeRecordContract.Model> provideFilterChangeRecordModelProvider;

  private Provider<FilterChangeRecordContract.View> provideFilterChangeRecordViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<FilterChangeRecordPresenter> filterChangeRecordPresenterProvider;

  /**
   * Reached only from Builder.build, which has already rejected a missing module or AppComponent,
   * so initialize reads both fields without checks.
   */
  private DaggerFilterChangeRecordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each Factory.create keeps the Provider objects handed to it at that moment, so every field
   * must be assigned before the line that passes it on; moving the presenter block above the
   * wrapper lines would give the factory unset fields. Running this builds only providers, no
   * model or presenter.
   */
  private void initialize(final Builder builder) {
    this.serviceManagerProvider = new AppComponentServiceManager(builder.appComponent);

    this.cacheManagerProvider = new AppComponentCacheManager(builder.appComponent);

    this.gsonProvider = new AppComponentGson(builder.appComponent);

    this.ApplicationProvider = new AppComponentApplication(builder.appComponent);

    // On the first get(), DoubleCheck builds the model from the four providers and returns that
    // same instance on every later call, locking so that two threads asking at once still get one
    // model.
    this.filterChangeRecordModelProvider =
        DoubleCheck.provider(
            FilterChangeRecordModel_Factory.create(
                serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));

    // Cached too, so the module method runs at most once and every presenter request sees the same
    // contract Model.
    this.provideFilterChangeRecordModelProvider =
        DoubleCheck.provider(
            FilterChangeRecordModule_ProvideFilterChangeRecordModelFactory.create(
                builder.filterChangeRecordModule, filterChangeRecordModelProvider));

    // Needs nothing but the module instance passed to the builder.
    this.provideFilterChangeRecordViewProvider =
        DoubleCheck.provider(
            FilterChangeRecordModule_ProvideFilterChangeRecordViewFactory.create(
                builder.filterChangeRecordModule));

    this.rxErrorHandlerProvider = new AppComponentRxErrorHandler(builder.appComponent);

    this.imageLoaderProvider = new AppComponentImageLoader(builder.appComponent);

    this.appManagerProvider = new AppComponentAppManager(builder.appComponent);

    // ApplicationProvider here is the same object the model factory received.
    this.filterChangeRecordPresenterProvider =
        DoubleCheck.provider(
            FilterChangeRecordPresenter_Factory.create(
                provideFilterChangeRecordModelProvider,
                provideFilterChangeRecordViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Calling this more than once on one component stores the same presenter each time, because the
   * provider behind it caches.
   */
  @Override
  public void inject(FilterChangeRecordActivity activity) {
    injectFilterChangeRecordActivity(activity);
  }

  private FilterChangeRecordActivity injectFilterChangeRecordActivity(
      FilterChangeRecordActivity instance) {
    // The first get() pulls the whole chain: presenter, contract Model, FilterChangeRecordModel,
    // then the AppComponent getters. A null from any getter throws NullPointerException here,
    // before the activity's presenter is set.
    BaseActivity_MembersInjector.injectMPresenter(
        instance, filterChangeRecordPresenterProvider.get());
    return instance;
  }

  /**
   * Both setters must be called before build, in either order; a second call to a setter keeps the
   * later value, and build may be called again to get a separate component.
   */
  public static final class Builder {
    private FilterChangeRecordModule filterChangeRecordModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder filterChangeRecordModule(FilterChangeRecordModule filterChangeRecordModule) {
      // A null argument throws NullPointerException at once, so the checks in build only catch a
      // setter that was never called.
      this.filterChangeRecordModule = Preconditions.checkNotNull(filterChangeRecordModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public FilterChangeRecordComponent build() {
      if (filterChangeRecordModule == null) {
        throw new IllegalStateException(
            FilterChangeRecordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFilterChangeRecordComponent(this);
    }
  }

  /**
   * Keeps nothing: each get() calls the AppComponent again, and a null result becomes a
   * NullPointerException with the message shown. The other wrapper classes below follow the same
   * rule for their own service.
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
   * This wrapper, like the image loader and app manager ones below, feeds only the presenter; the
   * model draws on the service manager, cache manager, Gson and Application wrappers.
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
