/*
 * Assembles the objects BbsCenterActivity needs, using the Dagger library: a Builder collects a
 * BbsCenterModule and an AppComponent, build() checks both and calls the private constructor, and
 * initialize() wires a chain of Provider objects in dependency order. Objects from the
 * AppComponent are read through small adapter classes that ask it again on every get. The model,
 * the contract Model and View, and the presenter are wrapped in DoubleCheck, so each is made once
 * per component instance. inject() then takes that one presenter and hands it to the activity
 * through BaseActivity_MembersInjector.
 */
package com.eldetix.waterstationbuyer.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.di.module.BbsCenterModule;
import com.eldetix.waterstationbuyer.di.module.BbsCenterModule_ProvideBbsCenterModelFactory;
import com.eldetix.waterstationbuyer.di.module.BbsCenterModule_ProvideBbsCenterViewFactory;
import com.eldetix.waterstationbuyer.mvp.contract.BbsCenterContract;
import com.eldetix.waterstationbuyer.mvp.model.BbsCenterModel;
import com.eldetix.waterstationbuyer.mvp.model.BbsCenterModel_Factory;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.mvp.presenter.BbsCenterPresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.BbsCenterPresenter_Factory;
import com.eldetix.waterstationbuyer.mvp.ui.activity.BbsCenterActivity;
import com.eldetix.waterstationbuyer.response.BbsResponse;
import com.eldetix.waterstationbuyer.response.BbsResponse_Factory;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBbsCenterComponent implements BbsCenterComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * Not wrapped in DoubleCheck, so this component caches nothing for BbsResponse and every get
   * goes straight to the factory.
   */
  private Provider<BbsResponse> bbsResponseProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<BbsCenterModel> bbsCenterModelProvider;

  /**
   * Wraps the module's provide method, which is fed bbsCenterModelProvider; the presenter is given
   * this contract-typed provider, not the concrete one.
   */
  private Provider<BbsCenterContract.Model> provideBbsCenterModelProvider;

  private Provider<BbsCenterContract.View> provideBbsCenterViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<BbsCenterPresenter> bbsCenterPresenterProvider;

  /**
   * Private, so the only way in is Builder.build(), which has already rejected a missing module or
   * AppComponent.
   */
  private DaggerBbsCenterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Order matters throughout this method: each adapter or create call captures the Provider
    // references it is handed, so a field must be assigned before the line that passes it on;
    // moving bbsResponseProvider above these two assignments would pass null fields into
    // BbsResponse_Factory.create.
    this.serviceManagerProvider =
        new common_AppComponent_serviceManager(builder.appComponent);

    this.ApplicationProvider =
        new common_AppComponent_Application(builder.appComponent);

    this.bbsResponseProvider =
        BbsResponse_Factory.create(serviceManagerProvider, ApplicationProvider);

    this.cacheManagerProvider =
        new common_AppComponent_cacheManager(builder.appComponent);

    this.gsonProvider = new common_AppComponent_gson(builder.appComponent);

    // DoubleCheck makes the model lazy and memoized: the first get builds it from the four
    // providers, and every later get on this component returns that same object.
    this.bbsCenterModelProvider =
        DoubleCheck.provider(
            BbsCenterModel_Factory.create(
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    this.provideBbsCenterModelProvider =
        DoubleCheck.provider(
            BbsCenterModule_ProvideBbsCenterModelFactory.create(
                builder.bbsCenterModule, bbsCenterModelProvider));

    // Needs only the module given to the builder; because it is memoized, the presenter and any
    // later caller share one View object per component.
    this.provideBbsCenterViewProvider =
        DoubleCheck.provider(
            BbsCenterModule_ProvideBbsCenterViewFactory.create(builder.bbsCenterModule));

    this.rxErrorHandlerProvider =
        new common_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new common_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new common_AppComponent_appManager(builder.appComponent);

    // Seven providers go into the presenter factory in the order its create method declares; with
    // DoubleCheck, each inject on one component instance hands out the same presenter, so two
    // activities injected from one component would share it and its View.
    this.bbsCenterPresenterProvider =
        DoubleCheck.provider(
            BbsCenterPresenter_Factory.create(
                bbsResponseProvider,
                provideBbsCenterModelProvider,
                provideBbsCenterViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(BbsCenterActivity activity) {
    injectBbsCenterActivity(activity);
  }

  /**
   * Nothing is created while building; this get is what first asks for the presenter, so a null
   * coming back from the AppComponent surfaces here during injection rather than in build().
   */
  private BbsCenterActivity injectBbsCenterActivity(BbsCenterActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, bbsCenterPresenterProvider.get());
    return instance;
  }

  /**
   * Each adapter in this file keeps only the AppComponent reference and caches no value: every get
   * calls the AppComponent again, and a null answer becomes a NullPointerException carrying the
   * message below.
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
   * Its value reaches three consumers wired above: the BbsResponse factory, the model factory and
   * the presenter factory.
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
   * Setters may be called in any order, and a second call to the same setter simply replaces the
   * earlier value.
   */
  public static final class Builder {
    private BbsCenterModule bbsCenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module before the AppComponent, so with neither set the exception names
     * BbsCenterModule; only when both are present is the component built.
     */
    public BbsCenterComponent build() {
      if (bbsCenterModule == null) {
        throw new IllegalStateException(BbsCenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBbsCenterComponent(this);
    }

    /**
     * A null argument fails here at once with NullPointerException, so build() only finds null
     * when this setter was never called.
     */
    public Builder bbsCenterModule(BbsCenterModule bbsCenterModule) {
      this.bbsCenterModule = Preconditions.checkNotNull(bbsCenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
