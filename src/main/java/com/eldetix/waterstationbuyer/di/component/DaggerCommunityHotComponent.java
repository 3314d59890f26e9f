/*
 * Connects a CommunityDiscoveryFragment to a CommunityHotPresenter using providers built from an
 * AppComponent and a CommunityHotModule, both required by the nested Builder. initialize wires the
 * providers in dependency order without creating anything. The presenter takes a BbsResponse
 * provider plus the module's model and view, and the BbsResponse and model factories share one
 * service manager adapter and one application adapter. Calling inject builds the presenter on
 * first use and stores it in the fragment's mPresenter field.
 */
package com.eldetix.waterstationbuyer.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.di.module.CommunityHotModule;
import com.eldetix.waterstationbuyer.di.module.CommunityHotModule_ProvideCommunityHotModelFactory;
import com.eldetix.waterstationbuyer.di.module.CommunityHotModule_ProvideCommunityHotViewFactory;
import com.eldetix.waterstationbuyer.mvp.contract.CommunityHotContract;
import com.eldetix.waterstationbuyer.mvp.model.CommunityHotModel;
import com.eldetix.waterstationbuyer.mvp.model.CommunityHotModel_Factory;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.mvp.presenter.CommunityHotPresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.CommunityHotPresenter_Factory;
import com.eldetix.waterstationbuyer.mvp.ui.fragment.CommunityDiscoveryFragment;
import com.eldetix.waterstationbuyer.response.BbsResponse;
import com.eldetix.waterstationbuyer.response.BbsResponse_Factory;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The cached model, view and presenter live per component instance, so a separately built
 * component gets separate ones.
 */
@SuppressWarnings("unchecked")
public final class DaggerCommunityHotComponent implements CommunityHotComponent {
  private Provider<CommunityHotModel> communityHotModelProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<Application> applicationProvider;

  /**
   * Left uncached: it is a bare factory rather than a DoubleCheck wrapper, unlike the model, view
   * and presenter providers.
   */
  private Provider<BbsResponse> bbsResponseProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Holds the model as typed for the presenter, which the module derives from the cached
   * CommunityHotModel. It is cached so the module method runs at most once per component.
   */
  private Provider<CommunityHotContract.Model> provideCommunityHotModelProvider;

  private Provider<CommunityHotContract.View> provideCommunityHotViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<CommunityHotPresenter> communityHotPresenterProvider;

  /**
   * Only Builder.build calls this, after confirming both the module and the AppComponent are
   * present.
   */
  private DaggerCommunityHotComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows dependencies because each create call captures the current field
   * value. The service manager and application adapters therefore come first, as
   * BbsResponse_Factory needs them at once.
   */
  private void initialize(final Builder builder) {
    this.serviceManagerProvider = new AppComponentServiceManagerProvider(builder.appComponent);
    this.applicationProvider = new AppComponentApplicationProvider(builder.appComponent);
    this.bbsResponseProvider =
        BbsResponse_Factory.create(serviceManagerProvider, applicationProvider);
    this.cacheManagerProvider = new AppComponentCacheManagerProvider(builder.appComponent);
    this.gsonProvider = new AppComponentGsonProvider(builder.appComponent);
    // The first get() builds the concrete model from four AppComponent-backed providers, and
    // DoubleCheck returns that same instance on every later get().
    this.communityHotModelProvider =
        DoubleCheck.provider(
            CommunityHotModel_Factory.create(
                serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider));
    this.provideCommunityHotModelProvider =
        DoubleCheck.provider(
            CommunityHotModule_ProvideCommunityHotModelFactory.create(
                builder.communityHotModule, communityHotModelProvider));
    // The view comes from the module alone and is cached, so it is one object for this component.
    this.provideCommunityHotViewProvider =
        DoubleCheck.provider(
            CommunityHotModule_ProvideCommunityHotViewFactory.create(builder.communityHotModule));
    // These adapters re-ask the AppComponent on every get() and keep no value themselves.
    this.rxErrorHandlerProvider = new AppComponentRxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new AppComponentImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppComponentAppManagerProvider(builder.appComponent);
    // Arguments are in CommunityHotPresenter_Factory.create's parameter order. applicationProvider
    // is the same adapter the model and BbsResponse factories use.
    this.communityHotPresenterProvider =
        DoubleCheck.provider(
            CommunityHotPresenter_Factory.create(
                bbsResponseProvider,
                provideCommunityHotModelProvider,
                provideCommunityHotViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Although the presenter is named CommunityHot, the target injected here is
   * CommunityDiscoveryFragment, as declared by CommunityHotComponent.
   */
  @Override
  public void inject(CommunityDiscoveryFragment fragment) {
    injectCommunityDiscoveryFragment(fragment);
  }

  /**
   * The first call triggers the full chain through the cached presenter, and later calls reuse it.
   * inject discards the returned fragment.
   */
  private CommunityDiscoveryFragment injectCommunityDiscoveryFragment(
      CommunityDiscoveryFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, communityHotPresenterProvider.get());
    return instance;
  }

  /**
   * Forwards get() to AppComponent.serviceManager() without caching. The remaining
   * AppComponent*Provider classes do the same for their own methods, turning a null into a
   * NullPointerException with this message.
   */
  private static class AppComponentServiceManagerProvider implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    AppComponentServiceManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      return Preconditions.checkNotNull(
          appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    AppComponentApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.Application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentCacheManagerProvider implements Provider<CacheManager> {
    private final AppComponent appComponent;

    AppComponentCacheManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CacheManager get() {
      return Preconditions.checkNotNull(
          appComponent.cacheManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentGsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    AppComponentGsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentRxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    AppComponentRxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    AppComponentImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentAppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppComponentAppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The builder keeps the last value passed to each setter, and the setters can be called in
   * either order.
   */
  public static final class Builder {
    private CommunityHotModule communityHotModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException naming the unset class, for example "common.AppComponent
     * must be set" when appComponent was never called.
     */
    public CommunityHotComponent build() {
      if (communityHotModule == null) {
        throw new IllegalStateException(
            CommunityHotModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCommunityHotComponent(this);
    }

    /**
     * Rejects null straight away with a NullPointerException, so build only has to catch a setter
     * that was skipped.
     */
    public Builder communityHotModule(CommunityHotModule communityHotModule) {
      this.communityHotModule = Preconditions.checkNotNull(communityHotModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
