/*
 * Creates the presenter for MedalsWallFragment and injects it into that fragment. A Builder takes
 * a MedalsWallModule and an AppComponent, and the component builds a provider chain from them.
 * Adapter providers read the service manager, cache manager, Gson and Application from the
 * AppComponent to make a MedalsWallModel. The module then presents that model and a view as
 * MedalsWallContract types, and the presenter also receives the error handler, image loader and
 * app manager. The model, view and presenter are created at most once per component, so all
 * fragments injected through one component share them.
 */
package com.eldetix.waterstationbuyer.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.di.module.MedalsWallModule;
import com.eldetix.waterstationbuyer.di.module.MedalsWallModule_ProvideMedalsWallModelFactory;
import com.eldetix.waterstationbuyer.di.module.MedalsWallModule_ProvideMedalsWallViewFactory;
import com.eldetix.waterstationbuyer.mvp.contract.MedalsWallContract;
import com.eldetix.waterstationbuyer.mvp.model.MedalsWallModel;
import com.eldetix.waterstationbuyer.mvp.model.MedalsWallModel_Factory;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.mvp.presenter.MedalsWallPresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.MedalsWallPresenter_Factory;
import com.eldetix.waterstationbuyer.mvp.ui.fragment.MedalsWallFragment;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMedalsWallComponent implements MedalsWallComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<MedalsWallModel> medalsWallModelProvider;

  private Provider<MedalsWallContract.Model> provideMedalsWallModelProvider;

  private Provider<MedalsWallContract.View> provideMedalsWallViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<MedalsWallPresenter> medalsWallPresenterProvider;

  /**
   * Only wiring happens here. Objects are built lazily when inject first asks for the presenter.
   */
  private DaggerMedalsWallComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments follow the dependency graph because each factory copies in the provider fields it
   * is given at creation time. An earlier factory would otherwise capture a field that is still
   * null. The adapters re-query the AppComponent on each get(), while DoubleCheck keeps the first
   * model, view and presenter.
   */
  private void initialize(final Builder builder) {
    this.serviceManagerProvider = new common_AppComponent_serviceManager(builder.appComponent);
    this.cacheManagerProvider = new common_AppComponent_cacheManager(builder.appComponent);
    this.gsonProvider = new common_AppComponent_gson(builder.appComponent);
    this.ApplicationProvider = new common_AppComponent_Application(builder.appComponent);
    // The model's four inputs are read when the model is first requested and are not read again
    // afterwards, because this provider is cached.
    this.medalsWallModelProvider = DoubleCheck.provider(MedalsWallModel_Factory.create(serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));
    // Hands the concrete MedalsWallModel to the module so it can be exposed as
    // MedalsWallContract.Model, using the module stored by the Builder.
    this.provideMedalsWallModelProvider = DoubleCheck.provider(MedalsWallModule_ProvideMedalsWallModelFactory.create(builder.medalsWallModule, medalsWallModelProvider));
    this.provideMedalsWallViewProvider = DoubleCheck.provider(MedalsWallModule_ProvideMedalsWallViewFactory.create(builder.medalsWallModule));
    this.rxErrorHandlerProvider = new common_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new common_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new common_AppComponent_appManager(builder.appComponent);
    // The argument order (model, view, error handler, application, image loader, app manager) must
    // match MedalsWallPresenter_Factory.create. The cached result means repeated injections with
    // this component get one presenter.
    this.medalsWallPresenterProvider = DoubleCheck.provider(MedalsWallPresenter_Factory.create(provideMedalsWallModelProvider, provideMedalsWallViewProvider, rxErrorHandlerProvider, ApplicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(MedalsWallFragment fragment) {
    injectMedalsWallFragment(fragment);
  }

  /**
   * The first get() here builds the whole chain. The presenter is then set into the fragment's
   * mPresenter through BaseFragment_MembersInjector, and the same fragment is returned.
   */
  private MedalsWallFragment injectMedalsWallFragment(MedalsWallFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, medalsWallPresenterProvider.get());
    return instance;
  }

  /**
   * The setters fail fast with a NullPointerException on null. build() throws an
   * IllegalStateException naming the module or AppComponent if either was never set.
   */
  public static final class Builder {
    private MedalsWallModule medalsWallModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The module is checked before the AppComponent. Each successful call returns an independent
     * component with its own caches.
     */
    public MedalsWallComponent build() {
      if (medalsWallModule == null) {
        throw new IllegalStateException(MedalsWallModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMedalsWallComponent(this);
    }

    public Builder medalsWallModule(MedalsWallModule medalsWallModule) {
      this.medalsWallModule = Preconditions.checkNotNull(medalsWallModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * The adapter keeps the AppComponent and calls serviceManager() on every get(), so it holds no
   * value of its own.
   */
  private static class common_AppComponent_serviceManager implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    common_AppComponent_serviceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null result is reported as a NullPointerException with this message instead of reaching
     * the model.
     */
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

    /**
     * Delegates to the AppComponent method named Application(). The model and the presenter both
     * use this provider.
     */
    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the presenter factory, as are the image-loader and app-manager adapters below.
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

    /**
     * Throws a NullPointerException if appManager() returns null, which stops the presenter from
     * being built.
     */
    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
