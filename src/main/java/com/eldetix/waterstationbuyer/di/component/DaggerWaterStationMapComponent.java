/*
 * Supplies presenters to two activities, WaterStationMapActivity and WaterStationMonitorActivity,
 * from one shared graph. The Builder requires a WaterStationMapModule and an AppComponent.
 * initialize wires AppComponent adapters, a memoised map model, the module's contract model and
 * view, and one memoised WaterStationMapPresenter. It also keeps the AppComponent itself. Both
 * inject methods set mPresenter from that single presenter provider, so activities injected by the
 * same component share one presenter instance. The monitor activity additionally receives a
 * MapPresenter, built new on each injection from the AppComponent's Application.
 */
package com.eldetix.waterstationbuyer.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.di.module.WaterStationMapModule;
import com.eldetix.waterstationbuyer.di.module.WaterStationMapModule_ProvideWaterStationMonitorModelFactory;
import com.eldetix.waterstationbuyer.di.module.WaterStationMapModule_ProvideWaterStationMonitorViewFactory;
import com.eldetix.waterstationbuyer.mvp.contract.WaterStationMapContract;
import com.eldetix.waterstationbuyer.mvp.model.WaterStationMapModel;
import com.eldetix.waterstationbuyer.mvp.model.WaterStationMapModel_Factory;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.mvp.presenter.MapPresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.WaterStationMapPresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.WaterStationMapPresenter_Factory;
import com.eldetix.waterstationbuyer.mvp.ui.activity.WaterStationMapActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.WaterStationMonitorActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.WaterStationMonitorActivity_MembersInjector;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerWaterStationMapComponent implements WaterStationMapComponent {
  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<WaterStationMapModel> waterStationMapModelProvider;

  /**
   * Holds the contract model for the map contract. The module factory methods carry Monitor in
   * their names but supply WaterStationMapContract types.
   */
  private Provider<WaterStationMapContract.Model> provideWaterStationMonitorModelProvider;

  private Provider<WaterStationMapContract.View> provideWaterStationMonitorViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<WaterStationMapPresenter> waterStationMapPresenterProvider;

  /**
   * Kept for getMapPresenter, which reads the Application directly instead of going through a
   * provider field.
   */
  private AppComponent appComponent;

  private DaggerWaterStationMapComponent(Builder builder) {
    initialize(builder);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Not memoised. Every call builds a fresh MapPresenter, so each monitor activity injection gets
   * its own. It throws if the AppComponent returns a null Application.
   */
  private MapPresenter getMapPresenter() {
    return new MapPresenter(Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Provider order follows dependencies. Each factory captures the provider fields given to it, so
   * those fields must already be assigned. The model needs the four adapters, and the presenter
   * needs the contract model, view and remaining adapters.
   */
  private void initialize(final Builder builder) {
    this.serviceManagerProvider = new ServiceManagerProvider(builder.appComponent);
    this.cacheManagerProvider = new CacheManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The first get() constructs one WaterStationMapModel from the service manager, cache manager,
    // Gson and Application. Every later get() returns it.
    this.waterStationMapModelProvider = DoubleCheck.provider(WaterStationMapModel_Factory.create(serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider));
    this.provideWaterStationMonitorModelProvider = DoubleCheck.provider(WaterStationMapModule_ProvideWaterStationMonitorModelFactory.create(builder.waterStationMapModule, waterStationMapModelProvider));
    this.provideWaterStationMonitorViewProvider = DoubleCheck.provider(WaterStationMapModule_ProvideWaterStationMonitorViewFactory.create(builder.waterStationMapModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // One presenter serves both inject targets. Injecting a map activity and then a monitor
    // activity through the same component gives both the same instance.
    this.waterStationMapPresenterProvider = DoubleCheck.provider(WaterStationMapPresenter_Factory.create(provideWaterStationMonitorModelProvider, provideWaterStationMonitorViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    // Assigned last, but that is harmless: getMapPresenter reads it only during injection, after
    // the constructor has finished.
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(WaterStationMapActivity mapActivity) {
    injectWaterStationMapActivity(mapActivity);
  }

  @Override
  public void inject(WaterStationMonitorActivity waterStationMonitorActivity) {
    injectWaterStationMonitorActivity(waterStationMonitorActivity);
  }

  private WaterStationMapActivity injectWaterStationMapActivity(WaterStationMapActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, waterStationMapPresenterProvider.get());
    return instance;
  }

  /**
   * Sets the base mPresenter first and then the separate MapPresenter field. The monitor activity
   * therefore ends up with the shared presenter plus its own new MapPresenter.
   */
  private WaterStationMonitorActivity injectWaterStationMonitorActivity(WaterStationMonitorActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, waterStationMapPresenterProvider.get());
    WaterStationMonitorActivity_MembersInjector.injectMapPresenter(instance, getMapPresenter());
    return instance;
  }

  /**
   * Both fields are mandatory. Setters reject null immediately, and build() rejects any field that
   * was never set.
   */
  public static final class Builder {
    private WaterStationMapModule waterStationMapModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The module is checked before the AppComponent, so with neither set the error names
     * WaterStationMapModule.
     */
    public WaterStationMapComponent build() {
      if (waterStationMapModule == null) {
        throw new IllegalStateException(WaterStationMapModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWaterStationMapComponent(this);
    }

    public Builder waterStationMapModule(WaterStationMapModule waterStationMapModule) {
      this.waterStationMapModule = Preconditions.checkNotNull(waterStationMapModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Fetches the Application on every get() and throws on null. It feeds both the model and the
   * presenter, while getMapPresenter reads the AppComponent directly.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ServiceManagerProvider implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    ServiceManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CacheManagerProvider implements Provider<CacheManager> {
    private final AppComponent appComponent;

    CacheManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CacheManager get() {
      return Preconditions.checkNotNull(appComponent.cacheManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * App manager adapter used only by the presenter factory. Each get() forwards to the
   * AppComponent.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Error handler adapter with no caching. A null from AppComponent.rxErrorHandler() fails at
   * resolution time.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
