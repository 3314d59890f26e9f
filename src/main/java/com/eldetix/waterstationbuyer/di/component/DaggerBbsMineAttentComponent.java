/*
 * Builds the object graph that supplies BbsMineAttentActivity with its presenter. The Builder
 * collects a BbsMineAttentModule and an AppComponent, and build rejects either one if it is
 * missing. The constructor then runs initialize once to chain the providers, creating each one
 * after the providers it takes. Application-wide objects are fetched from the AppComponent by
 * small adapter classes only when a provider's get is called. The model, the module's model and
 * view, and the presenter are wrapped in DoubleCheck, so each is created at most once per
 * component, and inject hands that one presenter to the activity.
 */
package com.eldetix.waterstationbuyer.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.di.module.BbsMineAttentModule;
import com.eldetix.waterstationbuyer.di.module.BbsMineAttentModule_ProvideBbsMineAttentModelFactory;
import com.eldetix.waterstationbuyer.di.module.BbsMineAttentModule_ProvideBbsMineAttentViewFactory;
import com.eldetix.waterstationbuyer.mvp.contract.BbsMineAttentContract;
import com.eldetix.waterstationbuyer.mvp.model.BbsMineAttentModel;
import com.eldetix.waterstationbuyer.mvp.model.BbsMineAttentModel_Factory;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.mvp.presenter.BbsMineAttentPresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.BbsMineAttentPresenter_Factory;
import com.eldetix.waterstationbuyer.mvp.ui.activity.BbsMineAttentActivity;
import com.eldetix.waterstationbuyer.response.BbsResponse;
import com.eldetix.waterstationbuyer.response.BbsResponse_Factory;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBbsMineAttentComponent implements BbsMineAttentComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * Not wrapped in DoubleCheck, so this component caches nothing from BbsResponse_Factory; each
   * get goes straight to that factory.
   */
  private Provider<BbsResponse> bbsResponseProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<BbsMineAttentModel> bbsMineAttentModelProvider;

  /**
   * Contract-typed model obtained through the module from bbsMineAttentModelProvider; this, not
   * the concrete model provider, is what the presenter receives.
   */
  private Provider<BbsMineAttentContract.Model> provideBbsMineAttentModelProvider;

  private Provider<BbsMineAttentContract.View> provideBbsMineAttentViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<BbsMineAttentPresenter> bbsMineAttentPresenterProvider;

  private DaggerBbsMineAttentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order of assignment matters: each factory captures the provider fields as they stand, so a
   * field read before its own assignment would be passed as null; for example bbsResponseProvider
   * needs serviceManagerProvider and ApplicationProvider, both set just above it.
   */
  private void initialize(final Builder builder) {
    // The adapter only keeps the AppComponent reference; the AppComponent method is called later,
    // on each get.
    this.serviceManagerProvider =
        new common_AppComponent_serviceManager(builder.appComponent);
    this.ApplicationProvider = new common_AppComponent_Application(builder.appComponent);
    this.bbsResponseProvider =
        BbsResponse_Factory.create(serviceManagerProvider, ApplicationProvider);
    this.cacheManagerProvider = new common_AppComponent_cacheManager(builder.appComponent);
    this.gsonProvider = new common_AppComponent_gson(builder.appComponent);
    // DoubleCheck builds the model on the first get and returns that same instance on every later
    // get from this component.
    this.bbsMineAttentModelProvider =
        DoubleCheck.provider(
            BbsMineAttentModel_Factory.create(
                serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));
    this.provideBbsMineAttentModelProvider =
        DoubleCheck.provider(
            BbsMineAttentModule_ProvideBbsMineAttentModelFactory.create(
                builder.bbsMineAttentModule, bbsMineAttentModelProvider));
    // The view comes from the module alone, with no other providers as input.
    this.provideBbsMineAttentViewProvider =
        DoubleCheck.provider(
            BbsMineAttentModule_ProvideBbsMineAttentViewFactory.create(
                builder.bbsMineAttentModule));
    this.rxErrorHandlerProvider = new common_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new common_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new common_AppComponent_appManager(builder.appComponent);
    // Seven providers in the order BbsMineAttentPresenter_Factory.create expects; the presenter is
    // memoized, so it is built on first use and takes the response, model, view and app-wide
    // objects at that moment.
    this.bbsMineAttentPresenterProvider =
        DoubleCheck.provider(
            BbsMineAttentPresenter_Factory.create(
                bbsResponseProvider,
                provideBbsMineAttentModelProvider,
                provideBbsMineAttentViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(BbsMineAttentActivity activity) {
    // Because the presenter provider is memoized, injecting two activities with the same component
    // gives both one presenter instance.
    injectBbsMineAttentActivity(activity);
  }

  private BbsMineAttentActivity injectBbsMineAttentActivity(BbsMineAttentActivity instance) {
    // Calling get here is what first pulls on the provider chain set up in initialize.
    BaseActivity_MembersInjector.injectMPresenter(instance, bbsMineAttentPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private BbsMineAttentModule bbsMineAttentModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so if neither was set the exception names
     * BbsMineAttentModule.
     */
    public BbsMineAttentComponent build() {
      if (bbsMineAttentModule == null) {
        throw new IllegalStateException(BbsMineAttentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBbsMineAttentComponent(this);
    }

    public Builder bbsMineAttentModule(BbsMineAttentModule bbsMineAttentModule) {
      // A null argument throws a NullPointerException here, so the field is only ever null when
      // this method was never called.
      this.bbsMineAttentModule = Preconditions.checkNotNull(bbsMineAttentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapter exposing AppComponent.serviceManager as a Provider; it caches nothing, so every get
   * calls the AppComponent again.
   */
  private static class common_AppComponent_serviceManager implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    common_AppComponent_serviceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      // A null from the AppComponent throws a NullPointerException with this message instead of
      // flowing into the factories.
      return Preconditions.checkNotNull(
          appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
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

  /**
   * Gson reaches only the model factory in this graph.
   */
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

  private static class common_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    common_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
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

  /**
   * Same pass-through pattern as the other adapters, here for the AppManager handed to the
   * presenter.
   */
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
