/*
 * Wires the dependencies of a SignForFilterActivity and injects its SignForFilterPresenter.
 * Builder.build() demands both a SignForFilterModule and an AppComponent before the constructor
 * links the providers. Services from the AppComponent feed the SignForFilterModel. The module
 * turns that model into the contract model and also supplies the view, and the presenter factory
 * combines these with further AppComponent services. Creation is lazy and starts at inject. The
 * DoubleCheck-wrapped providers then keep one model, view and presenter per component instance.
 */
package com.eldetix.waterstationbuyer.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.di.module.SignForFilterModule;
import com.eldetix.waterstationbuyer.di.module.SignForFilterModule_ProvideSignForFilterModelFactory;
import com.eldetix.waterstationbuyer.di.module.SignForFilterModule_ProvideSignForFilterViewFactory;
import com.eldetix.waterstationbuyer.mvp.contract.SignForFilterContract;
import com.eldetix.waterstationbuyer.mvp.model.SignForFilterModel;
import com.eldetix.waterstationbuyer.mvp.model.SignForFilterModel_Factory;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.mvp.presenter.SignForFilterPresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.SignForFilterPresenter_Factory;
import com.eldetix.waterstationbuyer.mvp.ui.activity.SignForFilterActivity;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Obtained only through builder().build(). Separate builds hold separate caches, so their
 * presenters are not shared.
 */
@SuppressWarnings("ALL")
public final class DaggerSignForFilterComponent implements SignForFilterComponent {
  private Provider<SignForFilterContract.View> provideSignForFilterViewProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Used by both the model factory and the presenter factory. Because it is not cached, each get()
   * queries the AppComponent afresh.
   */
  private Provider<Application> ApplicationProvider;

  private Provider<SignForFilterModel> signForFilterModelProvider;

  /**
   * Depends on the cached SignForFilterModel, so however often it is read within one component,
   * the module's provide method sees the same model.
   */
  private Provider<SignForFilterContract.Model> provideSignForFilterModelProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Reading this provider for the first time builds the whole chain beneath it.
   */
  private Provider<SignForFilterPresenter> signForFilterPresenterProvider;

  /**
   * Reachable only from build(), which guarantees both inputs are non-null before initialize runs.
   */
  private DaggerSignForFilterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every provider must be assigned before it is passed to a factory, which is why the
   * AppComponent adapters come first and the presenter comes last. Reordering so that a factory
   * receives a still-unassigned field would give it null. Only links are made here; no service is
   * fetched yet.
   */
  private void initialize(final Builder builder) {

    // Thin forwarders with no caching of their own. Each get() calls the matching AppComponent
    // method again.
    this.serviceManagerProvider = new common_AppComponent_serviceManager(builder.appComponent);

    this.cacheManagerProvider = new common_AppComponent_cacheManager(builder.appComponent);

    this.gsonProvider = new common_AppComponent_gson(builder.appComponent);

    this.ApplicationProvider = new common_AppComponent_Application(builder.appComponent);

    // The first get() runs the model factory with the service manager, cache manager, Gson and
    // Application. Every later get() on this component returns that same model.
    this.signForFilterModelProvider =
        DoubleCheck.provider(
            SignForFilterModel_Factory.create(
                serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));
    this.provideSignForFilterModelProvider =
        DoubleCheck.provider(
            SignForFilterModule_ProvideSignForFilterModelFactory.create(
                builder.signForFilterModule, signForFilterModelProvider));
    // Uses only the module, and caches the view the module provides after the first request.
    this.provideSignForFilterViewProvider =
        DoubleCheck.provider(
            SignForFilterModule_ProvideSignForFilterViewFactory.create(
                builder.signForFilterModule));
    this.rxErrorHandlerProvider = new common_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider = new common_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider = new common_AppComponent_appManager(builder.appComponent);

    // The six providers are passed to the presenter factory in this order. Application is the same
    // adapter the model uses.
    this.signForFilterPresenterProvider =
        DoubleCheck.provider(
            SignForFilterPresenter_Factory.create(
                provideSignForFilterModelProvider,
                provideSignForFilterViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Injecting twice through one component sets the same presenter object both times.
   */
  @Override
  public void inject(SignForFilterActivity activity) {
    injectSignForFilterActivity(activity);
  }

  private SignForFilterActivity injectSignForFilterActivity(SignForFilterActivity instance) {
    // The first get() creates the presenter together with its model and view. If an AppComponent
    // method returns null, the NullPointerException appears here.
    BaseActivity_MembersInjector.injectMPresenter(
        instance, signForFilterPresenterProvider.get());
    return instance;
  }

  /**
   * Holds the module and AppComponent until build(). Calling a setter again overwrites the earlier
   * value.
   */
  public static final class Builder {
    private SignForFilterModule signForFilterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so the module's name appears in the error
     * when both are absent. Each call returns a new, independent component.
     */
    public SignForFilterComponent build() {
      if (signForFilterModule == null) {
        throw new IllegalStateException(
            SignForFilterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSignForFilterComponent(this);
    }

    /**
     * A null module is rejected immediately with a NullPointerException.
     */
    public Builder signForFilterModule(SignForFilterModule signForFilterModule) {
      this.signForFilterModule = Preconditions.checkNotNull(signForFilterModule);
      return this;
    }

    /**
     * A null AppComponent is rejected immediately rather than at build().
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each of these adapter classes keeps the AppComponent and reads one of its services on every
   * get().
   */
  private static class common_AppComponent_serviceManager implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    common_AppComponent_serviceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      // A null returned by the AppComponent becomes a NullPointerException here, before it can
      // reach the model.
      return Preconditions.checkNotNull(
          appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class common_AppComponent_cacheManager implements Provider<CacheManager> {
    private final AppComponent appComponent;

    common_AppComponent_cacheManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CacheManager get() {
      return Preconditions.checkNotNull(
          appComponent.cacheManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class common_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    common_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class common_AppComponent_Application implements Provider<Application> {
    private final AppComponent appComponent;

    common_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.Application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class common_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    common_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class common_AppComponent_imageLoader implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    common_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class common_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    common_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
