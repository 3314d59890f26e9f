/*
 * Builds the dependency graph for PublishBbsActivity and sets two fields on it. A caller passes a
 * PublishBbsModule and an AppComponent to the Builder, and build() runs initialize once.
 * initialize links AppComponent lookups into the model, into two response helpers and into a
 * presenter that takes nine inputs. It also keeps the AppComponent itself so that getMapPresenter
 * can use it later. Each inject call first fetches the presenter, which is scoped to the
 * component. It then builds a MapPresenter directly from the Application, and that one is never
 * reused.
 */
package com.eldetix.waterstationbuyer.di.component;

import android.app.Application;

import com.eldetix.waterstationbuyer.di.module.PublishBbsModule;
import com.eldetix.waterstationbuyer.di.module.PublishBbsModule_ProvidePublishBbsModelFactory;
import com.eldetix.waterstationbuyer.di.module.PublishBbsModule_ProvidePublishBbsViewFactory;
import com.eldetix.waterstationbuyer.mvp.contract.PublishBbsContract;
import com.eldetix.waterstationbuyer.mvp.model.PublishBbsModel;
import com.eldetix.waterstationbuyer.mvp.model.PublishBbsModel_Factory;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.mvp.presenter.MapPresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.PublishBbsPresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.PublishBbsPresenter_Factory;
import com.eldetix.waterstationbuyer.mvp.ui.activity.PublishBbsActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.PublishBbsActivity_MembersInjector;
import com.eldetix.waterstationbuyer.response.BbsResponse;
import com.eldetix.waterstationbuyer.response.BbsResponse_Factory;
import com.eldetix.waterstationbuyer.response.GeoCodeResponse;
import com.eldetix.waterstationbuyer.response.GeoCodeResponse_Factory;
import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires PublishBbsActivity. The presenter also takes the community and geocode response helpers
 * and the service manager; the map presenter is built fresh for every injection.
 */
@SuppressWarnings("unchecked")
public final class DaggerPublishBbsComponent implements PublishBbsComponent {
    /**
     * Wraps AppComponent.serviceManager(). It feeds the model, both response helpers and the
     * presenter directly, and each get() asks AppComponent again.
     */
    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<CacheManager> cacheManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    /**
     * Holds the concrete model, used only as input to the module's model factory.
     */
    private Provider<PublishBbsModel> publishBbsModelProvider;

    private Provider<PublishBbsContract.Model> providePublishBbsModelProvider;

    private Provider<PublishBbsContract.View> providePublishBbsViewProvider;

    private Provider<PublishBbsPresenter> publishBbsPresenterProvider;

    /**
     * Has no DoubleCheck wrapper, so every get() makes a new BbsResponse from the service manager
     * and the Application.
     */
    private Provider<BbsResponse> bbsResponseProvider;

    private Provider<GeoCodeResponse> geoCodeResponseProvider;

    /**
     * Read only by getMapPresenter. It is set as the last step of initialize, so anything in
     * initialize that calls getMapPresenter would hit a null field.
     */
    private AppComponent appComponent;

    /**
     * Private, so only Builder.build() creates a component, after both null checks.
     */
    private DaggerPublishBbsComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Each call returns a new, empty Builder.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds a fresh MapPresenter on every call, so each injection gets its own instance. It reads
     * the appComponent field that initialize assigns.
     */
    private MapPresenter getMapPresenter() {
        // Queries AppComponent.Application() on every call and throws a NullPointerException if it
        // returns null. Nothing is cached, unlike the presenter provider.
        return new MapPresenter(Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Order matters here. Each create(...) call captures the provider fields as they are at that
     * moment, so a provider must be assigned before any factory that takes it.
     */
    private void initialize(final Builder builder) {
        // Each wrapper stores the builder's AppComponent and calls it only when asked, so lookups
        // are deferred until the first injection.
        this.serviceManagerProvider = new ServiceManagerProvider(builder.appComponent);
        this.cacheManagerProvider = new CacheManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);

        // DoubleCheck makes the model lazy and single per component. It is created on the first
        // get() and reused after that.
        this.publishBbsModelProvider =
                DoubleCheck.provider(
                        PublishBbsModel_Factory.create(
                                serviceManagerProvider,
                                cacheManagerProvider,
                                gsonProvider,
                                applicationProvider));
        // Receives the module and the concrete model provider. The module's method decides which
        // contract model the presenter receives.
        this.providePublishBbsModelProvider =
                DoubleCheck.provider(
                        PublishBbsModule_ProvidePublishBbsModelFactory.create(
                                builder.publishBbsModule, publishBbsModelProvider));
        this.providePublishBbsViewProvider =
                DoubleCheck.provider(PublishBbsModule_ProvidePublishBbsViewFactory.create(builder.publishBbsModule));
        // Not wrapped in DoubleCheck: each get() builds a new response helper. They are read only
        // when the presenter is first built.
        this.bbsResponseProvider = BbsResponse_Factory.create(serviceManagerProvider, applicationProvider);
        this.geoCodeResponseProvider = GeoCodeResponse_Factory.create(serviceManagerProvider, applicationProvider);
        // Takes nine providers. The service manager arrives both directly and through the model
        // and response helpers. After the first get(), the stored presenter is returned and none
        // of these providers is called again.
        this.publishBbsPresenterProvider =
                DoubleCheck.provider(
                        PublishBbsPresenter_Factory.create(
                                bbsResponseProvider,
                                geoCodeResponseProvider,
                                providePublishBbsModelProvider,
                                providePublishBbsViewProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider,
                                serviceManagerProvider));
        // Assigned after the providers. inject can only run once the constructor has returned, so
        // getMapPresenter always finds it set.
        this.appComponent = builder.appComponent;
    }

    @Override
    public void inject(PublishBbsActivity activity) {
        // Delegates to the helper and drops the returned activity.
        injectPublishBbsActivity(activity);
    }

    /**
     * Sets the base presenter, then a new MapPresenter.
     */
    private PublishBbsActivity injectPublishBbsActivity(PublishBbsActivity instance) {
        // The presenter is fetched first. If resolving it throws, the map presenter field is never
        // set either.
        BaseActivity_MembersInjector.injectMPresenter(instance, publishBbsPresenterProvider.get());
        // Unlike the base presenter, this one is built anew on every call. Injecting twice gives
        // two different MapPresenter objects, each holding the Application.
        PublishBbsActivity_MembersInjector.injectMMapPresenter(instance, getMapPresenter());
        return instance;
    }

    /**
     * All inputs are required. build() fails with an IllegalStateException naming the first
     * missing type, rather than letting a null reach initialize().
     */
    public static final class Builder {
        /**
         * Null until its setter runs. build() checks it before appComponent, so when both are
         * missing the message names PublishBbsModule.
         */
        private PublishBbsModule publishBbsModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public PublishBbsComponent build() {
            // Example: builder().appComponent(c).build() throws an IllegalStateException with
            // PublishBbsModule's canonical name followed by " must be set".
            if (publishBbsModule == null) {
                throw new IllegalStateException(PublishBbsModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerPublishBbsComponent(this);
        }

        /**
         * Rejects null at once with a NullPointerException. Calling it again replaces the stored
         * module.
         */
        public Builder publishBbsModule(PublishBbsModule publishBbsModule) {
            this.publishBbsModule = Preconditions.checkNotNull(publishBbsModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Adapts AppComponent.appManager() to Provider. The six other nested classes mirror this for
     * their own types.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            // Turns a null lookup into a NullPointerException with this message, raised at the
            // point of first use.
            return Preconditions.checkNotNull(
                    appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(
                    appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                    appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            // Uses the same capitalised Application() method that getMapPresenter calls directly.
            return Preconditions.checkNotNull(
                    appComponent.Application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(
                    appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class CacheManagerProvider implements Provider<CacheManager> {
        private final AppComponent appComponent;

        CacheManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public CacheManager get() {
            return Preconditions.checkNotNull(
                    appComponent.cacheManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ServiceManagerProvider implements Provider<ServiceManager> {
        private final AppComponent appComponent;

        ServiceManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ServiceManager get() {
            // Called once when the presenter is built, and again each time an unscoped BbsResponse
            // or GeoCodeResponse is created.
            return Preconditions.checkNotNull(
                    appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
