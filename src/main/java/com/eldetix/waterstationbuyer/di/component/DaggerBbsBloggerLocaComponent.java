/*
 * Wires the object graph for BbsBloggerLocaActivity from the AppComponent's shared services and a
 * BbsBloggerLocaModule, and fills the activity's presenter and map presenter when inject is
 * called. Builder collects both inputs, and build refuses to continue unless both are set. The
 * private constructor then runs initialize once, which links each provider to the providers it
 * depends on. The model, view and presenter providers are memoized through DoubleCheck, so one
 * component instance hands the same presenter to every inject call. The AppComponent adapters keep
 * no cache and ask AppComponent again on every get.
 */
package com.eldetix.waterstationbuyer.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.di.module.BbsBloggerLocaModule;
import com.eldetix.waterstationbuyer.di.module.BbsBloggerLocaModule_ProvideBbsBloggerLocaModelFactory;
import com.eldetix.waterstationbuyer.di.module.BbsBloggerLocaModule_ProvideBbsBloggerLocaViewFactory;
import com.eldetix.waterstationbuyer.mvp.contract.BbsBloggerLocaContract;
import com.eldetix.waterstationbuyer.mvp.model.BbsBloggerLocaModel;
import com.eldetix.waterstationbuyer.mvp.model.BbsBloggerLocaModel_Factory;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.mvp.presenter.BbsBloggerLocaPresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.BbsBloggerLocaPresenter_Factory;
import com.eldetix.waterstationbuyer.mvp.presenter.MapPresenter;
import com.eldetix.waterstationbuyer.mvp.ui.activity.BbsBloggerLocaActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.BbsBloggerLocaActivity_MembersInjector;
import com.eldetix.waterstationbuyer.response.BbsResponse;
import com.eldetix.waterstationbuyer.response.BbsResponse_Factory;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerBbsBloggerLocaComponent implements BbsBloggerLocaComponent {
  /**
   * Builds a concrete BbsBloggerLocaModel from the service manager, cache manager, Gson and
   * Application; once wrapped in DoubleCheck it yields one instance per component.
   */
  private Provider<BbsBloggerLocaModel> bbsBloggerLocaModelProvider;

  /**
   * Exposes the model under its contract type by passing the cached concrete model through the
   * module's provide method; this result is cached as well.
   */
  private Provider<BbsBloggerLocaContract.Model> provideBbsBloggerLocaModelProvider;

  /**
   * Comes only from the module, with no other providers as input; it is cached, so every get
   * returns the same view.
   */
  private Provider<BbsBloggerLocaContract.View> provideBbsBloggerLocaViewProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<BbsBloggerLocaPresenter> bbsBloggerLocaPresenterProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Not wrapped in DoubleCheck, so each get on this provider builds a new BbsResponse from the
   * service manager and Application.
   */
  private Provider<BbsResponse> bbsResponseProvider;

  /**
   * Kept only so getMapPresenter can reach Application directly; it is assigned at the end of
   * initialize, so it stays null until construction completes.
   */
  private AppComponent appComponent;

  private DaggerBbsBloggerLocaComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }


  /**
   * Builds a fresh MapPresenter on every call, with no caching; a null Application from
   * AppComponent raises NullPointerException with this message instead of reaching the
   * constructor.
   */
  private MapPresenter getMapPresenter() {
    return new MapPresenter(Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Order matters here: each factory captures the provider objects passed to it when it is
   * created. Every field must therefore be assigned before the line that hands it on. Moving the
   * serviceManagerProvider assignment below the BbsResponse factory, for example, would make that
   * factory capture null.
   */
  private void initialize(final Builder builder) {
    // The adapters store only the AppComponent reference and fetch nothing until their get is
    // called, so building them here triggers no AppComponent calls.
    this.serviceManagerProvider = new common_AppComponent_serviceManager(builder.appComponent);
    this.ApplicationProvider = new common_AppComponent_Application(builder.appComponent);
    this.bbsResponseProvider = BbsResponse_Factory.create(serviceManagerProvider, ApplicationProvider);
    this.cacheManagerProvider = new common_AppComponent_cacheManager(builder.appComponent);
    this.gsonProvider = new common_AppComponent_gson(builder.appComponent);
    this.bbsBloggerLocaModelProvider = DoubleCheck.provider(BbsBloggerLocaModel_Factory.create(serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));
    this.provideBbsBloggerLocaModelProvider = DoubleCheck.provider(BbsBloggerLocaModule_ProvideBbsBloggerLocaModelFactory.create(builder.bbsBloggerLocaModule, bbsBloggerLocaModelProvider));
    this.provideBbsBloggerLocaViewProvider = DoubleCheck.provider(BbsBloggerLocaModule_ProvideBbsBloggerLocaViewFactory.create(builder.bbsBloggerLocaModule));
    this.rxErrorHandlerProvider = new common_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new common_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new common_AppComponent_appManager(builder.appComponent);
    // The presenter depends on seven providers; DoubleCheck makes the first get construct it and
    // every later get return that same instance.
    this.bbsBloggerLocaPresenterProvider = DoubleCheck.provider(BbsBloggerLocaPresenter_Factory.create(bbsResponseProvider, provideBbsBloggerLocaModelProvider, provideBbsBloggerLocaViewProvider, rxErrorHandlerProvider, ApplicationProvider, imageLoaderProvider, appManagerProvider));
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(BbsBloggerLocaActivity activity) {
    injectBbsBloggerLocaActivity(activity);
  }

  /**
   * The presenter goes into the base-activity field first, then the map presenter. Example:
   * injecting two activities with one component gives both the same presenter but two separate
   * MapPresenter objects.
   */
  private BbsBloggerLocaActivity injectBbsBloggerLocaActivity(BbsBloggerLocaActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, bbsBloggerLocaPresenterProvider.get());
    BbsBloggerLocaActivity_MembersInjector.injectMMapPresenter(instance, getMapPresenter());
    return instance;
  }

  public static final class Builder {
    private BbsBloggerLocaModule bbsBloggerLocaModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The module is checked first, so when both inputs are missing the exception names
     * BbsBloggerLocaModule.
     */
    public BbsBloggerLocaComponent build() {
      if (bbsBloggerLocaModule == null) {
        throw new IllegalStateException(BbsBloggerLocaModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBbsBloggerLocaComponent(this);
    }

    /**
     * Null is rejected here with NullPointerException, so build's IllegalStateException fires only
     * when a setter was never called.
     */
    public Builder bbsBloggerLocaModule(BbsBloggerLocaModule bbsBloggerLocaModule) {
      this.bbsBloggerLocaModule = Preconditions.checkNotNull(bbsBloggerLocaModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each adapter forwards get to one AppComponent method on every call, keeps no cache of its own,
   * and turns a null result into NullPointerException.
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
