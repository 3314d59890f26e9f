/*
 * Builds the object graph that gives an UpdateInfoActivity its presenter. The Builder collects an
 * UpdateInfoModule and an AppComponent, and initialize then wires providers. Nested adapter
 * classes forward app-wide objects from the AppComponent, and factories combine those into a
 * BbsResponse, an UpdateInfoModel and the module's model and view, which all feed the presenter
 * factory. Wiring creates none of these objects; the chain is resolved only when inject asks for
 * the presenter. Providers wrapped in DoubleCheck keep one instance for the life of this
 * component, so repeated injections share one presenter.
 */
package com.eldetix.waterstationbuyer.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.di.module.UpdateInfoModule;
import com.eldetix.waterstationbuyer.di.module.UpdateInfoModule_ProvideUpdateInfoModelFactory;
import com.eldetix.waterstationbuyer.di.module.UpdateInfoModule_ProvideUpdateInfoViewFactory;
import com.eldetix.waterstationbuyer.mvp.contract.UpdateInfoContract;
import com.eldetix.waterstationbuyer.mvp.model.UpdateInfoModel;
import com.eldetix.waterstationbuyer.mvp.model.UpdateInfoModel_Factory;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.mvp.presenter.UpdateInfoPresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.UpdateInfoPresenter_Factory;
import com.eldetix.waterstationbuyer.mvp.ui.activity.UpdateInfoActivity;
import com.eldetix.waterstationbuyer.response.BbsResponse;
import com.eldetix.waterstationbuyer.response.BbsResponse_Factory;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerUpdateInfoComponent implements UpdateInfoComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * Unlike the model and presenter providers, this one is not wrapped in DoubleCheck, so any reuse
   * of a BbsResponse depends on its factory.
   */
  private Provider<BbsResponse> bbsResponseProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<UpdateInfoModel> updateInfoModelProvider;

  private Provider<UpdateInfoContract.Model> provideUpdateInfoModelProvider;

  private Provider<UpdateInfoContract.View> provideUpdateInfoViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<UpdateInfoPresenter> updateInfoPresenterProvider;

  /**
   * Private, so the only way in is Builder.build, which has already checked that both inputs are
   * present.
   */
  private DaggerUpdateInfoComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures the provider references it is given at creation. So
   * serviceManagerProvider and ApplicationProvider must be assigned before
   * BbsResponse_Factory.create, and every provider the presenter needs before the presenter
   * factory; a field still unassigned would be passed as null.
   */
  private void initialize(final Builder builder) {
    // Adapter providers hold the AppComponent and call it anew on each get(), adding no caching of
    // their own.
    this.serviceManagerProvider = new common_AppComponent_serviceManager(builder.appComponent);

    this.ApplicationProvider = new common_AppComponent_Application(builder.appComponent);

    this.bbsResponseProvider =
        BbsResponse_Factory.create(serviceManagerProvider, ApplicationProvider);

    this.cacheManagerProvider = new common_AppComponent_cacheManager(builder.appComponent);

    this.gsonProvider = new common_AppComponent_gson(builder.appComponent);

    // DoubleCheck runs the model factory at most once per component instance; later get() calls
    // return the same UpdateInfoModel.
    this.updateInfoModelProvider =
        DoubleCheck.provider(
            UpdateInfoModel_Factory.create(
                serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));

    // The module receives the cached UpdateInfoModel provider and exposes the result as the
    // contract's Model; this is cached too, so one Model instance is shared.
    this.provideUpdateInfoModelProvider =
        DoubleCheck.provider(
            UpdateInfoModule_ProvideUpdateInfoModelFactory.create(
                builder.updateInfoModule, updateInfoModelProvider));

    // The view comes from the module alone, with no graph inputs, and is cached like the model.
    this.provideUpdateInfoViewProvider =
        DoubleCheck.provider(
            UpdateInfoModule_ProvideUpdateInfoViewFactory.create(builder.updateInfoModule));

    this.rxErrorHandlerProvider = new common_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider = new common_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider = new common_AppComponent_appManager(builder.appComponent);

    // Wrapped in DoubleCheck, so every activity injected through this component instance receives
    // the same presenter object.
    this.updateInfoPresenterProvider =
        DoubleCheck.provider(
            UpdateInfoPresenter_Factory.create(
                bbsResponseProvider,
                provideUpdateInfoModelProvider,
                provideUpdateInfoViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(UpdateInfoActivity activity) {
    injectUpdateInfoActivity(activity);
  }

  /**
   * Calling get() here is what first resolves the chain: the presenter, then the model, view,
   * BbsResponse and the AppComponent lookups behind them. The presenter is set on the activity
   * through the BaseActivity members injector, and the same activity is returned.
   */
  private UpdateInfoActivity injectUpdateInfoActivity(UpdateInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, updateInfoPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private UpdateInfoModule updateInfoModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are required; a missing one fails here with an IllegalStateException naming its
     * type, before any provider is wired.
     */
    public UpdateInfoComponent build() {
      if (updateInfoModule == null) {
        throw new IllegalStateException(UpdateInfoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUpdateInfoComponent(this);
    }

    /**
     * Rejects null at once with a NullPointerException; calling it again replaces the earlier
     * module.
     */
    public Builder updateInfoModule(UpdateInfoModule updateInfoModule) {
      this.updateInfoModule = Preconditions.checkNotNull(updateInfoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.serviceManager() to a Provider; get() throws a NullPointerException with
   * the given message if the AppComponent returns null. The adapters below follow the same pattern
   * for their own method.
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
   * Supplies the Application, which goes to both BbsResponse and the model and is also passed
   * straight to the presenter.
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
   * The CacheManager here and the Gson adapter after it are consumed only by the model factory.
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
   * This adapter and the two after it feed only the presenter factory: error handler, image loader
   * and app manager.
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
