/*
 * Builds and injects the presenters used by the settings screens. Builder collects a
 * SettingsModule, a CheckVersionModule and the app-wide AppComponent, and build refuses to
 * continue until all three are set. The constructor then runs initialize once, which wires a chain
 * of providers. App-wide objects are fetched from AppComponent on demand, while models, views and
 * presenters are wrapped in DoubleCheck so each is created at most once per component instance.
 * The inject methods read those cached providers, so within one component every injected activity
 * receives the same SettingsPresenter object, and SettingsActivity also gets a
 * CheckVersionPresenter.
 */
package com.eldetix.waterstationbuyer.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.di.module.CheckVersionModule;
import com.eldetix.waterstationbuyer.di.module.CheckVersionModule_ProvideCheckVersionModelFactory;
import com.eldetix.waterstationbuyer.di.module.CheckVersionModule_ProvideCheckVersionViewFactory;
import com.eldetix.waterstationbuyer.di.module.SettingsModule;
import com.eldetix.waterstationbuyer.di.module.SettingsModule_ProvideSettingsModelFactory;
import com.eldetix.waterstationbuyer.di.module.SettingsModule_ProvideSettingsViewFactory;
import com.eldetix.waterstationbuyer.mvp.contract.CheckVersionContract;
import com.eldetix.waterstationbuyer.mvp.contract.SettingsContract;
import com.eldetix.waterstationbuyer.mvp.model.CheckVersionModel;
import com.eldetix.waterstationbuyer.mvp.model.CheckVersionModel_Factory;
import com.eldetix.waterstationbuyer.mvp.model.SettingsModel;
import com.eldetix.waterstationbuyer.mvp.model.SettingsModel_Factory;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.mvp.presenter.CheckVersionPresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.CheckVersionPresenter_Factory;
import com.eldetix.waterstationbuyer.mvp.presenter.SettingsPresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.SettingsPresenter_Factory;
import com.eldetix.waterstationbuyer.mvp.ui.activity.AlreadyBindingActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.BindingBankActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.SettingsActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.SettingsActivity_MembersInjector;
import com.eldetix.waterstationbuyer.mvp.ui.activity.UpdatePasswordActivity;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSettingsComponent implements SettingsComponent {
  // Assigned once in initialize. Like the other AppComponent-backed providers here, it does not
  // cache: each get() asks AppComponent again.
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  // Holds the concrete model, which is then passed through SettingsModule; the presenter receives
  // the module's result, typed as SettingsContract.Model.
  private Provider<SettingsModel> settingsModelProvider;

  private Provider<SettingsContract.Model> provideSettingsModelProvider;

  private Provider<SettingsContract.View> provideSettingsViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<SettingsPresenter> settingsPresenterProvider;

  private Provider<CheckVersionModel> checkVersionModelProvider;

  private Provider<CheckVersionContract.Model> provideCheckVersionModelProvider;

  private Provider<CheckVersionContract.View> provideCheckVersionViewProvider;

  private Provider<CheckVersionPresenter> checkVersionPresenterProvider;

  // Private, so the only way to create a component is Builder.build, which has already checked
  // that every input is present.
  private DaggerSettingsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.serviceManagerProvider = new ServiceManagerProvider(builder.appComponent);
    this.cacheManagerProvider = new CacheManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck caches the first result, so SettingsModel is built at most once per component
    // from the four app-wide providers just assigned.
    this.settingsModelProvider = DoubleCheck.provider(SettingsModel_Factory.create(serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider));
    this.provideSettingsModelProvider = DoubleCheck.provider(SettingsModule_ProvideSettingsModelFactory.create(builder.settingsModule, settingsModelProvider));
    // The view comes from the module alone, with no other dependencies.
    this.provideSettingsViewProvider = DoubleCheck.provider(SettingsModule_ProvideSettingsViewFactory.create(builder.settingsModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The presenter needs the module's model and view plus four app-wide objects;
    // applicationProvider is the same adapter the model uses.
    this.settingsPresenterProvider = DoubleCheck.provider(SettingsPresenter_Factory.create(provideSettingsModelProvider, provideSettingsViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    // A second, independent chain for version checking reuses the same AppComponent adapters but
    // caches its own model, view and presenter.
    this.checkVersionModelProvider = DoubleCheck.provider(CheckVersionModel_Factory.create(serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider));
    this.provideCheckVersionModelProvider = DoubleCheck.provider(CheckVersionModule_ProvideCheckVersionModelFactory.create(builder.checkVersionModule, checkVersionModelProvider));
    this.provideCheckVersionViewProvider = DoubleCheck.provider(CheckVersionModule_ProvideCheckVersionViewFactory.create(builder.checkVersionModule));
    this.checkVersionPresenterProvider = DoubleCheck.provider(CheckVersionPresenter_Factory.create(provideCheckVersionModelProvider, provideCheckVersionViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  // Each public inject delegates to a private helper that fills the activity's fields and returns
  // the same instance.
  @Override
  public void inject(SettingsActivity activity) {
    injectSettingsActivity(activity);
  }

  @Override
  public void inject(UpdatePasswordActivity activity) {
    injectUpdatePasswordActivity(activity);
  }

  @Override
  public void inject(BindingBankActivity activity) {
    injectBindingBankActivity(activity);
  }

  @Override
  public void inject(AlreadyBindingActivity activity) {
    injectAlreadyBindingActivity(activity);
  }

  private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
    // The first get() triggers the whole settings chain, building the presenter and then its model
    // and view through their DoubleCheck wrappers; later calls return the cached presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, settingsPresenterProvider.get());
    // Only SettingsActivity reaches checkVersionPresenterProvider, so if only the other three
    // activities are injected, the version-check chain is never built.
    SettingsActivity_MembersInjector.injectMCheckVersionPresenter(instance, checkVersionPresenterProvider.get());
    return instance;
  }

  private UpdatePasswordActivity injectUpdatePasswordActivity(UpdatePasswordActivity instance) {
    // UpdatePasswordActivity, BindingBankActivity and AlreadyBindingActivity each receive only the
    // settings presenter, through the base activity's presenter field.
    BaseActivity_MembersInjector.injectMPresenter(instance, settingsPresenterProvider.get());
    return instance;
  }

  private BindingBankActivity injectBindingBankActivity(BindingBankActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, settingsPresenterProvider.get());
    return instance;
  }

  private AlreadyBindingActivity injectAlreadyBindingActivity(AlreadyBindingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, settingsPresenterProvider.get());
    return instance;
  }

  // Setters reject null at once with a NullPointerException from checkNotNull and may be called in
  // any order. A repeated call replaces the earlier value.
  public static final class Builder {
    private CheckVersionModule checkVersionModule;

    private AppComponent appComponent;

    private SettingsModule settingsModule;

    private Builder() {
    }

    /**
     * Checks run in this order, so the exception names the first missing input. With nothing set,
     * the message names SettingsModule even though the other two are missing as well.
     */
    public SettingsComponent build() {
      if (settingsModule == null) {
        throw new IllegalStateException(SettingsModule.class.getCanonicalName() + " must be set");
      }
      if (checkVersionModule == null) {
        throw new IllegalStateException(CheckVersionModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettingsComponent(this);
    }

    public Builder settingsModule(SettingsModule settingsModule) {
      this.settingsModule = Preconditions.checkNotNull(settingsModule);
      return this;
    }

    public Builder checkVersionModule(CheckVersionModule checkVersionModule) {
      this.checkVersionModule = Preconditions.checkNotNull(checkVersionModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  // Adapter that forwards each get() to AppComponent. A null from AppComponent becomes a
  // NullPointerException with the message below instead of flowing into the models.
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

  // Same pattern, forwarding to AppComponent's Application() method; the models and the presenters
  // here all share this one adapter.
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

  // Used only by the two presenters, not by the models.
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

  // Last of the app-wide adapters; the two presenters are its only users in this component.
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
