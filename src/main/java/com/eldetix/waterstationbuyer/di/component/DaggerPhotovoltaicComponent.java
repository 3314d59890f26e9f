/*
 * Supplies one PhotovoltaicPresenter to two screens, BindPhotovoltaicActivity and
 * PhotovoltaicActivity. A Builder takes a PhotovoltaicModule and an AppComponent, and initialize
 * links the providers in dependency order. The model, contract model, view and presenter are
 * memoized with DoubleCheck. The remaining seven providers re-query the AppComponent on every get.
 * Both inject overloads read the same presenter provider, so activities injected through one
 * component instance share a presenter, while separate instances each build their own.
 */
package com.eldetix.waterstationbuyer.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.di.module.PhotovoltaicModule;
import com.eldetix.waterstationbuyer.di.module.PhotovoltaicModule_ProvideBindPhotovoltaicModelFactory;
import com.eldetix.waterstationbuyer.di.module.PhotovoltaicModule_ProvideBindPhotovoltaicViewFactory;
import com.eldetix.waterstationbuyer.mvp.contract.PhotovoltaicContract;
import com.eldetix.waterstationbuyer.mvp.model.PhotovoltaicModel;
import com.eldetix.waterstationbuyer.mvp.model.PhotovoltaicModel_Factory;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.mvp.presenter.PhotovoltaicPresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.PhotovoltaicPresenter_Factory;
import com.eldetix.waterstationbuyer.mvp.ui.activity.BindPhotovoltaicActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.PhotovoltaicActivity;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerPhotovoltaicComponent implements PhotovoltaicComponent {
    /**
     * Plain adapter, not memoized: each get re-invokes the AppComponent's serviceManager accessor.
     */
    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<CacheManager> cacheManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * DoubleCheck makes this the single PhotovoltaicModel for the life of this component instance.
     */
    private Provider<PhotovoltaicModel> photovoltaicModelProvider;

    private Provider<AppManager> appManagerProvider;

    /**
     * Contract model handed to the presenter, produced by the module's Bind-named method from
     * photovoltaicModelProvider.
     */
    private Provider<PhotovoltaicContract.Model> provideBindPhotovoltaicModelProvider;

    /**
     * Despite the Bind prefix, this view provider feeds the shared presenter used by both activity
     * types.
     */
    private Provider<PhotovoltaicContract.View> provideBindPhotovoltaicViewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<PhotovoltaicPresenter> photovoltaicPresenterProvider;

    /**
     * Construction happens only via Builder.build, so both builder fields are known to be non-null
     * when initialize runs.
     */
    private DaggerPhotovoltaicComponent(Builder builder) {

        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }


    /**
     * Every factory call captures the current provider fields, so dependencies must be assigned
     * first. That means the service adapters, then PhotovoltaicModel, then the module's model and
     * view, then the presenter. Moving the presenter earlier would hand it null providers.
     */
    private void initialize(final Builder builder) {

        this.serviceManagerProvider = new ServiceManagerProvider(builder.appComponent);

        this.cacheManagerProvider = new CacheManagerProvider(builder.appComponent);

        this.gsonProvider = new GsonProvider(builder.appComponent);

        this.applicationProvider = new ApplicationProvider(builder.appComponent);

        // Nothing is fetched from the AppComponent here; the factory resolves its four providers
        // when get is first called.
        this.photovoltaicModelProvider =
                DoubleCheck.provider(
                        PhotovoltaicModel_Factory.create(
                                serviceManagerProvider,
                                cacheManagerProvider,
                                gsonProvider,
                                applicationProvider));

        // The module converts the concrete PhotovoltaicModel into PhotovoltaicContract.Model.
        // Memoization keeps that conversion to a single call.
        this.provideBindPhotovoltaicModelProvider =
                DoubleCheck.provider(
                        PhotovoltaicModule_ProvideBindPhotovoltaicModelFactory.create(
                                builder.photovoltaicModule, photovoltaicModelProvider));

        // The view depends only on the module passed to the builder. It is cached, so both
        // activity types receive a presenter holding the same view.
        this.provideBindPhotovoltaicViewProvider =
                DoubleCheck.provider(
                        PhotovoltaicModule_ProvideBindPhotovoltaicViewFactory.create(
                                builder.photovoltaicModule));

        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

        this.appManagerProvider = new AppManagerProvider(builder.appComponent);

        // Assembled last from six providers and memoized, so BindPhotovoltaicActivity and
        // PhotovoltaicActivity injected from this component get the identical presenter instance.
        this.photovoltaicPresenterProvider =
                DoubleCheck.provider(
                        PhotovoltaicPresenter_Factory.create(
                                provideBindPhotovoltaicModelProvider,
                                provideBindPhotovoltaicViewProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
    }

    /**
     * Each overload delegates to its own private injector; both end up setting mPresenter from the
     * same cached provider.
     */
    @Override
    public void inject(BindPhotovoltaicActivity activity) {
        injectBindPhotovoltaicActivity(activity);
    }

    @Override
    public void inject(PhotovoltaicActivity activity) {
        injectPhotovoltaicActivity(activity);
    }

    /**
     * The first injection through either overload resolves the full chain and may throw a
     * NullPointerException if an AppComponent accessor returns null. Later calls reuse the cached
     * presenter.
     */
    private BindPhotovoltaicActivity injectBindPhotovoltaicActivity(
            BindPhotovoltaicActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, photovoltaicPresenterProvider.get());
        return instance;
    }

    /**
     * Same steps as the Bind variant; if that one already ran on this component, get returns the
     * presenter created there.
     */
    private PhotovoltaicActivity injectPhotovoltaicActivity(PhotovoltaicActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, photovoltaicPresenterProvider.get());
        return instance;
    }

    /**
     * Setters reject null immediately, chain by returning this, and let a later call replace an
     * earlier value.
     */
    public static final class Builder {
        private PhotovoltaicModule photovoltaicModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The module is checked first, so a builder with neither input set reports
         * PhotovoltaicModule's canonical name in the IllegalStateException message.
         */
        public PhotovoltaicComponent build() {
            if (photovoltaicModule == null) {
                throw new IllegalStateException(
                        PhotovoltaicModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerPhotovoltaicComponent(this);
        }

        public Builder photovoltaicModule(PhotovoltaicModule photovoltaicModule) {
            this.photovoltaicModule = Preconditions.checkNotNull(photovoltaicModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * The adapters below share one shape: store the AppComponent, then on each get call a single
     * accessor and throw NullPointerException with a fixed message when it yields null.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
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
            // Since this result is not cached here, any sharing of the ServiceManager comes only
            // from how the AppComponent implements serviceManager.
            return Preconditions.checkNotNull(
                    appComponent.serviceManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
