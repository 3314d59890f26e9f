/*
 * Builds the object graph that gives a SchoolInternalFragment its presenter, using two inputs set
 * through the nested Builder: a SchoolInternalModule and an AppComponent. The constructor runs
 * initialize once. It adapts each AppComponent accessor into a Provider, then chains the model,
 * the module's contract bindings and the presenter factory, and wraps those four in DoubleCheck so
 * each is created at most once per component instance. After build, inject is the only entry
 * point. It asks the presenter provider for an instance, which lazily builds the model and view
 * first, and stores the presenter in the fragment through BaseFragment_MembersInjector.
 */
package com.eldetix.waterstationbuyer.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.di.module.SchoolInternalModule;
import com.eldetix.waterstationbuyer.di.module.SchoolInternalModule_ProvideSchoolInternalModelFactory;
import com.eldetix.waterstationbuyer.di.module.SchoolInternalModule_ProvideSchoolInternalViewFactory;
import com.eldetix.waterstationbuyer.mvp.contract.SchoolInternalContract;
import com.eldetix.waterstationbuyer.mvp.model.SchoolInternalModel;
import com.eldetix.waterstationbuyer.mvp.model.SchoolInternalModel_Factory;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.mvp.presenter.SchoolInternalPresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.SchoolInternalPresenter_Factory;
import com.eldetix.waterstationbuyer.mvvm.ui.fragment.SchoolInternalFragment;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSchoolInternalComponent implements SchoolInternalComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * DoubleCheck caches the concrete model for the life of this component, so the module's Model
   * binding always wraps the same instance.
   */
  private Provider<SchoolInternalModel> schoolInternalModelProvider;

  private Provider<SchoolInternalContract.Model> provideSchoolInternalModelProvider;

  /**
   * The View binding comes only from the module and never touches the AppComponent.
   */
  private Provider<SchoolInternalContract.View> provideSchoolInternalViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<SchoolInternalPresenter> schoolInternalPresenterProvider;

  private DaggerSchoolInternalComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments matters because each factory captures the provider objects it is
   * given at this moment. Moving a line above the one that assigns its inputs would hand a
   * still-null field to a factory. Nothing is instantiated here; objects are created on the first
   * get().
   */
  private void initialize(final Builder builder) {
    // Each adapter keeps the AppComponent and asks it again on every get(), so it adds no caching
    // of its own.
    this.serviceManagerProvider = new common_AppComponent_serviceManager(builder.appComponent);
    this.cacheManagerProvider = new common_AppComponent_cacheManager(builder.appComponent);
    this.gsonProvider = new common_AppComponent_gson(builder.appComponent);
    this.ApplicationProvider = new common_AppComponent_Application(builder.appComponent);
    // The model is built from these four upstream providers only when first requested, and is then
    // shared.
    this.schoolInternalModelProvider = DoubleCheck.provider(SchoolInternalModel_Factory.create(serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));
    // The module converts the concrete model into the contract's Model type. Because it receives
    // the cached model provider, repeated requests see the same model.
    this.provideSchoolInternalModelProvider = DoubleCheck.provider(SchoolInternalModule_ProvideSchoolInternalModelFactory.create(builder.schoolInternalModule, schoolInternalModelProvider));
    this.provideSchoolInternalViewProvider = DoubleCheck.provider(SchoolInternalModule_ProvideSchoolInternalViewFactory.create(builder.schoolInternalModule));
    this.rxErrorHandlerProvider = new common_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new common_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new common_AppComponent_appManager(builder.appComponent);
    // The presenter takes six inputs. ApplicationProvider is shared with the model, so both
    // receive whatever AppComponent.Application() returns.
    this.schoolInternalPresenterProvider = DoubleCheck.provider(SchoolInternalPresenter_Factory.create(provideSchoolInternalModelProvider, provideSchoolInternalViewProvider, rxErrorHandlerProvider, ApplicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(SchoolInternalFragment fragment) {
    injectSchoolInternalFragment(fragment);
  }

  /**
   * The first injection triggers the whole chain of presenter, then model and view. Later
   * injections through this same component reuse that presenter, so two fragments injected by one
   * component would share it.
   */
  private SchoolInternalFragment injectSchoolInternalFragment(SchoolInternalFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, schoolInternalPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SchoolInternalModule schoolInternalModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder schoolInternalModule(SchoolInternalModule schoolInternalModule) {
      this.schoolInternalModule = Preconditions.checkNotNull(schoolInternalModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both inputs are mandatory. A missing one fails here with an IllegalStateException naming the
     * class, instead of failing later as a null inside initialize. Passing null to either setter
     * fails earlier still, in checkNotNull.
     */
    public SchoolInternalComponent build() {
      if (schoolInternalModule == null) {
        throw new IllegalStateException(SchoolInternalModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSchoolInternalComponent(this);
    }
  }

  /**
   * Bridges AppComponent.serviceManager() into a Provider. The sibling classes below apply the
   * same pattern to the other accessors the graph needs.
   */
  private static class common_AppComponent_serviceManager implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    common_AppComponent_serviceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      // A null from the AppComponent throws a NullPointerException with this message instead of
      // reaching the model or presenter.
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
   * Feeds only the presenter; the model does not receive the error handler.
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
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
