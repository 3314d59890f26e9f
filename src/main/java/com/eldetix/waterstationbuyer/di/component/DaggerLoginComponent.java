/*
 * Builds and holds the object graph that LoginActivity needs. The Builder collects the two modules
 * and the AppComponent and checks them. The constructor then runs initialize(), which stores a
 * chain of providers in fields and creates no model or presenter yet. inject() is the only
 * consumer. It pulls the login presenter and then the UMeng presenter, and on the first call that
 * builds each cached chain through its model and view. Later calls on the same component reuse
 * those cached objects, while every AppComponent-backed provider still asks AppComponent each
 * time.
 */
package com.eldetix.waterstationbuyer.di.component;

import android.app.Application;

import com.eldetix.waterstationbuyer.di.module.LoginModule;
import com.eldetix.waterstationbuyer.di.module.LoginModule_ProvideLoginModelFactory;
import com.eldetix.waterstationbuyer.di.module.LoginModule_ProvideLoginViewFactory;
import com.eldetix.waterstationbuyer.di.module.UMengModule;
import com.eldetix.waterstationbuyer.di.module.UMengModule_ProvideUMengModelFactory;
import com.eldetix.waterstationbuyer.di.module.UMengModule_ProvideUMengViewFactory;
import com.eldetix.waterstationbuyer.mvp.contract.LoginContract;
import com.eldetix.waterstationbuyer.mvp.contract.UMengContract;
import com.eldetix.waterstationbuyer.mvp.model.LoginModel;
import com.eldetix.waterstationbuyer.mvp.model.LoginModel_Factory;
import com.eldetix.waterstationbuyer.mvp.model.UMengModel;
import com.eldetix.waterstationbuyer.mvp.model.UMengModel_Factory;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.mvp.presenter.LoginPresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.LoginPresenter_Factory;
import com.eldetix.waterstationbuyer.mvp.presenter.UMengPresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.UMengPresenter_Factory;
import com.eldetix.waterstationbuyer.mvp.ui.activity.LoginActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.LoginActivity_MembersInjector;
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
 * Wires LoginActivity from a LoginModule, a UMengModule and an AppComponent. The login chain and
 * the third-party sign-in chain each get their own model and presenter, cached per component, and
 * share the AppComponent-backed providers.
 */
@SuppressWarnings("unchecked")
public final class DaggerLoginComponent implements LoginComponent {
    /**
     * Providers backed by AppComponent are not cached here. Each get() asks AppComponent again.
     */
    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<CacheManager> cacheManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    /**
     * Holds the concrete LoginModel. The contract-typed provider below exposes it to the presenter
     * through LoginModule.
     */
    private Provider<LoginModel> loginModelProvider;

    private Provider<LoginContract.Model> provideLoginModelProvider;

    private Provider<LoginContract.View> provideLoginViewProvider;

    /**
     * Presenter for the activity's base class. Its dependencies are the two LoginModule-backed
     * providers plus four AppComponent-backed ones.
     */
    private Provider<LoginPresenter> loginPresenterProvider;

    /**
     * The four UMeng providers form a second, independent chain. Their cached instances are never
     * shared with the login chain, even when the types overlap.
     */
    private Provider<UMengModel> uMengModelProvider;

    private Provider<UMengContract.Model> provideUMengModelProvider;

    private Provider<UMengContract.View> provideUMengViewProvider;

    private Provider<UMengPresenter> uMengPresenterProvider;

    private DaggerLoginComponent(Builder builder) {
        // initialize() runs inside the constructor, so a component returned by build() is already
        // fully wired.
        initialize(builder);
    }

    /**
     * Each call gives a fresh, empty Builder. Two components built this way keep separate caches
     * and so separate presenters.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here. Each create(...) call captures the provider fields as they are at that
     * moment, so a provider must be assigned before any factory that takes it.
     */
    private void initialize(final Builder builder) {
        // Every adapter keeps the builder's AppComponent reference. build() has already guaranteed
        // that it is non-null.
        this.serviceManagerProvider = new ServiceManagerProvider(builder.appComponent);
        this.cacheManagerProvider = new CacheManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);

        // DoubleCheck makes the model lazy and single per component. It is created on the first
        // get() and reused after that.
        this.loginModelProvider =
                DoubleCheck.provider(
                        LoginModel_Factory.create(
                                serviceManagerProvider,
                                cacheManagerProvider,
                                gsonProvider,
                                applicationProvider));
        // Takes the LoginModule instance and the cached LoginModel provider. The module's result
        // is cached as well, so every later get() returns the same contract model.
        this.provideLoginModelProvider =
                DoubleCheck.provider(
                        LoginModule_ProvideLoginModelFactory.create(
                                builder.loginModule, loginModelProvider));
        // Only LoginModule feeds this provider. No AppComponent value is involved in supplying the
        // view.
        this.provideLoginViewProvider =
                DoubleCheck.provider(LoginModule_ProvideLoginViewFactory.create(builder.loginModule));
        // Arguments go by position, so their order must match the parameter order of
        // LoginPresenter_Factory.create.
        this.loginPresenterProvider =
                DoubleCheck.provider(
                        LoginPresenter_Factory.create(
                                provideLoginModelProvider,
                                provideLoginViewProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));

        // The UMeng chain reuses the same AppComponent-backed providers.
        this.uMengModelProvider =
                DoubleCheck.provider(
                        UMengModel_Factory.create(
                                serviceManagerProvider,
                                cacheManagerProvider,
                                gsonProvider,
                                applicationProvider));
        // Mirrors the login model binding, but with UMengModule and the UMeng model provider.
        this.provideUMengModelProvider =
                DoubleCheck.provider(
                        UMengModule_ProvideUMengModelFactory.create(
                                builder.uMengModule, uMengModelProvider));
        this.provideUMengViewProvider =
                DoubleCheck.provider(UMengModule_ProvideUMengViewFactory.create(builder.uMengModule));
        // Receives the same six kinds of inputs as the login presenter. Only the model and view
        // providers differ, and the four AppComponent-backed providers are the same objects.
        this.uMengPresenterProvider =
                DoubleCheck.provider(
                        UMengPresenter_Factory.create(
                                provideUMengModelProvider,
                                provideUMengViewProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
    }

    @Override
    public void inject(LoginActivity activity) {
        // The injected instance that the helper returns is discarded here.
        injectLoginActivity(activity);
    }

    /**
     * Sets the base presenter first, then the UMeng presenter field of LoginActivity.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
        // The first get() creates the login presenter and caches it. If that throws, for example
        // because an AppComponent accessor returned null, the next line never runs and the UMeng
        // field stays unset.
        BaseActivity_MembersInjector.injectMPresenter(instance, loginPresenterProvider.get());
        // Sets a presenter that is a different object from mPresenter, backed by its own UMeng
        // model and view.
        LoginActivity_MembersInjector.injectMUMengPresenter(instance, uMengPresenterProvider.get());
        return instance;
    }

    /**
     * All inputs are required. build() fails with an IllegalStateException naming the first
     * missing type, rather than letting a null reach initialize().
     */
    public static final class Builder {
        /**
         * Stays null until its setter is called. build() reads this to decide whether to fail.
         */
        private LoginModule loginModule;

        private UMengModule uMengModule;

        private AppComponent appComponent;

        /**
         * Private, so the static builder() method is the only way to get a Builder.
         */
        private Builder() {
        }

        /**
         * Checks run in a fixed order. With nothing set, the message names LoginModule; with only
         * LoginModule set, it names UMengModule.
         */
        public LoginComponent build() {
            if (loginModule == null) {
                throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
            }
            if (uMengModule == null) {
                throw new IllegalStateException(UMengModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            // Passes the Builder itself, and initialize() reads its fields directly.
            return new DaggerLoginComponent(this);
        }

        public Builder loginModule(LoginModule loginModule) {
            // A null argument is refused at once with a NullPointerException. build()'s null check
            // therefore only fires when this setter was never called.
            this.loginModule = Preconditions.checkNotNull(loginModule);
            return this;
        }

        /**
         * Like the other setters, it rejects null right away and returns this for chaining.
         */
        public Builder uMengModule(UMengModule uMengModule) {
            this.uMengModule = Preconditions.checkNotNull(uMengModule);
            return this;
        }

        /**
         * Calling a setter twice simply replaces the earlier value; only the last one reaches
         * build().
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Adapts an AppComponent accessor to Provider. If AppComponent yields null, get() throws a
     * NullPointerException with the message below instead of injecting null.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        /**
         * The only state of the adapter. No result of appManager() is stored.
         */
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            // Calls appManager() on every get(), so any caching depends on AppComponent, not on
            // this class.
            return Preconditions.checkNotNull(
                    appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same adapter pattern, for ImageLoader. It is shared by both presenter factories.
     */
    private static class ImageLoaderProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            // A null from imageLoader() becomes a NullPointerException here, when a presenter is
            // first created.
            return Preconditions.checkNotNull(
                    appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same adapter pattern, for RxErrorHandler.
     */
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

    /**
     * Feeds both model factories and both presenter factories, so a null here fails whichever
     * chain is built first.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            // The accessor on AppComponent is named with a capital A.
            return Preconditions.checkNotNull(
                    appComponent.Application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same adapter pattern, for Gson. It is used only by the two model factories.
     */
    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            // Checks the result for null on each call, not once at construction.
            return Preconditions.checkNotNull(
                    appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same adapter pattern, for CacheManager. It is used only by the model factories.
     */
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

    /**
     * Same adapter pattern, for ServiceManager. It is the first argument of both model factories.
     */
    private static class ServiceManagerProvider implements Provider<ServiceManager> {
        private final AppComponent appComponent;

        ServiceManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ServiceManager get() {
            // Any exception thrown by serviceManager() itself propagates unchanged through get().
            return Preconditions.checkNotNull(
                    appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
