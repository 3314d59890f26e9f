/*
 * Wires the launcher screen by combining a LauncherModule with a shared AppComponent and injecting
 * the resulting presenter into a LauncherActivity. A Builder collects both inputs, build() checks
 * them and runs initialize, which only links providers. The first inject call builds the
 * presenter, pulling in the model and view on the way; each is cached for the life of one
 * component instance. ServiceManager, CacheManager, Gson, Application, ImageLoader and AppManager
 * are requested from the AppComponent each time a provider is asked.
 */
package com.eldetix.waterstationbuyer.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.di.module.LauncherModule;
import com.eldetix.waterstationbuyer.di.module.LauncherModule_ProvideLauncherModelFactory;
import com.eldetix.waterstationbuyer.di.module.LauncherModule_ProvideLauncherViewFactory;
import com.eldetix.waterstationbuyer.mvp.contract.LauncherContract;
import com.eldetix.waterstationbuyer.mvp.model.LauncherModel;
import com.eldetix.waterstationbuyer.mvp.model.LauncherModel_Factory;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.mvp.presenter.LauncherPresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.LauncherPresenter_Factory;
import com.eldetix.waterstationbuyer.mvp.ui.activity.LauncherActivity;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLauncherComponent implements LauncherComponent {
  /**
   * Concrete model built once from the AppComponent values; read only by
   * provideLauncherModelProvider.
   */
  private Provider<LauncherModel> launcherModelProvider;

  private Provider<LauncherContract.Model> provideLauncherModelProvider;

  private Provider<LauncherContract.View> provideLauncherViewProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached, so repeated inject calls on one component share a single presenter.
   */
  private Provider<LauncherPresenter> launcherPresenterProvider;

  private DaggerLauncherComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order because each create stores the provider it is given; a
   * field passed on before its own assignment would hand the factory null.
   */
  private void initialize(final Builder builder) {
    this.serviceManagerProvider = new common_AppComponent_serviceManager(builder.appComponent);
    this.cacheManagerProvider = new common_AppComponent_cacheManager(builder.appComponent);
    this.gsonProvider = new common_AppComponent_gson(builder.appComponent);
    this.ApplicationProvider = new common_AppComponent_Application(builder.appComponent);
    // Wrapped in DoubleCheck so the model is created on the first get() and reused after that.
    this.launcherModelProvider = DoubleCheck.provider(LauncherModel_Factory.create(serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));
    // The module turns the concrete model into the contract-typed model; this result is cached
    // too.
    this.provideLauncherModelProvider = DoubleCheck.provider(LauncherModule_ProvideLauncherModelFactory.create(builder.launcherModule, launcherModelProvider));
    // The view is taken from the module set on the Builder and depends on nothing else.
    this.provideLauncherViewProvider = DoubleCheck.provider(LauncherModule_ProvideLauncherViewFactory.create(builder.launcherModule));
    this.imageLoaderProvider = new common_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new common_AppComponent_appManager(builder.appComponent);
    // Argument order is model, view, Application, ImageLoader, AppManager, matching
    // LauncherPresenter_Factory.create.
    this.launcherPresenterProvider = DoubleCheck.provider(LauncherPresenter_Factory.create(provideLauncherModelProvider, provideLauncherViewProvider, ApplicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(LauncherActivity activity) {
    // Mutates the activity in place and returns nothing.
    injectLauncherActivity(activity);
  }

  private LauncherActivity injectLauncherActivity(LauncherActivity instance) {
    // The first get() here triggers creation of the presenter along with the model and view it
    // depends on.
    BaseActivity_MembersInjector.injectMPresenter(instance, launcherPresenterProvider.get());
    return instance;
  }

  /**
   * Stores the two required inputs; initialize reads the fields without going through accessors.
   */
  public static final class Builder {
    private LauncherModule launcherModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Fails fast with IllegalStateException naming the unset type, so initialize always receives
     * both inputs.
     */
    public LauncherComponent build() {
      if (launcherModule == null) {
        throw new IllegalStateException(LauncherModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLauncherComponent(this);
    }

    public Builder launcherModule(LauncherModule launcherModule) {
      // NullPointerException is thrown here for a null module instead of at build().
      this.launcherModule = Preconditions.checkNotNull(launcherModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same immediate null check for the AppComponent; a later call overwrites the earlier value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get() calls AppComponent.serviceManager() again; this adapter keeps no result.
   */
  private static class common_AppComponent_serviceManager implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    common_AppComponent_serviceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      // A null result stops here with this NullPointerException message instead of reaching the
      // model.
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
   * Application is shared by two consumers, the model factory and the presenter factory, through
   * this one adapter.
   */
  private static class common_AppComponent_Application implements Provider<Application> {
    private final AppComponent appComponent;

    common_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Throws NullPointerException with this message if the AppComponent returns no Application.
      return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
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

  /**
   * Forwards to AppComponent.appManager() for the presenter, checking the result for null like the
   * other adapters.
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
