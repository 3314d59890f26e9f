/*
 * Builds the object graph that gives a VipBaseFragment its presenter. The Builder gathers a
 * VipBaseModule and an AppComponent, and build() refuses to go on if either is missing. The
 * constructor then wires every provider once in initialize. App-wide objects (service and cache
 * managers, Gson, Application, error handler, image loader, app manager) are fetched from the
 * AppComponent through small adapter classes. The model, contract model, contract view and
 * presenter are wrapped in DoubleCheck, so each is made at most once per component. inject() takes
 * the cached presenter and stores it in the fragment's mPresenter field.
 */
package com.eldetix.waterstationbuyer.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.di.module.VipBaseModule;
import com.eldetix.waterstationbuyer.di.module.VipBaseModule_ProvideVipBaseModelFactory;
import com.eldetix.waterstationbuyer.di.module.VipBaseModule_ProvideVipBaseViewFactory;
import com.eldetix.waterstationbuyer.mvp.contract.VipBaseContract;
import com.eldetix.waterstationbuyer.mvp.model.VipBaseModel;
import com.eldetix.waterstationbuyer.mvp.model.VipBaseModel_Factory;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.mvp.presenter.VipBasePresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.VipBasePresenter_Factory;
import com.eldetix.waterstationbuyer.mvp.ui.fragment.VipBaseFragment;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerVipBaseComponent implements VipBaseComponent {
  private Provider<Application> applicationProvider;

  /**
   * Contract-typed model passed to the presenter. It comes from the module's factory, which
   * receives the concrete model provider declared below.
   */
  private Provider<VipBaseContract.Model> provideVipBaseModelProvider;

  private Provider<VipBaseContract.View> provideVipBaseViewProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<VipBaseModel> vipBaseModelProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * Wrapped in DoubleCheck, so every inject call on this component hands out the same presenter
   * instance.
   */
  private Provider<VipBasePresenter> vipBasePresenterProvider;

  /**
   * Private, so it is reached only through Builder.build(), after both inputs have been checked
   * for null.
   */
  private DaggerVipBaseComponent(Builder builder) {
    initialize(builder);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order matters because each factory receives the Provider objects themselves, not their
   * values. A provider field read before it is assigned would be passed in as null and fail on the
   * first get. For example, the model needs the four adapters created above it, and the presenter
   * needs the contract model and view providers.
   */
  private void initialize(final Builder builder) {
    this.serviceManagerProvider = new ServiceManagerProvider(builder.appComponent);
    this.cacheManagerProvider = new CacheManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The first get() builds one VipBaseModel from the service manager, cache manager, Gson and
    // Application. Later gets return that same object.
    this.vipBaseModelProvider = DoubleCheck.provider(VipBaseModel_Factory.create(serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider));
    this.provideVipBaseModelProvider = DoubleCheck.provider(VipBaseModule_ProvideVipBaseModelFactory.create(builder.vipBaseModule, vipBaseModelProvider));
    // The view factory depends only on the module. The module is non-null here because build()
    // checked it.
    this.provideVipBaseViewProvider = DoubleCheck.provider(VipBaseModule_ProvideVipBaseViewFactory.create(builder.vipBaseModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.vipBasePresenterProvider = DoubleCheck.provider(VipBasePresenter_Factory.create(provideVipBaseModelProvider, provideVipBaseViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(VipBaseFragment fragment) {
    injectVipBaseFragment(fragment);
  }

  /**
   * The first call builds the whole chain on demand: adapters, then model, contract model and
   * view, then presenter. Later calls reuse the cached presenter.
   */
  private VipBaseFragment injectVipBaseFragment(VipBaseFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, vipBasePresenterProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs. Each setter rejects null at once, so a failure in build()
   * can only mean a setter was never called. Calling a setter again replaces the earlier value.
   */
  public static final class Builder {
    private VipBaseModule vipBaseModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The module is checked first, so when both inputs are missing the message names
     * VipBaseModule.
     */
    public VipBaseComponent build() {
      if (vipBaseModule == null) {
        throw new IllegalStateException(VipBaseModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVipBaseComponent(this);
    }

    public Builder vipBaseModule(VipBaseModule vipBaseModule) {
      this.vipBaseModule = Preconditions.checkNotNull(vipBaseModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Not cached. Each get() asks the AppComponent again and throws if it returns null. The other
   * adapters below follow the same pattern for their own AppComponent methods.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Application() is the AppComponent accessor, with the capital letter kept as declared
      // there.
      return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ServiceManagerProvider implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    ServiceManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CacheManagerProvider implements Provider<CacheManager> {
    private final AppComponent appComponent;

    CacheManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CacheManager get() {
      return Preconditions.checkNotNull(appComponent.cacheManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Read only by the presenter factory. Like the other adapters, it forwards to the AppComponent
   * on every get.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
