/*
 * Builds the object graph for MineDynamicActivity, injecting one MineDynamicPresenter into the
 * activity's base presenter field. The Builder takes a MineDynamicModule and an AppComponent, and
 * initialize wires adapter providers over the AppComponent, a BbsResponse provider, the model and
 * contract bindings, and the presenter. The presenter receives a BbsResponse alongside its model
 * and view. The service manager and Application providers are shared between BbsResponse and the
 * model. Model, bindings and presenter are DoubleCheck-wrapped, so one component instance yields
 * one of each.
 */
package com.eldetix.waterstationbuyer.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.di.module.MineDynamicModule;
import com.eldetix.waterstationbuyer.di.module.MineDynamicModule_ProvideMineDynamicModelFactory;
import com.eldetix.waterstationbuyer.di.module.MineDynamicModule_ProvideMineDynamicViewFactory;
import com.eldetix.waterstationbuyer.mvp.contract.MineDynamicContract;
import com.eldetix.waterstationbuyer.mvp.model.MineDynamicModel;
import com.eldetix.waterstationbuyer.mvp.model.MineDynamicModel_Factory;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.mvp.presenter.MineDynamicPresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.MineDynamicPresenter_Factory;
import com.eldetix.waterstationbuyer.mvp.ui.activity.MineDynamicActivity;
import com.eldetix.waterstationbuyer.response.BbsResponse;
import com.eldetix.waterstationbuyer.response.BbsResponse_Factory;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMineDynamicComponent implements MineDynamicComponent {
  /**
   * This field holds the contract-typed binding the presenter consumes; the concrete
   * MineDynamicModel provider sits behind it.
   */
  private Provider<MineDynamicContract.Model> provideMineDynamicModelProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * Unlike the other feature providers, this field receives a provider that is not wrapped in
   * DoubleCheck.
   */
  private Provider<BbsResponse> bbsResponseProvider;

  private Provider<MineDynamicModel> mineDynamicModelProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<MineDynamicContract.View> provideMineDynamicViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<MineDynamicPresenter> mineDynamicPresenterProvider;

  /**
   * Reached only from Builder.build, after both inputs have been checked.
   */
  private DaggerMineDynamicComponent(Builder builder) {
    initialize(builder);

  }

  public static Builder builder() {
    return new Builder();
  }


  /**
   * Each create call captures the current field values, so serviceManagerProvider and
   * ApplicationProvider must be assigned before the BbsResponse and model factories that take
   * them.
   */
  private void initialize(final Builder builder) {
    this.serviceManagerProvider = new common_AppComponent_serviceManager(builder.appComponent);
    this.ApplicationProvider = new common_AppComponent_Application(builder.appComponent);
    // This component does not cache what this provider returns. Its only consumer here is the
    // presenter factory, whose own provider is cached.
    this.bbsResponseProvider = BbsResponse_Factory.create(serviceManagerProvider, ApplicationProvider);
    this.cacheManagerProvider = new common_AppComponent_cacheManager(builder.appComponent);
    this.gsonProvider = new common_AppComponent_gson(builder.appComponent);
    // DoubleCheck builds the model on the first get() and returns that instance afterwards.
    this.mineDynamicModelProvider = DoubleCheck.provider(MineDynamicModel_Factory.create(serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));
    // The module exposes the concrete model under the MineDynamicContract.Model type.
    this.provideMineDynamicModelProvider = DoubleCheck.provider(MineDynamicModule_ProvideMineDynamicModelFactory.create(builder.mineDynamicModule, mineDynamicModelProvider));
    this.provideMineDynamicViewProvider = DoubleCheck.provider(MineDynamicModule_ProvideMineDynamicViewFactory.create(builder.mineDynamicModule));
    this.rxErrorHandlerProvider = new common_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new common_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new common_AppComponent_appManager(builder.appComponent);
    // Argument order follows the presenter factory: BbsResponse first, then model, view and the
    // four app-level providers.
    this.mineDynamicPresenterProvider = DoubleCheck.provider(MineDynamicPresenter_Factory.create(bbsResponseProvider, provideMineDynamicModelProvider, provideMineDynamicViewProvider, rxErrorHandlerProvider, ApplicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Repeated inject calls on one component hand every activity the same cached presenter.
   */
  @Override
  public void inject(MineDynamicActivity mineDynamicActivity) {
    injectMineDynamicActivity(mineDynamicActivity);
  }

  /**
   * Only the base presenter field is set; the same activity instance is returned.
   */
  private MineDynamicActivity injectMineDynamicActivity(MineDynamicActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mineDynamicPresenterProvider.get());
    return instance;
  }

  /**
   * Setters fail fast with a NullPointerException on null; build checks that each was called.
   */
  public static final class Builder {
    private  MineDynamicModule mineDynamicModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder mineDynamicModule(MineDynamicModule mineDynamicModule) {
      this.mineDynamicModule = Preconditions.checkNotNull(mineDynamicModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module is checked before the AppComponent, so if both are missing the message names
     * MineDynamicModule.
     */
    public MineDynamicComponent build() {
      if (mineDynamicModule == null) {
        throw new IllegalStateException(MineDynamicModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMineDynamicComponent(this);
    }
  }

  /**
   * The AppComponent is asked again on each get(), and a null result becomes a
   * NullPointerException with this message.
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

  /**
   * Application adapter, shared by the BbsResponse, model and presenter factories.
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

  /**
   * Cache manager adapter, used only by the model factory.
   */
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

  /**
   * Gson adapter, used only by the model factory.
   */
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
   * Error handler adapter for the presenter factory.
   */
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

  /**
   * Image loader adapter for the presenter factory.
   */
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
   * App manager adapter, the last presenter dependency wired in initialize.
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
