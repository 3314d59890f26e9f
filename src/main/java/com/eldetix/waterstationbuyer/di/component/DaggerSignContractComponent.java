/*
 * Builds the object graph for one SignContractActivity screen, which ends in a
 * SignContractPresenter that is handed to the activity. A Builder collects a SignContractModule
 * and an AppComponent, and both are required. The constructor then wires providers in dependency
 * order: first application-wide services, read through small adapter classes, then the model, the
 * view and finally the presenter. No object is created during wiring; the first inject call pulls
 * the presenter, and the presenter pulls in the model and the view. Providers wrapped in
 * DoubleCheck keep their first result, so one component instance always hands out the same model,
 * view and presenter.
 */
package com.eldetix.waterstationbuyer.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.di.module.SignContractModule;
import com.eldetix.waterstationbuyer.di.module.SignContractModule_ProvideSignContractModelFactory;
import com.eldetix.waterstationbuyer.di.module.SignContractModule_ProvideSignContractViewFactory;
import com.eldetix.waterstationbuyer.mvp.contract.SignContractContract;
import com.eldetix.waterstationbuyer.mvp.model.SignContractModel;
import com.eldetix.waterstationbuyer.mvp.model.SignContractModel_Factory;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.mvp.presenter.SignContractPresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.SignContractPresenter_Factory;
import com.eldetix.waterstationbuyer.mvp.ui.activity.SignContractActivity;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Instances come only from builder().build(). Each built component holds its own DoubleCheck
 * caches, so two components built from the same module do not share a cached presenter.
 */
@SuppressWarnings("ALL")
public final class DaggerSignContractComponent implements SignContractComponent {
  private Provider<SignContractContract.View> provideSignContractViewProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Shared by the model factory and the presenter factory. It is an uncached adapter, so each
   * get() asks the AppComponent again.
   */
  private Provider<Application> ApplicationProvider;

  private Provider<SignContractModel> signContractModelProvider;

  /**
   * Passes the cached SignContractModel through the module's provide method, so the presenter
   * receives whatever contract-typed model the module returns for it.
   */
  private Provider<SignContractContract.Model> provideSignContractModelProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * The end of the graph. Its first get() also causes the model and the view to be created.
   */
  private Provider<SignContractPresenter> signContractPresenterProvider;

  /**
   * Private, so the null checks in Builder.build() always run before any wiring.
   */
  private DaggerSignContractComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here because each provider is passed as an argument to later factories. A
   * provider must be assigned before any factory that takes it; moving the presenter block above
   * the model blocks would hand null providers to its factory. No AppComponent method is called at
   * this stage.
   */
  private void initialize(final Builder builder) {

    // These adapters hold no cache of their own and forward every get() to the AppComponent.
    // Whether these services are shared instances therefore depends on the AppComponent.
    this.serviceManagerProvider = new common_AppComponent_serviceManager(builder.appComponent);

    this.cacheManagerProvider = new common_AppComponent_cacheManager(builder.appComponent);

    this.gsonProvider = new common_AppComponent_gson(builder.appComponent);

    this.ApplicationProvider = new common_AppComponent_Application(builder.appComponent);

    // DoubleCheck makes the model one instance per component. The first get() runs the factory
    // with the four AppComponent values, and later calls return that same object.
    this.signContractModelProvider =
        DoubleCheck.provider(SignContractModel_Factory.create(serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));
    this.provideSignContractModelProvider =
        DoubleCheck.provider(
            SignContractModule_ProvideSignContractModelFactory.create(
                builder.signContractModule, signContractModelProvider));
    // Depends only on the module, so the presenter gets whatever view the module supplies, cached
    // after the first call.
    this.provideSignContractViewProvider =
        DoubleCheck.provider(
            SignContractModule_ProvideSignContractViewFactory.create(builder.signContractModule));
    this.rxErrorHandlerProvider = new common_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider = new common_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider = new common_AppComponent_appManager(builder.appComponent);

    // Takes six providers. The Application adapter is the same one given to the model, so both
    // receive the value of AppComponent.Application().
    this.signContractPresenterProvider =
        DoubleCheck.provider(
            SignContractPresenter_Factory.create(
                provideSignContractModelProvider,
                provideSignContractViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Fills the activity's presenter field. If this is called several times on one component, every
   * call supplies the same presenter instance.
   */
  @Override
  public void inject(SignContractActivity activity) {
    injectSignContractActivity(activity);
  }

  private SignContractActivity injectSignContractActivity(SignContractActivity instance) {
    // This get() is where the graph is actually built. A null from any AppComponent method
    // surfaces here as a NullPointerException.
    BaseActivity_MembersInjector.injectMPresenter(instance, signContractPresenterProvider.get());
    return instance;
  }

  /**
   * Setters may be called in any order, and a second call replaces the earlier value.
   */
  public static final class Builder {
    private SignContractModule signContractModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so when both inputs are missing the message names
     * SignContractModule. Calling build() again gives a new component with fresh caches.
     */
    public SignContractComponent build() {
      if (signContractModule == null) {
        throw new IllegalStateException(
            SignContractModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSignContractComponent(this);
    }

    /**
     * A null argument fails here with a NullPointerException, instead of failing later in build().
     */
    public Builder signContractModule(SignContractModule signContractModule) {
      this.signContractModule = Preconditions.checkNotNull(signContractModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * This adapter shape repeats below for each AppComponent service: it stores the component and
   * reads the service again on every get().
   */
  private static class common_AppComponent_serviceManager implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    common_AppComponent_serviceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      // Turns a null from the AppComponent into a NullPointerException with this message, so null
      // never reaches a factory.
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
