/*
 * Wires the dependencies of BbsDetailActivity with the Dagger library. The Builder must receive
 * both a BbsDetailModule and an AppComponent before build() will call the private constructor. The
 * constructor's initialize() then links Provider objects so that each one is assigned before it is
 * passed into a factory. AppComponent values are fetched through adapter classes on every get,
 * while the model, the contract Model and View, and the presenter sit behind DoubleCheck and are
 * created once per component instance. inject() places that single presenter into the activity
 * through BaseActivity_MembersInjector.
 */
package com.eldetix.waterstationbuyer.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.di.module.BbsDetailModule;
import com.eldetix.waterstationbuyer.di.module.BbsDetailModule_ProvideBbsDetailModelFactory;
import com.eldetix.waterstationbuyer.di.module.BbsDetailModule_ProvideBbsDetailViewFactory;
import com.eldetix.waterstationbuyer.mvp.contract.BbsDetailContract;
import com.eldetix.waterstationbuyer.mvp.model.BbsDetailModel;
import com.eldetix.waterstationbuyer.mvp.model.BbsDetailModel_Factory;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.mvp.presenter.BbsDetailPresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.BbsDetailPresenter_Factory;
import com.eldetix.waterstationbuyer.mvp.ui.activity.BbsDetailActivity;
import com.eldetix.waterstationbuyer.response.BbsResponse;
import com.eldetix.waterstationbuyer.response.BbsResponse_Factory;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBbsDetailComponent implements BbsDetailComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * Kept without DoubleCheck, so no BbsResponse is cached by this component; each get is answered
   * by the factory itself.
   */
  private Provider<BbsResponse> bbsResponseProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<BbsDetailModel> bbsDetailModelProvider;

  /**
   * Built from the module's provide method plus bbsDetailModelProvider; this contract-typed
   * provider, not the concrete one, is what the presenter factory receives.
   */
  private Provider<BbsDetailContract.Model> provideBbsDetailModelProvider;

  private Provider<BbsDetailContract.View> provideBbsDetailViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<BbsDetailPresenter> bbsDetailPresenterProvider;

  /**
   * Reachable only through Builder.build(), which has already checked that both inputs are
   * present.
   */
  private DaggerBbsDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each factory and adapter keeps the Provider references given to it at creation, so these
    // assignments must stay in dependency order; placing a consumer above its inputs would hand it
    // fields that are still null.
    this.serviceManagerProvider =
        new common_AppComponent_serviceManager(builder.appComponent);

    this.ApplicationProvider =
        new common_AppComponent_Application(builder.appComponent);

    this.bbsResponseProvider =
        BbsResponse_Factory.create(serviceManagerProvider, ApplicationProvider);

    this.cacheManagerProvider =
        new common_AppComponent_cacheManager(builder.appComponent);

    this.gsonProvider = new common_AppComponent_gson(builder.appComponent);

    // Lazy and memoized through DoubleCheck: the first get constructs the model from four
    // providers, and later gets on this component return that same instance.
    this.bbsDetailModelProvider =
        DoubleCheck.provider(
            BbsDetailModel_Factory.create(
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    this.provideBbsDetailModelProvider =
        DoubleCheck.provider(
            BbsDetailModule_ProvideBbsDetailModelFactory.create(
                builder.bbsDetailModule, bbsDetailModelProvider));

    // Depends on nothing but the builder's module; memoizing it means one View object is shared by
    // everything in this component that asks for it.
    this.provideBbsDetailViewProvider =
        DoubleCheck.provider(
            BbsDetailModule_ProvideBbsDetailViewFactory.create(builder.bbsDetailModule));

    this.rxErrorHandlerProvider =
        new common_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new common_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new common_AppComponent_appManager(builder.appComponent);

    // The presenter factory takes seven providers in the order its create method declares;
    // DoubleCheck makes every inject on one component return the same presenter, so reusing a
    // component for a second activity would share that presenter and its View.
    this.bbsDetailPresenterProvider =
        DoubleCheck.provider(
            BbsDetailPresenter_Factory.create(
                bbsResponseProvider,
                provideBbsDetailModelProvider,
                provideBbsDetailViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(BbsDetailActivity activity) {
    injectBbsDetailActivity(activity);
  }

  /**
   * Building the component creates no model or presenter; this get is the first request for the
   * presenter, so a null from the AppComponent appears during injection instead of in build().
   */
  private BbsDetailActivity injectBbsDetailActivity(BbsDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, bbsDetailPresenterProvider.get());
    return instance;
  }

  /**
   * Adapters here hold just the AppComponent reference and store no value; each get asks the
   * AppComponent afresh and turns a null result into a NullPointerException with the message
   * below.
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
   * Used by three factories wired above: BbsResponse, the model and the presenter.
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
   * Setters can be called in either order; calling one twice keeps only the later value.
   */
  public static final class Builder {
    private BbsDetailModule bbsDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so when neither input was set the IllegalStateException names
     * BbsDetailModule; both must be present for a component to be returned.
     */
    public BbsDetailComponent build() {
      if (bbsDetailModule == null) {
        throw new IllegalStateException(BbsDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBbsDetailComponent(this);
    }

    /**
     * Null is refused right away with NullPointerException, so the check in build() only catches a
     * setter that was never called.
     */
    public Builder bbsDetailModule(BbsDetailModule bbsDetailModule) {
      this.bbsDetailModule = Preconditions.checkNotNull(bbsDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
