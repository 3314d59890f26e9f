/*
 * Builds and injects the presenter for the share-friends screen. Builder takes a
 * ShareFriendsModule and the app-wide AppComponent, and build checks that both are set. The
 * constructor then runs initialize once to wire providers in dependency order. App-wide objects
 * are fetched from AppComponent on each request. The model, view and presenter are wrapped in
 * DoubleCheck, so each is made at most once per component instance, on the first inject call.
 */
package com.eldetix.waterstationbuyer.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.di.module.ShareFriendsModule;
import com.eldetix.waterstationbuyer.di.module.ShareFriendsModule_ProvideShareFriendsModelFactory;
import com.eldetix.waterstationbuyer.di.module.ShareFriendsModule_ProvideShareFriendsViewFactory;
import com.eldetix.waterstationbuyer.mvp.contract.ShareFriendsContract;
import com.eldetix.waterstationbuyer.mvp.model.ShareFriendsModel;
import com.eldetix.waterstationbuyer.mvp.model.ShareFriendsModel_Factory;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.mvp.presenter.ShareFriendsPresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.ShareFriendsPresenter_Factory;
import com.eldetix.waterstationbuyer.mvp.ui.activity.ShareFriendsActivity;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerShareFriendsComponent implements ShareFriendsComponent {
  // Set once in initialize; the AppComponent-backed providers forward every get() without caching.
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  // Concrete model; provideShareFriendsModelProvider is the module's contract-typed result built
  // from it.
  private Provider<ShareFriendsModel> shareFriendsModelProvider;

  private Provider<ShareFriendsContract.Model> provideShareFriendsModelProvider;

  private Provider<ShareFriendsContract.View> provideShareFriendsViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ShareFriendsPresenter> shareFriendsPresenterProvider;

  // Only reachable through Builder.build, after both inputs are checked.
  private DaggerShareFriendsComponent(Builder builder) {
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
    // Cached wrapper: the model is built once, from the service, cache, Gson and Application
    // providers, and only on the first request.
    this.shareFriendsModelProvider = DoubleCheck.provider(ShareFriendsModel_Factory.create(serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider));
    this.provideShareFriendsModelProvider = DoubleCheck.provider(ShareFriendsModule_ProvideShareFriendsModelFactory.create(builder.shareFriendsModule, shareFriendsModelProvider));
    // The view depends on the module alone, so resolving it makes no AppComponent call.
    this.provideShareFriendsViewProvider = DoubleCheck.provider(ShareFriendsModule_ProvideShareFriendsViewFactory.create(builder.shareFriendsModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The presenter combines the module's model and view with four app-wide objects; the
    // Application adapter here is the same one the model uses.
    this.shareFriendsPresenterProvider = DoubleCheck.provider(ShareFriendsPresenter_Factory.create(provideShareFriendsModelProvider, provideShareFriendsViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(ShareFriendsActivity activity) {
    injectShareFriendsActivity(activity);
  }

  // The first call builds the presenter, model and view; a second inject on the same component
  // returns the cached presenter instead of a new one.
  private ShareFriendsActivity injectShareFriendsActivity(ShareFriendsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, shareFriendsPresenterProvider.get());
    return instance;
  }

  // Setters throw NullPointerException on null, while build throws IllegalStateException for any
  // input never set; the order of setter calls does not matter.
  public static final class Builder {
    private AppComponent appComponent;

    private ShareFriendsModule shareFriendsModule;

    private Builder() {
    }

    /**
     * shareFriendsModule is checked before appComponent, so if both are missing the message names
     * ShareFriendsModule.
     */
    public ShareFriendsComponent build() {
      if (shareFriendsModule == null) {
        throw new IllegalStateException(ShareFriendsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerShareFriendsComponent(this);
    }

    public Builder shareFriendsModule(ShareFriendsModule shareFriendsModule) {
      this.shareFriendsModule = Preconditions.checkNotNull(shareFriendsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  // Forwards to AppComponent on each get(); a null result fails fast with the message below.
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

  // Forwards to the Application() method as named; used by both the model and the presenter.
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

  // Used only by the presenter.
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

  // Read only by the presenter. Like the other adapters, it holds the AppComponent passed to its
  // constructor and nothing else.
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
