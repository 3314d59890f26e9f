/*
 * Assembles the quick-register screen: a model, view and presenter are wired from a
 * KjtQuickRegisterModule and a shared AppComponent and then injected into a
 * KjtQuickRegisterActivity. A Builder must receive both inputs before build(), which runs
 * initialize once to connect the providers without creating anything. The first inject call builds
 * the presenter, which draws on the model, the view, the AppComponent's RxErrorHandler,
 * Application, ImageLoader and AppManager. Model, view and presenter are kept per component
 * instance; AppComponent values are fetched fresh on each request.
 */
package com.eldetix.waterstationbuyer.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.di.module.KjtQuickRegisterModule;
import com.eldetix.waterstationbuyer.di.module.KjtQuickRegisterModule_ProvideKjtQuickRegisterModelFactory;
import com.eldetix.waterstationbuyer.di.module.KjtQuickRegisterModule_ProvideKjtQuickRegisterViewFactory;
import com.eldetix.waterstationbuyer.mvp.contract.KjtQuickRegisterContract;
import com.eldetix.waterstationbuyer.mvp.model.KjtQuickRegisterModel;
import com.eldetix.waterstationbuyer.mvp.model.KjtQuickRegisterModel_Factory;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.mvp.presenter.KjtQuickRegisterPresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.KjtQuickRegisterPresenter_Factory;
import com.eldetix.waterstationbuyer.mvp.ui.activity.KjtQuickRegisterActivity;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerKjtQuickRegisterComponent implements KjtQuickRegisterComponent {
  /**
   * Cached concrete model; its only consumer is the module-backed contract model provider below.
   */
  private Provider<KjtQuickRegisterModel> kjtQuickRegisterModelProvider;

  private Provider<KjtQuickRegisterContract.Model> provideKjtQuickRegisterModelProvider;

  private Provider<KjtQuickRegisterContract.View> provideKjtQuickRegisterViewProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * Needed only by the presenter; this screen's presenter takes an RxErrorHandler in addition to
   * the inputs the other screens' presenters use.
   */
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Double-checked, so one component instance hands the same presenter to every activity it
   * injects.
   */
  private Provider<KjtQuickRegisterPresenter> kjtQuickRegisterPresenterProvider;

  private DaggerKjtQuickRegisterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call stores the provider references it receives, so the fields must be filled in
   * this order; reading a field before its assignment would pass null to that factory.
   */
  private void initialize(final Builder builder) {
    // The AppComponent adapters are plain wrappers: each get() calls the AppComponent again and
    // nothing is remembered here.
    this.serviceManagerProvider = new common_AppComponent_serviceManager(builder.appComponent);
    this.cacheManagerProvider = new common_AppComponent_cacheManager(builder.appComponent);
    this.gsonProvider = new common_AppComponent_gson(builder.appComponent);
    this.ApplicationProvider = new common_AppComponent_Application(builder.appComponent);
    // The first get() on this provider constructs the model from the four AppComponent values;
    // every later get() returns that instance.
    this.kjtQuickRegisterModelProvider = DoubleCheck.provider(KjtQuickRegisterModel_Factory.create(serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));
    // Wraps the module's model-providing method, fed the cached concrete model, and caches its
    // result as well, so the contract model is also built at most once.
    this.provideKjtQuickRegisterModelProvider = DoubleCheck.provider(KjtQuickRegisterModule_ProvideKjtQuickRegisterModelFactory.create(builder.kjtQuickRegisterModule, kjtQuickRegisterModelProvider));
    // The view comes solely from the module given to the Builder.
    this.provideKjtQuickRegisterViewProvider = DoubleCheck.provider(KjtQuickRegisterModule_ProvideKjtQuickRegisterViewFactory.create(builder.kjtQuickRegisterModule));
    // Assigned after the model and view providers but before the presenter line, which is the only
    // place it is consumed.
    this.rxErrorHandlerProvider = new common_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new common_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new common_AppComponent_appManager(builder.appComponent);
    // Argument order is model, view, RxErrorHandler, Application, ImageLoader, AppManager and must
    // line up with KjtQuickRegisterPresenter_Factory.create.
    this.kjtQuickRegisterPresenterProvider = DoubleCheck.provider(KjtQuickRegisterPresenter_Factory.create(provideKjtQuickRegisterModelProvider, provideKjtQuickRegisterViewProvider, rxErrorHandlerProvider, ApplicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(KjtQuickRegisterActivity activity) {
    // The activity is filled in place; the returned instance from the helper is discarded.
    injectKjtQuickRegisterActivity(activity);
  }

  private KjtQuickRegisterActivity injectKjtQuickRegisterActivity(
      KjtQuickRegisterActivity instance) {
    // Fetching the presenter here is what first builds it and, through its factory, the model and
    // view; a second inject reuses all three.
    BaseActivity_MembersInjector.injectMPresenter(instance, kjtQuickRegisterPresenterProvider.get());
    return instance;
  }

  /**
   * Holds the module and AppComponent until build(); initialize reads both fields directly.
   */
  public static final class Builder {
    private KjtQuickRegisterModule kjtQuickRegisterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Validation happens here so that a forgotten input fails with IllegalStateException naming
     * the missing type instead of failing later inside initialize.
     */
    public KjtQuickRegisterComponent build() {
      if (kjtQuickRegisterModule == null) {
        throw new IllegalStateException(KjtQuickRegisterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerKjtQuickRegisterComponent(this);
    }

    public Builder kjtQuickRegisterModule(KjtQuickRegisterModule kjtQuickRegisterModule) {
      // Rejects null immediately with NullPointerException; calling the setter again replaces the
      // earlier module.
      this.kjtQuickRegisterModule = Preconditions.checkNotNull(kjtQuickRegisterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same null check as the module setter, so build() never sees an explicitly null
      // AppComponent.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards each get() to AppComponent.serviceManager(); no value is kept between calls.
   */
  private static class common_AppComponent_serviceManager implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    common_AppComponent_serviceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      // Turns a null from the AppComponent into a NullPointerException carrying this message.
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

  /**
   * Exists only in this component; it forwards to AppComponent.rxErrorHandler() for the presenter.
   */
  private static class common_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    common_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // A null RxErrorHandler fails here rather than reaching the presenter constructor.
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to AppComponent.imageLoader(); used only for the presenter.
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
   * Forwards to AppComponent.appManager(); used only for the presenter.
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
