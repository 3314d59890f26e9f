/*
 * Connects a CommunityAttentionFragment to a CommunityAttentionPresenter through javax.inject
 * providers built from an AppComponent and a CommunityAttentionModule, which the nested Builder
 * requires. initialize wires the providers in dependency order without creating anything. Along
 * with the module's model and view, the presenter also receives a BbsResponse provider that draws
 * on the same service manager and application adapters as the model. The first inject call builds
 * the presenter through this chain and writes it into the fragment's mPresenter field via
 * BaseFragment_MembersInjector.
 */
package com.eldetix.waterstationbuyer.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.di.module.CommunityAttentionModule;
import com.eldetix.waterstationbuyer.di.module.CommunityAttentionModule_ProvideCommunityAttentionModelFactory;
import com.eldetix.waterstationbuyer.di.module.CommunityAttentionModule_ProvideCommunityAttentionViewFactory;
import com.eldetix.waterstationbuyer.mvp.contract.CommunityAttentionContract;
import com.eldetix.waterstationbuyer.mvp.model.CommunityAttentionModel;
import com.eldetix.waterstationbuyer.mvp.model.CommunityAttentionModel_Factory;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.mvp.presenter.CommunityAttentionPresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.CommunityAttentionPresenter_Factory;
import com.eldetix.waterstationbuyer.mvp.ui.fragment.CommunityAttentionFragment;
import com.eldetix.waterstationbuyer.response.BbsResponse;
import com.eldetix.waterstationbuyer.response.BbsResponse_Factory;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * All cached providers belong to this instance, so a separately built component gets its own
 * model, view and presenter.
 */
@SuppressWarnings("unchecked")
public final class DaggerCommunityAttentionComponent implements CommunityAttentionComponent {
  private Provider<CommunityAttentionModel> communityAttentionModelProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<Application> applicationProvider;

  /**
   * Unlike the model, view and presenter providers, this one is not wrapped in DoubleCheck, so it
   * does not cache what it returns.
   */
  private Provider<BbsResponse> bbsResponseProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Holds the model type the presenter depends on, produced by the module from the cached concrete
   * model and cached again so the module method runs at most once here.
   */
  private Provider<CommunityAttentionContract.Model> provideCommunityAttentionModelProvider;

  private Provider<CommunityAttentionContract.View> provideCommunityAttentionViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<CommunityAttentionPresenter> communityAttentionPresenterProvider;

  /**
   * Reached only from Builder.build, after both inputs have been checked, so initialize can use
   * them directly.
   */
  private DaggerCommunityAttentionComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every provider is assigned before the line that passes it on, because each create call
   * captures the current field value. Moving a dependency below its user would hand that factory
   * null.
   */
  private void initialize(final Builder builder) {
    this.serviceManagerProvider = new AppComponentServiceManagerProvider(builder.appComponent);
    this.applicationProvider = new AppComponentApplicationProvider(builder.appComponent);
    // serviceManagerProvider and applicationProvider are set just above because this factory
    // captures them. The same two adapter instances are shared later with the model factory.
    this.bbsResponseProvider =
        BbsResponse_Factory.create(serviceManagerProvider, applicationProvider);
    this.cacheManagerProvider = new AppComponentCacheManagerProvider(builder.appComponent);
    this.gsonProvider = new AppComponentGsonProvider(builder.appComponent);
    // Cached: the first get() builds the model from the service manager, cache manager, Gson and
    // application, and later calls return that instance.
    this.communityAttentionModelProvider =
        DoubleCheck.provider(
            CommunityAttentionModel_Factory.create(
                serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider));
    this.provideCommunityAttentionModelProvider =
        DoubleCheck.provider(
            CommunityAttentionModule_ProvideCommunityAttentionModelFactory.create(
                builder.communityAttentionModule, communityAttentionModelProvider));
    // The view depends only on the module given to the builder and is cached, so the presenter and
    // any later request see one object.
    this.provideCommunityAttentionViewProvider =
        DoubleCheck.provider(
            CommunityAttentionModule_ProvideCommunityAttentionViewFactory.create(
                builder.communityAttentionModule));
    // These three adapters are uncached and go back to the AppComponent on each get().
    this.rxErrorHandlerProvider = new AppComponentRxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new AppComponentImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppComponentAppManagerProvider(builder.appComponent);
    // The presenter takes seven providers in the parameter order of
    // CommunityAttentionPresenter_Factory.create, starting with the BbsResponse provider.
    // DoubleCheck makes the first inject build it and later injects reuse it.
    this.communityAttentionPresenterProvider =
        DoubleCheck.provider(
            CommunityAttentionPresenter_Factory.create(
                bbsResponseProvider,
                provideCommunityAttentionModelProvider,
                provideCommunityAttentionViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(CommunityAttentionFragment fragment) {
    injectCommunityAttentionFragment(fragment);
  }

  /**
   * The first call fetches the presenter, which triggers the whole chain. The fragment is
   * returned, but inject discards it.
   */
  private CommunityAttentionFragment injectCommunityAttentionFragment(
      CommunityAttentionFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(
        instance, communityAttentionPresenterProvider.get());
    return instance;
  }

  /**
   * Each AppComponent*Provider class forwards get() to one AppComponent method and caches nothing.
   * A null return is turned into a NullPointerException with the message below, so it never
   * reaches a factory.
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
   * Setters can be called in any order and repeated, and the last non-null value is kept.
   */
  public static final class Builder {
    private CommunityAttentionModule communityAttentionModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Each required input is checked separately. For example, leaving out communityAttentionModule
     * fails with IllegalStateException naming CommunityAttentionModule's canonical class name
     * followed by "must be set".
     */
    public CommunityAttentionComponent build() {
      if (communityAttentionModule == null) {
        throw new IllegalStateException(
            CommunityAttentionModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCommunityAttentionComponent(this);
    }

    /**
     * Null is refused here with a NullPointerException, so build only catches inputs that were
     * never set.
     */
    public Builder communityAttentionModule(CommunityAttentionModule communityAttentionModule) {
      this.communityAttentionModule = Preconditions.checkNotNull(communityAttentionModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
