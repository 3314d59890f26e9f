/*
 * Assembles the dependencies for BbsReplyActivity, whose only member set by inject is its
 * presenter. initialize connects adapter providers for AppComponent objects, a BbsResponse
 * provider, and the BbsReply model and view from BbsReplyModule. It wires the presenter last, in
 * an order where every provider exists before another factory takes it. The Builder must receive
 * both BbsReplyModule and AppComponent before build creates the component. The model providers,
 * the view provider and the presenter provider are DoubleCheck-wrapped, making each a single
 * lazily created instance shared by every inject call on the same component.
 */
package com.eldetix.waterstationbuyer.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.di.module.BbsReplyModule;
import com.eldetix.waterstationbuyer.di.module.BbsReplyModule_ProvideBbsReplyModelFactory;
import com.eldetix.waterstationbuyer.di.module.BbsReplyModule_ProvideBbsReplyViewFactory;
import com.eldetix.waterstationbuyer.mvp.contract.BbsReplyContract;
import com.eldetix.waterstationbuyer.mvp.model.BbsReplyModel;
import com.eldetix.waterstationbuyer.mvp.model.BbsReplyModel_Factory;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.mvp.presenter.BbsReplyPresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.BbsReplyPresenter_Factory;
import com.eldetix.waterstationbuyer.mvp.ui.activity.BbsReplyActivity;
import com.eldetix.waterstationbuyer.response.BbsResponse;
import com.eldetix.waterstationbuyer.response.BbsResponse_Factory;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBbsReplyComponent implements BbsReplyComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<BbsResponse> bbsResponseProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Concrete BbsReplyModel, memoized; the module turns it into the BbsReplyContract.Model that the
   * presenter actually takes.
   */
  private Provider<BbsReplyModel> bbsReplyModelProvider;

  private Provider<BbsReplyContract.Model> provideBbsReplyModelProvider;

  private Provider<BbsReplyContract.View> provideBbsReplyViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<BbsReplyPresenter> bbsReplyPresenterProvider;

  private DaggerBbsReplyComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The adapter constructors here only store the AppComponent; its methods run when a provider's
   * get is called, which for the presenter chain first happens in inject.
   */
  private void initialize(final Builder builder) {
    this.serviceManagerProvider =
        new common_AppComponent_serviceManager(builder.appComponent);
    this.ApplicationProvider = new common_AppComponent_Application(builder.appComponent);
    // BbsResponse gets only the service manager and application; it is not wrapped in DoubleCheck,
    // so this component keeps none of its results.
    this.bbsResponseProvider =
        BbsResponse_Factory.create(serviceManagerProvider, ApplicationProvider);
    this.cacheManagerProvider = new common_AppComponent_cacheManager(builder.appComponent);
    this.gsonProvider = new common_AppComponent_gson(builder.appComponent);
    this.bbsReplyModelProvider =
        DoubleCheck.provider(
            BbsReplyModel_Factory.create(
                serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));
    // Memoized on top of an already memoized model, so the module-provided model is fetched at
    // most once per component.
    this.provideBbsReplyModelProvider =
        DoubleCheck.provider(
            BbsReplyModule_ProvideBbsReplyModelFactory.create(
                builder.bbsReplyModule, bbsReplyModelProvider));
    // The view depends only on the module instance passed to the Builder.
    this.provideBbsReplyViewProvider =
        DoubleCheck.provider(BbsReplyModule_ProvideBbsReplyViewFactory.create(builder.bbsReplyModule));
    this.rxErrorHandlerProvider = new common_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new common_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new common_AppComponent_appManager(builder.appComponent);
    // Argument order must match the parameters of BbsReplyPresenter_Factory.create; the same
    // ApplicationProvider instance also feeds the response and model factories.
    this.bbsReplyPresenterProvider =
        DoubleCheck.provider(
            BbsReplyPresenter_Factory.create(
                bbsResponseProvider,
                provideBbsReplyModelProvider,
                provideBbsReplyViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(BbsReplyActivity activity) {
    // Delegates to the private injector; its return value is ignored because the activity is
    // changed in place.
    injectBbsReplyActivity(activity);
  }

  private BbsReplyActivity injectBbsReplyActivity(BbsReplyActivity instance) {
    // The first inject builds the whole presenter chain; later injects on this component reuse the
    // stored presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, bbsReplyPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private BbsReplyModule bbsReplyModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Validation happens only here, so a Builder can be filled in any order; with only the
     * AppComponent set, this throws naming BbsReplyModule.
     */
    public BbsReplyComponent build() {
      if (bbsReplyModule == null) {
        throw new IllegalStateException(BbsReplyModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBbsReplyComponent(this);
    }

    public Builder bbsReplyModule(BbsReplyModule bbsReplyModule) {
      // Rejects null immediately with a NullPointerException, so the not-set check in build
      // catches only a skipped call.
      this.bbsReplyModule = Preconditions.checkNotNull(bbsReplyModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Pass-through Provider for AppComponent.serviceManager; it caches nothing, so each get calls
   * the AppComponent once more.
   */
  private static class common_AppComponent_serviceManager implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    common_AppComponent_serviceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      // A null result fails here with a NullPointerException carrying this message, before any
      // factory can use it.
      return Preconditions.checkNotNull(
          appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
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

  /**
   * Gson feeds only BbsReplyModel_Factory in this graph.
   */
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

  /**
   * The RxErrorHandler, image loader and app manager adapters follow this same pattern and are
   * consumed only by the presenter factory.
   */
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

  private static class common_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    common_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // Same null guard as the other adapters, applied to the AppManager.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
