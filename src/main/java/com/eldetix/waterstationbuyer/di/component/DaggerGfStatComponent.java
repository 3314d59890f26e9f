/*
 * Builds the GfStat presenter and hands it to a BaseGfsFragment. It draws on two sources: a
 * GfStatModule given through the Builder, and an AppComponent whose accessors supply the
 * ServiceManager, CacheManager, Gson, Application, RxErrorHandler, ImageLoader and AppManager.
 * Builder.build checks that both sources are set, the constructor chains all providers once in
 * initialize, and inject pulls the presenter from the end of that chain. The model, the module's
 * model and view bindings and the presenter are wrapped in DoubleCheck, so one component builds
 * each at most once and shares it across every inject call. The AppComponent values are fetched
 * afresh through small adapter providers on each request.
 */
package com.eldetix.waterstationbuyer.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.di.module.GfStatModule;
import com.eldetix.waterstationbuyer.di.module.GfStatModule_ProvideGfStatModelFactory;
import com.eldetix.waterstationbuyer.di.module.GfStatModule_ProvideGfStatViewFactory;
import com.eldetix.waterstationbuyer.mvp.contract.GfStatContract;
import com.eldetix.waterstationbuyer.mvp.model.GfStatModel;
import com.eldetix.waterstationbuyer.mvp.model.GfStatModel_Factory;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.mvp.presenter.GfStatPresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.GfStatPresenter_Factory;
import com.eldetix.waterstationbuyer.mvp.ui.fragment.BaseGfsFragment;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerGfStatComponent implements GfStatComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<GfStatModel> gfStatModelProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Passed to both the model factory and the presenter factory, so both read the Application
   * through the same adapter.
   */
  private Provider<Application> ApplicationProvider;

  private Provider<GfStatContract.Model> provideGfStatModelProvider;

  private Provider<GfStatContract.View> provideGfStatViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<GfStatPresenter> gfStatPresenterProvider;

  /**
   * Reachable only from Builder.build, which has already rejected a missing module or
   * AppComponent, so initialize never sees a null source.
   */
  private DaggerGfStatComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures the provider fields passed to it at create time. Moving a
   * line above the one that assigns its inputs would hand a null field to the factory, and the
   * failure would only show on the first get.
   */
  private void initialize(final Builder builder) {
    this.serviceManagerProvider = new common_AppComponent_serviceManager(builder.appComponent);
    this.cacheManagerProvider = new common_AppComponent_cacheManager(builder.appComponent);
    this.gsonProvider = new common_AppComponent_gson(builder.appComponent);
    this.ApplicationProvider = new common_AppComponent_Application(builder.appComponent);
    // DoubleCheck makes this lazy and caching: nothing is built here, and the first get constructs
    // the GfStatModel from the four AppComponent values and then returns that same instance.
    this.gfStatModelProvider = DoubleCheck.provider(GfStatModel_Factory.create(serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));
    // The module's model binding receives the cached GfStatModel, so the contract model and the
    // concrete model are one object per component.
    this.provideGfStatModelProvider = DoubleCheck.provider(GfStatModule_ProvideGfStatModelFactory.create(builder.gfStatModule, gfStatModelProvider));
    // Depends only on the module, so the view comes from whatever the GfStatModule instance holds.
    // It is cached like the rest.
    this.provideGfStatViewProvider = DoubleCheck.provider(GfStatModule_ProvideGfStatViewFactory.create(builder.gfStatModule));
    this.rxErrorHandlerProvider = new common_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new common_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new common_AppComponent_appManager(builder.appComponent);
    // The presenter needs six providers. Asking for it resolves the model chain above, so the
    // first inject pays for building the model and the presenter together.
    this.gfStatPresenterProvider = DoubleCheck.provider(GfStatPresenter_Factory.create(provideGfStatModelProvider, provideGfStatViewProvider, rxErrorHandlerProvider, ApplicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Delegates to injectBaseGfsFragment and discards its return value.
   */
  @Override
  public void inject(BaseGfsFragment fragment) {
    injectBaseGfsFragment(fragment);
  }

  /**
   * Sets only mPresenter. Because the provider is a DoubleCheck, injecting two fragments with one
   * component gives both the same GfStatPresenter.
   */
  private BaseGfsFragment injectBaseGfsFragment(BaseGfsFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, gfStatPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private GfStatModule gfStatModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Rejects a missing GfStatModule before a missing AppComponent, so with neither set the
     * exception names the module.
     */
    public GfStatComponent build() {
      if (gfStatModule == null) {
        throw new IllegalStateException(GfStatModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGfStatComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException at once on null, so build only has to guard against
     * the setter never being called. A second call replaces the earlier module.
     */
    public Builder gfStatModule(GfStatModule gfStatModule) {
      this.gfStatModule = Preconditions.checkNotNull(gfStatModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each of these adapters forwards get to one AppComponent accessor without caching. A null from
   * the accessor becomes a NullPointerException carrying the message below, rather than a null
   * handed to a factory.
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
