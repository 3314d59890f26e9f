/*
 * Wires the dependencies that a ViewApplyActivity needs and injects its presenter. The Builder
 * takes a ViewApplyModule and an AppComponent. initialize chains adapter providers over the
 * AppComponent into the ViewApplyModel factory, routes the model and the module's view through the
 * module, and passes everything to the presenter factory. All objects are created lazily, when
 * inject calls get() on the presenter provider. DoubleCheck-wrapped providers return one shared
 * object per component instance.
 */
package com.eldetix.waterstationbuyer.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.di.module.ViewApplyModule;
import com.eldetix.waterstationbuyer.di.module.ViewApplyModule_ProvideViewApplyModelFactory;
import com.eldetix.waterstationbuyer.di.module.ViewApplyModule_ProvideViewApplyViewFactory;
import com.eldetix.waterstationbuyer.mvp.contract.ViewApplyContract;
import com.eldetix.waterstationbuyer.mvp.model.ViewApplyModel;
import com.eldetix.waterstationbuyer.mvp.model.ViewApplyModel_Factory;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.mvp.presenter.ViewApplyPresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.ViewApplyPresenter_Factory;
import com.eldetix.waterstationbuyer.mvp.ui.activity.ViewApplyActivity;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerViewApplyComponent implements ViewApplyComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * Cached per component; the factory receives the four app-wide providers assigned just above it.
   */
  private Provider<ViewApplyModel> viewApplyModelProvider;

  private Provider<ViewApplyContract.Model> provideViewApplyModelProvider;

  private Provider<ViewApplyContract.View> provideViewApplyViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ViewApplyPresenter> viewApplyPresenterProvider;

  /**
   * Only Builder.build calls this, so both the module and the AppComponent are non-null here.
   */
  private DaggerViewApplyComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Factories store the providers they are given, so each provider is assigned before any factory
   * that consumes it; reordering could pass a null field into create.
   */
  private void initialize(final Builder builder) {
    // Each adapter keeps the AppComponent and forwards every get() to it, with no caching of its
    // own.
    this.serviceManagerProvider = new common_AppComponent_serviceManager(builder.appComponent);

    this.cacheManagerProvider = new common_AppComponent_cacheManager(builder.appComponent);

    this.gsonProvider = new common_AppComponent_gson(builder.appComponent);

    this.ApplicationProvider = new common_AppComponent_Application(builder.appComponent);

    // DoubleCheck guarantees the ViewApplyModel factory runs at most once, even if get() is called
    // from several threads.
    this.viewApplyModelProvider =
        DoubleCheck.provider(
            ViewApplyModel_Factory.create(
                serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));

    // The module adapts the cached concrete model to the contract type, and that result is cached
    // as well.
    this.provideViewApplyModelProvider =
        DoubleCheck.provider(
            ViewApplyModule_ProvideViewApplyModelFactory.create(
                builder.viewApplyModule, viewApplyModelProvider));

    // Needs only the module; cached so the presenter and later lookups share one view.
    this.provideViewApplyViewProvider =
        DoubleCheck.provider(
            ViewApplyModule_ProvideViewApplyViewFactory.create(builder.viewApplyModule));

    this.rxErrorHandlerProvider = new common_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider = new common_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider = new common_AppComponent_appManager(builder.appComponent);

    // Cached, so every ViewApplyActivity injected through the same component instance gets the
    // same presenter.
    this.viewApplyPresenterProvider =
        DoubleCheck.provider(
            ViewApplyPresenter_Factory.create(
                provideViewApplyModelProvider,
                provideViewApplyViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(ViewApplyActivity activity) {
    injectViewApplyActivity(activity);
  }

  /**
   * The first get() triggers creation of the presenter, model, view and the AppComponent lookups;
   * the presenter is then stored on the activity via the BaseActivity members injector.
   */
  private ViewApplyActivity injectViewApplyActivity(ViewApplyActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, viewApplyPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ViewApplyModule viewApplyModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException naming the missing type if either setter was skipped; the
     * module is checked first.
     */
    public ViewApplyComponent build() {
      if (viewApplyModule == null) {
        throw new IllegalStateException(ViewApplyModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerViewApplyComponent(this);
    }

    /**
     * Throws NullPointerException for null; a repeated call replaces the stored module.
     */
    public Builder viewApplyModule(ViewApplyModule viewApplyModule) {
      this.viewApplyModule = Preconditions.checkNotNull(viewApplyModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Provider view of AppComponent.serviceManager(); a null return turns into a
   * NullPointerException with the message shown. The other nested adapters repeat this for one
   * method each.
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
   * The CacheManager here and the Gson adapter next are read only by the model factory.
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
   * The Application reaches both the model factory and the presenter factory.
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
   * This and the following two adapters serve only the presenter factory.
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
