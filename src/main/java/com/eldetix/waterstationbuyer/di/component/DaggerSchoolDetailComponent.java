/*
 * Assembles the school detail screen: it builds a SchoolDetailModel, obtains the module's model
 * and view bindings, and creates a SchoolDetailPresenter that inject places on a
 * SchoolDetailActivity. Inputs come from a Builder that insists on both a SchoolDetailModule and
 * an AppComponent. App-wide services reach the model and presenter through adapters that query the
 * AppComponent on every request. The model, both bindings and the presenter are held by
 * DoubleCheck providers, so each exists at most once per component instance.
 */
package com.eldetix.waterstationbuyer.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.di.module.SchoolDetailModule;
import com.eldetix.waterstationbuyer.di.module.SchoolDetailModule_ProvideSchoolDetailModelFactory;
import com.eldetix.waterstationbuyer.di.module.SchoolDetailModule_ProvideSchoolDetailViewFactory;
import com.eldetix.waterstationbuyer.mvp.contract.SchoolDetailContract;
import com.eldetix.waterstationbuyer.mvp.model.SchoolDetailModel;
import com.eldetix.waterstationbuyer.mvp.model.SchoolDetailModel_Factory;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.mvp.presenter.SchoolDetailPresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.SchoolDetailPresenter_Factory;
import com.eldetix.waterstationbuyer.mvp.ui.activity.SchoolDetailActivity;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSchoolDetailComponent implements SchoolDetailComponent {
  /**
   * Cached. The first request builds the model from the four AppComponent adapters, and later
   * requests return it.
   */
  private Provider<SchoolDetailModel> schoolDetailModelProvider;

  private Provider<SchoolDetailContract.Model> provideSchoolDetailModelProvider;

  private Provider<SchoolDetailContract.View> provideSchoolDetailViewProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Plain adapter shared by the model and presenter factories. There is no caching at this level.
   */
  private Provider<Application> ApplicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * The single presenter for this component. Every inject on the same instance receives this
   * object.
   */
  private Provider<SchoolDetailPresenter> schoolDetailPresenterProvider;

  /**
   * Only Builder.build calls this, after checking both inputs.
   */
  private DaggerSchoolDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each line reads provider fields assigned on earlier lines, because create captures the values
   * passed in. Reordering so that a consumer ran before its provider would pass null.
   */
  private void initialize(final Builder builder) {
    this.serviceManagerProvider = new common_AppComponent_serviceManager(builder.appComponent);
    this.cacheManagerProvider = new common_AppComponent_cacheManager(builder.appComponent);
    this.gsonProvider = new common_AppComponent_gson(builder.appComponent);
    this.ApplicationProvider = new common_AppComponent_Application(builder.appComponent);
    // Only wiring happens here. The SchoolDetailModel is constructed on its first get.
    this.schoolDetailModelProvider = DoubleCheck.provider(SchoolDetailModel_Factory.create(serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));
    // Given the cached model provider, so the module binding is built over one SchoolDetailModel.
    this.provideSchoolDetailModelProvider = DoubleCheck.provider(SchoolDetailModule_ProvideSchoolDetailModelFactory.create(builder.schoolDetailModule, schoolDetailModelProvider));
    // The module alone supplies the view. Caching gives the presenter the same view on every
    // lookup.
    this.provideSchoolDetailViewProvider = DoubleCheck.provider(SchoolDetailModule_ProvideSchoolDetailViewFactory.create(builder.schoolDetailModule));
    this.rxErrorHandlerProvider = new common_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new common_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new common_AppComponent_appManager(builder.appComponent);
    // The presenter needs six providers: two module bindings and four AppComponent services.
    this.schoolDetailPresenterProvider = DoubleCheck.provider(SchoolDetailPresenter_Factory.create(provideSchoolDetailModelProvider, provideSchoolDetailViewProvider, rxErrorHandlerProvider, ApplicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(SchoolDetailActivity activity) {
    injectSchoolDetailActivity(activity);
  }

  /**
   * The first get here builds the whole graph lazily and stores the presenter on the activity. The
   * same activity instance is returned.
   */
  private SchoolDetailActivity injectSchoolDetailActivity(SchoolDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, schoolDetailPresenterProvider.get());
    return instance;
  }

  /**
   * Collects the two inputs that build requires. Calling a setter again overwrites its value.
   */
  public static final class Builder {
    private SchoolDetailModule schoolDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Rejects an incomplete builder with IllegalStateException. For example, setting only the
     * module yields an error naming AppComponent.
     */
    public SchoolDetailComponent build() {
      if (schoolDetailModule == null) {
        throw new IllegalStateException(SchoolDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSchoolDetailComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException on a null module. So build's null check only
     * detects a setter that was never called.
     */
    public Builder schoolDetailModule(SchoolDetailModule schoolDetailModule) {
      this.schoolDetailModule = Preconditions.checkNotNull(schoolDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls serviceManager() on each get and does not store the result. A null result raises
   * NullPointerException before the model factory sees it.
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

  /**
   * Forwards cache manager lookups with the same null rejection.
   */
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

  /**
   * Supplies Gson from the AppComponent on every get.
   */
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
   * Used by both the model and presenter factories. Each get is a fresh AppComponent call.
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
   * Read only by the presenter factory, where a null handler stops construction.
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

  /**
   * Forwards image loader lookups to the AppComponent, requiring a non-null value.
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
   * Supplies the app manager, the presenter's last AppComponent input. It keeps no copy.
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
