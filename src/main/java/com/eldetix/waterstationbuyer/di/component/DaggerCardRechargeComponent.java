/*
 * Wires the card recharge screen by building a presenter from a model, a view and app-wide
 * services, then setting it on a CardRechargeActivity. The Builder collects a CardRechargeModule
 * and an AppComponent, and build rejects either one if it is missing. The constructor then calls
 * initialize, which links the providers into a chain stored in fields. Services are read from the
 * AppComponent through small adapter providers. The model, the module's model and view, and the
 * presenter are each wrapped in DoubleCheck, so each is built once per component. Nothing is built
 * until inject first asks for the presenter.
 */
package com.eldetix.waterstationbuyer.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.di.module.CardRechargeModule;
import com.eldetix.waterstationbuyer.di.module.CardRechargeModule_ProvideCardRechargeModelFactory;
import com.eldetix.waterstationbuyer.di.module.CardRechargeModule_ProvideCardRechargeViewFactory;
import com.eldetix.waterstationbuyer.mvp.contract.CardRechargeContract;
import com.eldetix.waterstationbuyer.mvp.model.CardRechargeModel;
import com.eldetix.waterstationbuyer.mvp.model.CardRechargeModel_Factory;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.mvp.presenter.CardRechargePresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.CardRechargePresenter_Factory;
import com.eldetix.waterstationbuyer.mvp.ui.activity.CardRechargeActivity;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCardRechargeComponent implements CardRechargeComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<CardRechargeModel> cardRechargeModelProvider;

  /**
   * This is the contract-typed model the presenter receives; CardRechargeModule makes it from the
   * concrete model provider above.
   */
  private Provider<CardRechargeContract.Model> provideCardRechargeModelProvider;

  private Provider<CardRechargeContract.View> provideCardRechargeViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * The presenter is cached, so a second inject on the same component sets the same presenter
   * instance again.
   */
  private Provider<CardRechargePresenter> cardRechargePresenterProvider;

  /**
   * The constructor is private, so instances come only from Builder.build, which has already
   * checked both builder fields for null.
   */
  private DaggerCardRechargeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each create call captures the current value of the fields passed to it, so
   * a provider must be assigned before any line that passes it. If the model assignment moved
   * below the presenter's, the presenter factory would hold a null provider and fail at its first
   * get.
   */
  private void initialize(final Builder builder) {
    this.serviceManagerProvider = new common_AppComponent_serviceManager(builder.appComponent);
    this.cacheManagerProvider = new common_AppComponent_cacheManager(builder.appComponent);
    this.gsonProvider = new common_AppComponent_gson(builder.appComponent);
    this.ApplicationProvider = new common_AppComponent_Application(builder.appComponent);
    // The first get builds the model from serviceManager, cacheManager, gson and Application;
    // every later get returns that same object.
    this.cardRechargeModelProvider =
        DoubleCheck.provider(
            CardRechargeModel_Factory.create(
                serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));
    this.provideCardRechargeModelProvider =
        DoubleCheck.provider(
            CardRechargeModule_ProvideCardRechargeModelFactory.create(
                builder.cardRechargeModule, cardRechargeModelProvider));
    // This needs only the module given to the builder, not any other provider.
    this.provideCardRechargeViewProvider =
        DoubleCheck.provider(
            CardRechargeModule_ProvideCardRechargeViewFactory.create(builder.cardRechargeModule));
    this.rxErrorHandlerProvider = new common_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new common_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new common_AppComponent_appManager(builder.appComponent);
    // The presenter takes six providers in the order its factory expects. Application is the same
    // provider the model uses, so both read the same AppComponent method.
    this.cardRechargePresenterProvider =
        DoubleCheck.provider(
            CardRechargePresenter_Factory.create(
                provideCardRechargeModelProvider,
                provideCardRechargeViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(CardRechargeActivity activity) {
    injectCardRechargeActivity(activity);
  }

  /**
   * Calling get here is what first builds the presenter, and through it the model and view. The
   * presenter is stored in the activity's presenter field by the base activity injector, and the
   * same activity is returned.
   */
  private CardRechargeActivity injectCardRechargeActivity(CardRechargeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, cardRechargePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private CardRechargeModule cardRechargeModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so a builder with neither field set reports the module as
     * missing; for example, builder().appComponent(c).build() throws IllegalStateException naming
     * CardRechargeModule.
     */
    public CardRechargeComponent build() {
      if (cardRechargeModule == null) {
        throw new IllegalStateException(
            CardRechargeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCardRechargeComponent(this);
    }

    public Builder cardRechargeModule(CardRechargeModule cardRechargeModule) {
      // A null argument is rejected at once with NullPointerException, so build's null checks only
      // catch a setter that was never called.
      this.cardRechargeModule = Preconditions.checkNotNull(cardRechargeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class common_AppComponent_serviceManager
      implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    common_AppComponent_serviceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      // The AppComponent is asked again on every get with no caching; a null result becomes a
      // NullPointerException with this message instead of reaching the model or presenter.
      return Preconditions.checkNotNull(
          appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * This adapter and the others below follow the service manager pattern: one AppComponent method
   * each, looked up on every get, with null results rejected.
   */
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
