/*
 * Connects an UpdateCardInfoActivity to its presenter by building a provider graph from an
 * UpdateCardInfoModule and an AppComponent. The Builder requires both objects before build()
 * creates the component, and the constructor calls initialize once to wire every provider.
 * Application-wide objects are obtained from the AppComponent through forwarding adapters. The
 * model, contract model, view and presenter sit behind DoubleCheck, so each is built at most once
 * per component instance. inject draws the presenter from this graph and stores it on the
 * activity.
 */
package com.eldetix.waterstationbuyer.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.di.module.UpdateCardInfoModule;
import com.eldetix.waterstationbuyer.di.module.UpdateCardInfoModule_ProvideUpdateCardInfoModelFactory;
import com.eldetix.waterstationbuyer.di.module.UpdateCardInfoModule_ProvideUpdateCardInfoViewFactory;
import com.eldetix.waterstationbuyer.mvp.contract.UpdateCardInfoContract;
import com.eldetix.waterstationbuyer.mvp.model.UpdateCardInfoModel;
import com.eldetix.waterstationbuyer.mvp.model.UpdateCardInfoModel_Factory;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.mvp.presenter.UpdateCardInfoPresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.UpdateCardInfoPresenter_Factory;
import com.eldetix.waterstationbuyer.mvp.ui.activity.UpdateCardInfoActivity;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerUpdateCardInfoComponent implements UpdateCardInfoComponent {
  /**
   * This provider and the following three forward to the AppComponent on every get() without
   * storing anything. Caching happens only in the DoubleCheck wrappers built from them.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * This is the concrete model, cached per component. It is the input to the module's
   * contract-typed model provider.
   */
  private Provider<UpdateCardInfoModel> updateCardInfoModelProvider;

  private Provider<UpdateCardInfoContract.Model> provideUpdateCardInfoModelProvider;

  /**
   * The view provider relies only on the module.
   */
  private Provider<UpdateCardInfoContract.View> provideUpdateCardInfoViewProvider;

  /**
   * The RxErrorHandler is taken from the AppComponent and used only by the presenter.
   */
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Assigned last; it caches the single presenter this component injects.
   */
  private Provider<UpdateCardInfoPresenter> updateCardInfoPresenterProvider;

  private DaggerUpdateCardInfoComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory stores the provider objects passed to it, so every provider has to be assigned
   * before the factory that consumes it. Otherwise the factory would hold null. No object is
   * constructed until the first inject triggers get().
   */
  private void initialize(final Builder builder) {

    this.serviceManagerProvider = new common_AppComponent_serviceManager(builder.appComponent);

    this.cacheManagerProvider = new common_AppComponent_cacheManager(builder.appComponent);

    this.gsonProvider = new common_AppComponent_gson(builder.appComponent);

    this.ApplicationProvider = new common_AppComponent_Application(builder.appComponent);

    // DoubleCheck keeps the first model it creates, so the four AppComponent values are read once
    // for the model and not again.
    this.updateCardInfoModelProvider =
        DoubleCheck.provider(
            UpdateCardInfoModel_Factory.create(
                serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));

    // The module factory is given the cached model provider, so the module receives the same
    // UpdateCardInfoModel instance every time.
    this.provideUpdateCardInfoModelProvider =
        DoubleCheck.provider(
            UpdateCardInfoModule_ProvideUpdateCardInfoModelFactory.create(
                builder.updateCardInfoModule, updateCardInfoModelProvider));

    this.provideUpdateCardInfoViewProvider =
        DoubleCheck.provider(UpdateCardInfoModule_ProvideUpdateCardInfoViewFactory.create(builder.updateCardInfoModule));

    this.rxErrorHandlerProvider = new common_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider = new common_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider = new common_AppComponent_appManager(builder.appComponent);

    // The presenter receives six providers in this order: contract model, view, RxErrorHandler,
    // Application, ImageLoader and AppManager. The order must match the factory's parameters.
    this.updateCardInfoPresenterProvider =
        DoubleCheck.provider(
            UpdateCardInfoPresenter_Factory.create(
                provideUpdateCardInfoModelProvider,
                provideUpdateCardInfoViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(UpdateCardInfoActivity activity) {
    injectUpdateCardInfoActivity(activity);
  }

  /**
   * The first call builds the presenter together with its model and view. Any later call on the
   * same component reuses them, so two activities injected by one component get the same
   * presenter.
   */
  private UpdateCardInfoActivity injectUpdateCardInfoActivity(UpdateCardInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, updateCardInfoPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private UpdateCardInfoModule updateCardInfoModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both setters must have been called beforehand. The module is checked first, so with both
     * missing only the module's message is thrown.
     */
    public UpdateCardInfoComponent build() {
      if (updateCardInfoModule == null) {
        throw new IllegalStateException(UpdateCardInfoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUpdateCardInfoComponent(this);
    }

    /**
     * A null module throws a NullPointerException at this point instead of reaching build().
     */
    public Builder updateCardInfoModule(UpdateCardInfoModule updateCardInfoModule) {
      this.updateCardInfoModule = Preconditions.checkNotNull(updateCardInfoModule);
      return this;
    }

    /**
     * The same null check applies to the AppComponent.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get() forwards to the AppComponent method and throws a NullPointerException with the
   * given message if that method returns null. The adapters below repeat this pattern.
   */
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

  /**
   * Supplies the presenter's error handler, read fresh from the AppComponent on each get().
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

  /**
   * Supplies the AppManager, the presenter factory's final argument.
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
}
