/*
 * Assembles the dependencies of the station management screen and injects its presenter into a
 * StationManageActivity. A Builder must receive a StationManageModule and an AppComponent before
 * build. The constructor connects providers that pull shared services from the AppComponent, and
 * builds StationManageModel from ServiceManager, CacheManager, Gson and Application. It then
 * builds the presenter from the module's contract model and view plus RxErrorHandler, Application,
 * ImageLoader and AppManager. Creation is deferred until inject requests the presenter. After
 * that, the model, view and presenter stay fixed for this component instance.
 */
package com.eldetix.waterstationbuyer.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.di.module.StationManageModule;
import com.eldetix.waterstationbuyer.di.module.StationManageModule_ProvideStationManageModelFactory;
import com.eldetix.waterstationbuyer.di.module.StationManageModule_ProvideStationManageViewFactory;
import com.eldetix.waterstationbuyer.mvp.contract.StationManageContract;
import com.eldetix.waterstationbuyer.mvp.model.StationManageModel;
import com.eldetix.waterstationbuyer.mvp.model.StationManageModel_Factory;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.mvp.presenter.StationManagePresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.StationManagePresenter_Factory;
import com.eldetix.waterstationbuyer.mvp.ui.activity.StationManageActivity;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The providers are assigned once in initialize; because the presenter provider caches, repeated
 * inject calls on one instance share one presenter.
 */
@SuppressWarnings("unchecked")
public final class DaggerStationManageComponent implements StationManageComponent {
    /**
     * The AppComponent-backed providers hold no value and look it up on every get; the
     * DoubleCheck-wrapped ones build once and then reuse the result.
     */
    private Provider<ServiceManager> serviceManagerProvider;
    private Provider<CacheManager> cacheManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    private Provider<StationManageModel> stationManageModelProvider;
    private Provider<StationManageContract.Model> provideStationManageModelProvider;
    private Provider<StationManageContract.View> provideStationManageViewProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    private Provider<StationManagePresenter> stationManagePresenterProvider;

    /**
     * Reachable only through Builder.build, so both builder fields are known to be non-null when
     * initialize reads them.
     */
    private DaggerStationManageComponent(Builder builder) {

        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }


    /**
     * Each factory captures the provider fields at the moment it is created, so every dependency
     * must be assigned above the line that uses it. If, say, cacheManagerProvider were assigned
     * after the model line, the model factory would hold null and throw on first use.
     */
    private void initialize(final Builder builder) {
        this.serviceManagerProvider = new ServiceManagerProvider(builder.appComponent);
        this.cacheManagerProvider = new CacheManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // StationManageModel is wrapped in DoubleCheck, so its four services are fetched from the
        // AppComponent once, when the model is first requested.
        this.stationManageModelProvider = DoubleCheck.provider(StationManageModel_Factory.create(serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider));
        // The builder's module is captured here, so replacing it on the builder later changes
        // nothing; caching keeps one contract model for the presenter.
        this.provideStationManageModelProvider = DoubleCheck.provider(StationManageModule_ProvideStationManageModelFactory.create(builder.stationManageModule, stationManageModelProvider));
        // The view provider needs only the module and keeps the first view it returns.
        this.provideStationManageViewProvider = DoubleCheck.provider(StationManageModule_ProvideStationManageViewFactory.create(builder.stationManageModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The presenter sees the contract model and view instead of StationManageModel directly,
        // plus the error handler, Application, image loader and AppManager. The Application
        // provider is shared with the model factory and queries the AppComponent on each use.
        this.stationManagePresenterProvider = DoubleCheck.provider(StationManagePresenter_Factory.create(provideStationManageModelProvider, provideStationManageViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * The first call here builds the whole chain below the presenter; later calls on this instance
     * reuse the cached presenter.
     */
    @Override
    public void inject(StationManageActivity stationManageActivity) {
        injectStationManageActivity(stationManageActivity);
    }


    /**
     * Sets the activity's mPresenter through the base activity injector and returns the same
     * activity, a value inject discards.
     */
    private StationManageActivity injectStationManageActivity(StationManageActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, stationManagePresenterProvider.get());
        return instance;
    }

    /**
     * The module and the AppComponent must both be supplied before build, in any order; a repeated
     * setter call overwrites the earlier value.
     */
    public static final class Builder {
        private StationManageModule stationManageModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Throws IllegalStateException when either part is missing, checking the module first, so
         * with nothing set the message names StationManageModule.
         */
        public StationManageComponent build() {
            if (stationManageModule == null) {
                throw new IllegalStateException(StationManageModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerStationManageComponent(this);
        }

        /**
         * checkNotNull makes a null module fail here with NullPointerException rather than later
         * inside build.
         */
        public Builder stationManageModule(StationManageModule stationManageModule) {
            this.stationManageModule = Preconditions.checkNotNull(stationManageModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * No caching: each get queries the AppComponent, and a null result is converted to a
     * NullPointerException with the message below.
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
     * Calls the AppComponent's Application method on every get, once for the model and again for
     * the presenter.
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
     * Only the model factory consumes this provider, and the model is cached, so ServiceManager is
     * fetched once per component instance.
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
