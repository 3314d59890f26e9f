/*
 * Builds the object graph that fills a MineFragment with three presenters: a mine, a photovoltaic
 * and an income presenter. The Builder collects three feature modules and an AppComponent. The
 * private constructor runs initialize once to wire every provider. inject then pulls each
 * presenter from its provider and hands it to the fragment's injectors. App-wide services (service
 * manager, cache manager, Gson, Application, error handler, image loader, app manager) are read
 * from the AppComponent through small adapter providers, and all three model-presenter chains
 * share them.
 */
package com.eldetix.waterstationbuyer.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.di.module.IncomeModule;
import com.eldetix.waterstationbuyer.di.module.IncomeModule_ProvideIncomeModelFactory;
import com.eldetix.waterstationbuyer.di.module.IncomeModule_ProvideIncomeViewFactory;
import com.eldetix.waterstationbuyer.di.module.MineModule;
import com.eldetix.waterstationbuyer.di.module.MineModule_ProvideMineModelFactory;
import com.eldetix.waterstationbuyer.di.module.MineModule_ProvideMineViewFactory;
import com.eldetix.waterstationbuyer.di.module.PhotovoltaicModule;
import com.eldetix.waterstationbuyer.di.module.PhotovoltaicModule_ProvideBindPhotovoltaicModelFactory;
import com.eldetix.waterstationbuyer.di.module.PhotovoltaicModule_ProvideBindPhotovoltaicViewFactory;
import com.eldetix.waterstationbuyer.mvp.contract.IncomeContract;
import com.eldetix.waterstationbuyer.mvp.contract.MineContract;
import com.eldetix.waterstationbuyer.mvp.contract.PhotovoltaicContract;
import com.eldetix.waterstationbuyer.mvp.model.IncomeModel;
import com.eldetix.waterstationbuyer.mvp.model.IncomeModel_Factory;
import com.eldetix.waterstationbuyer.mvp.model.MineModel;
import com.eldetix.waterstationbuyer.mvp.model.MineModel_Factory;
import com.eldetix.waterstationbuyer.mvp.model.PhotovoltaicModel;
import com.eldetix.waterstationbuyer.mvp.model.PhotovoltaicModel_Factory;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.mvp.presenter.IncomePresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.IncomePresenter_Factory;
import com.eldetix.waterstationbuyer.mvp.presenter.MinePresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.MinePresenter_Factory;
import com.eldetix.waterstationbuyer.mvp.presenter.PhotovoltaicPresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.PhotovoltaicPresenter_Factory;
import com.eldetix.waterstationbuyer.mvp.ui.fragment.MineFragment;
import com.eldetix.waterstationbuyer.mvp.ui.fragment.MineFragment_MembersInjector;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMineComponent implements MineComponent {
  /**
   * Contract-typed bindings are kept beside the concrete model providers they wrap, so presenters
   * depend on the contract types.
   */
  private Provider<MineContract.Model> provideMineModelProvider;

  private Provider<MineModel> mineModelProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<MineContract.View> provideMineViewProvider;

  private Provider<MinePresenter> minePresenterProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<PhotovoltaicContract.Model> provideBindPhotovoltaicModelProvider;

  private Provider<PhotovoltaicModel> photovoltaicModelProvider;

  private Provider<PhotovoltaicContract.View> provideBindPhotovoltaicViewProvider;

  private Provider<PhotovoltaicPresenter> photovoltaicPresenterProvider;

  private Provider<IncomeContract.Model> provideIncomeModelProvider;

  private Provider<IncomeModel> incomeModelProvider;

  private Provider<IncomeContract.View> provideIncomeViewProvider;

  private Provider<IncomePresenter> incomePresenterProvider;

  /**
   * Only Builder.build reaches this constructor, and only after it has checked that all four
   * inputs are set.
   */
  private DaggerMineComponent(Builder builder) {
    initialize(builder);

  }

  public static Builder builder() {
    return new Builder();
  }


  /**
   * Order matters here: each create call receives the current value of the fields passed to it.
   * Every provider must therefore be assigned before the line that uses it, or that factory would
   * be handed a null provider.
   */
  private void initialize(final Builder builder) {
    // The adapters keep only the AppComponent reference and ask it again on every get(), so this
    // component does no caching for them.
    this.serviceManagerProvider = new common_AppComponent_serviceManager(builder.appComponent);
    this.cacheManagerProvider = new common_AppComponent_cacheManager(builder.appComponent);
    this.gsonProvider = new common_AppComponent_gson(builder.appComponent);
    this.ApplicationProvider = new common_AppComponent_Application(builder.appComponent);
    // DoubleCheck makes the first get() build the model; every later get() returns that same
    // instance for the life of this component.
    this.mineModelProvider = DoubleCheck.provider(MineModel_Factory.create(serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));
    // The module method takes the concrete MineModel and exposes it under the MineContract.Model
    // type that the presenter asks for.
    this.provideMineModelProvider = DoubleCheck.provider(MineModule_ProvideMineModelFactory.create(builder.mineModule, mineModelProvider));
    // The view comes from the module alone, with no other provider behind it.
    this.provideMineViewProvider = DoubleCheck.provider(MineModule_ProvideMineViewFactory.create(builder.mineModule));
    this.rxErrorHandlerProvider = new common_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new common_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new common_AppComponent_appManager(builder.appComponent);
    // The presenter gets model and view from the mine chain plus four app-level providers. These
    // same rxErrorHandler, Application, imageLoader and appManager providers also feed the other
    // two presenters.
    this.minePresenterProvider = DoubleCheck.provider(MinePresenter_Factory.create(provideMineModelProvider, provideMineViewProvider, rxErrorHandlerProvider, ApplicationProvider, imageLoaderProvider, appManagerProvider));
    // The photovoltaic chain mirrors the mine chain: model from the shared service, cache, Gson
    // and Application providers, then module bindings, then a cached presenter.
    this.photovoltaicModelProvider = DoubleCheck.provider(PhotovoltaicModel_Factory.create(serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));
    this.provideBindPhotovoltaicModelProvider = DoubleCheck.provider(PhotovoltaicModule_ProvideBindPhotovoltaicModelFactory.create(builder.photovoltaicModule, photovoltaicModelProvider));
    this.provideBindPhotovoltaicViewProvider = DoubleCheck.provider(PhotovoltaicModule_ProvideBindPhotovoltaicViewFactory.create(builder.photovoltaicModule));
    this.photovoltaicPresenterProvider = DoubleCheck.provider(PhotovoltaicPresenter_Factory.create(provideBindPhotovoltaicModelProvider, provideBindPhotovoltaicViewProvider, rxErrorHandlerProvider, ApplicationProvider, imageLoaderProvider, appManagerProvider));
    // The income chain follows the same shape as the mine and photovoltaic chains.
    this.incomeModelProvider = DoubleCheck.provider(IncomeModel_Factory.create(serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));
    this.provideIncomeModelProvider = DoubleCheck.provider(IncomeModule_ProvideIncomeModelFactory.create(builder.incomeModule, incomeModelProvider));
    this.provideIncomeViewProvider = DoubleCheck.provider(IncomeModule_ProvideIncomeViewFactory.create(builder.incomeModule));
    this.incomePresenterProvider = DoubleCheck.provider(IncomePresenter_Factory.create(provideIncomeModelProvider, provideIncomeViewProvider, rxErrorHandlerProvider, ApplicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Because every presenter provider is DoubleCheck-wrapped, calling inject twice on one component
   * gives both fragments the same three presenter instances.
   */
  @Override
  public void inject(MineFragment mineFragment) {
    injectMineFragment(mineFragment);
  }

  /**
   * The base presenter field is set first through the BaseFragment injector, then the two
   * fragment-specific fields; the same instance it received is returned.
   */
  private MineFragment injectMineFragment(MineFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, minePresenterProvider.get());
    MineFragment_MembersInjector.injectMPhotovoltaicPresenter(instance, photovoltaicPresenterProvider.get());
    MineFragment_MembersInjector.injectMIncomPresenter(instance, incomePresenterProvider.get());
    return instance;
  }

  /**
   * Each setter rejects null at once with a NullPointerException, so a null can only remain if a
   * setter was never called.
   */
  public static final class Builder {
    private  MineModule mineModule;

    private  PhotovoltaicModule photovoltaicModule;

    private  IncomeModule incomeModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder mineModule(MineModule mineModule) {
      this.mineModule = Preconditions.checkNotNull(mineModule);
      return this;
    }

    public Builder photovoltaicModule(PhotovoltaicModule photovoltaicModule) {
      this.photovoltaicModule = Preconditions.checkNotNull(photovoltaicModule);
      return this;
    }

    public Builder incomeModule(IncomeModule incomeModule) {
      this.incomeModule = Preconditions.checkNotNull(incomeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Checks run in a fixed order and stop at the first gap, so with both mineModule and
     * appComponent missing the message names MineModule only.
     */
    public MineComponent build() {
      if (mineModule == null) {
        throw new IllegalStateException(MineModule.class.getCanonicalName() + " must be set");
      }
      if (photovoltaicModule == null) {
        throw new IllegalStateException(PhotovoltaicModule.class.getCanonicalName() + " must be set");
      }
      if (incomeModule == null) {
        throw new IllegalStateException(IncomeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMineComponent(this);
    }
  }

  /**
   * If the AppComponent returns null, get() throws a NullPointerException carrying the message
   * below rather than passing null into a factory.
   */
  private static class common_AppComponent_serviceManager implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    common_AppComponent_serviceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Cache manager adapter; it follows the same delegate-and-check pattern as the service manager
   * one.
   */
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

  /**
   * Gson adapter; it delegates to the AppComponent on each call in the same way.
   */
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

  /**
   * Application adapter; it reads the AppComponent's Application() method as named there.
   */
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

  /**
   * Error handler adapter, shared by all three presenter factories.
   */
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

  /**
   * Image loader adapter, also shared by all three presenter factories.
   */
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

  /**
   * App manager adapter, the last app-level dependency the presenters take.
   */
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
