/*
 * Builds the objects behind the integral-task screen and hands the finished presenter to an
 * IntegralTaskActivity. Callers take a Builder, set an IntegralTaskModule and a shared
 * AppComponent, then call build(), which links every provider once in initialize. No model, view
 * or presenter exists after build; the first inject call pulls the presenter, and its factory
 * pulls the model and view. Those three are cached for the life of one component instance, while
 * the AppComponent-backed providers ask the AppComponent again on every get().
 */
package com.eldetix.waterstationbuyer.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.di.module.IntegralTaskModule;
import com.eldetix.waterstationbuyer.di.module.IntegralTaskModule_ProvideIntegralTaskModelFactory;
import com.eldetix.waterstationbuyer.di.module.IntegralTaskModule_ProvideIntegralTaskViewFactory;
import com.eldetix.waterstationbuyer.mvp.contract.IntegralTaskContract;
import com.eldetix.waterstationbuyer.mvp.model.IntegralTaskModel;
import com.eldetix.waterstationbuyer.mvp.model.IntegralTaskModel_Factory;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.mvp.presenter.IntegralTaskPresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.IntegralTaskPresenter_Factory;
import com.eldetix.waterstationbuyer.mvp.ui.activity.IntegralTaskActivity;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerIntegralTaskComponent implements IntegralTaskComponent {
  /**
   * Holds the concrete IntegralTaskModel built from the ServiceManager, CacheManager, Gson and
   * Application providers; only provideIntegralTaskModelProvider reads it.
   */
  private Provider<IntegralTaskModel> integralTaskModelProvider;

  private Provider<IntegralTaskContract.Model> provideIntegralTaskModelProvider;

  private Provider<IntegralTaskContract.View> provideIntegralTaskViewProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Double-checked, so every inject call on one component instance receives the same presenter
   * object.
   */
  private Provider<IntegralTaskPresenter> integralTaskPresenterProvider;

  private DaggerIntegralTaskComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each factory's create keeps the provider references it is handed, so a
   * field must be assigned before the line that passes it on, or that factory would be given a
   * null provider.
   */
  private void initialize(final Builder builder) {
    // These adapters keep the AppComponent and query it on each get(); nothing from the
    // AppComponent is cached in this class.
    this.serviceManagerProvider = new common_AppComponent_serviceManager(builder.appComponent);
    this.cacheManagerProvider = new common_AppComponent_cacheManager(builder.appComponent);
    this.gsonProvider = new common_AppComponent_gson(builder.appComponent);
    this.ApplicationProvider = new common_AppComponent_Application(builder.appComponent);
    // DoubleCheck.provider makes the first get() build the model and every later get() return that
    // same object, so the model is shared within this component.
    this.integralTaskModelProvider = DoubleCheck.provider(IntegralTaskModel_Factory.create(serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));
    // The contract-typed model comes from the module's provider method, fed with the cached
    // concrete model; the module is the one set on the Builder.
    this.provideIntegralTaskModelProvider = DoubleCheck.provider(IntegralTaskModule_ProvideIntegralTaskModelFactory.create(builder.integralTaskModule, integralTaskModelProvider));
    // The view depends only on the module, so whatever the module supplies becomes the presenter's
    // view.
    this.provideIntegralTaskViewProvider = DoubleCheck.provider(IntegralTaskModule_ProvideIntegralTaskViewFactory.create(builder.integralTaskModule));
    this.imageLoaderProvider = new common_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new common_AppComponent_appManager(builder.appComponent);
    // Arguments follow the order model, view, Application, ImageLoader, AppManager, which must
    // match IntegralTaskPresenter_Factory.create.
    this.integralTaskPresenterProvider = DoubleCheck.provider(IntegralTaskPresenter_Factory.create(provideIntegralTaskModelProvider, provideIntegralTaskViewProvider, ApplicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(IntegralTaskActivity activity) {
    injectIntegralTaskActivity(activity);
  }

  private IntegralTaskActivity injectIntegralTaskActivity(IntegralTaskActivity instance) {
    // The first call here triggers construction of the presenter and, through its factory, the
    // model and view; later injections reuse them.
    BaseActivity_MembersInjector.injectMPresenter(instance, integralTaskPresenterProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs; initialize reads these fields directly rather than through
   * getters.
   */
  public static final class Builder {
    private IntegralTaskModule integralTaskModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Missing inputs are caught here, before initialize, with an IllegalStateException naming the
     * type, e.g. the canonical AppComponent name followed by " must be set".
     */
    public IntegralTaskComponent build() {
      if (integralTaskModule == null) {
        throw new IllegalStateException(IntegralTaskModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerIntegralTaskComponent(this);
    }

    public Builder integralTaskModule(IntegralTaskModule integralTaskModule) {
      // checkNotNull throws NullPointerException at once for a null argument, so a field is either
      // unset or non-null when build() checks it.
      this.integralTaskModule = Preconditions.checkNotNull(integralTaskModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards to AppComponent.serviceManager() on every get() without caching, so the presenter and
   * model see whatever the AppComponent returns at that moment.
   */
  private static class common_AppComponent_serviceManager implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    common_AppComponent_serviceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      // A null from the AppComponent fails here with this message rather than reaching the model
      // factory.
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
   * Same forwarding pattern as the other adapters, used only by the presenter factory.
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
   * Supplies AppManager to the presenter; like the other adapters it throws NullPointerException
   * if the AppComponent returns null.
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
