/*
 * Wires the repair confirmation screen: it creates its model, view and presenter and injects the
 * presenter into a RepairConfirmActivity. Builder.build requires a RepairConfirmModule and an
 * AppComponent. initialize links providers so the presenter depends on the module's model and view
 * bindings plus several AppComponent services. Model, bindings and presenter are
 * DoubleCheck-cached per component, while the AppComponent adapters forward each request. Calling
 * inject several times on one component reuses the same presenter.
 */
package com.eldetix.waterstationbuyer.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.di.module.RepairConfirmModule;
import com.eldetix.waterstationbuyer.di.module.RepairConfirmModule_ProvideRepairConfirmModelFactory;
import com.eldetix.waterstationbuyer.di.module.RepairConfirmModule_ProvideRepairConfirmViewFactory;
import com.eldetix.waterstationbuyer.mvp.contract.RepairConfirmContract;
import com.eldetix.waterstationbuyer.mvp.model.RepairConfirmModel;
import com.eldetix.waterstationbuyer.mvp.model.RepairConfirmModel_Factory;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.mvp.presenter.RepairConfirmPresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.RepairConfirmPresenter_Factory;
import com.eldetix.waterstationbuyer.mvp.ui.activity.RepairConfirmActivity;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRepairConfirmComponent implements RepairConfirmComponent {
  /**
   * Cached, so the model is built once on first request and then shared by every later lookup on
   * this component.
   */
  private Provider<RepairConfirmModel> repairConfirmModelProvider;

  private Provider<RepairConfirmContract.Model> provideRepairConfirmModelProvider;

  private Provider<RepairConfirmContract.View> provideRepairConfirmViewProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Not cached. The model and presenter factories may each trigger their own
   * AppComponent.Application() call.
   */
  private Provider<Application> ApplicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached. Two injects on the same component, say into two activity instances, receive the same
   * RepairConfirmPresenter object.
   */
  private Provider<RepairConfirmPresenter> repairConfirmPresenterProvider;

  /**
   * Private, so callers must go through builder(), whose build validates both inputs first.
   */
  private DaggerRepairConfirmComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The assignments form a dependency order: adapters first, then model, then module bindings,
   * then presenter. Each create call reads the fields at that moment, and an unassigned field
   * would still be null.
   */
  private void initialize(final Builder builder) {
    this.serviceManagerProvider = new common_AppComponent_serviceManager(builder.appComponent);
    this.cacheManagerProvider = new common_AppComponent_cacheManager(builder.appComponent);
    this.gsonProvider = new common_AppComponent_gson(builder.appComponent);
    this.ApplicationProvider = new common_AppComponent_Application(builder.appComponent);
    // The model factory receives four AppComponent adapters. None of them is invoked until the
    // model is first needed.
    this.repairConfirmModelProvider = DoubleCheck.provider(RepairConfirmModel_Factory.create(serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));
    // The module's model binding depends on the cached RepairConfirmModel provider, so it is built
    // over a single model instance.
    this.provideRepairConfirmModelProvider = DoubleCheck.provider(RepairConfirmModule_ProvideRepairConfirmModelFactory.create(builder.repairConfirmModule, repairConfirmModelProvider));
    // The view depends only on the module, and caching keeps one view per component.
    this.provideRepairConfirmViewProvider = DoubleCheck.provider(RepairConfirmModule_ProvideRepairConfirmViewFactory.create(builder.repairConfirmModule));
    this.rxErrorHandlerProvider = new common_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new common_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new common_AppComponent_appManager(builder.appComponent);
    // Pulls together both module bindings and four AppComponent services. Nothing is created until
    // get is called.
    this.repairConfirmPresenterProvider = DoubleCheck.provider(RepairConfirmPresenter_Factory.create(provideRepairConfirmModelProvider, provideRepairConfirmViewProvider, rxErrorHandlerProvider, ApplicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(RepairConfirmActivity activity) {
    injectRepairConfirmActivity(activity);
  }

  /**
   * The first get walks the whole chain, creating the model, asking the module for the view and
   * fetching the services. It then sets the presenter on the activity through the base activity's
   * member injector and returns the same instance.
   */
  private RepairConfirmActivity injectRepairConfirmActivity(RepairConfirmActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, repairConfirmPresenterProvider.get());
    return instance;
  }

  /**
   * Mutable collector of the two inputs. Setters return the builder so calls can be chained in any
   * order.
   */
  public static final class Builder {
    private RepairConfirmModule repairConfirmModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both checks run before construction. A builder given only a module throws
     * IllegalStateException naming AppComponent.
     */
    public RepairConfirmComponent build() {
      if (repairConfirmModule == null) {
        throw new IllegalStateException(RepairConfirmModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRepairConfirmComponent(this);
    }

    /**
     * Null is rejected immediately by checkNotNull with NullPointerException. The later check in
     * build covers only an omitted call.
     */
    public Builder repairConfirmModule(RepairConfirmModule repairConfirmModule) {
      this.repairConfirmModule = Preconditions.checkNotNull(repairConfirmModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards every get to serviceManager() on the held AppComponent and keeps no copy. A null
   * result stops with NullPointerException before any factory uses it.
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
   * Same forwarding for the cache manager, which is required non-null.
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
   * Supplies the AppComponent's Gson. Each get makes a new call.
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
   * Shared between the model and presenter factories. Each get triggers a separate AppComponent
   * call.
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
   * Feeds the presenter factory only. A null handler makes presenter creation fail.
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
   * Forwards image loader lookups, rejecting null.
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
   * Forwards app manager lookups. It is the last of the presenter's AppComponent inputs.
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
