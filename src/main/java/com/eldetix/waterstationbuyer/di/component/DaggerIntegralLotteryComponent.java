/*
 * Connects an IntegralLotteryActivity to its IntegralLotteryPresenter by building a provider graph
 * from two required inputs, an IntegralLotteryModule and an AppComponent. Builder.build() refuses
 * to proceed unless both are set, and initialize then links the providers in dependency order.
 * AppComponent adapters feed the model factory, and the module adapts the model to the contract
 * Model and supplies the View. The presenter factory takes both along with further app services,
 * and inject asks for the presenter and sets it on the activity. Memoized providers keep one
 * model, one View binding and one presenter per component.
 */
package com.eldetix.waterstationbuyer.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.di.module.IntegralLotteryModule;
import com.eldetix.waterstationbuyer.di.module.IntegralLotteryModule_ProvideIntegralLotteryModelFactory;
import com.eldetix.waterstationbuyer.di.module.IntegralLotteryModule_ProvideIntegralLotteryViewFactory;
import com.eldetix.waterstationbuyer.mvp.contract.IntegralLotteryContract;
import com.eldetix.waterstationbuyer.mvp.model.IntegralLotteryModel;
import com.eldetix.waterstationbuyer.mvp.model.IntegralLotteryModel_Factory;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.mvp.presenter.IntegralLotteryPresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.IntegralLotteryPresenter_Factory;
import com.eldetix.waterstationbuyer.mvp.ui.activity.IntegralLotteryActivity;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerIntegralLotteryComponent implements IntegralLotteryComponent {
  private Provider<IntegralLotteryContract.View> provideIntegralLotteryViewProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Memoized concrete model; it is built from the service manager, cache manager, Gson and
   * Application adapters.
   */
  private Provider<IntegralLotteryModel> integralLotteryModelProvider;

  private Provider<IntegralLotteryContract.Model> provideIntegralLotteryModelProvider;

  /**
   * Memoized presenter; one object per component, created on the first injection.
   */
  private Provider<IntegralLotteryPresenter> integralLotteryPresenterProvider;

  /**
   * Reached only through Builder.build(), so builder.appComponent and
   * builder.integralLotteryModule are never null here.
   */
  private DaggerIntegralLotteryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Factories keep the provider references handed to create(), which is why a provider must be
   * assigned before any line that passes it. No get() runs here, so nothing is instantiated yet.
   */
  private void initialize(final Builder builder) {
    // Each adapter keeps the AppComponent and calls its accessor on every get(), without caching.
    this.serviceManagerProvider = new common_AppComponent_serviceManager(builder.appComponent);
    this.cacheManagerProvider = new common_AppComponent_cacheManager(builder.appComponent);
    this.gsonProvider = new common_AppComponent_gson(builder.appComponent);
    this.ApplicationProvider = new common_AppComponent_Application(builder.appComponent);
    // DoubleCheck builds the model on the first get() and returns that object afterwards;
    // concurrent first calls still yield a single instance.
    this.integralLotteryModelProvider =
        DoubleCheck.provider(
            IntegralLotteryModel_Factory.create(
                serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));
    // Passes the memoized model provider, so every concrete model the module's factory obtains is
    // the same object.
    this.provideIntegralLotteryModelProvider =
        DoubleCheck.provider(
            IntegralLotteryModule_ProvideIntegralLotteryModelFactory.create(
                builder.integralLotteryModule, integralLotteryModelProvider));
    // Only the module goes in; the View needs no AppComponent service.
    this.provideIntegralLotteryViewProvider =
        DoubleCheck.provider(
            IntegralLotteryModule_ProvideIntegralLotteryViewFactory.create(
                builder.integralLotteryModule));
    this.rxErrorHandlerProvider = new common_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new common_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new common_AppComponent_appManager(builder.appComponent);
    // Six providers, in the order the presenter factory's create() declares; the Application
    // adapter is shared with the model.
    this.integralLotteryPresenterProvider =
        DoubleCheck.provider(
            IntegralLotteryPresenter_Factory.create(
                provideIntegralLotteryModelProvider,
                provideIntegralLotteryViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * A second activity injected by the same component gets the same presenter, because its provider
   * is memoized.
   */
  @Override
  public void inject(IntegralLotteryActivity activity) {
    injectIntegralLotteryActivity(activity);
  }

  private IntegralLotteryActivity injectIntegralLotteryActivity(
      IntegralLotteryActivity instance) {
    // This first get() on the presenter provider is where construction actually happens, so
    // failures from the adapters appear here rather than during build().
    BaseActivity_MembersInjector.injectMPresenter(instance, integralLotteryPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private IntegralLotteryModule integralLotteryModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is validated before the AppComponent, so with both unset the message names
     * IntegralLotteryModule.
     */
    public IntegralLotteryComponent build() {
      if (integralLotteryModule == null) {
        throw new IllegalStateException(IntegralLotteryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerIntegralLotteryComponent(this);
    }

    /**
     * Null is refused immediately with NullPointerException; a second call overwrites the first.
     */
    public Builder integralLotteryModule(IntegralLotteryModule integralLotteryModule) {
      this.integralLotteryModule = Preconditions.checkNotNull(integralLotteryModule);
      return this;
    }

    /**
     * Same null rule; the stored AppComponent is what all seven adapters below query.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapter from AppComponent.serviceManager() to Provider; the classes that follow do the same
   * for cacheManager, gson, Application, rxErrorHandler, imageLoader and appManager.
   */
  private static class common_AppComponent_serviceManager implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    common_AppComponent_serviceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      // If the accessor returns null, checkNotNull throws NullPointerException with this message,
      // so a null never reaches a factory.
      return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class common_AppComponent_cacheManager implements Provider<CacheManager> {
    private final AppComponent appComponent;

    common_AppComponent_cacheManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CacheManager get() {
      return Preconditions.checkNotNull(appComponent.cacheManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class common_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    common_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class common_AppComponent_Application implements Provider<Application> {
    private final AppComponent appComponent;

    common_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class common_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    common_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class common_AppComponent_imageLoader implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    common_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class common_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    common_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
