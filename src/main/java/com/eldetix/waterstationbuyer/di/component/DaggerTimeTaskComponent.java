/*
 * Connects a TimeTaskActivity to its presenter by building a provider graph from a TimeTaskModule
 * and an AppComponent. The Builder collects both objects and will not build until both are set.
 * The constructor then runs initialize once to create every provider. App-wide objects come from
 * the AppComponent through small adapter providers. The model, the contract model, the view and
 * the presenter are wrapped in DoubleCheck, so each is created at most once per component
 * instance. inject takes the presenter from this graph and stores it in the activity.
 */
package com.eldetix.waterstationbuyer.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.di.module.TimeTaskModule;
import com.eldetix.waterstationbuyer.di.module.TimeTaskModule_ProvideTimeTaskModelFactory;
import com.eldetix.waterstationbuyer.di.module.TimeTaskModule_ProvideTimeTaskViewFactory;
import com.eldetix.waterstationbuyer.mvp.contract.TimeTaskContract;
import com.eldetix.waterstationbuyer.mvp.model.TimeTaskModel;
import com.eldetix.waterstationbuyer.mvp.model.TimeTaskModel_Factory;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.mvp.presenter.TimeTaskPresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.TimeTaskPresenter_Factory;
import com.eldetix.waterstationbuyer.mvp.ui.activity.TimeTaskActivity;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTimeTaskComponent implements TimeTaskComponent {
  /**
   * This provider and the next three fetch from the AppComponent on every get() and keep nothing
   * themselves. Caching only happens in the DoubleCheck wrappers that use them.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * This is the concrete model, cached for the component's lifetime. The contract-typed provider
   * below is built from it.
   */
  private Provider<TimeTaskModel> timeTaskModelProvider;

  private Provider<TimeTaskContract.Model> provideTimeTaskModelProvider;

  /**
   * The view provider depends only on the module. It needs nothing from the AppComponent.
   */
  private Provider<TimeTaskContract.View> provideTimeTaskViewProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * This provider is assigned last because it depends on almost every provider above. It holds the
   * single presenter that inject hands out.
   */
  private Provider<TimeTaskPresenter> timeTaskPresenterProvider;

  private DaggerTimeTaskComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters. Each factory receives provider objects, so a provider must be
   * assigned before the factory that uses it. If a factory received an unset field, it would
   * capture null. No get() is called here, so nothing is constructed until the first inject.
   */
  private void initialize(final Builder builder) {

    this.serviceManagerProvider = new common_AppComponent_serviceManager(builder.appComponent);

    this.cacheManagerProvider = new common_AppComponent_cacheManager(builder.appComponent);

    this.gsonProvider = new common_AppComponent_gson(builder.appComponent);

    this.ApplicationProvider = new common_AppComponent_Application(builder.appComponent);

    // DoubleCheck calls the factory on the first get() and returns that same instance afterwards.
    // So the four AppComponent values are read only once for the model.
    this.timeTaskModelProvider =
        DoubleCheck.provider(
            TimeTaskModel_Factory.create(
                serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));

    // The module factory is passed the cached model provider, so the same TimeTaskModel instance
    // reaches the module every time.
    this.provideTimeTaskModelProvider =
        DoubleCheck.provider(
            TimeTaskModule_ProvideTimeTaskModelFactory.create(
                builder.timeTaskModule, timeTaskModelProvider));

    this.provideTimeTaskViewProvider =
        DoubleCheck.provider(TimeTaskModule_ProvideTimeTaskViewFactory.create(builder.timeTaskModule));

    this.imageLoaderProvider = new common_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider = new common_AppComponent_appManager(builder.appComponent);

    // The presenter takes five dependencies: the contract model, the view, the Application, the
    // ImageLoader and the AppManager. Unlike the other components here, it takes no
    // RxErrorHandler.
    this.timeTaskPresenterProvider =
        DoubleCheck.provider(
            TimeTaskPresenter_Factory.create(
                provideTimeTaskModelProvider,
                provideTimeTaskViewProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(TimeTaskActivity activity) {
    injectTimeTaskActivity(activity);
  }

  /**
   * The first call builds the presenter, and through it the model and the view. Later calls on the
   * same component reuse those instances, so two activities injected by one component share one
   * presenter.
   */
  private TimeTaskActivity injectTimeTaskActivity(TimeTaskActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, timeTaskPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private TimeTaskModule timeTaskModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both setters must have been called, in any order. The checks run module first, so if both
     * are missing only the module's message is reported.
     */
    public TimeTaskComponent build() {
      if (timeTaskModule == null) {
        throw new IllegalStateException(TimeTaskModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTimeTaskComponent(this);
    }

    /**
     * Passing null fails here with a NullPointerException, so build() never sees a null module.
     */
    public Builder timeTaskModule(TimeTaskModule timeTaskModule) {
      this.timeTaskModule = Preconditions.checkNotNull(timeTaskModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get() forwards to the AppComponent method and throws a NullPointerException with the
   * given message if that method returns null. Every adapter class below follows this same
   * pattern.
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
   * This adapter supplies the AppManager that the presenter factory needs.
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
