/*
 * Connects a TrainingCertFragment to its presenter by building a provider graph from a
 * TrainingCertModule and an AppComponent. The Builder requires both objects before build() will
 * construct the component, and the constructor calls initialize once to set up every provider.
 * Shared objects are read from the AppComponent through adapter providers that forward each
 * request. The model, contract model, view and presenter are held in DoubleCheck wrappers, so each
 * is made once per component instance. inject fetches the presenter through this chain and places
 * it on the fragment.
 */
package com.eldetix.waterstationbuyer.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.di.module.TrainingCertModule;
import com.eldetix.waterstationbuyer.di.module.TrainingCertModule_ProvideTrainingCertModelFactory;
import com.eldetix.waterstationbuyer.di.module.TrainingCertModule_ProvideTrainingCertViewFactory;
import com.eldetix.waterstationbuyer.mvp.contract.TrainingCertContract;
import com.eldetix.waterstationbuyer.mvp.model.TrainingCertModel;
import com.eldetix.waterstationbuyer.mvp.model.TrainingCertModel_Factory;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.mvp.presenter.TrainingCertPresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.TrainingCertPresenter_Factory;
import com.eldetix.waterstationbuyer.mvp.ui.fragment.TrainingCertFragment;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTrainingCertComponent implements TrainingCertComponent {
  /**
   * This provider and the next three ask the AppComponent again on each get(). Values are cached
   * only where a DoubleCheck wraps a consumer of them.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * This is the concrete model, cached per component. It feeds the module's contract-typed model
   * provider below.
   */
  private Provider<TrainingCertModel> trainingCertModelProvider;

  private Provider<TrainingCertContract.Model> provideTrainingCertModelProvider;

  /**
   * The view comes from the module alone, with no AppComponent input.
   */
  private Provider<TrainingCertContract.View> provideTrainingCertViewProvider;

  /**
   * The RxErrorHandler is read from the AppComponent and passed only to the presenter in this
   * component.
   */
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Holds the one presenter that every inject call on this component returns.
   */
  private Provider<TrainingCertPresenter> trainingCertPresenterProvider;

  private DaggerTrainingCertComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order because each factory stores the provider objects it
   * is given. Moving an assignment below its first use would hand that factory a null field.
   * Nothing is instantiated here; objects appear on the first get().
   */
  private void initialize(final Builder builder) {

    this.serviceManagerProvider = new common_AppComponent_serviceManager(builder.appComponent);

    this.cacheManagerProvider = new common_AppComponent_cacheManager(builder.appComponent);

    this.gsonProvider = new common_AppComponent_gson(builder.appComponent);

    this.ApplicationProvider = new common_AppComponent_Application(builder.appComponent);

    // After the first get(), DoubleCheck returns the stored model, so ServiceManager,
    // CacheManager, Gson and Application are read only once for it.
    this.trainingCertModelProvider =
        DoubleCheck.provider(
            TrainingCertModel_Factory.create(
                serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));

    // The module factory receives the cached model provider, so the module always gets the same
    // TrainingCertModel instance.
    this.provideTrainingCertModelProvider =
        DoubleCheck.provider(
            TrainingCertModule_ProvideTrainingCertModelFactory.create(
                builder.trainingCertModule, trainingCertModelProvider));

    this.provideTrainingCertViewProvider =
        DoubleCheck.provider(TrainingCertModule_ProvideTrainingCertViewFactory.create(builder.trainingCertModule));

    this.rxErrorHandlerProvider = new common_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider = new common_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider = new common_AppComponent_appManager(builder.appComponent);

    // The presenter takes six inputs in this order: contract model, view, RxErrorHandler,
    // Application, ImageLoader and AppManager. The order must match the factory's parameter list.
    this.trainingCertPresenterProvider =
        DoubleCheck.provider(
            TrainingCertPresenter_Factory.create(
                provideTrainingCertModelProvider,
                provideTrainingCertViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(TrainingCertFragment fragment) {
    injectTrainingCertFragment(fragment);
  }

  /**
   * The first call builds the presenter and its model and view. Later calls on the same component
   * return those same instances, so fragments injected by one component share one presenter.
   */
  private TrainingCertFragment injectTrainingCertFragment(TrainingCertFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, trainingCertPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private TrainingCertModule trainingCertModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both the module and the AppComponent must be set before this call. The module is checked
     * first, so if both are missing only its message is reported.
     */
    public TrainingCertComponent build() {
      if (trainingCertModule == null) {
        throw new IllegalStateException(TrainingCertModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTrainingCertComponent(this);
    }

    /**
     * A null argument throws a NullPointerException here, at the setter, rather than later in
     * build().
     */
    public Builder trainingCertModule(TrainingCertModule trainingCertModule) {
      this.trainingCertModule = Preconditions.checkNotNull(trainingCertModule);
      return this;
    }

    /**
     * The same null check applies to the AppComponent.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get() forwards to the AppComponent and throws a NullPointerException with the given
   * message if the result is null. Every adapter that follows works the same way.
   */
  private static class common_AppComponent_serviceManager implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    common_AppComponent_serviceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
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

  /**
   * The presenter's error handler comes from here. Like every adapter in this class, it is read
   * fresh from the AppComponent on each get().
   */
  private static class common_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    common_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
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
   * This adapter supplies the AppManager, the last argument to the presenter factory.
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
