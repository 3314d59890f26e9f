/*
 * Gives the create-station activity its presenter. A Builder gathers a CreateStationModule and an
 * AppComponent, the private constructor builds the provider graph from them, and inject assigns
 * the presenter through BaseActivity's members injector. Services shared across the app are pulled
 * from the AppComponent through uncached forwarding classes. The create-station model, the
 * module's model and view bindings and the presenter are wrapped in DoubleCheck so each is created
 * once per component instance. The AppComponent itself is not kept as a field; only the forwarding
 * classes reference it.
 */
package com.eldetix.waterstationbuyer.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.di.module.CreateStationModule;
import com.eldetix.waterstationbuyer.di.module.CreateStationModule_ProvideCreateStationModelFactory;
import com.eldetix.waterstationbuyer.di.module.CreateStationModule_ProvideCreateStationViewFactory;
import com.eldetix.waterstationbuyer.mvp.contract.CreateStationContract;
import com.eldetix.waterstationbuyer.mvp.model.CreateStationModel;
import com.eldetix.waterstationbuyer.mvp.model.CreateStationModel_Factory;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.mvp.presenter.CreateStationPresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.CreateStationPresenter_Factory;
import com.eldetix.waterstationbuyer.mvp.ui.activity.CreateStationActivity;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCreateStationComponent implements CreateStationComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Shared by the model and the presenter factories, so both receive the AppComponent's
   * Application at the time each is built.
   */
  private Provider<Application> ApplicationProvider;

  private Provider<CreateStationModel> createStationModelProvider;

  private Provider<CreateStationContract.Model> provideCreateStationModelProvider;

  private Provider<CreateStationContract.View> provideCreateStationViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * The cached presenter; all activities injected through one component instance share it.
   */
  private Provider<CreateStationPresenter> createStationPresenterProvider;

  /**
   * Called only by Builder.build once both inputs are known to be non-null.
   */
  private DaggerCreateStationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory keeps the providers handed to create, so the service providers must be assigned
   * before the model line, and the model and view providers before the presenter line. Reordering
   * would pass a null provider into a factory.
   */
  private void initialize(final Builder builder) {
    this.serviceManagerProvider = new common_AppComponent_serviceManager(builder.appComponent);

    this.cacheManagerProvider = new common_AppComponent_cacheManager(builder.appComponent);

    this.gsonProvider = new common_AppComponent_gson(builder.appComponent);

    this.ApplicationProvider = new common_AppComponent_Application(builder.appComponent);

    // DoubleCheck means the first get() builds the model from the service manager, cache manager,
    // Gson and Application, and every later get() returns it.
    this.createStationModelProvider = DoubleCheck.provider(CreateStationModel_Factory.create(serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));

    // Built from the builder's module and the cached model provider; it is cached again so the
    // contract-typed model is created once.
    this.provideCreateStationModelProvider = DoubleCheck.provider(CreateStationModule_ProvideCreateStationModelFactory.create(builder.createStationModule, createStationModelProvider));

    // Depends on the module alone; cached so the presenter and any other reader share one view.
    this.provideCreateStationViewProvider = DoubleCheck.provider(CreateStationModule_ProvideCreateStationViewFactory.create(builder.createStationModule));

    this.rxErrorHandlerProvider = new common_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider = new common_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider = new common_AppComponent_appManager(builder.appComponent);

    // Arguments must follow the factory's parameter order: model, view, error handler,
    // Application, image loader, app manager. Building the presenter on the first get() also
    // builds the cached model and view.
    this.createStationPresenterProvider = DoubleCheck.provider(CreateStationPresenter_Factory.create(provideCreateStationModelProvider, provideCreateStationViewProvider, rxErrorHandlerProvider, ApplicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(CreateStationActivity activity) {
    // The helper's return value is unused because the activity is modified in place.
    injectCreateStationActivity(activity);
  }

  private CreateStationActivity injectCreateStationActivity(CreateStationActivity instance) {
    // Because the provider is cached, a second activity injected through the same component
    // receives the same presenter as the first.
    BaseActivity_MembersInjector.injectMPresenter(instance, createStationPresenterProvider.get());
    return instance;
  }

  /**
   * Holds both required inputs. Calling a setter twice keeps the later value.
   */
  public static final class Builder {
    private CreateStationModule createStationModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming the first missing input, checking the module before the
     * AppComponent.
     */
    public CreateStationComponent build() {
      if (createStationModule == null) {
        throw new IllegalStateException(CreateStationModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCreateStationComponent(this);
    }

    public Builder createStationModule(CreateStationModule createStationModule) {
      // Null fails here with NullPointerException, so build's checks catch only a setter that was
      // skipped.
      this.createStationModule = Preconditions.checkNotNull(createStationModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same null rule as the module setter; a repeated call replaces the stored AppComponent.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards every get() to the AppComponent without caching, and throws NullPointerException with
   * the given message when it returns null. The remaining forwarding classes work the same way for
   * their own types.
   */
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
      // The Application accessor on AppComponent keeps its capital A and is called as it stands.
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
      // Like the other forwarding classes, it reads the AppManager from the AppComponent again on
      // each get().
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
