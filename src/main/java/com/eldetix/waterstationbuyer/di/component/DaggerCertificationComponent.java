/*
 * Wires the certification screen: it builds a CertificationPresenter from a model, a view and
 * shared services, then gives it to a CertificationActivity. The Builder gathers a
 * CertificationModule and an AppComponent and refuses to build without both. initialize, called
 * from the private constructor, connects the providers, with services pulled from the AppComponent
 * through null-checking adapters. The model, the module's model and view, and the presenter are
 * each wrapped in DoubleCheck, so one instance of each is kept per component. Objects are created
 * only when inject calls get on the presenter provider.
 */
package com.eldetix.waterstationbuyer.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.di.module.CertificationModule;
import com.eldetix.waterstationbuyer.di.module.CertificationModule_ProvideCertificationModelFactory;
import com.eldetix.waterstationbuyer.di.module.CertificationModule_ProvideCertificationViewFactory;
import com.eldetix.waterstationbuyer.mvp.contract.CertificationContract;
import com.eldetix.waterstationbuyer.mvp.model.CertificationModel;
import com.eldetix.waterstationbuyer.mvp.model.CertificationModel_Factory;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.mvp.presenter.CertificationPresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.CertificationPresenter_Factory;
import com.eldetix.waterstationbuyer.mvp.ui.activity.CertificationActivity;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCertificationComponent implements CertificationComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<CertificationModel> certificationModelProvider;

  /**
   * This holds the contract-typed model passed to the presenter, produced by CertificationModule
   * from the concrete model provider.
   */
  private Provider<CertificationContract.Model> provideCertificationModelProvider;

  private Provider<CertificationContract.View> provideCertificationViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Because this provider is cached, repeated inject calls on one component set the same presenter
   * instance each time.
   */
  private Provider<CertificationPresenter> certificationPresenterProvider;

  /**
   * The only way in is Builder.build, which has already verified that both builder fields are set.
   */
  private DaggerCertificationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Statement order follows dependency order, because each create call stores the provider
    // references it is given right now. If a provider were assigned after the line that passes it,
    // that factory would keep null and throw on its first get.
    this.serviceManagerProvider = new common_AppComponent_serviceManager(builder.appComponent);
    this.cacheManagerProvider = new common_AppComponent_cacheManager(builder.appComponent);
    this.gsonProvider = new common_AppComponent_gson(builder.appComponent);
    this.ApplicationProvider = new common_AppComponent_Application(builder.appComponent);
    // On the first get, DoubleCheck builds the model from serviceManager, cacheManager, gson and
    // Application; later gets return that model.
    this.certificationModelProvider =
        DoubleCheck.provider(
            CertificationModel_Factory.create(
                serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));
    this.provideCertificationModelProvider =
        DoubleCheck.provider(
            CertificationModule_ProvideCertificationModelFactory.create(
                builder.certificationModule, certificationModelProvider));
    // The view depends only on the module instance taken from the builder.
    this.provideCertificationViewProvider =
        DoubleCheck.provider(
            CertificationModule_ProvideCertificationViewFactory.create(
                builder.certificationModule));
    // These three providers are needed only by the presenter factory below, so they are set just
    // before it.
    this.rxErrorHandlerProvider = new common_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new common_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new common_AppComponent_appManager(builder.appComponent);
    // The six providers are passed in the presenter factory's parameter order. Application is the
    // same provider the model receives.
    this.certificationPresenterProvider =
        DoubleCheck.provider(
            CertificationPresenter_Factory.create(
                provideCertificationModelProvider,
                provideCertificationViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(CertificationActivity certificationActivity) {
    injectCertificationActivity(certificationActivity);
  }

  /**
   * The first get here builds presenter, model and view in turn. The base activity injector then
   * stores the presenter in the activity, and the same activity object is returned.
   */
  private CertificationActivity injectCertificationActivity(
      CertificationActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, certificationPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private CertificationModule certificationModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module check comes first: builder().appComponent(c).build() throws IllegalStateException
     * naming CertificationModule, while a builder with only the module set fails naming
     * AppComponent.
     */
    public CertificationComponent build() {
      if (certificationModule == null) {
        throw new IllegalStateException(
            CertificationModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCertificationComponent(this);
    }

    public Builder certificationModule(CertificationModule certificationModule) {
      // A null argument fails here with NullPointerException, so build's checks catch only a
      // setter that was never called.
      this.certificationModule = Preconditions.checkNotNull(certificationModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Bridges the AppComponent's serviceManager method to a Provider, calling it again on every get
   * without caching.
   */
  private static class common_AppComponent_serviceManager implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    common_AppComponent_serviceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      // A null result is reported as NullPointerException with this message rather than being
      // passed on to the model.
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
   * This adapter follows the same pattern as those above it: one AppComponent method per adapter,
   * looked up on each get, with null rejected.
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
