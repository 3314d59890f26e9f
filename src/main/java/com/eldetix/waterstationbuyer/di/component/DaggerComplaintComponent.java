/*
 * Gives the complaint activity its presenter. A Builder takes a ComplaintModule and an
 * AppComponent, the private constructor links them into Providers, and inject sets the activity's
 * presenter through BaseActivity's members injector. Shared services come from the AppComponent
 * through forwarding classes that ask it again on every get(). The complaint model, the module's
 * model and view bindings and the presenter are each cached with DoubleCheck for the life of one
 * component instance. The AppComponent is not kept as a field; only the forwarding classes hold
 * it.
 */
package com.eldetix.waterstationbuyer.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.di.module.ComplaintModule;
import com.eldetix.waterstationbuyer.di.module.ComplaintModule_ProvideComplaintModelFactory;
import com.eldetix.waterstationbuyer.di.module.ComplaintModule_ProvideComplaintViewFactory;
import com.eldetix.waterstationbuyer.mvp.contract.ComplaintContract;
import com.eldetix.waterstationbuyer.mvp.model.ComplaintModel;
import com.eldetix.waterstationbuyer.mvp.model.ComplaintModel_Factory;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.mvp.presenter.ComplaintPresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.ComplaintPresenter_Factory;
import com.eldetix.waterstationbuyer.mvp.ui.activity.ComplaintActivity;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerComplaintComponent implements ComplaintComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * The Application provider feeds both the model and the presenter, so both receive whatever the
   * AppComponent returns at the time each is built.
   */
  private Provider<Application> ApplicationProvider;

  private Provider<ComplaintModel> complaintModelProvider;

  private Provider<ComplaintContract.Model> provideComplaintModelProvider;

  private Provider<ComplaintContract.View> provideComplaintViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * The cached presenter; every activity injected through the same component instance receives
   * this one object.
   */
  private Provider<ComplaintPresenter> complaintPresenterProvider;

  /**
   * Reachable only from Builder.build, after both inputs have been checked.
   */
  private DaggerComplaintComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory keeps the provider objects passed to create. The four
   * service providers must be set before the model line, and the model and view providers before
   * the presenter line, or a factory would hold a null.
   */
  private void initialize(final Builder builder) {
    this.serviceManagerProvider = new common_AppComponent_serviceManager(builder.appComponent);

    this.cacheManagerProvider = new common_AppComponent_cacheManager(builder.appComponent);

    this.gsonProvider = new common_AppComponent_gson(builder.appComponent);

    this.ApplicationProvider = new common_AppComponent_Application(builder.appComponent);

    // DoubleCheck makes the first get() build the model from the service manager, cache manager,
    // Gson and Application. Later calls return that same object.
    this.complaintModelProvider = DoubleCheck.provider(ComplaintModel_Factory.create(serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));

    // The module's model binding wraps the cached model provider, and this result is itself
    // cached, so it is produced once.
    this.provideComplaintModelProvider = DoubleCheck.provider(ComplaintModule_ProvideComplaintModelFactory.create(builder.complaintModule, complaintModelProvider));

    // The view binding depends only on the module supplied to the builder; caching means the
    // presenter and any other reader see one view.
    this.provideComplaintViewProvider = DoubleCheck.provider(ComplaintModule_ProvideComplaintViewFactory.create(builder.complaintModule));

    this.rxErrorHandlerProvider = new common_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider = new common_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider = new common_AppComponent_appManager(builder.appComponent);

    // Arguments must follow the factory's parameter order: model, view, error handler,
    // Application, image loader, app manager. The first get() triggers the cached model and view
    // chain.
    this.complaintPresenterProvider = DoubleCheck.provider(ComplaintPresenter_Factory.create(provideComplaintModelProvider, provideComplaintViewProvider, rxErrorHandlerProvider, ApplicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(ComplaintActivity activity) {
    // The helper's return value is dropped because the activity is filled in place.
    injectComplaintActivity(activity);
  }

  private ComplaintActivity injectComplaintActivity(ComplaintActivity instance) {
    // Two activities injected through one component instance receive the same presenter, because
    // the provider is cached.
    BaseActivity_MembersInjector.injectMPresenter(instance, complaintPresenterProvider.get());
    return instance;
  }

  /**
   * Collects the module and the AppComponent. A setter may be called again and the last value
   * wins.
   */
  public static final class Builder {
    private ComplaintModule complaintModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming the first missing input, checking the module before the
     * AppComponent.
     */
    public ComplaintComponent build() {
      if (complaintModule == null) {
        throw new IllegalStateException(ComplaintModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerComplaintComponent(this);
    }

    public Builder complaintModule(ComplaintModule complaintModule) {
      // Null is rejected immediately with NullPointerException, so build's checks catch only a
      // setter that was never called.
      this.complaintModule = Preconditions.checkNotNull(complaintModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same rule as the module setter; a repeated call replaces the earlier AppComponent.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards each get() to the AppComponent with no caching, and throws NullPointerException with
   * the given message if it returns null. The forwarding classes below follow the same pattern for
   * their types.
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
      // The AppComponent accessor named Application is used as it stands.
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
      // Like the other forwarding classes, it fetches the AppManager from the AppComponent again
      // on every get().
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
