/*
 * Assembles the dependencies for the fetch-water evaluation activity. Its Builder requires a
 * FetchWaterEvaluateModule and an AppComponent before build succeeds. initialize then links
 * adapters that read shared services from the AppComponent into the model factory, routes the
 * model and the view through the module, and feeds all of these into the presenter factory. The
 * model, the module-provided model and view, and the presenter sit behind DoubleCheck, so they are
 * created lazily and reused for the component's lifetime. inject only hands that cached presenter
 * to the activity, so the component must be built first.
 */
package com.eldetix.waterstationbuyer.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.di.module.FetchWaterEvaluateModule;
import com.eldetix.waterstationbuyer.di.module.FetchWaterEvaluateModule_ProvideFetchWaterEvaluateModelFactory;
import com.eldetix.waterstationbuyer.di.module.FetchWaterEvaluateModule_ProvideFetchWaterEvaluateViewFactory;
import com.eldetix.waterstationbuyer.mvp.contract.FetchWaterEvaluateContract;
import com.eldetix.waterstationbuyer.mvp.model.FetchWaterEvaluateModel;
import com.eldetix.waterstationbuyer.mvp.model.FetchWaterEvaluateModel_Factory;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.mvp.presenter.FetchWaterEvaluatePresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.FetchWaterEvaluatePresenter_Factory;
import com.eldetix.waterstationbuyer.mvp.ui.activity.FetchWaterEvaluateActivity;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * All fields are set once by initialize; nothing here replaces a provider later, so cached objects
 * share this component's lifetime.
 */
public final class DaggerFetchWaterEvaluateComponent implements FetchWaterEvaluateComponent {
  /**
   * Memoized concrete model; its four inputs come from the AppComponent adapters assigned just
   * before it.
   */
  private Provider<FetchWaterEvaluateModel> fetchWaterEvaluateModelProvider;

  private Provider<FetchWaterEvaluateContract.Model> provideFetchWaterEvaluateModelProvider;

  /**
   * View provider produced by the module; cached so the presenter always gets the same view object
   * from this component.
   */
  private Provider<FetchWaterEvaluateContract.View> provideFetchWaterEvaluateViewProvider;

  /**
   * Read by each inject call; one component therefore supplies one presenter to every activity it
   * injects.
   */
  private Provider<FetchWaterEvaluatePresenter> fetchWaterEvaluatePresenterProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Used by both model and presenter factories; since this adapter does not cache, each of those
   * builds asks the AppComponent separately.
   */
  private Provider<Application> ApplicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Reachable only through Builder.build, which guarantees both builder fields are non-null before
   * initialize reads them.
   */
  private DaggerFetchWaterEvaluateComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order is required: each factory receives the current field values, so a provider
   * must be assigned before the line that passes it or the factory would hold null.
   */
  private void initialize(final Builder builder) {

    // Adapters wrap the AppComponent without caching; each get() calls the matching AppComponent
    // method again.
    this.serviceManagerProvider = new common_AppComponent_serviceManager(builder.appComponent);
    this.cacheManagerProvider = new common_AppComponent_cacheManager(builder.appComponent);
    this.gsonProvider = new common_AppComponent_gson(builder.appComponent);
    this.ApplicationProvider = new common_AppComponent_Application(builder.appComponent);
    // Creation is deferred until the presenter needs a model; afterwards DoubleCheck returns the
    // stored model for this component.
    this.fetchWaterEvaluateModelProvider = DoubleCheck.provider(FetchWaterEvaluateModel_Factory.create(serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));
    // The module receives the cached concrete model provider and exposes it as the contract type;
    // this result is cached too.
    this.provideFetchWaterEvaluateModelProvider = DoubleCheck.provider(FetchWaterEvaluateModule_ProvideFetchWaterEvaluateModelFactory.create(builder.fetchWaterEvaluateModule, fetchWaterEvaluateModelProvider));
    this.provideFetchWaterEvaluateViewProvider = DoubleCheck.provider(FetchWaterEvaluateModule_ProvideFetchWaterEvaluateViewFactory.create(builder.fetchWaterEvaluateModule));
    this.rxErrorHandlerProvider = new common_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new common_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new common_AppComponent_appManager(builder.appComponent);
    // Only the model and view providers passed here are memoized; error handler, Application,
    // image loader and app manager are looked up when the presenter is first built.
    this.fetchWaterEvaluatePresenterProvider = DoubleCheck.provider(FetchWaterEvaluatePresenter_Factory.create(provideFetchWaterEvaluateModelProvider, provideFetchWaterEvaluateViewProvider, rxErrorHandlerProvider, ApplicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(FetchWaterEvaluateActivity activity) {
    injectFetchWaterEvaluateActivity(activity);
  }

  /**
   * The first call to get() here triggers the full build order: presenter, model and view, then
   * the AppComponent services. Returns the activity it was given.
   */
  private FetchWaterEvaluateActivity injectFetchWaterEvaluateActivity(
      FetchWaterEvaluateActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, fetchWaterEvaluatePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private FetchWaterEvaluateModule fetchWaterEvaluateModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Order of checks means a builder missing both inputs reports only the module. Example:
     * builder().fetchWaterEvaluateModule(m).build() without an AppComponent throws
     * IllegalStateException naming AppComponent.
     */
    public FetchWaterEvaluateComponent build() {
      if (fetchWaterEvaluateModule == null) {
        throw new IllegalStateException(FetchWaterEvaluateModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFetchWaterEvaluateComponent(this);
    }

    /**
     * Null is refused immediately by checkNotNull; a second call overwrites the first module.
     */
    public Builder fetchWaterEvaluateModule(FetchWaterEvaluateModule fetchWaterEvaluateModule) {
      this.fetchWaterEvaluateModule = Preconditions.checkNotNull(fetchWaterEvaluateModule);
      return this;
    }

    /**
     * Same rule as the module setter: a null AppComponent fails here, not at build time.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each adapter stores just the AppComponent and forwards one method call per get.
   */
  private static class common_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    common_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // A null AppManager from the AppComponent raises NullPointerException with this message
      // rather than being injected.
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
      // The Application from this lookup is used by the model and by the presenter, each fetching
      // it on its own.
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
      // The cache manager feeds only the model factory, through this adapter.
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
      // Last adapter in the chain: a null service manager stops model creation with a
      // NullPointerException.
      return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
