/*
 * Builds the dependency graph for the renewal screen and gives its presenter to a RenewalActivity.
 * The Builder collects a RenewalModule and an AppComponent. initialize turns them into a chain of
 * providers, and inject takes the presenter from the end of that chain. App-wide objects are read
 * through small adapters over the AppComponent. The model, the module's model and view bindings,
 * and the presenter are each cached once per component instance. A component must be built before
 * inject can be called, because only build creates one.
 */
package com.eldetix.waterstationbuyer.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.di.module.RenewalModule;
import com.eldetix.waterstationbuyer.di.module.RenewalModule_ProvideRenewalModelFactory;
import com.eldetix.waterstationbuyer.di.module.RenewalModule_ProvideRenewalViewFactory;
import com.eldetix.waterstationbuyer.mvp.contract.RenewalContract;
import com.eldetix.waterstationbuyer.mvp.model.RenewalModel;
import com.eldetix.waterstationbuyer.mvp.model.RenewalModel_Factory;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.mvp.presenter.RenewalPresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.RenewalPresenter_Factory;
import com.eldetix.waterstationbuyer.mvp.ui.activity.RenewalActivity;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRenewalComponent implements RenewalComponent {
  /**
   * Wrapped in DoubleCheck, so every request on this component returns the single RenewalModel
   * created on first use.
   */
  private Provider<RenewalModel> renewalModelProvider;

  private Provider<RenewalContract.Model> provideRenewalModelProvider;

  private Provider<RenewalContract.View> provideRenewalViewProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Shared by the model and presenter factories. It is not cached, so each get asks the
   * AppComponent again.
   */
  private Provider<Application> ApplicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached, so the first inject creates the presenter, and with it the model and view. A later
   * inject on the same component reuses all three.
   */
  private Provider<RenewalPresenter> renewalPresenterProvider;

  /**
   * Reachable only through Builder.build, which has already checked that both inputs are set.
   */
  private DaggerRenewalComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each provider field is read when it is passed to a factory's create call,
   * so it must be assigned on an earlier line. If the presenter line ran first, its factory would
   * receive null providers.
   */
  private void initialize(final Builder builder) {
    this.serviceManagerProvider = new common_AppComponent_serviceManager(builder.appComponent);
    this.cacheManagerProvider = new common_AppComponent_cacheManager(builder.appComponent);
    this.gsonProvider = new common_AppComponent_gson(builder.appComponent);
    this.ApplicationProvider = new common_AppComponent_Application(builder.appComponent);
    // Nothing is constructed yet. The four AppComponent adapters are called only when the model is
    // first requested.
    this.renewalModelProvider = DoubleCheck.provider(RenewalModel_Factory.create(serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));
    // The module binding receives the cached model provider, so the Contract.Model it returns is
    // built over that single RenewalModel.
    this.provideRenewalModelProvider = DoubleCheck.provider(RenewalModule_ProvideRenewalModelFactory.create(builder.renewalModule, renewalModelProvider));
    // The view comes only from the module. Caching it means the presenter always receives the same
    // view object from this component.
    this.provideRenewalViewProvider = DoubleCheck.provider(RenewalModule_ProvideRenewalViewFactory.create(builder.renewalModule));
    this.rxErrorHandlerProvider = new common_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new common_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new common_AppComponent_appManager(builder.appComponent);
    this.renewalPresenterProvider = DoubleCheck.provider(RenewalPresenter_Factory.create(provideRenewalModelProvider, provideRenewalViewProvider, rxErrorHandlerProvider, ApplicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(RenewalActivity activity) {
    injectRenewalActivity(activity);
  }

  /**
   * The get call is what triggers construction. On the first call, the presenter factory resolves
   * all six of its providers. The instance passed in is returned unchanged.
   */
  private RenewalActivity injectRenewalActivity(RenewalActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, renewalPresenterProvider.get());
    return instance;
  }

  /**
   * Holds the two required inputs. The setters may run in any order, and a repeated call replaces
   * the earlier value.
   */
  public static final class Builder {
    private RenewalModule renewalModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Fails fast if a setter was skipped. For example, builder().appComponent(c).build() throws
     * IllegalStateException naming RenewalModule.
     */
    public RenewalComponent build() {
      if (renewalModule == null) {
        throw new IllegalStateException(RenewalModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRenewalComponent(this);
    }

    /**
     * A null argument is rejected here with NullPointerException. The check in build therefore
     * only catches a setter that was never called.
     */
    public Builder renewalModule(RenewalModule renewalModule) {
      this.renewalModule = Preconditions.checkNotNull(renewalModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Keeps only the AppComponent reference and calls serviceManager() on every get, so the object's
   * lifetime is whatever the AppComponent gives it. A null result throws NullPointerException
   * instead of reaching the model factory.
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
   * Same pattern for the cache manager: it is looked up afresh on each get, and null is rejected.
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
   * Supplies the AppComponent's Gson to the model factory. It is fetched on each get and is never
   * null.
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
   * Used by two factories, model and presenter. Each get makes a separate AppComponent call.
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
   * Read only by the presenter factory. A null handler fails at presenter construction, not later.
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
   * Supplies the image loader to the presenter only, with the same null rejection.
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
   * The last adapter the presenter factory needs. Like the others it caches nothing itself.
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
