/*
 * Wires an IntegralFetchWaterActivity to its presenter through a graph of providers built from two
 * inputs, an IntegralFetchWaterModule and an AppComponent. The Builder demands both before a
 * component can exist. initialize assembles the graph once: adapters over AppComponent supply
 * app-wide services, and the model factory takes four of them. The module turns that model into
 * the contract Model and also supplies the View, and the presenter factory joins those with three
 * more services. inject later pulls the presenter and stores it on the activity, and the model,
 * contract bindings and presenter are each created at most once per component instance.
 */
package com.eldetix.waterstationbuyer.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.di.module.IntegralFetchWaterModule;
import com.eldetix.waterstationbuyer.di.module.IntegralFetchWaterModule_ProvideIntegralFetchWaterModelFactory;
import com.eldetix.waterstationbuyer.di.module.IntegralFetchWaterModule_ProvideIntegralFetchWaterViewFactory;
import com.eldetix.waterstationbuyer.mvp.contract.IntegralFetchWaterContract;
import com.eldetix.waterstationbuyer.mvp.model.IntegralFetchWaterModel;
import com.eldetix.waterstationbuyer.mvp.model.IntegralFetchWaterModel_Factory;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.mvp.presenter.IntegralFetchWaterPresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.IntegralFetchWaterPresenter_Factory;
import com.eldetix.waterstationbuyer.mvp.ui.activity.IntegralFetchWaterActivity;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerIntegralFetchWaterComponent implements IntegralFetchWaterComponent {
  private Provider<IntegralFetchWaterContract.View> provideIntegralFetchWaterViewProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Concrete model held in DoubleCheck, so every request through this component shares one
   * instance.
   */
  private Provider<IntegralFetchWaterModel> integralFetchWaterModelProvider;

  /**
   * Contract-typed model from the module; resolving it goes through
   * integralFetchWaterModelProvider, which its factory was given.
   */
  private Provider<IntegralFetchWaterContract.Model> provideIntegralFetchWaterModelProvider;

  /**
   * Presenter cache: the first get() builds it, and later get() calls return that same object.
   */
  private Provider<IntegralFetchWaterPresenter> integralFetchWaterPresenterProvider;

  private DaggerIntegralFetchWaterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create() receives the provider fields as they stand at that moment, so
   * every field must be assigned above the line that passes it on. Nothing here calls get(), so no
   * object is built yet.
   */
  private void initialize(final Builder builder) {
    // These adapters keep the AppComponent and query it on every get(); they are not memoized, so
    // any reuse of the services is up to AppComponent.
    this.serviceManagerProvider = new common_AppComponent_serviceManager(builder.appComponent);
    this.cacheManagerProvider = new common_AppComponent_cacheManager(builder.appComponent);
    this.gsonProvider = new common_AppComponent_gson(builder.appComponent);
    this.ApplicationProvider = new common_AppComponent_Application(builder.appComponent);
    // DoubleCheck makes the first get() construct the model and each later get() return it,
    // locking so that concurrent first calls still create only one.
    this.integralFetchWaterModelProvider =
        DoubleCheck.provider(
            IntegralFetchWaterModel_Factory.create(
                serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));
    this.provideIntegralFetchWaterModelProvider =
        DoubleCheck.provider(
            IntegralFetchWaterModule_ProvideIntegralFetchWaterModelFactory.create(
                builder.integralFetchWaterModule, integralFetchWaterModelProvider));
    // Built from the module alone; no AppComponent service is needed to supply the View.
    this.provideIntegralFetchWaterViewProvider =
        DoubleCheck.provider(
            IntegralFetchWaterModule_ProvideIntegralFetchWaterViewFactory.create(
                builder.integralFetchWaterModule));
    // Assigned after the model chain but still ahead of the presenter factory that receives them.
    this.rxErrorHandlerProvider = new common_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new common_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new common_AppComponent_appManager(builder.appComponent);
    // ApplicationProvider is the same adapter the model got; the six providers go in the order the
    // presenter factory's create() takes them.
    this.integralFetchWaterPresenterProvider =
        DoubleCheck.provider(
            IntegralFetchWaterPresenter_Factory.create(
                provideIntegralFetchWaterModelProvider,
                provideIntegralFetchWaterViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Because the presenter provider is memoized, a second activity injected by this same component
   * receives the very same presenter.
   */
  @Override
  public void inject(IntegralFetchWaterActivity activity) {
    injectIntegralFetchWaterActivity(activity);
  }

  private IntegralFetchWaterActivity injectIntegralFetchWaterActivity(
      IntegralFetchWaterActivity instance) {
    // This is the first get() on the presenter provider, so the presenter is created here, and any
    // NullPointerException from an AppComponent adapter arises now rather than in build().
    BaseActivity_MembersInjector.injectMPresenter(instance, integralFetchWaterPresenterProvider.get());
    return instance;
  }

  /**
   * Gathers the two required inputs; setters may run in any order, and calling one again replaces
   * the earlier value.
   */
  public static final class Builder {
    private IntegralFetchWaterModule integralFetchWaterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so when both are missing the exception names
     * IntegralFetchWaterModule.
     */
    public IntegralFetchWaterComponent build() {
      if (integralFetchWaterModule == null) {
        throw new IllegalStateException(IntegralFetchWaterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerIntegralFetchWaterComponent(this);
    }

    /**
     * Null is rejected right here with a NullPointerException, so build() sees null only when this
     * setter was never called.
     */
    public Builder integralFetchWaterModule(IntegralFetchWaterModule integralFetchWaterModule) {
      this.integralFetchWaterModule = Preconditions.checkNotNull(integralFetchWaterModule);
      return this;
    }

    /**
     * Same null rule; this one AppComponent backs all seven adapter providers created in
     * initialize.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Exposes one AppComponent accessor as a Provider; the six classes below repeat the pattern for
   * other services.
   */
  private static class common_AppComponent_serviceManager implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    common_AppComponent_serviceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      // A null result from the accessor throws NullPointerException with this message instead of
      // reaching a factory.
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
