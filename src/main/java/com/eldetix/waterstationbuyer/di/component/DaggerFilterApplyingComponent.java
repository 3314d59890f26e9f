/*
 * Wires the filter-applying screen. A Builder takes a FilterApplyingModule and an AppComponent,
 * the private constructor builds a provider graph once, and inject then gives a
 * FilterApplyingFragment its presenter. Shared app objects come through adapter providers that
 * call the AppComponent each time they are asked. The concrete model, the module's model and view
 * bindings and the presenter are held in DoubleCheck, so each exists at most once per component.
 * Build must succeed with both inputs before inject is used.
 */
package com.eldetix.waterstationbuyer.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.di.module.FilterApplyingModule;
import com.eldetix.waterstationbuyer.di.module.FilterApplyingModule_ProvideFilterApplyingModelFactory;
import com.eldetix.waterstationbuyer.di.module.FilterApplyingModule_ProvideFilterApplyingViewFactory;
import com.eldetix.waterstationbuyer.mvp.contract.FilterApplyingContract;
import com.eldetix.waterstationbuyer.mvp.model.FilterApplyingModel;
import com.eldetix.waterstationbuyer.mvp.model.FilterApplyingModel_Factory;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.mvp.presenter.FilterApplyingPresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.FilterApplyingPresenter_Factory;
import com.eldetix.waterstationbuyer.mvp.ui.fragment.FilterApplyingFragment;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Providers are stored in fields set once by initialize. Later reads come only from the factories
 * that captured them and from injectFilterApplyingFragment.
 */
public final class DaggerFilterApplyingComponent implements FilterApplyingComponent {
  /**
   * Caching provider of the concrete FilterApplyingModel, passed on to the module's model binding.
   */
  private Provider<FilterApplyingModel> filterApplyingModelProvider;

  /**
   * The model the module exposes through FilterApplyingContract.Model; this is what the presenter
   * receives.
   */
  private Provider<FilterApplyingContract.Model> provideFilterApplyingModelProvider;

  /**
   * View binding built from the module with no other dependency.
   */
  private Provider<FilterApplyingContract.View> provideFilterApplyingViewProvider;

  /**
   * Returns one FilterApplyingPresenter for the life of this component, created on the first get.
   */
  private Provider<FilterApplyingPresenter> filterApplyingPresenterProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Mirrors the AppComponent method Application(); both the model and the presenter factories use
   * it.
   */
  private Provider<Application> ApplicationProvider;

  /**
   * Used only when building the model, alongside the cache manager and Gson providers.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Only Builder.build calls this, once both inputs are known to be non-null.
   */
  private DaggerFilterApplyingComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory stores the provider fields as they are at the moment of its create call. A
   * provider must therefore be assigned above any line that passes it on, or the factory keeps a
   * null and throws on its first get.
   */
  private void initialize(final Builder builder) {

    this.serviceManagerProvider = new common_AppComponent_serviceManager(builder.appComponent);

    this.cacheManagerProvider = new common_AppComponent_cacheManager(builder.appComponent);

    this.gsonProvider = new common_AppComponent_gson(builder.appComponent);

    this.ApplicationProvider = new common_AppComponent_Application(builder.appComponent);

    // Model factory over four app-level adapters; DoubleCheck keeps one model per component.
    this.filterApplyingModelProvider = DoubleCheck.provider(FilterApplyingModel_Factory.create(serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));

    // The module maps the concrete model to the contract type, using the module stored on the
    // builder.
    this.provideFilterApplyingModelProvider = DoubleCheck.provider(FilterApplyingModule_ProvideFilterApplyingModelFactory.create(builder.filterApplyingModule, filterApplyingModelProvider));

    this.provideFilterApplyingViewProvider = DoubleCheck.provider(FilterApplyingModule_ProvideFilterApplyingViewFactory.create(builder.filterApplyingModule));

    this.rxErrorHandlerProvider = new common_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider = new common_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider = new common_AppComponent_appManager(builder.appComponent);

    // Assigned last because it depends on both module bindings and on three more adapters. The
    // argument order follows the presenter factory's create parameters.
    this.filterApplyingPresenterProvider = DoubleCheck.provider(FilterApplyingPresenter_Factory.create(provideFilterApplyingModelProvider, provideFilterApplyingViewProvider, rxErrorHandlerProvider, ApplicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Only the presenter is set on the fragment.
   */
  @Override
  public void inject(FilterApplyingFragment filterApplyingFragment) {
    injectFilterApplyingFragment(filterApplyingFragment);
  }

  private FilterApplyingFragment injectFilterApplyingFragment(FilterApplyingFragment instance) {
    // The first get builds model, view and presenter in that dependency order. A second inject
    // through this component hands over the same presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, filterApplyingPresenterProvider.get());
    return instance;
  }

  /**
   * Holds the module and the AppComponent until build. Both setters are required, and they may be
   * called in any order.
   */
  public static final class Builder {
    private FilterApplyingModule filterApplyingModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null here throws NullPointerException at once, so build's null test catches only a setter
     * that was skipped.
     */
    public Builder filterApplyingModule(FilterApplyingModule filterApplyingModule) {
      this.filterApplyingModule = Preconditions.checkNotNull(filterApplyingModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Example: builder().build() with nothing set fails on the module check first, throwing
     * IllegalStateException with FilterApplyingModule's canonical name and " must be set".
     */
    public FilterApplyingComponent build() {
      if (filterApplyingModule == null) {
        throw new IllegalStateException(FilterApplyingModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Initialize moves everything it needs into providers, so the builder is not kept.
      return new DaggerFilterApplyingComponent(this);
    }
  }

  /**
   * Wraps the AppComponent's serviceManager() as a Provider. Every get calls through, with no
   * caching.
   */
  private static class common_AppComponent_serviceManager implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    common_AppComponent_serviceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      // A null result from the AppComponent throws NullPointerException here instead of reaching
      // the model.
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
   * Application adapter; the adapters after it follow the same pattern with a different
   * AppComponent method.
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
   * Only the presenter factory uses this, like the RxErrorHandler and ImageLoader adapters.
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
