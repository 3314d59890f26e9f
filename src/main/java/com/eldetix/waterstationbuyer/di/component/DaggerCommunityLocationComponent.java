/*
 * Wires the community-location fragment to its dependencies. A Builder collects a
 * CommunityLocationModule and an AppComponent, the private constructor turns them into a chain of
 * Providers, and inject gives a fragment its presenter and a map presenter. App-wide objects are
 * read from the AppComponent through small forwarding classes, which ask it again on every
 * request. The model, the module's model and view bindings and the presenter are wrapped in
 * DoubleCheck, so each is built once per component instance. The component must be built through
 * the Builder before inject is called.
 */
package com.eldetix.waterstationbuyer.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.di.module.CommunityLocationModule;
import com.eldetix.waterstationbuyer.di.module.CommunityLocationModule_ProvideCommunityLocationModelFactory;
import com.eldetix.waterstationbuyer.di.module.CommunityLocationModule_ProvideCommunityLocationViewFactory;
import com.eldetix.waterstationbuyer.mvp.contract.CommunityLocationContract;
import com.eldetix.waterstationbuyer.mvp.model.CommunityLocationModel;
import com.eldetix.waterstationbuyer.mvp.model.CommunityLocationModel_Factory;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.mvp.presenter.CommunityLocationPresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.CommunityLocationPresenter_Factory;
import com.eldetix.waterstationbuyer.mvp.presenter.MapPresenter;
import com.eldetix.waterstationbuyer.mvp.ui.fragment.CommunityLocationFragment;
import com.eldetix.waterstationbuyer.mvp.ui.fragment.CommunityLocationFragment_MembersInjector;
import com.eldetix.waterstationbuyer.response.BbsResponse;
import com.eldetix.waterstationbuyer.response.BbsResponse_Factory;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCommunityLocationComponent implements CommunityLocationComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  /**
   * Used by BbsResponse, the model, the presenter and, indirectly through appComponent, by
   * getMapPresenter, so the Application reaches every object this component builds.
   */
  private Provider<Application> ApplicationProvider;

  /**
   * Not wrapped in DoubleCheck here, so any caching of BbsResponse is up to its own factory; it is
   * read when the cached presenter is first built.
   */
  private Provider<BbsResponse> bbsResponseProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<CommunityLocationModel> communityLocationModelProvider;

  private Provider<CommunityLocationContract.Model> provideCommunityLocationModelProvider;

  private Provider<CommunityLocationContract.View> provideCommunityLocationViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<CommunityLocationPresenter> communityLocationPresenterProvider;

  /**
   * Kept only for getMapPresenter. It is assigned as the last step of initialize, so it is still
   * null while the providers above are being set up.
   */
  private AppComponent appComponent;

  /**
   * Reachable only from Builder.build, which has already confirmed that both builder fields are
   * non-null.
   */
  private DaggerCommunityLocationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new MapPresenter on every call with no caching, so each injected fragment gets its
   * own. Throws NullPointerException with the given message if the AppComponent returns a null
   * Application.
   */
  private MapPresenter getMapPresenter() {
    return new MapPresenter(Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Providers are assigned in dependency order. Each factory's create keeps the provider objects
   * passed to it, so a field must be set before any line that passes it on. Placing the model line
   * above the service-manager line would give the model factory a null provider.
   */
  private void initialize(final Builder builder) {
    this.serviceManagerProvider = new common_AppComponent_serviceManager(builder.appComponent);

    this.ApplicationProvider = new common_AppComponent_Application(builder.appComponent);

    // Relies on the service-manager and Application providers set just above.
    this.bbsResponseProvider = BbsResponse_Factory.create(serviceManagerProvider, ApplicationProvider);

    this.cacheManagerProvider = new common_AppComponent_cacheManager(builder.appComponent);

    this.gsonProvider = new common_AppComponent_gson(builder.appComponent);

    // After DoubleCheck wraps the factory, the first get() builds the model from the service
    // manager, cache manager, Gson and Application. Every later get() returns that same object for
    // the life of this component.
    this.communityLocationModelProvider = DoubleCheck.provider(CommunityLocationModel_Factory.create(serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));

    // Combines the module from the builder with the cached model provider. It is wrapped again, so
    // the contract-typed model is also produced only once.
    this.provideCommunityLocationModelProvider = DoubleCheck.provider(CommunityLocationModule_ProvideCommunityLocationModelFactory.create(builder.communityLocationModule, communityLocationModelProvider));

    // The view binding depends only on the module. It is cached, so every reader of this provider
    // receives the same view.
    this.provideCommunityLocationViewProvider = DoubleCheck.provider(CommunityLocationModule_ProvideCommunityLocationViewFactory.create(builder.communityLocationModule));

    this.rxErrorHandlerProvider = new common_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider = new common_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider = new common_AppComponent_appManager(builder.appComponent);

    // Arguments must follow the factory's parameter order: BbsResponse, model, view, error
    // handler, Application, image loader, app manager. Because it is cached, every fragment
    // injected through one component instance shares a single presenter.
    this.communityLocationPresenterProvider = DoubleCheck.provider(CommunityLocationPresenter_Factory.create(bbsResponseProvider, provideCommunityLocationModelProvider, provideCommunityLocationViewProvider, rxErrorHandlerProvider, ApplicationProvider, imageLoaderProvider, appManagerProvider));

    // Stored after all providers exist; getMapPresenter reads it only when a fragment is injected,
    // which happens after construction.
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(CommunityLocationFragment fragment) {
    // The helper's return value is dropped because the fragment is filled in place.
    injectCommunityLocationFragment(fragment);
  }

  private CommunityLocationFragment injectCommunityLocationFragment(
      CommunityLocationFragment instance) {
    // The first get() here pulls the whole cached chain: presenter, then model and view, then the
    // services from the AppComponent. For example, two fragments injected through one component
    // share one presenter but receive two separate MapPresenter objects.
    BaseFragment_MembersInjector.injectMPresenter(instance, communityLocationPresenterProvider.get());
    // Set after the presenter; getMapPresenter creates a new object on every injection.
    CommunityLocationFragment_MembersInjector.injectMMapPresenter(instance, getMapPresenter());
    return instance;
  }

  /**
   * Holds the two required inputs. A setter may be called again and the last value wins; build
   * rejects any input left unset.
   */
  public static final class Builder {
    private CommunityLocationModule communityLocationModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming the first missing input, checking the module before the
     * AppComponent. The builder is handed over rather than copied, and initialize reads its fields
     * once.
     */
    public CommunityLocationComponent build() {
      if (communityLocationModule == null) {
        throw new IllegalStateException(CommunityLocationModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCommunityLocationComponent(this);
    }

    public Builder communityLocationModule(CommunityLocationModule communityLocationModule) {
      // Rejects null at once with NullPointerException, so build's null checks catch only a setter
      // that was never called.
      this.communityLocationModule = Preconditions.checkNotNull(communityLocationModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same null rejection as the module setter; a later call replaces the stored AppComponent.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards each get() to the AppComponent with no caching. It throws NullPointerException with
   * the given message if the AppComponent returns null; each of the other forwarding classes below
   * does the same for its own type.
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

  private static class common_AppComponent_Application implements Provider<Application> {
    private final AppComponent appComponent;

    common_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // The AppComponent accessor is named Application with a capital A and is called as it
      // stands.
      return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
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

  private static class common_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    common_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // Called by the cached presenter's factory, so in practice it is read when that presenter is
      // first built.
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
      // on each get().
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
