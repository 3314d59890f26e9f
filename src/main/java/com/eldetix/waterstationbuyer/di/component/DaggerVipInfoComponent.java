/*
 * Wires the dependencies that VipInfoActivity needs and injects its presenter. A Builder takes a
 * VipInfoModule and an AppComponent, and both are mandatory. initialize creates one provider per
 * dependency. Objects shared across the app are read from the AppComponent on every request
 * through private adapter classes. The VipInfo model, the module-supplied contract model and view,
 * and the presenter are each memoised by DoubleCheck. inject() resolves the presenter through that
 * chain and writes it into the activity's mPresenter field via BaseActivity_MembersInjector.
 */
package com.eldetix.waterstationbuyer.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.di.module.VipInfoModule;
import com.eldetix.waterstationbuyer.di.module.VipInfoModule_ProvideVipInfoModelFactory;
import com.eldetix.waterstationbuyer.di.module.VipInfoModule_ProvideVipInfoViewFactory;
import com.eldetix.waterstationbuyer.mvp.contract.VipInfoContract;
import com.eldetix.waterstationbuyer.mvp.model.VipInfoModel;
import com.eldetix.waterstationbuyer.mvp.model.VipInfoModel_Factory;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.mvp.presenter.VipInfoPresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.VipInfoPresenter_Factory;
import com.eldetix.waterstationbuyer.mvp.ui.activity.VipInfoActivity;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerVipInfoComponent implements VipInfoComponent {
  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Concrete model, memoised. The module's model factory wraps it as the contract-typed model
   * below.
   */
  private Provider<VipInfoModel> vipInfoModelProvider;

  private Provider<VipInfoContract.Model> provideVipInfoModelProvider;

  private Provider<VipInfoContract.View> provideVipInfoViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Memoised, so repeated injections through one component instance receive one shared presenter.
   */
  private Provider<VipInfoPresenter> vipInfoPresenterProvider;

  /**
   * Reachable only through Builder.build(), which guarantees that both builder fields are
   * non-null.
   */
  private DaggerVipInfoComponent(Builder builder) {
    initialize(builder);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order. The factories store the provider references they
   * are given, so a provider must exist before the factory that takes it. Swapping, say, the model
   * and presenter lines would give the presenter factory a null model provider.
   */
  private void initialize(final Builder builder) {
    this.serviceManagerProvider = new ServiceManagerProvider(builder.appComponent);
    this.cacheManagerProvider = new CacheManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Takes providers rather than instances. Nothing is read from the AppComponent until the first
    // get() on this provider.
    this.vipInfoModelProvider = DoubleCheck.provider(VipInfoModel_Factory.create(serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider));
    this.provideVipInfoModelProvider = DoubleCheck.provider(VipInfoModule_ProvideVipInfoModelFactory.create(builder.vipInfoModule, vipInfoModelProvider));
    this.provideVipInfoViewProvider = DoubleCheck.provider(VipInfoModule_ProvideVipInfoViewFactory.create(builder.vipInfoModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The presenter takes six providers: contract model, contract view, error handler,
    // Application, image loader and app manager. It is created lazily, the first time an activity
    // is injected.
    this.vipInfoPresenterProvider = DoubleCheck.provider(VipInfoPresenter_Factory.create(provideVipInfoModelProvider, provideVipInfoViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(VipInfoActivity activity) {
    injectVipInfoActivity(activity);
  }

  /**
   * Resolving the presenter here can throw if any AppComponent accessor on its path returns null,
   * because each adapter checks its result.
   */
  private VipInfoActivity injectVipInfoActivity(VipInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, vipInfoPresenterProvider.get());
    return instance;
  }

  /**
   * Holds the module and AppComponent until build(). Passing null to either setter fails at that
   * call, not later in build().
   */
  public static final class Builder {
    private VipInfoModule vipInfoModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * If both inputs are unset, the VipInfoModule check fires first and its canonical class name
     * appears in the message.
     */
    public VipInfoComponent build() {
      if (vipInfoModule == null) {
        throw new IllegalStateException(VipInfoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVipInfoComponent(this);
    }

    public Builder vipInfoModule(VipInfoModule vipInfoModule) {
      this.vipInfoModule = Preconditions.checkNotNull(vipInfoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Thin adapter that does no caching. It forwards each get() to AppComponent.rxErrorHandler() and
   * enforces a non-null result.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Calls the capitalised Application() accessor as it stands on AppComponent.
      return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ServiceManagerProvider implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    ServiceManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CacheManagerProvider implements Provider<CacheManager> {
    private final AppComponent appComponent;

    CacheManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CacheManager get() {
      return Preconditions.checkNotNull(appComponent.cacheManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Image loader adapter, consumed only by the presenter factory. A null from the AppComponent
   * surfaces here at the moment of resolution.
   */
  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
