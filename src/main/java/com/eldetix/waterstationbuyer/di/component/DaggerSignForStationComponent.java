/*
 * Creates the SignForStationPresenter for a SignForStationActivity and places it in the activity.
 * The Builder must receive a SignForStationModule and an AppComponent; build() then constructs a
 * component whose constructor only links providers. AppComponent services flow through adapter
 * classes into the SignForStationModel. The module adapts that model to the contract type and
 * provides the view, and the presenter factory joins both with error handling, image loading and
 * app management services. The model, view and presenter are each created at most once per
 * component, on the first inject.
 */
package com.eldetix.waterstationbuyer.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.di.module.SignForStationModule;
import com.eldetix.waterstationbuyer.di.module.SignForStationModule_ProvideSignForStationModelFactory;
import com.eldetix.waterstationbuyer.di.module.SignForStationModule_ProvideSignForStationViewFactory;
import com.eldetix.waterstationbuyer.mvp.contract.SignForStationContract;
import com.eldetix.waterstationbuyer.mvp.model.SignForStationModel;
import com.eldetix.waterstationbuyer.mvp.model.SignForStationModel_Factory;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.mvp.presenter.SignForStationPresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.SignForStationPresenter_Factory;
import com.eldetix.waterstationbuyer.mvp.ui.activity.SignForStationActivity;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Built only via builder().build(). Every built instance owns separate caches, so two builds
 * produce two different presenters.
 */
@SuppressWarnings("ALL")
public final class DaggerSignForStationComponent implements SignForStationComponent {
  private Provider<SignForStationContract.View> provideSignForStationViewProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Passed both to the model factory and to the presenter factory. Each get() reads the
   * AppComponent again, since no caching wraps it.
   */
  private Provider<Application> ApplicationProvider;

  private Provider<SignForStationModel> signForStationModelProvider;

  /**
   * Feeds the module's provide method from the cached SignForStationModel, and caches the returned
   * contract model as well.
   */
  private Provider<SignForStationContract.Model> provideSignForStationModelProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * The root of the lazily built graph for this screen.
   */
  private Provider<SignForStationPresenter> signForStationPresenterProvider;

  /**
   * Private, so only a Builder whose two inputs passed the checks in build() can create a
   * component.
   */
  private DaggerSignForStationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The sequence is fixed by data flow: adapters first, then the model, its module wrapper and the
   * view, and the presenter last, because every factory captures the provider fields given to it.
   * A field read before its assignment would be passed as null. The AppComponent itself is not
   * queried during wiring.
   */
  private void initialize(final Builder builder) {

    // Adapter providers without caching; they fetch the service from the AppComponent on each
    // get().
    this.serviceManagerProvider = new common_AppComponent_serviceManager(builder.appComponent);

    this.cacheManagerProvider = new common_AppComponent_cacheManager(builder.appComponent);

    this.gsonProvider = new common_AppComponent_gson(builder.appComponent);

    this.ApplicationProvider = new common_AppComponent_Application(builder.appComponent);

    // On the first get(), the factory receives the four AppComponent values and builds the model.
    // DoubleCheck returns that instance from then on.
    this.signForStationModelProvider =
        DoubleCheck.provider(
            SignForStationModel_Factory.create(
                serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));
    this.provideSignForStationModelProvider =
        DoubleCheck.provider(
            SignForStationModule_ProvideSignForStationModelFactory.create(
                builder.signForStationModule, signForStationModelProvider));
    // Supplied by the module alone, and cached after the first get().
    this.provideSignForStationViewProvider =
        DoubleCheck.provider(
            SignForStationModule_ProvideSignForStationViewFactory.create(
                builder.signForStationModule));
    this.rxErrorHandlerProvider = new common_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider = new common_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider = new common_AppComponent_appManager(builder.appComponent);

    // Combines the model and view providers with four AppComponent adapters. Application is the
    // same adapter also given to the model.
    this.signForStationPresenterProvider =
        DoubleCheck.provider(
            SignForStationPresenter_Factory.create(
                provideSignForStationModelProvider,
                provideSignForStationViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Safe to repeat only in the sense that one component always supplies the identical presenter,
   * so a second call sets the same object again.
   */
  @Override
  public void inject(SignForStationActivity activity) {
    injectSignForStationActivity(activity);
  }

  private SignForStationActivity injectSignForStationActivity(SignForStationActivity instance) {
    // This is where the graph first materialises. A null from any AppComponent service is raised
    // here as a NullPointerException.
    BaseActivity_MembersInjector.injectMPresenter(
        instance, signForStationPresenterProvider.get());
    return instance;
  }

  /**
   * Setter order is free and a later call replaces an earlier one. A Builder can be reused to
   * build several components.
   */
  public static final class Builder {
    private SignForStationModule signForStationModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module check comes before the AppComponent check, so the first error message names
     * SignForStationModule.
     */
    public SignForStationComponent build() {
      if (signForStationModule == null) {
        throw new IllegalStateException(
            SignForStationModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSignForStationComponent(this);
    }

    /**
     * Rejects null at once with a NullPointerException, so build() only sees an unset field, never
     * a null-set one.
     */
    public Builder signForStationModule(SignForStationModule signForStationModule) {
      this.signForStationModule = Preconditions.checkNotNull(signForStationModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * The same adapter pattern follows for each AppComponent service: keep the component and call
   * one accessor per get().
   */
  private static class common_AppComponent_serviceManager implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    common_AppComponent_serviceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      // Stops a null service with a NullPointerException carrying this message before it reaches
      // the model factory.
      return Preconditions.checkNotNull(
          appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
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

  private static class common_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    common_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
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
   * Last adapter; the AppManager it returns goes only to the presenter factory.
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
