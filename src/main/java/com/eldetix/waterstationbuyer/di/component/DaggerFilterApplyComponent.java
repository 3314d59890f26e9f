/*
 * Wires the filter-apply screen. A Builder takes a FilterApplyModule and an AppComponent, the
 * private constructor assembles the providers once, and inject then hands a FilterApplyFragment
 * its presenter. App-wide services are read from the AppComponent by adapter providers that
 * delegate on every get. The model, the module's two bindings and the presenter sit behind
 * DoubleCheck, so one component instance yields one of each. A component must be built with both
 * inputs before inject is called.
 */
package com.eldetix.waterstationbuyer.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.di.module.FilterApplyModule;
import com.eldetix.waterstationbuyer.di.module.FilterApplyModule_ProvideFilterApplyModelFactory;
import com.eldetix.waterstationbuyer.di.module.FilterApplyModule_ProvideFilterApplyViewFactory;
import com.eldetix.waterstationbuyer.mvp.contract.FilterApplyContract;
import com.eldetix.waterstationbuyer.mvp.model.FilterApplyModel;
import com.eldetix.waterstationbuyer.mvp.model.FilterApplyModel_Factory;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.mvp.presenter.FilterApplyPresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.FilterApplyPresenter_Factory;
import com.eldetix.waterstationbuyer.mvp.ui.fragment.FilterApplyFragment;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each field is a provider assigned once in initialize; after that, only the factories that
 * captured them and injectFilterApplyFragment read them.
 */
public final class DaggerFilterApplyComponent implements FilterApplyComponent {
  /**
   * Caching provider of the concrete FilterApplyModel; its only consumer is the module's model
   * binding.
   */
  private Provider<FilterApplyModel> filterApplyModelProvider;

  /**
   * Contract-typed model supplied by the module; the presenter factory gets this rather than the
   * concrete class.
   */
  private Provider<FilterApplyContract.Model> provideFilterApplyModelProvider;

  /**
   * View binding that needs nothing but the module.
   */
  private Provider<FilterApplyContract.View> provideFilterApplyViewProvider;

  /**
   * After its first get this provider keeps returning the same FilterApplyPresenter.
   */
  private Provider<FilterApplyPresenter> filterApplyPresenterProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Named after the AppComponent method Application(); shared by the model and presenter
   * factories.
   */
  private Provider<Application> ApplicationProvider;

  /**
   * Feeds the model factory only, together with the cache manager and Gson providers.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Reached only through Builder.build, after both inputs are known to be non-null.
   */
  private DaggerFilterApplyComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: a create call stores whatever provider fields hold at that moment. Moving a
   * line below one that uses its field would leave a null inside the factory and fail on the first
   * get.
   */
  private void initialize(final Builder builder) {

    this.serviceManagerProvider = new common_AppComponent_serviceManager(builder.appComponent);

    this.cacheManagerProvider = new common_AppComponent_cacheManager(builder.appComponent);

    this.gsonProvider = new common_AppComponent_gson(builder.appComponent);

    this.ApplicationProvider = new common_AppComponent_Application(builder.appComponent);

    // DoubleCheck makes the FilterApplyModel a single instance for this component.
    this.filterApplyModelProvider = DoubleCheck.provider(FilterApplyModel_Factory.create(serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));

    // Model binding from the module, reading the module set on the builder and the caching model
    // provider just assigned.
    this.provideFilterApplyModelProvider = DoubleCheck.provider(FilterApplyModule_ProvideFilterApplyModelFactory.create(builder.filterApplyModule, filterApplyModelProvider));

    this.provideFilterApplyViewProvider = DoubleCheck.provider(FilterApplyModule_ProvideFilterApplyViewFactory.create(builder.filterApplyModule));

    this.rxErrorHandlerProvider = new common_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider = new common_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider = new common_AppComponent_appManager(builder.appComponent);

    // Needs both module bindings, so it comes after them. Its arguments follow the order of the
    // presenter factory's create parameters.
    this.filterApplyPresenterProvider = DoubleCheck.provider(FilterApplyPresenter_Factory.create(provideFilterApplyModelProvider, provideFilterApplyViewProvider, rxErrorHandlerProvider, ApplicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Sets only the presenter on the fragment.
   */
  @Override
  public void inject(FilterApplyFragment filterApplyFragment) {
    injectFilterApplyFragment(filterApplyFragment);
  }

  private FilterApplyFragment injectFilterApplyFragment(FilterApplyFragment instance) {
    // The first get creates model, view and presenter. Another inject through this component
    // reuses that presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, filterApplyPresenterProvider.get());
    return instance;
  }

  /**
   * Gathers the module and the AppComponent. Both must be set before build, and the order of the
   * two calls does not matter.
   */
  public static final class Builder {
    private FilterApplyModule filterApplyModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null argument throws NullPointerException here, so build's own check only catches a
     * missing call.
     */
    public Builder filterApplyModule(FilterApplyModule filterApplyModule) {
      this.filterApplyModule = Preconditions.checkNotNull(filterApplyModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Example: builder().appComponent(a).build() without a module throws IllegalStateException
     * naming FilterApplyModule's canonical name with " must be set".
     */
    public FilterApplyComponent build() {
      if (filterApplyModule == null) {
        throw new IllegalStateException(FilterApplyModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Initialize copies what it needs out of the builder; the component does not keep it.
      return new DaggerFilterApplyComponent(this);
    }
  }

  /**
   * Adapter over the AppComponent's serviceManager(). It caches nothing and asks again on every
   * get.
   */
  private static class common_AppComponent_serviceManager implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    common_AppComponent_serviceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      // Turns a null from the AppComponent into a NullPointerException before it reaches the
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
   * Adapter for the Application; the remaining adapters differ only in which AppComponent method
   * they call.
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
   * Consumed only by the presenter factory, as are the RxErrorHandler and ImageLoader adapters.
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
