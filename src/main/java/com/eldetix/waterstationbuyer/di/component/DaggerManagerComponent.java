/*
 * Builds the presenter for ManagerFragment and stores it in that fragment. A Builder collects a
 * ManagerModule and an AppComponent. The component wraps the AppComponent's services in adapter
 * providers, builds a ManagerModel from the service manager, cache manager, Gson and Application,
 * and lets the module expose that model and a view as ManagerContract types. The presenter
 * combines those two with the error handler, Application, image loader and app manager. Model,
 * view and presenter are each made once per component on first use; the call order is builder(),
 * both setters, build(), then inject(fragment).
 */
package com.eldetix.waterstationbuyer.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.di.module.ManagerModule;
import com.eldetix.waterstationbuyer.di.module.ManagerModule_ProvideManagerModelFactory;
import com.eldetix.waterstationbuyer.di.module.ManagerModule_ProvideManagerViewFactory;
import com.eldetix.waterstationbuyer.mvp.contract.ManagerContract;
import com.eldetix.waterstationbuyer.mvp.model.ManagerModel;
import com.eldetix.waterstationbuyer.mvp.model.ManagerModel_Factory;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.mvp.presenter.ManagerPresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.ManagerPresenter_Factory;
import com.eldetix.waterstationbuyer.mvp.ui.fragment.ManagerFragment;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerManagerComponent implements ManagerComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<ManagerModel> managerModelProvider;

  private Provider<ManagerContract.Model> provideManagerModelProvider;

  private Provider<ManagerContract.View> provideManagerViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ManagerPresenter> managerPresenterProvider;

  /**
   * The constructor only wires providers. No model, view or presenter exists until the first
   * injection.
   */
  private DaggerManagerComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order matters: every provider field must be set before a later factory is created with it,
   * because the factories capture the field values. If the presenter line ran first, for example,
   * it would receive null providers for the model and the view.
   */
  private void initialize(final Builder builder) {
    this.serviceManagerProvider = new common_AppComponent_serviceManager(builder.appComponent);
    this.cacheManagerProvider = new common_AppComponent_cacheManager(builder.appComponent);
    this.gsonProvider = new common_AppComponent_gson(builder.appComponent);
    this.ApplicationProvider = new common_AppComponent_Application(builder.appComponent);
    // DoubleCheck makes the first get() build the ManagerModel and makes later calls return that
    // same object for this component.
    this.managerModelProvider = DoubleCheck.provider(ManagerModel_Factory.create(serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));
    this.provideManagerModelProvider = DoubleCheck.provider(ManagerModule_ProvideManagerModelFactory.create(builder.managerModule, managerModelProvider));
    // The view comes only from the module, which the Builder guarantees is non-null.
    this.provideManagerViewProvider = DoubleCheck.provider(ManagerModule_ProvideManagerViewFactory.create(builder.managerModule));
    this.rxErrorHandlerProvider = new common_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new common_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new common_AppComponent_appManager(builder.appComponent);
    // Six inputs go to the presenter factory in a fixed order that must match
    // ManagerPresenter_Factory.create. The wrapper means a second inject with this component
    // reuses the first presenter.
    this.managerPresenterProvider = DoubleCheck.provider(ManagerPresenter_Factory.create(provideManagerModelProvider, provideManagerViewProvider, rxErrorHandlerProvider, ApplicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(ManagerFragment fragment) {
    injectManagerFragment(fragment);
  }

  /**
   * The presenter is fetched here, which builds the model and reads the AppComponent services on
   * the first call. The result is written through BaseFragment_MembersInjector into the fragment's
   * mPresenter.
   */
  private ManagerFragment injectManagerFragment(ManagerFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, managerPresenterProvider.get());
    return instance;
  }

  /**
   * Both parts are mandatory. The setters throw a NullPointerException on null, and build() throws
   * an IllegalStateException if either part is still unset, checking the module first.
   */
  public static final class Builder {
    private ManagerModule managerModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Every build() yields a new component with fresh caches, so presenters are shared only among
     * fragments injected by the same component.
     */
    public ManagerComponent build() {
      if (managerModule == null) {
        throw new IllegalStateException(ManagerModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerManagerComponent(this);
    }

    public Builder managerModule(ManagerModule managerModule) {
      this.managerModule = Preconditions.checkNotNull(managerModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each adapter holds the AppComponent, not the value, and asks for the value again on every
   * get(). Caching happens only in the DoubleCheck wrappers that consume these adapters.
   */
  private static class common_AppComponent_serviceManager implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    common_AppComponent_serviceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Turns a null service into a NullPointerException carrying this message, before it reaches
     * ManagerModel.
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

  /**
   * Calls the AppComponent method named Application(). This provider goes to both the model and
   * the presenter.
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
   * Only the presenter factory uses the error-handler, image-loader and app-manager adapters.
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
     * Returns whatever the AppComponent returns for appManager(), or throws a NullPointerException
     * if that is null.
     */
    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
