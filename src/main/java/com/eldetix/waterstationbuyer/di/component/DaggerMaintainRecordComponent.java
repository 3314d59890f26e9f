/*
 * Wires together the objects a MaintainRecordFragment needs and hands the fragment its presenter.
 * Construction goes through the Builder, which takes a MaintainRecordModule and an AppComponent
 * and refuses to build without either. initialize() chains providers so that AppComponent services
 * feed the concrete model, the module adapts it and supplies the view, and the presenter draws on
 * both plus the error handler, Application, image loader and app manager. inject() triggers that
 * chain on first use; the model, module bindings and presenter are then held once per component
 * instance.
 */
package com.eldetix.waterstationbuyer.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.di.module.MaintainRecordModule;
import com.eldetix.waterstationbuyer.di.module.MaintainRecordModule_ProvideMaintainRecordModelFactory;
import com.eldetix.waterstationbuyer.di.module.MaintainRecordModule_ProvideMaintainRecordViewFactory;
import com.eldetix.waterstationbuyer.mvp.contract.MaintainRecordContract;
import com.eldetix.waterstationbuyer.mvp.model.MaintainRecordModel;
import com.eldetix.waterstationbuyer.mvp.model.MaintainRecordModel_Factory;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.mvp.presenter.MaintainRecordPresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.MaintainRecordPresenter_Factory;
import com.eldetix.waterstationbuyer.mvp.ui.fragment.MaintainRecordFragment;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerMaintainRecordComponent implements MaintainRecordComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * One Application adapter serves both the model factory and the presenter factory.
   */
  private Provider<Application> ApplicationProvider;

  /**
   * Memoized, so the module's model binding is always handed the same concrete model from this
   * component.
   */
  private Provider<MaintainRecordModel> maintainRecordModelProvider;

  private Provider<MaintainRecordContract.Model> provideMaintainRecordModelProvider;

  private Provider<MaintainRecordContract.View> provideMaintainRecordViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Memoized: fragments injected through one component instance all share a single presenter.
   */
  private Provider<MaintainRecordPresenter> maintainRecordPresenterProvider;

  /**
   * Only Builder.build() calls this, and it has already ensured both builder fields are non-null.
   */
  private DaggerMaintainRecordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned before any factory that consumes it, because the factory stores the
   * reference it receives. Reordering so that a dependency is assigned later would leave a null
   * inside the factory, failing only when get() runs.
   */
  private void initialize(final Builder builder) {
    // These adapters keep the AppComponent and ask it again on each get(), holding no cached
    // result.
    this.serviceManagerProvider = new common_AppComponent_serviceManager(builder.appComponent);
    this.cacheManagerProvider = new common_AppComponent_cacheManager(builder.appComponent);
    this.gsonProvider = new common_AppComponent_gson(builder.appComponent);
    this.ApplicationProvider = new common_AppComponent_Application(builder.appComponent);
    // On the first get() the model factory runs with the four AppComponent services; DoubleCheck
    // keeps that instance and returns it on later calls, with locking so racing first calls still
    // produce one.
    this.maintainRecordModelProvider =
        DoubleCheck.provider(
            MaintainRecordModel_Factory.create(
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));
    // The module's provide method receives the concrete model and returns it as the contract's
    // Model type; memoizing here means the method runs no more than once per component.
    this.provideMaintainRecordModelProvider =
        DoubleCheck.provider(
            MaintainRecordModule_ProvideMaintainRecordModelFactory.create(
                builder.maintainRecordModule, maintainRecordModelProvider));
    // The view binding takes only the module, with no further dependencies.
    this.provideMaintainRecordViewProvider =
        DoubleCheck.provider(
            MaintainRecordModule_ProvideMaintainRecordViewFactory.create(
                builder.maintainRecordModule));
    this.rxErrorHandlerProvider = new common_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new common_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new common_AppComponent_appManager(builder.appComponent);
    // Providers are listed in the parameter order of the presenter factory's create method; the
    // first get() also causes the model and view to be created.
    this.maintainRecordPresenterProvider =
        DoubleCheck.provider(
            MaintainRecordPresenter_Factory.create(
                provideMaintainRecordModelProvider,
                provideMaintainRecordViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(MaintainRecordFragment fragment) {
    injectMaintainRecordFragment(fragment);
  }

  /**
   * Getting the presenter may build the whole chain on first call. It is then set on the
   * fragment's presenter field through the base fragment's members injector, and the same fragment
   * is returned.
   */
  private MaintainRecordFragment injectMaintainRecordFragment(MaintainRecordFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(
        instance, maintainRecordPresenterProvider.get());
    return instance;
  }

  /**
   * get() asks the AppComponent for its AppManager and throws a NullPointerException with the
   * given message if the result is null. The other six adapter classes below apply the same check
   * to their own types.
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

  /**
   * Setters reject null straight away and return the builder for chaining; a second call to the
   * same setter replaces the first value.
   */
  public static final class Builder {
    private MaintainRecordModule maintainRecordModule;

    private AppComponent appComponent;

    private Builder() {}

    public MaintainRecordComponent build() {
      // Because the module is checked first, a builder with neither input set fails with a message
      // naming the module.
      if (maintainRecordModule == null) {
        throw new IllegalStateException(
            MaintainRecordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMaintainRecordComponent(this);
    }

    public Builder maintainRecordModule(MaintainRecordModule maintainRecordModule) {
      this.maintainRecordModule = Preconditions.checkNotNull(maintainRecordModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
