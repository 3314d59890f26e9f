/*
 * Builds the object graph that hands a MaintainTypeActivity its MaintainTypePresenter. The Builder
 * collects a MaintainTypeModule and an AppComponent, both mandatory, and the constructor wires
 * every provider once through initialize. App-wide services come from small adapters that ask the
 * AppComponent on each get, and the model is built from them. The module turns the model and the
 * view into contract types, and the presenter is built from those plus more app services. inject
 * then triggers the chain lazily and stores the presenter on the activity.
 */
package com.eldetix.waterstationbuyer.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.di.module.MaintainTypeModule;
import com.eldetix.waterstationbuyer.di.module.MaintainTypeModule_ProvideMaintainTypeModelFactory;
import com.eldetix.waterstationbuyer.di.module.MaintainTypeModule_ProvideMaintainTypeViewFactory;
import com.eldetix.waterstationbuyer.mvp.contract.MaintainTypeContract;
import com.eldetix.waterstationbuyer.mvp.model.MaintainTypeModel;
import com.eldetix.waterstationbuyer.mvp.model.MaintainTypeModel_Factory;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.mvp.presenter.MaintainTypePresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.MaintainTypePresenter_Factory;
import com.eldetix.waterstationbuyer.mvp.ui.activity.MaintainTypeActivity;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMaintainTypeComponent implements MaintainTypeComponent {
  /**
   * Adapter providers such as this one hold no value of their own; they call the AppComponent on
   * each get.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * Wrapped in DoubleCheck, so this component creates one MaintainTypeModel and shares it with
   * every consumer.
   */
  private Provider<MaintainTypeModel> maintainTypeModelProvider;

  /**
   * Yields the module's contract Model; because it is fed the memoized model provider and is
   * memoized itself, it hands out a single instance.
   */
  private Provider<MaintainTypeContract.Model> provideMaintainTypeModelProvider;

  private Provider<MaintainTypeContract.View> provideMaintainTypeViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Memoized as well, so calling inject on several activities with one component instance gives
   * them the same presenter.
   */
  private Provider<MaintainTypePresenter> maintainTypePresenterProvider;

  private DaggerMaintainTypeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call captures the provider objects passed to it, so every field
   * must be assigned before a later factory reads it; moving a line below its first use would hand
   * that factory null.
   */
  private void initialize(final Builder builder) {
    this.serviceManagerProvider = new common_AppComponent_serviceManager(builder.appComponent);
    this.cacheManagerProvider = new common_AppComponent_cacheManager(builder.appComponent);
    this.gsonProvider = new common_AppComponent_gson(builder.appComponent);
    this.ApplicationProvider = new common_AppComponent_Application(builder.appComponent);
    // Nothing is constructed yet; the model is built only on the first get, from the four
    // app-level providers.
    this.maintainTypeModelProvider = DoubleCheck.provider(MaintainTypeModel_Factory.create(serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));
    this.provideMaintainTypeModelProvider = DoubleCheck.provider(MaintainTypeModule_ProvideMaintainTypeModelFactory.create(builder.maintainTypeModule, maintainTypeModelProvider));
    // The view depends only on the module, so its provider needs no other provider.
    this.provideMaintainTypeViewProvider = DoubleCheck.provider(MaintainTypeModule_ProvideMaintainTypeViewFactory.create(builder.maintainTypeModule));
    this.rxErrorHandlerProvider = new common_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new common_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new common_AppComponent_appManager(builder.appComponent);
    // The presenter needs both contract providers plus four app-level ones; Application is the
    // same provider the model uses rather than a second adapter.
    this.maintainTypePresenterProvider = DoubleCheck.provider(MaintainTypePresenter_Factory.create(provideMaintainTypeModelProvider, provideMaintainTypeViewProvider, rxErrorHandlerProvider, ApplicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(MaintainTypeActivity activity) {
    injectMaintainTypeActivity(activity);
  }

  /**
   * The first get walks the whole chain, presenter to contract model to model to AppComponent
   * lookups, and later calls return the cached presenter; injectMPresenter stores it on the
   * activity, and the instance is returned unchanged.
   */
  private MaintainTypeActivity injectMaintainTypeActivity(MaintainTypeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, maintainTypePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MaintainTypeModule maintainTypeModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Fails with IllegalStateException naming the missing piece; the module is checked first, so a
     * builder with neither set reports the module.
     */
    public MaintainTypeComponent build() {
      if (maintainTypeModule == null) {
        throw new IllegalStateException(MaintainTypeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMaintainTypeComponent(this);
    }

    public Builder maintainTypeModule(MaintainTypeModule maintainTypeModule) {
      // Null is rejected here with NullPointerException, so build's null checks catch only setters
      // that were never called.
      this.maintainTypeModule = Preconditions.checkNotNull(maintainTypeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get asks the AppComponent again, so any caching is the AppComponent's; a null result
   * fails with NullPointerException carrying the message below.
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
   * Passed to both the model and the presenter factories.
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
   * Same pattern as the other adapters: no cached value, and null results are rejected on every
   * get.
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
