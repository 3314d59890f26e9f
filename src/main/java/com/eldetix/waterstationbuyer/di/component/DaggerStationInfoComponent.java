/*
 * Builds the object graph for the station info screen and hands its presenter to a
 * StationInfoActivity. The Builder collects a StationInfoModule and an AppComponent, and both are
 * required. The constructor then wires the providers. Shared services (ServiceManager,
 * CacheManager, Gson, Application, RxErrorHandler, ImageLoader, AppManager) are read from the
 * AppComponent. The model is built from the first four of these, and the presenter from the
 * module's model and view plus the remaining services. Nothing is created until inject asks for
 * the presenter. From then on the model, view and presenter are kept for the life of this
 * component instance.
 */
package com.eldetix.waterstationbuyer.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.di.module.StationInfoModule;
import com.eldetix.waterstationbuyer.di.module.StationInfoModule_ProvideStationInfoModelFactory;
import com.eldetix.waterstationbuyer.di.module.StationInfoModule_ProvideStationInfoViewFactory;
import com.eldetix.waterstationbuyer.mvp.contract.StationInfoContract;
import com.eldetix.waterstationbuyer.mvp.model.StationInfoModel;
import com.eldetix.waterstationbuyer.mvp.model.StationInfoModel_Factory;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.mvp.presenter.StationInfoPresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.StationInfoPresenter_Factory;
import com.eldetix.waterstationbuyer.mvp.ui.activity.StationInfoActivity;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Every inject call on the same instance receives the same presenter object, because the presenter
 * provider caches its first result; the fields below are set once in initialize and never
 * reassigned.
 */
@SuppressWarnings("unchecked")
public final class DaggerStationInfoComponent implements StationInfoComponent {
    /**
     * The delegating providers in this list cache nothing and query the AppComponent on every get,
     * while the DoubleCheck-wrapped ones create their value on the first get and return that same
     * object afterwards.
     */
    private Provider<ServiceManager> serviceManagerProvider;
    private Provider<CacheManager> cacheManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    private Provider<StationInfoModel> stationInfoModelProvider;
    private Provider<StationInfoContract.Model> provideStationInfoModelProvider;
    private Provider<StationInfoContract.View> provideStationInfoViewProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    private Provider<StationInfoPresenter> stationInfoPresenterProvider;

    /**
     * Private, so instances come only from Builder.build, which has already checked that the
     * module and the AppComponent are non-null.
     */
    private DaggerStationInfoComponent(Builder builder) {

        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }


    /**
     * Order matters here: each factory receives the provider fields as they are at the moment of
     * the call. A dependency must be assigned before the line that passes it. Moving the
     * gsonProvider line below the model line, for example, would give the model factory a null
     * provider that fails on the first get.
     */
    private void initialize(final Builder builder) {
        this.serviceManagerProvider = new ServiceManagerProvider(builder.appComponent);
        this.cacheManagerProvider = new CacheManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck makes StationInfoModel a single object; ServiceManager, CacheManager, Gson
        // and Application are each fetched from the AppComponent only when that object is first
        // built.
        this.stationInfoModelProvider = DoubleCheck.provider(StationInfoModel_Factory.create(serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider));
        // The module reference is read from the builder now, so setting a different module on the
        // builder after build has no effect on this component; the contract model is cached too,
        // so the presenter always sees one model.
        this.provideStationInfoModelProvider = DoubleCheck.provider(StationInfoModule_ProvideStationInfoModelFactory.create(builder.stationInfoModule, stationInfoModelProvider));
        // The view depends on nothing but the module and is cached after its first request.
        this.provideStationInfoViewProvider = DoubleCheck.provider(StationInfoModule_ProvideStationInfoViewFactory.create(builder.stationInfoModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The presenter is handed the contract model and view rather than StationInfoModel itself,
        // together with the error handler, Application, image loader and AppManager; the
        // Application provider here is the same uncached one the model factory uses.
        this.stationInfoPresenterProvider = DoubleCheck.provider(StationInfoPresenter_Factory.create(provideStationInfoModelProvider, provideStationInfoViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * Requesting the presenter here is what first creates the whole chain: presenter, contract
     * model, StationInfoModel, and the AppComponent lookups beneath them.
     */
    @Override
    public void inject(StationInfoActivity stationInfoActivity) {
        injectStationInfoActivity(stationInfoActivity);
    }


    /**
     * Stores the presenter in the activity's mPresenter through the base activity injector; the
     * returned value is the same object passed in, and inject ignores it.
     */
    private StationInfoActivity injectStationInfoActivity(StationInfoActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, stationInfoPresenterProvider.get());
        return instance;
    }

    /**
     * Both setters must be called before build, in either order; calling one twice keeps the last
     * value.
     */
    public static final class Builder {
        private StationInfoModule stationInfoModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Throws IllegalStateException naming the missing type; the module is checked first, so
         * with neither part set the message names StationInfoModule.
         */
        public StationInfoComponent build() {
            if (stationInfoModule == null) {
                throw new IllegalStateException(StationInfoModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerStationInfoComponent(this);
        }

        /**
         * A null argument fails at once with NullPointerException from checkNotNull, instead of
         * surfacing later in build.
         */
        public Builder stationInfoModule(StationInfoModule stationInfoModule) {
            this.stationInfoModule = Preconditions.checkNotNull(stationInfoModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Each get asks the AppComponent again; a null answer turns into a NullPointerException
     * carrying the message below instead of reaching the presenter.
     */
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
     * Read through the AppComponent's Application method; both the model factory and the presenter
     * factory call this provider, and each call asks the AppComponent anew.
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

    /**
     * Queried only when the cached model is first built, so later injects through the same
     * component do not reach the AppComponent for it.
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
}
