/*
 * Wires the object graph for BbsBloggerRaFragment from the AppComponent's shared services and a
 * BbsBloggerRaModule, and fills the fragment's presenter when inject is called. Builder requires
 * both inputs before build succeeds. The private constructor runs initialize once, which links
 * each provider to the providers it consumes. The model, view and presenter providers are memoized
 * through DoubleCheck, so every fragment injected by one component instance shares one presenter.
 * Unlike the activity component, it keeps no AppComponent field and injects no map presenter.
 */
package com.eldetix.waterstationbuyer.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.di.module.BbsBloggerRaModule;
import com.eldetix.waterstationbuyer.di.module.BbsBloggerRaModule_ProvideBbsBloggerRaModelFactory;
import com.eldetix.waterstationbuyer.di.module.BbsBloggerRaModule_ProvideBbsBloggerRaViewFactory;
import com.eldetix.waterstationbuyer.mvp.contract.BbsBloggerRaContract;
import com.eldetix.waterstationbuyer.mvp.model.BbsBloggerRaModel;
import com.eldetix.waterstationbuyer.mvp.model.BbsBloggerRaModel_Factory;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.mvp.presenter.BbsBloggerRaPresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.BbsBloggerRaPresenter_Factory;
import com.eldetix.waterstationbuyer.mvp.ui.fragment.BbsBloggerRaFragment;
import com.eldetix.waterstationbuyer.response.BbsResponse;
import com.eldetix.waterstationbuyer.response.BbsResponse_Factory;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerBbsBloggerRaComponent implements BbsBloggerRaComponent {
  /**
   * Builds the concrete BbsBloggerRaModel from the service manager, cache manager, Gson and
   * Application; it is cached per component.
   */
  private Provider<BbsBloggerRaModel> bbsBloggerRaModelProvider;

  /**
   * Passes the cached concrete model through the module's provide method to expose it as the
   * contract Model; this result is cached too.
   */
  private Provider<BbsBloggerRaContract.Model> provideBbsBloggerRaModelProvider;

  private Provider<BbsBloggerRaContract.View> provideBbsBloggerRaViewProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<BbsBloggerRaPresenter> bbsBloggerRaPresenterProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Left unwrapped, so each get on it constructs a new BbsResponse.
   */
  private Provider<BbsResponse> bbsResponseProvider;

  private DaggerBbsBloggerRaComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory captures the provider references it is given at creation, so dependencies must be
   * assigned before their consumers; reordering these lines can hand a factory a null provider.
   */
  private void initialize(final Builder builder) {
    // These adapters only store the AppComponent reference; no AppComponent method runs until a
    // get call.
    this.serviceManagerProvider = new common_AppComponent_serviceManager(builder.appComponent);
    this.ApplicationProvider = new common_AppComponent_Application(builder.appComponent);
    this.bbsResponseProvider = BbsResponse_Factory.create(serviceManagerProvider, ApplicationProvider);
    this.cacheManagerProvider = new common_AppComponent_cacheManager(builder.appComponent);
    this.gsonProvider = new common_AppComponent_gson(builder.appComponent);
    this.bbsBloggerRaModelProvider = DoubleCheck.provider(BbsBloggerRaModel_Factory.create(serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));
    this.provideBbsBloggerRaModelProvider = DoubleCheck.provider(BbsBloggerRaModule_ProvideBbsBloggerRaModelFactory.create(builder.bbsBloggerRaModule, bbsBloggerRaModelProvider));
    // The view comes solely from the module and is cached, so every get returns the same view.
    this.provideBbsBloggerRaViewProvider = DoubleCheck.provider(BbsBloggerRaModule_ProvideBbsBloggerRaViewFactory.create(builder.bbsBloggerRaModule));
    this.rxErrorHandlerProvider = new common_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new common_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new common_AppComponent_appManager(builder.appComponent);
    // DoubleCheck builds the presenter on the first get from these seven providers and returns
    // that same instance afterwards.
    this.bbsBloggerRaPresenterProvider = DoubleCheck.provider(BbsBloggerRaPresenter_Factory.create(bbsResponseProvider, provideBbsBloggerRaModelProvider, provideBbsBloggerRaViewProvider, rxErrorHandlerProvider, ApplicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(BbsBloggerRaFragment fragment) {
    injectBbsBloggerRaFragment(fragment);
  }

  /**
   * Only the base fragment's presenter field is filled. Example: injecting two fragments through
   * one component gives both the identical presenter.
   */
  private BbsBloggerRaFragment injectBbsBloggerRaFragment(BbsBloggerRaFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, bbsBloggerRaPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private BbsBloggerRaModule bbsBloggerRaModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The module is checked before AppComponent, so when neither is set the error names
     * BbsBloggerRaModule.
     */
    public BbsBloggerRaComponent build() {
      if (bbsBloggerRaModule == null) {
        throw new IllegalStateException(BbsBloggerRaModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBbsBloggerRaComponent(this);
    }

    /**
     * A null argument fails here with NullPointerException, so build's IllegalStateException means
     * the setter was never called.
     */
    public Builder bbsBloggerRaModule(BbsBloggerRaModule bbsBloggerRaModule) {
      this.bbsBloggerRaModule = Preconditions.checkNotNull(bbsBloggerRaModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Every adapter calls its AppComponent method on each get, with no caching, and turns a null
   * result into NullPointerException.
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
