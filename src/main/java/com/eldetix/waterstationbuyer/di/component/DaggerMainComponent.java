/*
 * Builds the dependency graph for MainActivity and injects its presenter. The Builder collects a
 * MainModule and an AppComponent, and build() runs initialize once. initialize links AppComponent
 * lookups, the concrete model, the module's contract model and view, and finally the presenter.
 * Nothing beyond the provider wrappers is built until the first inject call asks the presenter
 * provider for its value, which then pulls every other dependency.
 */
package com.eldetix.waterstationbuyer.di.component;

import android.app.Application;

import com.eldetix.waterstationbuyer.di.module.MainModule;
import com.eldetix.waterstationbuyer.di.module.MainModule_ProvideMainModelFactory;
import com.eldetix.waterstationbuyer.di.module.MainModule_ProvideMainViewFactory;
import com.eldetix.waterstationbuyer.mvp.contract.MainContract;
import com.eldetix.waterstationbuyer.mvp.model.MainModel;
import com.eldetix.waterstationbuyer.mvp.model.MainModel_Factory;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.mvp.presenter.MainPresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.MainPresenter_Factory;
import com.eldetix.waterstationbuyer.mvp.ui.activity.MainActivity;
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
 * Wires MainActivity for one component instance. Application-wide objects come from
 * AppComponent; the screen's model and view come from MainModule. Each DoubleCheck binding holds
 * at most one instance per component.
 */
@SuppressWarnings("unchecked")
public final class DaggerMainComponent implements MainComponent {
    /**
     * Reads AppComponent.serviceManager() on each get(). The six wrappers below do the same for
     * their own types and keep nothing between calls.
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
    private Provider<MainModel> mainModelProvider;

    /**
     * Holds the contract-typed model that the presenter gets. What it returns is up to the
     * module's method, which receives the concrete model provider.
     */
    private Provider<MainContract.Model> provideMainModelProvider;

    /**
     * Built from the module alone, with no other inputs.
     */
    private Provider<MainContract.View> provideMainViewProvider;

    private Provider<MainPresenter> mainPresenterProvider;

    /**
     * Reachable only through Builder.build(), after that method has rejected missing inputs.
     */
    private DaggerMainComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Each call returns a separate, empty Builder.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here. Each create(...) call captures the provider fields as they are at that
     * moment, so a provider must be assigned before any factory that takes it.
     */
    private void initialize(final Builder builder) {
        // All seven wrappers share the builder's AppComponent. None of them calls it yet, so a
        // null returned by AppComponent only shows up when a dependency is first resolved.
        this.serviceManagerProvider = new ServiceManagerProvider(builder.appComponent);
        this.cacheManagerProvider = new CacheManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);

        // DoubleCheck makes the model lazy and single per component. It is created on the first
        // get() and reused after that.
        this.mainModelProvider =
                DoubleCheck.provider(
                        MainModel_Factory.create(
                                serviceManagerProvider,
                                cacheManagerProvider,
                                gsonProvider,
                                applicationProvider));
        // Passes the builder's module and the concrete model provider, so the model chain is
        // linked but not yet built.
        this.provideMainModelProvider =
                DoubleCheck.provider(
                        MainModule_ProvideMainModelFactory.create(
                                builder.mainModule, mainModelProvider));
        this.provideMainViewProvider =
                DoubleCheck.provider(MainModule_ProvideMainViewFactory.create(builder.mainModule));
        // Takes six providers. The first get() resolves each of them once, and the result is
        // stored for all later calls on this component.
        this.mainPresenterProvider =
                DoubleCheck.provider(
                        MainPresenter_Factory.create(
                                provideMainModelProvider,
                                provideMainViewProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
    }

    @Override
    public void inject(MainActivity activity) {
        // Delegates to the helper and ignores the activity it returns.
        injectMainActivity(activity);
    }

    /**
     * Sets the presenter field declared on the base class. Injecting again through the same
     * component hands over the same presenter, still tied to the first view.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
        // The presenter is obtained before the field is written. A NullPointerException from any
        // AppComponent lookup leaves the activity's field unset.
        BaseActivity_MembersInjector.injectMPresenter(instance, mainPresenterProvider.get());
        return instance;
    }

    /**
     * All inputs are required. build() fails with an IllegalStateException naming the first
     * missing type, rather than letting a null reach initialize().
     */
    public static final class Builder {
        /**
         * Null until mainModule(...) is called. build() checks it before appComponent, so with
         * both missing the message names MainModule.
         */
        private MainModule mainModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public MainComponent build() {
            // Example: builder().appComponent(c).build() throws an IllegalStateException reading
            // MainModule's canonical name plus " must be set".
            if (mainModule == null) {
                throw new IllegalStateException(MainModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMainComponent(this);
        }

        /**
         * A null argument throws a NullPointerException right here. A second call overwrites the
         * first module.
         */
        public Builder mainModule(MainModule mainModule) {
            this.mainModule = Preconditions.checkNotNull(mainModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Turns one AppComponent method into a Provider. The other six nested providers repeat this
     * pattern for their own types.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            // A null result is not passed on. It raises a NullPointerException with this message
            // at first use.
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
            // Calls AppComponent's capitalised Application() method.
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
            return Preconditions.checkNotNull(
                    appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
