/*
 * Assembles the object graph for the mobile-binding screen. It reads shared services from an
 * AppComponent, builds a login model and presenter and a code model and presenter on top of them,
 * and hands both presenters plus a countdown helper to a BindingMobileActivity. Callers obtain a
 * Builder, supply a LoginModule, a CodeModule and an AppComponent, then call build, which runs
 * initialize once to wire every provider. Presenters, models and views are cached per component
 * instance, while the AppComponent-backed providers fetch afresh on each get.
 */
package com.eldetix.waterstationbuyer.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.arcs.util.CountDownUtils;
import com.eldetix.waterstationbuyer.di.module.CodeModule;
import com.eldetix.waterstationbuyer.di.module.CodeModule_ProvideCodeModelFactory;
import com.eldetix.waterstationbuyer.di.module.CodeModule_ProvideCodeViewFactory;
import com.eldetix.waterstationbuyer.di.module.LoginModule;
import com.eldetix.waterstationbuyer.di.module.LoginModule_ProvideLoginModelFactory;
import com.eldetix.waterstationbuyer.di.module.LoginModule_ProvideLoginViewFactory;
import com.eldetix.waterstationbuyer.mvp.contract.CodeContract;
import com.eldetix.waterstationbuyer.mvp.contract.LoginContract;
import com.eldetix.waterstationbuyer.mvp.model.CodeModel;
import com.eldetix.waterstationbuyer.mvp.model.CodeModel_Factory;
import com.eldetix.waterstationbuyer.mvp.model.LoginModel;
import com.eldetix.waterstationbuyer.mvp.model.LoginModel_Factory;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.mvp.presenter.CodePresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.CodePresenter_Factory;
import com.eldetix.waterstationbuyer.mvp.presenter.LoginPresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.LoginPresenter_Factory;
import com.eldetix.waterstationbuyer.mvp.ui.activity.BindingMobileActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.BindingMobileActivity_MembersInjector;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBindingMobileComponent implements BindingMobileComponent {
  /**
   * The first four providers wrap the AppComponent. LoginModel and CodeModel are both built from
   * these same four, in the same argument order.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<LoginModel> loginModelProvider;

  private Provider<LoginContract.Model> provideLoginModelProvider;

  private Provider<LoginContract.View> provideLoginViewProvider;

  /**
   * These three, together with applicationProvider, are passed to both the login and the code
   * presenter factories, so both presenters draw on the same AppComponent services.
   */
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<LoginPresenter> loginPresenterProvider;

  private Provider<CodeModel> codeModelProvider;

  private Provider<CodeContract.Model> provideCodeModelProvider;

  private Provider<CodeContract.View> provideCodeViewProvider;

  private Provider<CodePresenter> codePresenterProvider;

  /**
   * Private so that only Builder.build, after its null checks, can create a component. All wiring
   * happens here, once, before any inject call.
   */
  private DaggerBindingMobileComponent(Builder builder) {

    initialize(builder);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each field is assigned before any later line passes it to a factory. Moving a statement below
   * its first use would hand that factory a provider field that is still null.
   */
  private void initialize(final Builder builder) {
    this.serviceManagerProvider = new ServiceManagerProvider(builder.appComponent);
    this.cacheManagerProvider = new CacheManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck caches the first result, so every later get on this component returns the same
    // LoginModel. For example, injecting two activities with one component gives both of them the
    // same model and presenter.
    this.loginModelProvider = DoubleCheck.provider(LoginModel_Factory.create(serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider));
    this.provideLoginModelProvider = DoubleCheck.provider(LoginModule_ProvideLoginModelFactory.create(builder.loginModule, loginModelProvider));
    // The view comes from the module alone, with no model input. The module used is the instance
    // given to the Builder.
    this.provideLoginViewProvider = DoubleCheck.provider(LoginModule_ProvideLoginViewFactory.create(builder.loginModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The arguments follow the factory's parameter order: model, view, then the four shared
    // providers.
    this.loginPresenterProvider = DoubleCheck.provider(LoginPresenter_Factory.create(provideLoginModelProvider, provideLoginViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    // The code chain mirrors the login chain but has its own DoubleCheck caches. Its CodeModel and
    // CodePresenter are therefore separate objects from their login counterparts, even though they
    // take the same four AppComponent inputs.
    this.codeModelProvider = DoubleCheck.provider(CodeModel_Factory.create(serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider));
    this.provideCodeModelProvider = DoubleCheck.provider(CodeModule_ProvideCodeModelFactory.create(builder.codeModule, codeModelProvider));
    this.provideCodeViewProvider = DoubleCheck.provider(CodeModule_ProvideCodeViewFactory.create(builder.codeModule));
    this.codePresenterProvider = DoubleCheck.provider(CodePresenter_Factory.create(provideCodeModelProvider, provideCodeViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Fills the activity's injected fields; the instance returned by the helper is not used here.
   */
  @Override
  public void inject(BindingMobileActivity codeActivity) {
    injectBindingMobileActivity(codeActivity);
  }

  private BindingMobileActivity injectBindingMobileActivity(BindingMobileActivity instance) {
    // The login presenter is set through the BaseActivity injector, while the code presenter and
    // countdown helper go through BindingMobileActivity's own injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, loginPresenterProvider.get());
    BindingMobileActivity_MembersInjector.injectMCodePresenter(instance, codePresenterProvider.get());
    // A new CountDownUtils is constructed on every inject call rather than cached, so each
    // activity instance gets its own helper.
    BindingMobileActivity_MembersInjector.injectMCountDownUtils(instance, new CountDownUtils());
    return instance;
  }

  /**
   * Collects the three required inputs. Each setter rejects null at once with a
   * NullPointerException, and setters may be called in any order or repeated, with the last value
   * winning.
   */
  public static final class Builder {
    private LoginModule loginModule;

    private CodeModule codeModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The checks run loginModule, codeModule, then appComponent. If several are missing, the
     * IllegalStateException names LoginModule first.
     */
    public BindingMobileComponent build() {
      if (loginModule == null) {
        throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
      }
      if (codeModule == null) {
        throw new IllegalStateException(CodeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBindingMobileComponent(this);
    }

    public Builder codeModule(CodeModule codeModule) {
      this.codeModule = Preconditions.checkNotNull(codeModule);
      return this;
    }

    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each AppComponent-backed provider holds no cache and calls the AppComponent method on every
   * get. A null result throws NullPointerException with the fixed message instead of passing null
   * into a model or presenter.
   */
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

  /**
   * This calls the AppComponent's Application() accessor. The value it supplies reaches both
   * models and both presenters.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
    }
  }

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
}
