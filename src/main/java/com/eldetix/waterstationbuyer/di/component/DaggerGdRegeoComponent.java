/*
 * Wires the reverse-geocoding screen: Builder takes a GdRegeoModule and an AppComponent, and the
 * component turns them into providers for a GdRegeoActivity. initialize chains AppComponent
 * adapters into the model, module and presenter providers, and it also keeps the AppComponent
 * itself. inject sets the memoized GdRegeoPresenter and a MapPresenter built on the spot from the
 * AppComponent's Application. The main presenter is therefore shared across injections from one
 * component, while each injection gets its own MapPresenter.
 */
package com.eldetix.waterstationbuyer.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.di.module.GdRegeoModule;
import com.eldetix.waterstationbuyer.di.module.GdRegeoModule_ProvideGdRegeoModelFactory;
import com.eldetix.waterstationbuyer.di.module.GdRegeoModule_ProvideGdRegeoViewFactory;
import com.eldetix.waterstationbuyer.mvp.contract.GdRegeoContract;
import com.eldetix.waterstationbuyer.mvp.model.GdRegeoModel;
import com.eldetix.waterstationbuyer.mvp.model.GdRegeoModel_Factory;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.mvp.presenter.GdRegeoPresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.GdRegeoPresenter_Factory;
import com.eldetix.waterstationbuyer.mvp.presenter.MapPresenter;
import com.eldetix.waterstationbuyer.mvp.ui.activity.GdRegeoActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.GdRegeoActivity_MembersInjector;
import com.eldetix.waterstationbuyer.response.GeoCodeResponse;
import com.eldetix.waterstationbuyer.response.GeoCodeResponse_Factory;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerGdRegeoComponent implements GdRegeoComponent {
    private Provider<GdRegeoContract.Model> provideGdRegeoModelProvider;
    private Provider<GdRegeoContract.View> provideGdRegeoViewProvider;
    private Provider<GdRegeoModel> gdRegeoModelProvider;
    private Provider<GdRegeoPresenter> gdRegeoPresenterProvider;
    private Provider<AppManager> appManagerProvider;
    private Provider<GeoCodeResponse> geoCodeResponseProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ServiceManager> serviceManagerProvider;
    private Provider<CacheManager> cacheManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> ApplicationProvider;
    /**
     * Kept only for getMapPresenter, which builds MapPresenter directly rather than through a
     * provider field. It is set at the end of initialize, and since the constructor runs
     * initialize, it is in place before inject can be called.
     */
    private AppComponent appComponent;

    private DaggerGdRegeoComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each create call captures the provider objects stored in the fields at that moment, so every
     * dependency is assigned before the line that uses it. For example, the GeoCodeResponse
     * provider must exist before the presenter factory on the line after it.
     */
    private void initialize(final Builder builder) {
        this.serviceManagerProvider = new common_AppComponent_serviceManager(builder.appComponent);
        this.cacheManagerProvider = new common_AppComponent_cacheManager(builder.appComponent);
        this.gsonProvider = new common_AppComponent_gson(builder.appComponent);
        this.ApplicationProvider = new common_AppComponent_Application(builder.appComponent);
        // DoubleCheck memoizes per component: the first get builds the GdRegeoModel and later gets
        // return it. The module's model and view providers below are wrapped the same way.
        this.gdRegeoModelProvider = DoubleCheck.provider(GdRegeoModel_Factory.create(serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));
        this.provideGdRegeoModelProvider = DoubleCheck.provider(GdRegeoModule_ProvideGdRegeoModelFactory.create(builder.gdRegeoModule, gdRegeoModelProvider));
        this.provideGdRegeoViewProvider = DoubleCheck.provider(GdRegeoModule_ProvideGdRegeoViewFactory.create(builder.gdRegeoModule));
        this.rxErrorHandlerProvider = new common_AppComponent_rxErrorHandler(builder.appComponent);
        this.imageLoaderProvider = new common_AppComponent_imageLoader(builder.appComponent);
        this.appManagerProvider = new common_AppComponent_appManager(builder.appComponent);
        // Not wrapped in DoubleCheck, so nothing caches its result and each get goes back to
        // GeoCodeResponse_Factory. It draws only on ServiceManager and Application.
        this.geoCodeResponseProvider = GeoCodeResponse_Factory.create(serviceManagerProvider, ApplicationProvider);
        // The seventh argument is the GeoCodeResponse provider; the rest are the module's model
        // and view plus four AppComponent adapters.
        this.gdRegeoPresenterProvider = DoubleCheck.provider(GdRegeoPresenter_Factory.create(provideGdRegeoModelProvider, provideGdRegeoViewProvider, rxErrorHandlerProvider, ApplicationProvider, imageLoaderProvider, appManagerProvider, geoCodeResponseProvider));
        this.appComponent = builder.appComponent;
    }

    @Override
    public void inject(GdRegeoActivity activity) {
        injectGdRegeoActivity(activity);
    }

    /**
     * Injects the memoized presenter through the base-class injector, then a freshly built
     * MapPresenter, and returns the same instance it received.
     */
    private GdRegeoActivity injectGdRegeoActivity(GdRegeoActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, gdRegeoPresenterProvider.get());
        GdRegeoActivity_MembersInjector.injectMMapPresenter(instance, getMapPresenter());
        return instance;
    }

    /**
     * Builds a new MapPresenter on every call, passing AppComponent's Application. A null from
     * that accessor throws NullPointerException before the constructor runs.
     */
    private MapPresenter getMapPresenter() {
        return new MapPresenter(Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Setters reject null at once with NullPointerException; build rejects inputs that were never
     * set.
     */
    public static final class Builder {
        private GdRegeoModule gdRegeoModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Checks gdRegeoModule first, then appComponent, and throws IllegalStateException naming
         * the first missing class. For example, a builder given only an AppComponent fails naming
         * GdRegeoModule.
         */
        public GdRegeoComponent build() {
            if (gdRegeoModule == null) {
                throw new IllegalStateException(GdRegeoModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerGdRegeoComponent(this);
        }

        public Builder gdRegeoModule(GdRegeoModule gdRegeoModule) {
            this.gdRegeoModule = Preconditions.checkNotNull(gdRegeoModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Each common_AppComponent_ adapter below forwards get to one AppComponent accessor on every
     * call, with no caching. It throws NullPointerException with the shown message when that
     * accessor returns null.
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
     * Feeds only the presenter provider in initialize; the model and GeoCodeResponse factories do
     * not receive it.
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
}
