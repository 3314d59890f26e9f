/*
 * Wires the fetch-water evaluation screen. A builder collects an EvaluateDetailsModule and an
 * AppComponent, and the component turns them into a chain of providers. App-wide services (service
 * manager, cache manager, Gson, Application, error handler, image loader, app manager) come from
 * the AppComponent through small adapter providers. The first four feed the model factory, the
 * module adapts that model and supplies the view, and the presenter factory combines them. Model,
 * module outputs and presenter are each wrapped in DoubleCheck, so one component instance builds
 * each of them at most once and then reuses it for every inject call.
 */
package com.eldetix.waterstationbuyer.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.di.module.EvaluateDetailsModule;
import com.eldetix.waterstationbuyer.di.module.EvaluateDetailsModule_ProvideEvaluateDetailsModelFactory;
import com.eldetix.waterstationbuyer.di.module.EvaluateDetailsModule_ProvideEvaluateDetailsViewFactory;
import com.eldetix.waterstationbuyer.mvp.contract.EvaluateDetailsContract;
import com.eldetix.waterstationbuyer.mvp.model.EvaluateDetailsModel;
import com.eldetix.waterstationbuyer.mvp.model.EvaluateDetailsModel_Factory;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.mvp.presenter.EvaluateDetailsPresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.EvaluateDetailsPresenter_Factory;
import com.eldetix.waterstationbuyer.mvp.ui.fragment.EvaluateDetailsFragment;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Every provider field is assigned once in initialize and never reassigned, so cached objects live
 * exactly as long as this component object.
 */
public final class DaggerEvaluateDetailsComponent implements EvaluateDetailsComponent {
  /**
   * Caches the concrete model built from four app-level services;
   * provideEvaluateDetailsModelProvider reads from it rather than building its own.
   */
  private Provider<EvaluateDetailsModel> evaluateDetailsModelProvider;

  /**
   * The model as typed by the contract, obtained by passing the concrete model through the module.
   */
  private Provider<EvaluateDetailsContract.Model> provideEvaluateDetailsModelProvider;

  private Provider<EvaluateDetailsContract.View> provideEvaluateDetailsViewProvider;

  /**
   * Top of the chain that inject reads; because of DoubleCheck, injecting several fragments with
   * one component gives them the same presenter.
   */
  private Provider<EvaluateDetailsPresenter> evaluateDetailsPresenterProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Passed to both the model factory and the presenter factory; it has no cache of its own, so
   * each of them triggers its own AppComponent lookup.
   */
  private Provider<Application> ApplicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Private so instances come only from Builder.build, which has already checked that both inputs
   * are present.
   */
  private DaggerEvaluateDetailsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each field is read as an argument by the factories after it, so it must be
   * assigned first; passing a field that is still unassigned would store null inside that factory.
   */
  private void initialize(final Builder builder) {

    // These adapters are not wrapped in DoubleCheck and ask the AppComponent again on each get();
    // caching happens only at model, module and presenter level.
    this.serviceManagerProvider = new common_AppComponent_serviceManager(builder.appComponent);
    this.cacheManagerProvider = new common_AppComponent_cacheManager(builder.appComponent);
    this.gsonProvider = new common_AppComponent_gson(builder.appComponent);
    this.ApplicationProvider = new common_AppComponent_Application(builder.appComponent);
    // Nothing is built here yet; the model is created on the first presenter request and then the
    // same model is returned for this component.
    this.evaluateDetailsModelProvider = DoubleCheck.provider(EvaluateDetailsModel_Factory.create(serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));
    this.provideEvaluateDetailsModelProvider = DoubleCheck.provider(EvaluateDetailsModule_ProvideEvaluateDetailsModelFactory.create(builder.evaluateDetailsModule, evaluateDetailsModelProvider));
    // The view depends only on the module, with no other provider feeding it.
    this.provideEvaluateDetailsViewProvider = DoubleCheck.provider(EvaluateDetailsModule_ProvideEvaluateDetailsViewFactory.create(builder.evaluateDetailsModule));
    this.rxErrorHandlerProvider = new common_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new common_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new common_AppComponent_appManager(builder.appComponent);
    // Six providers go in, but only model and view are cached here; the other four resolve through
    // the AppComponent when the presenter is first built.
    this.evaluateDetailsPresenterProvider = DoubleCheck.provider(EvaluateDetailsPresenter_Factory.create(provideEvaluateDetailsModelProvider, provideEvaluateDetailsViewProvider, rxErrorHandlerProvider, ApplicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(EvaluateDetailsFragment fragment) {
    injectEvaluateDetailsFragment(fragment);
  }

  /**
   * This get() is what first builds the whole chain: presenter, then model and view, then the
   * app-level services. The same fragment instance is returned.
   */
  private EvaluateDetailsFragment injectEvaluateDetailsFragment(EvaluateDetailsFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, evaluateDetailsPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private EvaluateDetailsModule evaluateDetailsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The module is checked before the AppComponent, so with both missing the message names only
     * the module. Example: builder().appComponent(c).build() with no module throws
     * IllegalStateException naming EvaluateDetailsModule.
     */
    public EvaluateDetailsComponent build() {
      if (evaluateDetailsModule == null) {
        throw new IllegalStateException(EvaluateDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEvaluateDetailsComponent(this);
    }

    /**
     * checkNotNull rejects null at once, so build's null checks catch only a setter never called;
     * calling it twice keeps the last module.
     */
    public Builder evaluateDetailsModule(EvaluateDetailsModule evaluateDetailsModule) {
      this.evaluateDetailsModule = Preconditions.checkNotNull(evaluateDetailsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapter that fetches the app manager from the AppComponent on every get, storing nothing but
   * the component reference.
   */
  private static class common_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    common_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // A null from the AppComponent fails here with a NullPointerException carrying this message
      // instead of reaching the presenter.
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
      // The Application returned here reaches both the model and the presenter, through two
      // separate lookups.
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
      // Checked like the other adapters; the service manager feeds only the model factory.
      return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
