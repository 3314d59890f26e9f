/*
 * Assembles the providers that give a MaintainWaitConfirmFragment its
 * MaintainWaitConfirmPresenter. A Builder must receive both a MaintainWaitConfirmModule and an
 * AppComponent before build. initialize then links app-service adapters, the model, the module's
 * contract Model and View, and the presenter into one chain. Adapters fetch from the AppComponent
 * on every call, while the model, contract types and presenter are memoized with DoubleCheck, so
 * one component yields one instance of each. inject fills the fragment's presenter field, creating
 * the chain on first use.
 */
package com.eldetix.waterstationbuyer.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.di.module.MaintainWaitConfirmModule;
import com.eldetix.waterstationbuyer.di.module.MaintainWaitConfirmModule_ProvideMaintainWaitConfirmModelFactory;
import com.eldetix.waterstationbuyer.di.module.MaintainWaitConfirmModule_ProvideMaintainWaitConfirmViewFactory;
import com.eldetix.waterstationbuyer.mvp.contract.MaintainWaitConfirmContract;
import com.eldetix.waterstationbuyer.mvp.model.MaintainWaitConfirmModel;
import com.eldetix.waterstationbuyer.mvp.model.MaintainWaitConfirmModel_Factory;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.mvp.presenter.MaintainWaitConfirmPresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.MaintainWaitConfirmPresenter_Factory;
import com.eldetix.waterstationbuyer.mvp.ui.fragment.MaintainWaitConfirmFragment;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMaintainWaitConfirmComponent implements MaintainWaitConfirmComponent {
  /**
   * Not cached here: this and the other AppComponent-backed providers re-query the AppComponent on
   * every get.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * One MaintainWaitConfirmModel per component instance, since initialize wraps its factory in
   * DoubleCheck.
   */
  private Provider<MaintainWaitConfirmModel> maintainWaitConfirmModelProvider;

  /**
   * The module method receives the memoized model provider, so the contract Model it returns wraps
   * that single model.
   */
  private Provider<MaintainWaitConfirmContract.Model> provideMaintainWaitConfirmModelProvider;

  /**
   * Memoized, so the View that the module returns is fetched from it at most once per component.
   */
  private Provider<MaintainWaitConfirmContract.View> provideMaintainWaitConfirmViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Shared across injections: two fragments injected by the same component receive one presenter
   * object.
   */
  private Provider<MaintainWaitConfirmPresenter> maintainWaitConfirmPresenterProvider;

  private DaggerMaintainWaitConfirmComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory keeps the provider references it is given at create time, so the assignments must
   * run in this order; a provider read before its field is set would be captured as null.
   */
  private void initialize(final Builder builder) {
    this.serviceManagerProvider = new common_AppComponent_serviceManager(builder.appComponent);
    this.cacheManagerProvider = new common_AppComponent_cacheManager(builder.appComponent);
    this.gsonProvider = new common_AppComponent_gson(builder.appComponent);
    this.ApplicationProvider = new common_AppComponent_Application(builder.appComponent);
    // Creates no model yet; DoubleCheck defers the factory until the first get and then caches the
    // result.
    this.maintainWaitConfirmModelProvider = DoubleCheck.provider(MaintainWaitConfirmModel_Factory.create(serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));
    // builder.maintainWaitConfirmModule is non-null here because build refuses to construct the
    // component without it.
    this.provideMaintainWaitConfirmModelProvider = DoubleCheck.provider(MaintainWaitConfirmModule_ProvideMaintainWaitConfirmModelFactory.create(builder.maintainWaitConfirmModule, maintainWaitConfirmModelProvider));
    this.provideMaintainWaitConfirmViewProvider = DoubleCheck.provider(MaintainWaitConfirmModule_ProvideMaintainWaitConfirmViewFactory.create(builder.maintainWaitConfirmModule));
    this.rxErrorHandlerProvider = new common_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new common_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new common_AppComponent_appManager(builder.appComponent);
    // Six inputs: contract Model and View from the module, plus error handler, Application, image
    // loader and app manager from the AppComponent.
    this.maintainWaitConfirmPresenterProvider = DoubleCheck.provider(MaintainWaitConfirmPresenter_Factory.create(provideMaintainWaitConfirmModelProvider, provideMaintainWaitConfirmViewProvider, rxErrorHandlerProvider, ApplicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(MaintainWaitConfirmFragment fragment) {
    injectMaintainWaitConfirmFragment(fragment);
  }

  /**
   * Calling get builds the presenter, contract Model, model and AppComponent lookups on the first
   * inject only; the presenter is then written through BaseFragment_MembersInjector and the same
   * fragment is returned.
   */
  private MaintainWaitConfirmFragment injectMaintainWaitConfirmFragment(
      MaintainWaitConfirmFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, maintainWaitConfirmPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MaintainWaitConfirmModule maintainWaitConfirmModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Rejects a half-filled builder with IllegalStateException whose message names the unset type;
     * the module is checked before the AppComponent.
     */
    public MaintainWaitConfirmComponent build() {
      if (maintainWaitConfirmModule == null) {
        throw new IllegalStateException(MaintainWaitConfirmModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMaintainWaitConfirmComponent(this);
    }

    public Builder maintainWaitConfirmModule(MaintainWaitConfirmModule maintainWaitConfirmModule) {
      // Passing null throws NullPointerException at once rather than deferring the failure to
      // build.
      this.maintainWaitConfirmModule = Preconditions.checkNotNull(maintainWaitConfirmModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Delegates straight to the AppComponent on every get and turns a null return into a
   * NullPointerException with the message shown.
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

  /**
   * Feeds both the model factory and the presenter factory in initialize.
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

  /**
   * Like each adapter here, keeps only the AppComponent reference and holds no cached result.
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
