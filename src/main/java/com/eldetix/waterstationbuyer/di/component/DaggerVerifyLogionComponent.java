/*
 * Assembles the dependencies of a VerifyLogionActivity from a VerifyLogionModule and a shared
 * AppComponent. initialize connects adapter providers for app-wide services to the
 * VerifyLogionModel factory. It passes that model and the module's view through the module and
 * feeds all of them into the presenter factory. Nothing is built until inject runs; then the
 * presenter chain is resolved and a CountDownUtils is also handed to the activity.
 * DoubleCheck-wrapped providers keep one object each for the life of this component.
 */
package com.eldetix.waterstationbuyer.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.arcs.util.CountDownUtils;
import com.eldetix.waterstationbuyer.di.module.VerifyLogionModule;
import com.eldetix.waterstationbuyer.di.module.VerifyLogionModule_ProvideVerifyLogionModelFactory;
import com.eldetix.waterstationbuyer.di.module.VerifyLogionModule_ProvideVerifyLogionViewFactory;
import com.eldetix.waterstationbuyer.mvp.contract.VerifyLogionContract;
import com.eldetix.waterstationbuyer.mvp.model.VerifyLogionModel;
import com.eldetix.waterstationbuyer.mvp.model.VerifyLogionModel_Factory;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.mvp.presenter.VerifyLogionPresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.VerifyLogionPresenter_Factory;
import com.eldetix.waterstationbuyer.mvp.ui.activity.VerifyLogionActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.VerifyLogionActivity_MembersInjector;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerVerifyLogionComponent implements VerifyLogionComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * Cached model instance; provideVerifyLogionModelProvider below exposes it through the module as
   * the contract's Model.
   */
  private Provider<VerifyLogionModel> verifyLogionModelProvider;

  private Provider<VerifyLogionContract.Model> provideVerifyLogionModelProvider;

  private Provider<VerifyLogionContract.View> provideVerifyLogionViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<VerifyLogionPresenter> verifyLogionPresenterProvider;

  /**
   * Reached only from Builder.build, after both required inputs have been checked.
   */
  private DaggerVerifyLogionComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows dependency order: factories keep the provider references passed to
   * create, so each provider must exist before any factory that uses it is created, or null would
   * be stored.
   */
  private void initialize(final Builder builder) {
    // These adapters hold the AppComponent and query it on every get(); caching happens only where
    // DoubleCheck is applied.
    this.serviceManagerProvider = new common_AppComponent_serviceManager(builder.appComponent);

    this.cacheManagerProvider = new common_AppComponent_cacheManager(builder.appComponent);

    this.gsonProvider = new common_AppComponent_gson(builder.appComponent);

    this.ApplicationProvider = new common_AppComponent_Application(builder.appComponent);

    // Built from the service manager, cache manager, Gson and Application; DoubleCheck ensures the
    // factory runs at most once.
    this.verifyLogionModelProvider =
        DoubleCheck.provider(
            VerifyLogionModel_Factory.create(
                serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));

    // The module turns the concrete model into the contract type; caching this result means the
    // presenter and any later lookup see one Model.
    this.provideVerifyLogionModelProvider =
        DoubleCheck.provider(
            VerifyLogionModule_ProvideVerifyLogionModelFactory.create(
                builder.verifyLogionModule, verifyLogionModelProvider));

    // The view provider depends only on the module and is cached.
    this.provideVerifyLogionViewProvider =
        DoubleCheck.provider(
            VerifyLogionModule_ProvideVerifyLogionViewFactory.create(builder.verifyLogionModule));

    this.rxErrorHandlerProvider = new common_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider = new common_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider = new common_AppComponent_appManager(builder.appComponent);

    // Cached, so repeated injections through this component share one presenter built from these
    // six providers.
    this.verifyLogionPresenterProvider =
        DoubleCheck.provider(
            VerifyLogionPresenter_Factory.create(
                provideVerifyLogionModelProvider,
                provideVerifyLogionViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(VerifyLogionActivity activity) {
    injectVerifyLogionActivity(activity);
  }

  /**
   * get() first resolves the presenter and the model and view behind it, and the presenter goes to
   * the BaseActivity field. A new CountDownUtils is made on each call, so unlike the presenter it
   * is never shared between injected activities.
   */
  private VerifyLogionActivity injectVerifyLogionActivity(VerifyLogionActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, verifyLogionPresenterProvider.get());
    VerifyLogionActivity_MembersInjector.injectMCountDownUtils(instance, new CountDownUtils());
    return instance;
  }

  public static final class Builder {
    private VerifyLogionModule verifyLogionModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Validates both inputs before wiring; a missing module or AppComponent raises
     * IllegalStateException naming its type, with the module checked first.
     */
    public VerifyLogionComponent build() {
      if (verifyLogionModule == null) {
        throw new IllegalStateException(
            VerifyLogionModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVerifyLogionComponent(this);
    }

    /**
     * Null is refused immediately with a NullPointerException; a second call overwrites the first
     * module.
     */
    public Builder verifyLogionModule(VerifyLogionModule verifyLogionModule) {
      this.verifyLogionModule = Preconditions.checkNotNull(verifyLogionModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapter from AppComponent.serviceManager() to Provider; a null result becomes a
   * NullPointerException carrying the message shown. Each nested adapter here repeats this shape
   * for one AppComponent method.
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

  /**
   * The CacheManager here and the Gson adapter below are consumed only by the model factory.
   */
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

  /**
   * The Application goes both to the model factory and directly to the presenter factory.
   */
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
   * This adapter and the next two supply only the presenter factory.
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
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
