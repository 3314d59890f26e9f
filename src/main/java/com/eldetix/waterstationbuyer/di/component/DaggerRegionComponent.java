/*
 * Wires the dependencies for the region activity and injects its presenter. A Builder takes a
 * RegionModule and an AppComponent, initialize turns them into providers, and inject sets the
 * activity's presenter. Application-wide objects come from the AppComponent through adapter
 * providers that query it on each request. The model, the module's model and view bindings, and
 * the presenter are held in DoubleCheck, so they are created at most once per component. build()
 * must succeed before inject can be called.
 */
package com.eldetix.waterstationbuyer.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.di.module.RegionModule;
import com.eldetix.waterstationbuyer.di.module.RegionModule_ProvideRegionModelFactory;
import com.eldetix.waterstationbuyer.di.module.RegionModule_ProvideRegionViewFactory;
import com.eldetix.waterstationbuyer.mvp.contract.RegionContract;
import com.eldetix.waterstationbuyer.mvp.model.RegionModel;
import com.eldetix.waterstationbuyer.mvp.model.RegionModel_Factory;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.mvp.presenter.RegionPresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.RegionPresenter_Factory;
import com.eldetix.waterstationbuyer.mvp.ui.activity.RegionActivity;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRegionComponent implements RegionComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * The concrete model. provideRegionModelProvider below exposes it as RegionContract.Model.
   */
  private Provider<RegionModel> regionModelProvider;

  private Provider<RegionContract.Model> provideRegionModelProvider;

  private Provider<RegionContract.View> provideRegionViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<RegionPresenter> regionPresenterProvider;

  /**
   * Private: only Builder.build() calls it, after checking both inputs are non-null.
   */
  private DaggerRegionComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory captures the provider references current at its create call. Any provider must
   * therefore be assigned before the factory that uses it, or that factory keeps a null. This
   * method only links providers; it builds no model, view or presenter.
   */
  private void initialize(final Builder builder) {
    this.serviceManagerProvider = new ServiceManagerProvider(builder.appComponent);
    this.cacheManagerProvider = new CacheManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The first get() creates the model from the four AppComponent services, and later calls
    // return that same object.
    this.regionModelProvider =
        DoubleCheck.provider(
            RegionModel_Factory.create(
                serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider));
    this.provideRegionModelProvider =
        DoubleCheck.provider(
            RegionModule_ProvideRegionModelFactory.create(
                builder.regionModule, regionModelProvider));
    // Depends on the module alone, so the RegionModule given to the builder fixes the view the
    // presenter receives.
    this.provideRegionViewProvider =
        DoubleCheck.provider(
            RegionModule_ProvideRegionViewFactory.create(builder.regionModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Unlike the rank attention list presenter, this one gets no BbsResponse: its six inputs are
    // the model, the view and four AppComponent services.
    this.regionPresenterProvider =
        DoubleCheck.provider(
            RegionPresenter_Factory.create(
                provideRegionModelProvider,
                provideRegionViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(RegionActivity activity) {
    injectRegionActivity(activity);
  }

  /**
   * Each call hands the same cached presenter, so two activities injected through one component
   * share it.
   */
  private RegionActivity injectRegionActivity(RegionActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, regionPresenterProvider.get());
    return instance;
  }

  /**
   * Both fields start null. build() refuses to continue until each setter has supplied a non-null
   * value.
   */
  public static final class Builder {
    private RegionModule regionModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first, so if both inputs are missing, the exception names RegionModule.
     */
    public RegionComponent build() {
      if (regionModule == null) {
        throw new IllegalStateException(RegionModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRegionComponent(this);
    }

    /**
     * A null argument fails here with NullPointerException, before build() is reached.
     */
    public Builder regionModule(RegionModule regionModule) {
      this.regionModule = Preconditions.checkNotNull(regionModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Like the adapters that follow, this reads from the AppComponent on every get() and turns a
   * null result into a NullPointerException with the given message.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CacheManagerProvider implements Provider<CacheManager> {
    private final AppComponent appComponent;

    CacheManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CacheManager get() {
      return Preconditions.checkNotNull(
          appComponent.cacheManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by the model and presenter factories.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.Application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Only the model factory consumes this provider.
   */
  private static class ServiceManagerProvider implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    ServiceManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      return Preconditions.checkNotNull(
          appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
