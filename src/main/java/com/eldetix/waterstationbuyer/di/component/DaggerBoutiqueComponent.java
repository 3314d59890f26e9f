/*
 * Builds the dependency graph for CommunityHotFragment. It takes shared services from an
 * AppComponent, creates a BoutiqueModel and view through BoutiqueModule, adds a BbsResponse built
 * from the service manager and application, and injects the resulting BoutiquePresenter into the
 * fragment. A Builder must receive a BoutiqueModule and an AppComponent before build wires all
 * providers once in initialize. Model, view and presenter are cached per component, while the
 * AppComponent-backed providers and the BbsResponse provider are not.
 */
package com.eldetix.waterstationbuyer.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.di.module.BoutiqueModule;
import com.eldetix.waterstationbuyer.di.module.BoutiqueModule_ProvideBoutiqueModelFactory;
import com.eldetix.waterstationbuyer.di.module.BoutiqueModule_ProvideBoutiqueViewFactory;
import com.eldetix.waterstationbuyer.mvp.contract.BoutiqueContract;
import com.eldetix.waterstationbuyer.mvp.model.BoutiqueModel;
import com.eldetix.waterstationbuyer.mvp.model.BoutiqueModel_Factory;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.mvp.presenter.BoutiquePresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.BoutiquePresenter_Factory;
import com.eldetix.waterstationbuyer.mvp.ui.fragment.CommunityHotFragment;
import com.eldetix.waterstationbuyer.response.BbsResponse;
import com.eldetix.waterstationbuyer.response.BbsResponse_Factory;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBoutiqueComponent implements BoutiqueComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<Application> applicationProvider;

  /**
   * Used only as the presenter's first argument; it is not passed to the model.
   */
  private Provider<BbsResponse> bbsResponseProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<BoutiqueModel> boutiqueModelProvider;

  /**
   * These hold the module-provided model and view, both built from the BoutiqueModule given to the
   * Builder.
   */
  private Provider<BoutiqueContract.Model> provideBoutiqueModelProvider;

  private Provider<BoutiqueContract.View> provideBoutiqueViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<BoutiquePresenter> boutiquePresenterProvider;

  /**
   * Reached only from Builder.build, once both required inputs are present.
   */
  private DaggerBoutiqueComponent(Builder builder) {

    initialize(builder);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * serviceManagerProvider and applicationProvider are set first because the BbsResponse factory
   * on the next line takes them. Later factories reuse these same wrappers rather than creating
   * new ones.
   */
  private void initialize(final Builder builder) {
    this.serviceManagerProvider = new ServiceManagerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Not wrapped in DoubleCheck, so nothing is cached at this level. Its only consumer is the
    // presenter factory, whose result is cached.
    this.bbsResponseProvider = BbsResponse_Factory.create(serviceManagerProvider, applicationProvider);
    this.cacheManagerProvider = new CacheManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    // DoubleCheck caches the first model, so the module's model provider and every later presenter
    // request on this component see the same BoutiqueModel.
    this.boutiqueModelProvider = DoubleCheck.provider(BoutiqueModel_Factory.create(serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider));
    this.provideBoutiqueModelProvider = DoubleCheck.provider(BoutiqueModule_ProvideBoutiqueModelFactory.create(builder.boutiqueModule, boutiqueModelProvider));
    this.provideBoutiqueViewProvider = DoubleCheck.provider(BoutiqueModule_ProvideBoutiqueViewFactory.create(builder.boutiqueModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Seven arguments in the factory's order: BbsResponse first, then model, view and the four
    // shared providers. Because the result is cached, injecting two fragments with one component
    // gives both the same presenter.
    this.boutiquePresenterProvider = DoubleCheck.provider(BoutiquePresenter_Factory.create(bbsResponseProvider, provideBoutiqueModelProvider, provideBoutiqueViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Only the presenter field is set; the fragment receives nothing else from this component.
   */
  @Override
  public void inject(CommunityHotFragment communityHotFragment) {
    injectCommunityHotFragment(communityHotFragment);
  }

  private CommunityHotFragment injectCommunityHotFragment(CommunityHotFragment instance) {
    // Goes through the BaseFragment injector's presenter setter, with the presenter cached on this
    // component.
    BaseFragment_MembersInjector.injectMPresenter(instance, boutiquePresenterProvider.get());
    return instance;
  }

  /**
   * Holds the two required inputs. Setters reject null at once with a NullPointerException, and a
   * later call replaces an earlier value.
   */
  public static final class Builder {
    private BoutiqueModule boutiqueModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * boutiqueModule is checked before appComponent, so when both are missing the
     * IllegalStateException names BoutiqueModule.
     */
    public BoutiqueComponent build() {
      if (boutiqueModule == null) {
        throw new IllegalStateException(BoutiqueModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBoutiqueComponent(this);
    }

    public Builder boutiqueModule(BoutiqueModule boutiqueModule) {
      this.boutiqueModule = Preconditions.checkNotNull(boutiqueModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each of these wrappers keeps only the AppComponent reference and calls it on every get, with
   * no caching. A null result throws NullPointerException carrying the fixed message.
   */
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

  /**
   * The application value feeds the BbsResponse, the model and the presenter alike.
   */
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

  /**
   * All of these wrappers share the one AppComponent stored by the Builder, so each get returns
   * whatever that component supplies at the time of the call.
   */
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
