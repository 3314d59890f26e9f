/*
 * Builds the dependencies of a HomeFragment: a home presenter, a check-version presenter and a map
 * presenter. The Builder takes a HomeModule, a CheckVersionModule and an AppComponent, and refuses
 * to build unless all three are set. initialize chains the providers once: both models draw on the
 * same AppComponent adapters, and the two presenters share the error handler, Application, image
 * loader and app manager adapters. The models, module bindings and both presenters are wrapped in
 * DoubleCheck and built at most once per component. The MapPresenter alone is built anew on every
 * inject, straight from the stored AppComponent.
 */
package com.eldetix.waterstationbuyer.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.di.module.CheckVersionModule;
import com.eldetix.waterstationbuyer.di.module.CheckVersionModule_ProvideCheckVersionModelFactory;
import com.eldetix.waterstationbuyer.di.module.CheckVersionModule_ProvideCheckVersionViewFactory;
import com.eldetix.waterstationbuyer.di.module.HomeModule;
import com.eldetix.waterstationbuyer.di.module.HomeModule_ProvideHomeModelFactory;
import com.eldetix.waterstationbuyer.di.module.HomeModule_ProvideHomeViewFactory;
import com.eldetix.waterstationbuyer.mvp.contract.CheckVersionContract;
import com.eldetix.waterstationbuyer.mvp.contract.HomeContract;
import com.eldetix.waterstationbuyer.mvp.model.CheckVersionModel;
import com.eldetix.waterstationbuyer.mvp.model.CheckVersionModel_Factory;
import com.eldetix.waterstationbuyer.mvp.model.HomeModel;
import com.eldetix.waterstationbuyer.mvp.model.HomeModel_Factory;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.mvp.presenter.CheckVersionPresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.CheckVersionPresenter_Factory;
import com.eldetix.waterstationbuyer.mvp.presenter.HomePresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.HomePresenter_Factory;
import com.eldetix.waterstationbuyer.mvp.presenter.MapPresenter;
import com.eldetix.waterstationbuyer.mvp.ui.fragment.HomeFragment;
import com.eldetix.waterstationbuyer.mvp.ui.fragment.HomeFragment_MembersInjector;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHomeComponent implements HomeComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<HomeModel> homeModelProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<HomeContract.Model> provideHomeModelProvider;

  private Provider<HomeContract.View> provideHomeViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<HomePresenter> homePresenterProvider;

  private Provider<CheckVersionModel> checkVersionModelProvider;

  private Provider<CheckVersionContract.Model> provideCheckVersionModelProvider;

  private Provider<CheckVersionContract.View> provideCheckVersionViewProvider;

  private Provider<CheckVersionPresenter> checkVersionPresenterProvider;

  /**
   * Kept only so getMapPresenter can reach the Application. It is assigned in initialize, so it is
   * set before any inject call can use it.
   */
  private AppComponent appComponent;

  private DaggerHomeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Not cached: each call builds a new MapPresenter, so every fragment injected by one component
   * gets its own map presenter while sharing the other two. A null Application throws
   * NullPointerException here.
   */
  private MapPresenter getMapPresenter() {
    return new MapPresenter(Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Each factory captures the provider fields it is given at create time, so a provider must be
   * assigned before any line that passes it on. The home chain comes first, and the check-version
   * chain reuses the adapters it created.
   */
  private void initialize(final Builder builder) {
    this.serviceManagerProvider = new common_AppComponent_serviceManager(builder.appComponent);
    this.cacheManagerProvider = new common_AppComponent_cacheManager(builder.appComponent);
    this.gsonProvider = new common_AppComponent_gson(builder.appComponent);
    this.ApplicationProvider = new common_AppComponent_Application(builder.appComponent);
    // Lazy and cached: the HomeModel is built on the first get from the four AppComponent
    // adapters, and the same instance is returned afterwards.
    this.homeModelProvider = DoubleCheck.provider(HomeModel_Factory.create(serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));
    this.provideHomeModelProvider = DoubleCheck.provider(HomeModule_ProvideHomeModelFactory.create(builder.homeModule, homeModelProvider));
    this.provideHomeViewProvider = DoubleCheck.provider(HomeModule_ProvideHomeViewFactory.create(builder.homeModule));
    this.rxErrorHandlerProvider = new common_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new common_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new common_AppComponent_appManager(builder.appComponent);
    // Takes the same rxErrorHandler, Application, imageLoader and appManager adapters that the
    // check-version presenter later receives.
    this.homePresenterProvider = DoubleCheck.provider(HomePresenter_Factory.create(provideHomeModelProvider, provideHomeViewProvider, rxErrorHandlerProvider, ApplicationProvider, imageLoaderProvider, appManagerProvider));
    this.appComponent = builder.appComponent;
    // A separate cached model built from the same four adapters as the home model. The two models
    // share the AppComponent values but are distinct objects.
    this.checkVersionModelProvider = DoubleCheck.provider(CheckVersionModel_Factory.create(serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));
    // Bound through the CheckVersionModule instance from the Builder, so the check-version model
    // and view come from that module, not the home one.
    this.provideCheckVersionModelProvider = DoubleCheck.provider(CheckVersionModule_ProvideCheckVersionModelFactory.create(builder.checkVersionModule, checkVersionModelProvider));
    this.provideCheckVersionViewProvider = DoubleCheck.provider(CheckVersionModule_ProvideCheckVersionViewFactory.create(builder.checkVersionModule));
    // Cached like the home presenter, so repeated injects on one component share one
    // CheckVersionPresenter.
    this.checkVersionPresenterProvider = DoubleCheck.provider(CheckVersionPresenter_Factory.create(provideCheckVersionModelProvider, provideCheckVersionViewProvider, rxErrorHandlerProvider, ApplicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(HomeFragment fragment) {
    injectHomeFragment(fragment);
  }

  /**
   * Sets three fields in order: the base mPresenter, then a fresh MapPresenter, then the cached
   * check-version presenter. The first call also triggers construction of both model chains.
   */
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, homePresenterProvider.get());
    HomeFragment_MembersInjector.injectMMapPresenter(instance, getMapPresenter());
    HomeFragment_MembersInjector.injectMCheckVersionPresenter(instance, checkVersionPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private HomeModule homeModule;

    private CheckVersionModule checkVersionModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Checks the home module, then the check-version module, then the AppComponent, so the
     * exception names the first one missing in that order.
     */
    public HomeComponent build() {
      if (homeModule == null) {
        throw new IllegalStateException(HomeModule.class.getCanonicalName() + " must be set");
      }
      if (checkVersionModule == null) {
        throw new IllegalStateException(CheckVersionModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeComponent(this);
    }

    /**
     * Each setter throws NullPointerException immediately on null, and a repeated call replaces
     * the earlier value.
     */
    public Builder homeModule(HomeModule homeModule) {
      this.homeModule = Preconditions.checkNotNull(homeModule);
      return this;
    }

    public Builder checkVersionModule(CheckVersionModule checkVersionModule) {
      this.checkVersionModule = Preconditions.checkNotNull(checkVersionModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * The AppComponent adapters forward each get to the matching accessor with no caching. A null
   * result becomes a NullPointerException with the message below instead of reaching a factory.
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

  /**
   * First adapter used in initialize. Both the home model and the check-version model read the
   * ServiceManager through it.
   */
  private static class common_AppComponent_serviceManager implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    common_AppComponent_serviceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
