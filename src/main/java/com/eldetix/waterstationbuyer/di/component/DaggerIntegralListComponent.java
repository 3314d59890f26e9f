/*
 * Supplies an IntegralListFragment with its presenter by assembling providers from an
 * IntegralListModule and an AppComponent, which the Builder insists on before construction. In
 * initialize, adapters over AppComponent expose shared app services, and the model factory
 * consumes four of them. The module wraps that model as the contract Model and provides the View.
 * The presenter factory combines both with the error handler, image loader and app manager, and
 * inject then sets the presenter on the fragment. Everything wrapped in DoubleCheck is built
 * lazily and only once per component instance.
 */
package com.eldetix.waterstationbuyer.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.di.module.IntegralListModule;
import com.eldetix.waterstationbuyer.di.module.IntegralListModule_ProvideIntegralListModelFactory;
import com.eldetix.waterstationbuyer.di.module.IntegralListModule_ProvideIntegralListViewFactory;
import com.eldetix.waterstationbuyer.mvp.contract.IntegralListContract;
import com.eldetix.waterstationbuyer.mvp.model.IntegralListModel;
import com.eldetix.waterstationbuyer.mvp.model.IntegralListModel_Factory;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.mvp.presenter.IntegralListPresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.IntegralListPresenter_Factory;
import com.eldetix.waterstationbuyer.mvp.ui.fragment.IntegralListFragment;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerIntegralListComponent implements IntegralListComponent {
  /**
   * View binding from the module, memoized; its factory takes the module and nothing else.
   */
  private Provider<IntegralListContract.View> provideIntegralListViewProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Single concrete model per component, shared by whatever asks for the contract Model.
   */
  private Provider<IntegralListModel> integralListModelProvider;

  private Provider<IntegralListContract.Model> provideIntegralListModelProvider;

  /**
   * Filled on the first get() and reused afterwards, so each fragment injected by this component
   * gets one shared presenter.
   */
  private Provider<IntegralListPresenter> integralListPresenterProvider;

  private DaggerIntegralListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create() stores the providers it is handed, so assignment order follows dependencies:
   * adapters, then model, then the module bindings, then the presenter. Swapping lines would pass
   * a still-null field.
   */
  private void initialize(final Builder builder) {
    // Adapters are plain, unmemoized providers; each get() calls through to the AppComponent
    // again.
    this.serviceManagerProvider = new common_AppComponent_serviceManager(builder.appComponent);
    this.cacheManagerProvider = new common_AppComponent_cacheManager(builder.appComponent);
    this.gsonProvider = new common_AppComponent_gson(builder.appComponent);
    this.ApplicationProvider = new common_AppComponent_Application(builder.appComponent);
    // The first get() runs the model factory; DoubleCheck's locking keeps it to one instance even
    // if two threads ask at once.
    this.integralListModelProvider =
        DoubleCheck.provider(
            IntegralListModel_Factory.create(
                serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));
    // The module given to the Builder is used here and for the View, so both bindings come from
    // the same module object.
    this.provideIntegralListModelProvider =
        DoubleCheck.provider(
            IntegralListModule_ProvideIntegralListModelFactory.create(
                builder.integralListModule, integralListModelProvider));
    this.provideIntegralListViewProvider =
        DoubleCheck.provider(
            IntegralListModule_ProvideIntegralListViewFactory.create(builder.integralListModule));
    this.rxErrorHandlerProvider = new common_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new common_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new common_AppComponent_appManager(builder.appComponent);
    // Takes the memoized Model and View plus four AppComponent adapters, with ApplicationProvider
    // also feeding the model above.
    this.integralListPresenterProvider =
        DoubleCheck.provider(
            IntegralListPresenter_Factory.create(
                provideIntegralListModelProvider,
                provideIntegralListViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(IntegralListFragment fragment) {
    injectIntegralListFragment(fragment);
  }

  /**
   * Nothing earlier calls get(), so the presenter is first created on the first injection, and
   * adapter failures surface here rather than in build().
   */
  private IntegralListFragment injectIntegralListFragment(IntegralListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(
        instance, integralListPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private IntegralListModule integralListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException naming whichever input is missing, checking the module
     * before the AppComponent.
     */
    public IntegralListComponent build() {
      if (integralListModule == null) {
        throw new IllegalStateException(IntegralListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerIntegralListComponent(this);
    }

    /**
     * Throws NullPointerException at once on null; otherwise records the module, replacing any
     * earlier one.
     */
    public Builder integralListModule(IntegralListModule integralListModule) {
      this.integralListModule = Preconditions.checkNotNull(integralListModule);
      return this;
    }

    /**
     * Same rule for the AppComponent, which every adapter below wraps.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Bridges AppComponent.serviceManager() to Provider; the other six adapters differ only in which
   * accessor they call.
   */
  private static class common_AppComponent_serviceManager implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    common_AppComponent_serviceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      // Turns a null from the accessor into a NullPointerException with this message.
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
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
