/*
 * Wires the card recharge record screen: a CardRechargeRecordPresenter is built from a model, a
 * view and shared services, then set on a CardRechargeRecordActivity. The Builder needs both a
 * CardRechargeRecordModule and an AppComponent before build succeeds. The private constructor runs
 * initialize, which chains the providers in dependency order. App-wide services reach the chain
 * through adapter providers that query the AppComponent on each get. The model, the module's model
 * and view, and the presenter are cached with DoubleCheck, so one component hands out one of each.
 */
package com.eldetix.waterstationbuyer.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.di.module.CardRechargeRecordModule;
import com.eldetix.waterstationbuyer.di.module.CardRechargeRecordModule_ProvideCardRechargeRecordModelFactory;
import com.eldetix.waterstationbuyer.di.module.CardRechargeRecordModule_ProvideCardRechargeRecordViewFactory;
import com.eldetix.waterstationbuyer.mvp.contract.CardRechargeRecordContract;
import com.eldetix.waterstationbuyer.mvp.model.CardRechargeRecordModel;
import com.eldetix.waterstationbuyer.mvp.model.CardRechargeRecordModel_Factory;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.mvp.presenter.CardRechargeRecordPresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.CardRechargeRecordPresenter_Factory;
import com.eldetix.waterstationbuyer.mvp.ui.activity.CardRechargeRecordActivity;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCardRechargeRecordComponent implements CardRechargeRecordComponent {
  /**
   * These four service providers feed the concrete model and do no caching; each get calls into
   * the AppComponent afresh.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<CardRechargeRecordModel> cardRechargeRecordModelProvider;

  /**
   * The contract-typed model comes from the module, which is given the concrete model provider; it
   * is cached after its first get.
   */
  private Provider<CardRechargeRecordContract.Model> provideCardRechargeRecordModelProvider;

  private Provider<CardRechargeRecordContract.View> provideCardRechargeRecordViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Because this provider is cached, every inject through this component receives the same
   * presenter.
   */
  private Provider<CardRechargeRecordPresenter> cardRechargeRecordPresenterProvider;

  private DaggerCardRechargeRecordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call captures the provider fields as they stand at that moment. A field therefore
   * has to be assigned above every line that passes it on, or the factory would keep a null and
   * fail when get is first called. No object is constructed here; construction waits for the first
   * get.
   */
  private void initialize(final Builder builder) {
    this.serviceManagerProvider = new common_AppComponent_serviceManager(builder.appComponent);
    this.cacheManagerProvider = new common_AppComponent_cacheManager(builder.appComponent);
    this.gsonProvider = new common_AppComponent_gson(builder.appComponent);
    this.ApplicationProvider = new common_AppComponent_Application(builder.appComponent);
    // Wrapped in DoubleCheck: the first get constructs the model from the four providers above,
    // and later gets return the stored instance.
    this.cardRechargeRecordModelProvider =
        DoubleCheck.provider(
            CardRechargeRecordModel_Factory.create(
                serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));
    // This reads the module instance out of the builder, so the builder's non-null check is what
    // keeps this factory from receiving null.
    this.provideCardRechargeRecordModelProvider =
        DoubleCheck.provider(
            CardRechargeRecordModule_ProvideCardRechargeRecordModelFactory.create(
                builder.cardRechargeRecordModule, cardRechargeRecordModelProvider));
    this.provideCardRechargeRecordViewProvider =
        DoubleCheck.provider(
            CardRechargeRecordModule_ProvideCardRechargeRecordViewFactory.create(
                builder.cardRechargeRecordModule));
    // These three providers are used only by the presenter, alongside the Application provider
    // that is shared with the model.
    this.rxErrorHandlerProvider = new common_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new common_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new common_AppComponent_appManager(builder.appComponent);
    // The arguments follow the presenter factory's parameter order: model, view, error handler,
    // Application, image loader, app manager.
    this.cardRechargeRecordPresenterProvider =
        DoubleCheck.provider(
            CardRechargeRecordPresenter_Factory.create(
                provideCardRechargeRecordModelProvider,
                provideCardRechargeRecordViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(CardRechargeRecordActivity activity) {
    injectCardRechargeRecordActivity(activity);
  }

  /**
   * The get call triggers the whole lazy chain on the first injection, then the base activity
   * injector assigns the presenter field; the activity passed in is returned unchanged.
   */
  private CardRechargeRecordActivity injectCardRechargeRecordActivity(
      CardRechargeRecordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance, cardRechargeRecordPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private CardRechargeRecordModule cardRechargeRecordModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is tested before the AppComponent. If both are missing, the exception names
     * CardRechargeRecordModule. If only the AppComponent is missing, it names AppComponent.
     */
    public CardRechargeRecordComponent build() {
      if (cardRechargeRecordModule == null) {
        throw new IllegalStateException(
            CardRechargeRecordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCardRechargeRecordComponent(this);
    }

    public Builder cardRechargeRecordModule(CardRechargeRecordModule cardRechargeRecordModule) {
      // Null is refused here with NullPointerException, leaving build to detect only setters that
      // were never called; calling a setter twice keeps the later value.
      this.cardRechargeRecordModule = Preconditions.checkNotNull(cardRechargeRecordModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts one AppComponent method to a Provider by holding the AppComponent from initialize and
   * asking it again on each get.
   */
  private static class common_AppComponent_serviceManager
      implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    common_AppComponent_serviceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      // A null from the AppComponent is turned into a NullPointerException carrying this message,
      // so no null service reaches the model or presenter.
      return Preconditions.checkNotNull(
          appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class common_AppComponent_cacheManager
      implements Provider<CacheManager> {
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

  /**
   * The adapters from here down repeat the same shape for Application, the error handler, the
   * image loader and the app manager.
   */
  private static class common_AppComponent_Application
      implements Provider<Application> {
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

  private static class common_AppComponent_rxErrorHandler
      implements Provider<RxErrorHandler> {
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

  private static class common_AppComponent_imageLoader
      implements Provider<ImageLoader> {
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

  private static class common_AppComponent_appManager
      implements Provider<AppManager> {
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
