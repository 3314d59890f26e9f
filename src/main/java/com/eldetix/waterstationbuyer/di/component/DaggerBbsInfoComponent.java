/*
 * Builds the objects BbsInfoActivity needs, using the Dagger library. A Builder takes a
 * BbsInfoModule and an AppComponent, and build() refuses to continue unless both are set.
 * initialize() then chains Provider objects in dependency order, reading AppComponent values
 * through adapters that ask again on every get. The model, the contract Model and View, and the
 * presenter are wrapped in DoubleCheck, so one of each exists per component instance. inject()
 * hands that presenter to the activity through BaseActivity_MembersInjector.
 */
package com.eldetix.waterstationbuyer.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.di.module.BbsInfoModule;
import com.eldetix.waterstationbuyer.di.module.BbsInfoModule_ProvideBbsInfoModelFactory;
import com.eldetix.waterstationbuyer.di.module.BbsInfoModule_ProvideBbsInfoViewFactory;
import com.eldetix.waterstationbuyer.mvp.contract.BbsInfoContract;
import com.eldetix.waterstationbuyer.mvp.model.BbsInfoModel;
import com.eldetix.waterstationbuyer.mvp.model.BbsInfoModel_Factory;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.mvp.presenter.BbsInfoPresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.BbsInfoPresenter_Factory;
import com.eldetix.waterstationbuyer.mvp.ui.activity.BbsInfoActivity;
import com.eldetix.waterstationbuyer.response.BbsResponse;
import com.eldetix.waterstationbuyer.response.BbsResponse_Factory;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBbsInfoComponent implements BbsInfoComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * No DoubleCheck here, so BbsResponse is never cached by this component and each get is served
   * by the factory.
   */
  private Provider<BbsResponse> bbsResponseProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<BbsInfoModel> bbsInfoModelProvider;

  /**
   * Comes from the module's provide method given bbsInfoModelProvider; the presenter is wired to
   * this contract-typed provider rather than to the concrete one.
   */
  private Provider<BbsInfoContract.Model> provideBbsInfoModelProvider;

  private Provider<BbsInfoContract.View> provideBbsInfoViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<BbsInfoPresenter> bbsInfoPresenterProvider;

  /**
   * Only Builder.build() calls this, after both the module and the AppComponent have been
   * confirmed non-null.
   */
  private DaggerBbsInfoComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The factories and adapters capture Provider references as they are created, so every field
    // must be assigned before a later line passes it on; reordering consumers above their inputs
    // would give them null providers.
    this.serviceManagerProvider =
        new common_AppComponent_serviceManager(builder.appComponent);

    this.ApplicationProvider =
        new common_AppComponent_Application(builder.appComponent);

    this.bbsResponseProvider =
        BbsResponse_Factory.create(serviceManagerProvider, ApplicationProvider);

    this.cacheManagerProvider =
        new common_AppComponent_cacheManager(builder.appComponent);

    this.gsonProvider = new common_AppComponent_gson(builder.appComponent);

    // DoubleCheck defers creation to the first get and then returns the same model for every later
    // get on this component.
    this.bbsInfoModelProvider =
        DoubleCheck.provider(
            BbsInfoModel_Factory.create(
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    this.provideBbsInfoModelProvider =
        DoubleCheck.provider(
            BbsInfoModule_ProvideBbsInfoModelFactory.create(
                builder.bbsInfoModule, bbsInfoModelProvider));

    // Built only from the builder's module; memoized, so one View object per component is shared
    // by the presenter and anything else that asks.
    this.provideBbsInfoViewProvider =
        DoubleCheck.provider(
            BbsInfoModule_ProvideBbsInfoViewFactory.create(builder.bbsInfoModule));

    this.rxErrorHandlerProvider =
        new common_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new common_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new common_AppComponent_appManager(builder.appComponent);

    // Seven providers are passed in the order the presenter factory's create method declares;
    // memoized by DoubleCheck, so two activities injected from one component would share one
    // presenter and its View.
    this.bbsInfoPresenterProvider =
        DoubleCheck.provider(
            BbsInfoPresenter_Factory.create(
                bbsResponseProvider,
                provideBbsInfoModelProvider,
                provideBbsInfoViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(BbsInfoActivity activity) {
    injectBbsInfoActivity(activity);
  }

  /**
   * The component builds nothing up front; this get is the first request for the presenter, so a
   * null from the AppComponent is reported here during injection, not in build().
   */
  private BbsInfoActivity injectBbsInfoActivity(BbsInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, bbsInfoPresenterProvider.get());
    return instance;
  }

  /**
   * Each adapter stores only the AppComponent and no value: every get calls the AppComponent
   * again, and a null result becomes a NullPointerException with the message below.
   */
  private static class common_AppComponent_serviceManager implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    common_AppComponent_serviceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      return Preconditions.checkNotNull(
          appComponent.serviceManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplied to three factories wired above: BbsResponse, the model and the presenter.
   */
  private static class common_AppComponent_Application implements Provider<Application> {
    private final AppComponent appComponent;

    common_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.Application(),
          "Cannot return null from a non-@Nullable component method");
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
          appComponent.cacheManager(),
          "Cannot return null from a non-@Nullable component method");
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
          appComponent.gson(),
          "Cannot return null from a non-@Nullable component method");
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
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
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
          appComponent.imageLoader(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class common_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    common_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Setters may be called in any order; repeating a setter replaces the earlier value.
   */
  public static final class Builder {
    private BbsInfoModule bbsInfoModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so with neither set the exception names
     * BbsInfoModule; a component is returned only when both exist.
     */
    public BbsInfoComponent build() {
      if (bbsInfoModule == null) {
        throw new IllegalStateException(BbsInfoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBbsInfoComponent(this);
    }

    /**
     * Rejects null immediately with NullPointerException, so build() sees null only when this
     * setter was never called.
     */
    public Builder bbsInfoModule(BbsInfoModule bbsInfoModule) {
      this.bbsInfoModule = Preconditions.checkNotNull(bbsInfoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
