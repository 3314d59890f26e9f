/*
 * Wires the fetch-water-record screen. A Builder collects a FetchWaterRecordModule and an
 * AppComponent, the private constructor builds a provider graph once, and inject then gives a
 * FetchWaterRecordActivity its presenter. App-wide objects (ServiceManager, CacheManager, Gson,
 * Application, RxErrorHandler, ImageLoader, AppManager) come from the AppComponent through small
 * adapter providers that ask it again on every get. The model, the module's model and view
 * bindings, and the presenter are wrapped in DoubleCheck, so each is created at most once per
 * component instance and then reused. Build must succeed with both inputs set before any inject.
 */
package com.eldetix.waterstationbuyer.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.di.module.FetchWaterRecordModule;
import com.eldetix.waterstationbuyer.di.module.FetchWaterRecordModule_ProvideFetchWaterRecordModelFactory;
import com.eldetix.waterstationbuyer.di.module.FetchWaterRecordModule_ProvideFetchWaterRecordViewFactory;
import com.eldetix.waterstationbuyer.mvp.contract.FetchWaterRecordContract;
import com.eldetix.waterstationbuyer.mvp.model.FetchWaterRecordModel;
import com.eldetix.waterstationbuyer.mvp.model.FetchWaterRecordModel_Factory;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.mvp.presenter.FetchWaterRecordPresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.FetchWaterRecordPresenter_Factory;
import com.eldetix.waterstationbuyer.mvp.ui.activity.FetchWaterRecordActivity;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds one provider per dependency. Every field is filled once by initialize and is read
 * afterwards by the factories that captured it or by injectFetchWaterRecordActivity.
 */
public final class DaggerFetchWaterRecordComponent implements FetchWaterRecordComponent {
  /**
   * Caching provider of the concrete model. It is fed to the module's model binding rather than
   * handed to the presenter directly.
   */
  private Provider<FetchWaterRecordModel> fetchWaterRecordModelProvider;

  /**
   * The model as typed by the contract interface, as returned by the module. This, not the
   * concrete model, is what the presenter factory receives.
   */
  private Provider<FetchWaterRecordContract.Model> provideFetchWaterRecordModelProvider;

  /**
   * View binding taken from the module alone; it depends on no other provider.
   */
  private Provider<FetchWaterRecordContract.View> provideFetchWaterRecordViewProvider;

  /**
   * Caching presenter provider: the first get builds the presenter, and later gets, including
   * later inject calls, return that same object.
   */
  private Provider<FetchWaterRecordPresenter> fetchWaterRecordPresenterProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * The capitalised name matches the AppComponent method Application(). It feeds both the model
   * and the presenter.
   */
  private Provider<Application> ApplicationProvider;

  /**
   * Only the model factory uses this, cacheManagerProvider and gsonProvider; the presenter never
   * receives them directly.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Private, so instances come only from Builder.build, which has already checked that both inputs
   * are set.
   */
  private DaggerFetchWaterRecordComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns providers in dependency order. Each create call receives the current field values, so
   * a provider must be assigned before any line that passes it on; otherwise the factory would
   * hold null and fail on its first get.
   */
  private void initialize(final Builder builder) {

    this.serviceManagerProvider = new common_AppComponent_serviceManager(builder.appComponent);

    this.cacheManagerProvider = new common_AppComponent_cacheManager(builder.appComponent);

    this.gsonProvider = new common_AppComponent_gson(builder.appComponent);

    this.ApplicationProvider = new common_AppComponent_Application(builder.appComponent);

    this.fetchWaterRecordModelProvider = DoubleCheck.provider(FetchWaterRecordModel_Factory.create(serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));

    // The module decides how the concrete model is exposed as FetchWaterRecordContract.Model;
    // builder.fetchWaterRecordModule is already non-null here.
    this.provideFetchWaterRecordModelProvider = DoubleCheck.provider(FetchWaterRecordModule_ProvideFetchWaterRecordModelFactory.create(builder.fetchWaterRecordModule, fetchWaterRecordModelProvider));

    this.provideFetchWaterRecordViewProvider = DoubleCheck.provider(FetchWaterRecordModule_ProvideFetchWaterRecordViewFactory.create(builder.fetchWaterRecordModule));

    this.rxErrorHandlerProvider = new common_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider = new common_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider = new common_AppComponent_appManager(builder.appComponent);

    // Built last because it needs both module bindings plus three more app-level adapters. The
    // argument order must match the presenter factory's create parameters.
    this.fetchWaterRecordPresenterProvider = DoubleCheck.provider(FetchWaterRecordPresenter_Factory.create(provideFetchWaterRecordModelProvider, provideFetchWaterRecordViewProvider, rxErrorHandlerProvider, ApplicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * The presenter is the only thing set on the activity; no other member is touched.
   */
  @Override
  public void inject(FetchWaterRecordActivity fetchWaterRecordActivity) {
    injectFetchWaterRecordActivity(fetchWaterRecordActivity);
  }

  private FetchWaterRecordActivity injectFetchWaterRecordActivity(
      FetchWaterRecordActivity instance) {
    // The first get builds model, view and presenter in turn. A second inject through the same
    // component passes the same presenter again.
    BaseActivity_MembersInjector.injectMPresenter(instance, fetchWaterRecordPresenterProvider.get());
    return instance;
  }

  /**
   * Collects the two inputs. Both setters must be called, in either order, before build.
   */
  public static final class Builder {
    private FetchWaterRecordModule fetchWaterRecordModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Null is rejected at once with a NullPointerException, so build's null test only catches a
     * setter that was never called.
     */
    public Builder fetchWaterRecordModule(FetchWaterRecordModule fetchWaterRecordModule) {
      this.fetchWaterRecordModule = Preconditions.checkNotNull(fetchWaterRecordModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Example: builder().fetchWaterRecordModule(m).build() skips appComponent, passes the first
     * test, and throws IllegalStateException "common.AppComponent must be set".
     */
    public FetchWaterRecordComponent build() {
      if (fetchWaterRecordModule == null) {
        throw new IllegalStateException(FetchWaterRecordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // The component keeps no reference to the builder; initialize copies what it needs into
      // providers.
      return new DaggerFetchWaterRecordComponent(this);
    }
  }

  /**
   * Adapts the AppComponent's serviceManager() to a Provider. Nothing is cached, so each get calls
   * through again.
   */
  private static class common_AppComponent_serviceManager implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    common_AppComponent_serviceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      // A null from the AppComponent becomes a NullPointerException here instead of reaching the
      // model.
      return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class common_AppComponent_cacheManager implements Provider<CacheManager> {
    private final AppComponent appComponent;

    common_AppComponent_cacheManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CacheManager get() {
      return Preconditions.checkNotNull(appComponent.cacheManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class common_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    common_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern for the Application; the adapters below differ only in the AppComponent
   * method they call.
   */
  private static class common_AppComponent_Application implements Provider<Application> {
    private final AppComponent appComponent;

    common_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class common_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    common_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class common_AppComponent_imageLoader implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    common_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the presenter factory, as are the RxErrorHandler and ImageLoader adapters.
   */
  private static class common_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    common_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
