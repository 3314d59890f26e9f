/*
 * Builds the presenter for the make-card-and-recharge activity and hands it to that activity. A
 * Builder takes a MakeCardAndRechargeModule and an AppComponent, and the component turns them into
 * a chain of providers that ends in a MakeCardAndRechargePresenter. Shared services
 * (ServiceManager, CacheManager, Gson, Application, RxErrorHandler, ImageLoader, AppManager) come
 * from the AppComponent through small adapter providers. The model is built from the first four,
 * and the module exposes that model and a view as contract types. The presenter, model and view
 * are each created once per component on first request; callers use builder(), set both parts,
 * call build(), then inject(activity).
 */
package com.eldetix.waterstationbuyer.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.di.module.MakeCardAndRechargeModule;
import com.eldetix.waterstationbuyer.di.module.MakeCardAndRechargeModule_ProvideMakeCardAndRechargeModelFactory;
import com.eldetix.waterstationbuyer.di.module.MakeCardAndRechargeModule_ProvideMakeCardAndRechargeViewFactory;
import com.eldetix.waterstationbuyer.mvp.contract.MakeCardAndRechargeContract;
import com.eldetix.waterstationbuyer.mvp.model.MakeCardAndRechargeModel;
import com.eldetix.waterstationbuyer.mvp.model.MakeCardAndRechargeModel_Factory;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.mvp.presenter.MakeCardAndRechargePresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.MakeCardAndRechargePresenter_Factory;
import com.eldetix.waterstationbuyer.mvp.ui.activity.MakeCardAndRechargeActivity;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMakeCardAndRechargeComponent implements MakeCardAndRechargeComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<MakeCardAndRechargeModel> makeCardAndRechargeModelProvider;

  private Provider<MakeCardAndRechargeContract.Model> provideMakeCardAndRechargeModelProvider;

  private Provider<MakeCardAndRechargeContract.View> provideMakeCardAndRechargeViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<MakeCardAndRechargePresenter> makeCardAndRechargePresenterProvider;

  /**
   * The constructor only wires providers. Nothing is created until inject asks for the presenter.
   */
  private DaggerMakeCardAndRechargeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order because each factory receives a provider field's value
   * at the moment it is created. Moving a line below the first use of its field would hand that
   * factory a null provider. The AppComponent adapters do not cache, so each get() asks the
   * AppComponent again. The DoubleCheck wrappers keep their first result for the life of this
   * component.
   */
  private void initialize(final Builder builder) {
    this.serviceManagerProvider = new common_AppComponent_serviceManager(builder.appComponent);
    this.cacheManagerProvider = new common_AppComponent_cacheManager(builder.appComponent);
    this.gsonProvider = new common_AppComponent_gson(builder.appComponent);
    this.ApplicationProvider = new common_AppComponent_Application(builder.appComponent);
    // The model reads ServiceManager, CacheManager, Gson and Application only once, when it is
    // first requested, which normally happens while the presenter is being built.
    this.makeCardAndRechargeModelProvider = DoubleCheck.provider(MakeCardAndRechargeModel_Factory.create(serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));
    // The concrete model passes through the module so the presenter sees it only as
    // MakeCardAndRechargeContract.Model. The factory keeps the module instance taken from the
    // Builder.
    this.provideMakeCardAndRechargeModelProvider = DoubleCheck.provider(MakeCardAndRechargeModule_ProvideMakeCardAndRechargeModelFactory.create(builder.makeCardAndRechargeModule, makeCardAndRechargeModelProvider));
    this.provideMakeCardAndRechargeViewProvider = DoubleCheck.provider(MakeCardAndRechargeModule_ProvideMakeCardAndRechargeViewFactory.create(builder.makeCardAndRechargeModule));
    this.rxErrorHandlerProvider = new common_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new common_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new common_AppComponent_appManager(builder.appComponent);
    // The presenter factory takes six providers in this order: model, view, error handler,
    // application, image loader, app manager. Because the result is wrapped in DoubleCheck,
    // injecting two activities with the same component gives both of them the same presenter.
    this.makeCardAndRechargePresenterProvider = DoubleCheck.provider(MakeCardAndRechargePresenter_Factory.create(provideMakeCardAndRechargeModelProvider, provideMakeCardAndRechargeViewProvider, rxErrorHandlerProvider, ApplicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(MakeCardAndRechargeActivity activity) {
    injectMakeCardAndRechargeActivity(activity);
  }

  /**
   * The get() call here triggers the lazy chain: presenter, then contract model and concrete
   * model, then the AppComponent services. The method returns the instance it was given.
   */
  private MakeCardAndRechargeActivity injectMakeCardAndRechargeActivity(
      MakeCardAndRechargeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, makeCardAndRechargePresenterProvider.get());
    return instance;
  }

  /**
   * Holds the two required parts. Each setter rejects null at once with a NullPointerException,
   * and build() rejects a part that was never set with an IllegalStateException naming its class.
   */
  public static final class Builder {
    private MakeCardAndRechargeModule makeCardAndRechargeModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A builder can be built more than once. Each call makes a separate component with its own
     * cached presenter and model, while sharing the same module and AppComponent objects.
     */
    public MakeCardAndRechargeComponent build() {
      if (makeCardAndRechargeModule == null) {
        throw new IllegalStateException(MakeCardAndRechargeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMakeCardAndRechargeComponent(this);
    }

    public Builder makeCardAndRechargeModule(MakeCardAndRechargeModule makeCardAndRechargeModule) {
      this.makeCardAndRechargeModule = Preconditions.checkNotNull(makeCardAndRechargeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts the AppComponent's serviceManager() to a Provider. It keeps the AppComponent reference
   * rather than the service, so each get() calls it again.
   */
  private static class common_AppComponent_serviceManager implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    common_AppComponent_serviceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null from the AppComponent becomes a NullPointerException with this message instead of
     * being passed into the model.
     */
    @Override
    public ServiceManager get() {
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

  /**
   * Reads the Application through the AppComponent method named Application(). Both the model
   * factory and the presenter factory receive this provider.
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
   * This adapter and the next two feed only the presenter factory, not the model.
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
      // Like the other adapters, this one fails with a NullPointerException when the AppComponent
      // returns null, which aborts the injection in progress.
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
