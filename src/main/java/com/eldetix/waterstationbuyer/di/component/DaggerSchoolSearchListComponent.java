/*
 * Builds the object graph that gives a SchoolSearchListActivity its presenter from a
 * SchoolSearchListModule and an AppComponent, both required by the nested Builder. initialize
 * turns AppComponent accessors into providers and links them to the model factory, the module's
 * Model and View bindings, and the presenter factory. Those four are wrapped in DoubleCheck, so
 * each exists at most once per component. inject fetches the presenter, creating the model and
 * view on first use, and assigns it to the activity through BaseActivity_MembersInjector.
 */
package com.eldetix.waterstationbuyer.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.di.module.SchoolSearchListModule;
import com.eldetix.waterstationbuyer.di.module.SchoolSearchListModule_ProvideSchoolSearchListModelFactory;
import com.eldetix.waterstationbuyer.di.module.SchoolSearchListModule_ProvideSchoolSearchListViewFactory;
import com.eldetix.waterstationbuyer.mvp.contract.SchoolSearchListContract;
import com.eldetix.waterstationbuyer.mvp.model.SchoolSearchListModel;
import com.eldetix.waterstationbuyer.mvp.model.SchoolSearchListModel_Factory;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.mvp.presenter.SchoolSearchListPresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.SchoolSearchListPresenter_Factory;
import com.eldetix.waterstationbuyer.mvp.ui.activity.SchoolSearchListActivity;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSchoolSearchListComponent implements SchoolSearchListComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * Holds one cached model per component, shared by every request for the contract's Model.
   */
  private Provider<SchoolSearchListModel> schoolSearchListModelProvider;

  private Provider<SchoolSearchListContract.Model> provideSchoolSearchListModelProvider;

  private Provider<SchoolSearchListContract.View> provideSchoolSearchListViewProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<SchoolSearchListPresenter> schoolSearchListPresenterProvider;

  /**
   * The constructor is private, so instances come only from Builder.build, which has already
   * checked both inputs.
   */
  private DaggerSchoolSearchListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers must be assigned before any factory that takes them, because factories keep the
   * references passed in here. No objects are built until a get() call reaches them.
   */
  private void initialize(final Builder builder) {
    this.serviceManagerProvider = new common_AppComponent_serviceManager(builder.appComponent);
    this.cacheManagerProvider = new common_AppComponent_cacheManager(builder.appComponent);
    this.gsonProvider = new common_AppComponent_gson(builder.appComponent);
    this.ApplicationProvider = new common_AppComponent_Application(builder.appComponent);
    // The model draws on four AppComponent services through providers that re-query the
    // AppComponent on each call. It is built once, when the presenter first needs it.
    this.schoolSearchListModelProvider = DoubleCheck.provider(SchoolSearchListModel_Factory.create(serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));
    this.provideSchoolSearchListModelProvider = DoubleCheck.provider(SchoolSearchListModule_ProvideSchoolSearchListModelFactory.create(builder.schoolSearchListModule, schoolSearchListModelProvider));
    // The View comes solely from the module.
    this.provideSchoolSearchListViewProvider = DoubleCheck.provider(SchoolSearchListModule_ProvideSchoolSearchListViewFactory.create(builder.schoolSearchListModule));
    this.imageLoaderProvider = new common_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new common_AppComponent_appManager(builder.appComponent);
    // The presenter has five inputs and, unlike the model, gets no ServiceManager, CacheManager or
    // Gson directly. It reaches those only through the model.
    this.schoolSearchListPresenterProvider = DoubleCheck.provider(SchoolSearchListPresenter_Factory.create(provideSchoolSearchListModelProvider, provideSchoolSearchListViewProvider, ApplicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(SchoolSearchListActivity activity) {
    injectSchoolSearchListActivity(activity);
  }

  /**
   * get() builds the presenter on the first call. Repeated injections through this component
   * return that same presenter, so two activities injected by one component would share it.
   */
  private SchoolSearchListActivity injectSchoolSearchListActivity(
      SchoolSearchListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, schoolSearchListPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SchoolSearchListModule schoolSearchListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder schoolSearchListModule(SchoolSearchListModule schoolSearchListModule) {
      this.schoolSearchListModule = Preconditions.checkNotNull(schoolSearchListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * A missing module or AppComponent fails here with an IllegalStateException naming the absent
     * class. A null handed directly to a setter is rejected earlier by checkNotNull.
     */
    public SchoolSearchListComponent build() {
      if (schoolSearchListModule == null) {
        throw new IllegalStateException(SchoolSearchListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSchoolSearchListComponent(this);
    }
  }

  /**
   * Wraps AppComponent.serviceManager() as a Provider. The other nested classes repeat this for
   * CacheManager, Gson, Application, ImageLoader and AppManager.
   */
  private static class common_AppComponent_serviceManager implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    common_AppComponent_serviceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      // A null returned by the AppComponent becomes a NullPointerException carrying this message.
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
   * Supplies the presenter's last input; the model does not use it.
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
