/*
 * Builds and holds the objects that fill in a RemakeCardActivity with its RemakeCardPresenter. The
 * Builder requires a RemakeCardModule and an AppComponent; build() throws if either is missing,
 * then passes the builder to initialize(), which assigns every Provider field once. App-wide
 * objects (ServiceManager, CacheManager, Gson, Application, RxErrorHandler, ImageLoader,
 * AppManager) are fetched from the AppComponent on each request. The model, view and presenter are
 * wrapped in DoubleCheck, so one of each exists per component instance, and inject() sets only the
 * presenter on the activity.
 */
package com.eldetix.waterstationbuyer.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.di.module.CodeModule;
import com.eldetix.waterstationbuyer.di.module.RemakeCardModule;
import com.eldetix.waterstationbuyer.di.module.RemakeCardModule_ProvideRemakeCardModelFactory;
import com.eldetix.waterstationbuyer.di.module.RemakeCardModule_ProvideRemakeCardViewFactory;
import com.eldetix.waterstationbuyer.mvp.contract.RemakeCardContract;
import com.eldetix.waterstationbuyer.mvp.model.RemakeCardModel;
import com.eldetix.waterstationbuyer.mvp.model.RemakeCardModel_Factory;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.mvp.presenter.RemakeCardPresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.RemakeCardPresenter_Factory;
import com.eldetix.waterstationbuyer.mvp.ui.activity.RemakeCardActivity;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerRemakeCardComponent implements RemakeCardComponent {
    /**
     * This and the other AppComponent-backed fields are delegates that keep no value of their own.
     */
    private Provider<ServiceManager> serviceManagerProvider;
    private Provider<CacheManager> cacheManagerProvider;
    /**
     * Memoized once initialize() runs: the concrete model, its contract-typed form from the
     * module, and the view.
     */
    private Provider<RemakeCardModel> remakeCardModelProvider;
    private Provider<RemakeCardContract.Model> provideRemakeCardModelProvider;
    private Provider<RemakeCardContract.View> provideRemakeCardViewProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    private Provider<Application> ApplicationProvider;
    /**
     * The memoized presenter; every inject() on this component receives this one instance.
     */
    private Provider<RemakeCardPresenter> remakeCardPresenterProvider;
    private Provider<Gson> gsonProvider;

    /**
     * Reached only from build(), after both builder fields have been checked non-null.
     */
    private DaggerRemakeCardComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignments follow dependency order because each create() call captures the Provider
     * references held at that moment. The four AppComponent delegates come first, so
     * RemakeCardModel_Factory receives real providers rather than null fields.
     */
    private void initialize(final Builder builder) {
        this.serviceManagerProvider =
                new common_AppComponent_serviceManager(builder.appComponent);
        this.cacheManagerProvider =
                new common_AppComponent_cacheManager(builder.appComponent);
        this.gsonProvider =
                new common_AppComponent_gson(builder.appComponent);
        this.ApplicationProvider =
                new common_AppComponent_Application(builder.appComponent);
        // The first get() builds the model from the four delegates; later get() calls return the
        // cached model.
        this.remakeCardModelProvider =
                DoubleCheck.provider(
                        RemakeCardModel_Factory.create(
                                serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));
        // The module instance from the builder maps the concrete model to
        // RemakeCardContract.Model.
        this.provideRemakeCardModelProvider =
                DoubleCheck.provider(
                        RemakeCardModule_ProvideRemakeCardModelFactory.create(
                                builder.remakeCardModule, remakeCardModelProvider));
        this.provideRemakeCardViewProvider =
                DoubleCheck.provider(
                        RemakeCardModule_ProvideRemakeCardViewFactory.create(builder.remakeCardModule));
        this.rxErrorHandlerProvider =
                new common_AppComponent_rxErrorHandler(builder.appComponent);
        this.imageLoaderProvider =
                new common_AppComponent_imageLoader(builder.appComponent);
        this.appManagerProvider =
                new common_AppComponent_appManager(builder.appComponent);
        // Six inputs: the memoized model and view, plus four app-level delegates that are asked
        // afresh when the presenter is first built.
        this.remakeCardPresenterProvider =
                DoubleCheck.provider(
                        RemakeCardPresenter_Factory.create(
                                provideRemakeCardModelProvider,
                                provideRemakeCardViewProvider,
                                rxErrorHandlerProvider,
                                ApplicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
    }

    /**
     * Delegates to the private helper and ignores the instance it returns.
     */
    @Override
    public void inject(RemakeCardActivity activity) {
        injectRemakeCardActivity(activity);
    }

    private RemakeCardActivity injectRemakeCardActivity(RemakeCardActivity instance) {
        // Only the presenter field is set; this graph injects nothing else into the activity.
        BaseActivity_MembersInjector.injectMPresenter(instance, remakeCardPresenterProvider.get());
        return instance;
    }

    /**
     * Only two inputs are stored; codeModule() is accepted but kept nowhere.
     */
    public static final class Builder {
        private RemakeCardModule remakeCardModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * RemakeCardModule is checked before AppComponent, so when both are missing the message
         * names RemakeCardModule.
         */
        public RemakeCardComponent build() {
            if (remakeCardModule == null) {
                throw new IllegalStateException(RemakeCardModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerRemakeCardComponent(this);
        }

        public Builder remakeCardModule(RemakeCardModule remakeCardModule) {
            // Null is rejected immediately with a NullPointerException.
            this.remakeCardModule = Preconditions.checkNotNull(remakeCardModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
         */
        @Deprecated
        public Builder codeModule(CodeModule codeModule) {
            // A null argument still throws here, even though a non-null module would be discarded.
            Preconditions.checkNotNull(codeModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Each nested class adapts one AppComponent accessor to Provider and checks the result on
     * every get(), with no caching.
     */
    private static class common_AppComponent_serviceManager implements Provider<ServiceManager> {
        private final AppComponent appComponent;

        common_AppComponent_serviceManager(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ServiceManager get() {
            // A null from the AppComponent becomes a NullPointerException carrying this message at
            // the moment the value is requested.
            return Preconditions.checkNotNull(
                    appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class common_AppComponent_cacheManager implements Provider<CacheManager> {
        private final AppComponent appComponent;

        common_AppComponent_cacheManager(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public CacheManager get() {
            return Preconditions.checkNotNull(
                    appComponent.cacheManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class common_AppComponent_gson implements Provider<Gson> {
        private final AppComponent appComponent;

        common_AppComponent_gson(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(
                    appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class common_AppComponent_Application implements Provider<Application> {
        private final AppComponent appComponent;

        common_AppComponent_Application(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            // This result feeds both the model factory and the presenter factory.
            return Preconditions.checkNotNull(
                    appComponent.Application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class common_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        common_AppComponent_rxErrorHandler(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                    appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class common_AppComponent_imageLoader implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        common_AppComponent_imageLoader(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(
                    appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class common_AppComponent_appManager implements Provider<AppManager> {
        private final AppComponent appComponent;

        common_AppComponent_appManager(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(
                    appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
