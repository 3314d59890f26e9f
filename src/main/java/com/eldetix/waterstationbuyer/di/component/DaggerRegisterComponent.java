/*
 * Builds and holds the objects that fill in a RegisterActivity: a RegisterPresenter and a
 * CodePresenter, each with its own model and view, plus a fresh CountDownUtils. The Builder
 * collects a RegisterModule, a CodeModule and an AppComponent. build() rejects any that is
 * missing, and the private constructor then hands the builder to initialize(), which assigns every
 * Provider field once. App-wide objects (ServiceManager, CacheManager, Gson, Application,
 * RxErrorHandler, ImageLoader, AppManager) are fetched from the AppComponent on each request.
 * Models, views and presenters are wrapped in DoubleCheck, so one of each exists per component
 * instance, and inject() reads the presenters from those providers.
 */
package com.eldetix.waterstationbuyer.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.arcs.util.CountDownUtils;
import com.eldetix.waterstationbuyer.di.module.CodeModule;
import com.eldetix.waterstationbuyer.di.module.CodeModule_ProvideCodeModelFactory;
import com.eldetix.waterstationbuyer.di.module.CodeModule_ProvideCodeViewFactory;
import com.eldetix.waterstationbuyer.di.module.RegisterModule;
import com.eldetix.waterstationbuyer.di.module.RegisterModule_ProvideRegisterModelFactory;
import com.eldetix.waterstationbuyer.di.module.RegisterModule_ProvideRegisterViewFactory;
import com.eldetix.waterstationbuyer.mvp.contract.CodeContract;
import com.eldetix.waterstationbuyer.mvp.contract.RegisterContract;
import com.eldetix.waterstationbuyer.mvp.model.CodeModel;
import com.eldetix.waterstationbuyer.mvp.model.CodeModel_Factory;
import com.eldetix.waterstationbuyer.mvp.model.RegisterModel;
import com.eldetix.waterstationbuyer.mvp.model.RegisterModel_Factory;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.mvp.presenter.CodePresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.CodePresenter_Factory;
import com.eldetix.waterstationbuyer.mvp.presenter.RegisterPresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.RegisterPresenter_Factory;
import com.eldetix.waterstationbuyer.mvp.ui.activity.RegisterActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.RegisterActivity_MembersInjector;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerRegisterComponent implements RegisterComponent {
    /**
     * These and the other AppComponent-backed fields keep no value of their own; each get() asks
     * the AppComponent again.
     */
    private Provider<ServiceManager> serviceManagerProvider;
    private Provider<CacheManager> cacheManagerProvider;
    /**
     * This field and the other model, view and presenter fields become per-component singletons
     * once initialize() wraps them in DoubleCheck: the first get() builds the object, and later
     * calls return that same one.
     */
    private Provider<RegisterModel> registerModelProvider;
    private Provider<RegisterContract.Model> provideRegisterModelProvider;
    private Provider<RegisterContract.View> provideRegisterViewProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    private Provider<Application> ApplicationProvider;
    private Provider<RegisterPresenter> registerPresenterProvider;
    private Provider<CodeModel> codeModelProvider;
    private Provider<CodeContract.Model> provideCodeModelProvider;
    private Provider<CodeContract.View> provideCodeViewProvider;
    private Provider<CodePresenter> codePresenterProvider;
    private Provider<Gson> gsonProvider;

    /**
     * Only build() calls this, after it has checked that all three builder fields are set, so
     * initialize() can read them without null checks.
     */
    private DaggerRegisterComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Callers set both modules and the AppComponent on the returned Builder, then call build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters because each create() call receives the Provider objects held in these fields
     * at that moment. A provider must be assigned before any line that passes it on; swapping the
     * registerModelProvider and provideRegisterModelProvider assignments, for example, would hand
     * the module factory a null instead of the model's provider.
     */
    private void initialize(final Builder builder) {
        // Whether the same ServiceManager comes back each time is up to the AppComponent; this
        // delegate does no caching.
        this.serviceManagerProvider =
                new common_AppComponent_serviceManager(builder.appComponent);
        this.cacheManagerProvider =
                new common_AppComponent_cacheManager(builder.appComponent);
        this.gsonProvider =
                new common_AppComponent_gson(builder.appComponent);
        this.ApplicationProvider =
                new common_AppComponent_Application(builder.appComponent);
        // On the first get(), RegisterModel_Factory builds the model from values pulled through
        // the four delegates; later get() calls on this component return that cached
        // RegisterModel.
        this.registerModelProvider =
                DoubleCheck.provider(
                        RegisterModel_Factory.create(
                                serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));
        // The module turns the concrete RegisterModel into the RegisterContract.Model the
        // presenter asks for. Wrapping this again keeps one contract-typed model per component.
        this.provideRegisterModelProvider =
                DoubleCheck.provider(
                        RegisterModule_ProvideRegisterModelFactory.create(
                                builder.registerModule, registerModelProvider));
        // The view comes only from the RegisterModule instance set on the builder and takes no
        // other dependency.
        this.provideRegisterViewProvider =
                DoubleCheck.provider(
                        RegisterModule_ProvideRegisterViewFactory.create(builder.registerModule));
        this.rxErrorHandlerProvider =
                new common_AppComponent_rxErrorHandler(builder.appComponent);
        this.imageLoaderProvider =
                new common_AppComponent_imageLoader(builder.appComponent);
        this.appManagerProvider =
                new common_AppComponent_appManager(builder.appComponent);
        // The presenter is built on its first get() from the memoized model and view plus the four
        // app-level delegates. Because the model and view providers cache, the presenter and any
        // later caller see the same model and view.
        this.registerPresenterProvider =
                DoubleCheck.provider(
                        RegisterPresenter_Factory.create(
                                provideRegisterModelProvider,
                                provideRegisterViewProvider,
                                rxErrorHandlerProvider,
                                ApplicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
        // The code side mirrors the register side with its own model, module-mapped model, view
        // and presenter. It reuses the same app-level delegates created above.
        this.codeModelProvider =
                DoubleCheck.provider(
                        CodeModel_Factory.create(
                                serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));
        this.provideCodeModelProvider =
                DoubleCheck.provider(
                        CodeModule_ProvideCodeModelFactory.create(builder.codeModule, codeModelProvider));
        this.provideCodeViewProvider =
                DoubleCheck.provider(CodeModule_ProvideCodeViewFactory.create(builder.codeModule));
        this.codePresenterProvider =
                DoubleCheck.provider(
                        CodePresenter_Factory.create(
                                provideCodeModelProvider,
                                provideCodeViewProvider,
                                rxErrorHandlerProvider,
                                ApplicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
    }

    /**
     * Calling this twice on one component gives both activities the same two presenters, since
     * those providers cache.
     */
    @Override
    public void inject(RegisterActivity activity) {
        injectRegisterActivity(activity);
    }

    private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
        // The RegisterPresenter fills the presenter field handled by the base activity's injector;
        // the next two lines set fields that RegisterActivity declares itself.
        BaseActivity_MembersInjector.injectMPresenter(instance, registerPresenterProvider.get());
        RegisterActivity_MembersInjector.injectMCodePresenter(instance, codePresenterProvider.get());
        // Unlike the presenters, CountDownUtils is created anew on every injection, so each
        // activity gets its own instance even from one component.
        RegisterActivity_MembersInjector.injectMCountDownUtils(instance, new CountDownUtils());
        return instance;
    }

    /**
     * Setters may be called in any order, and a later call replaces the earlier value.
     */
    public static final class Builder {
        private RegisterModule registerModule;
        private CodeModule codeModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Throws IllegalStateException naming the first missing input, checked in the order
         * RegisterModule, CodeModule, AppComponent. Nothing is wired until all three are present.
         */
        public RegisterComponent build() {
            if (registerModule == null) {
                throw new IllegalStateException(RegisterModule.class.getCanonicalName() + " must be set");
            }
            if (codeModule == null) {
                throw new IllegalStateException(CodeModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerRegisterComponent(this);
        }

        public Builder registerModule(RegisterModule registerModule) {
            // A null argument throws a NullPointerException here at once, rather than surfacing
            // later in build().
            this.registerModule = Preconditions.checkNotNull(registerModule);
            return this;
        }

        public Builder codeModule(CodeModule codeModule) {
            this.codeModule = Preconditions.checkNotNull(codeModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Adapts one AppComponent accessor to a Provider; the same pattern repeats below for each
     * app-level object.
     */
    private static class common_AppComponent_serviceManager implements Provider<ServiceManager> {
        private final AppComponent appComponent;

        common_AppComponent_serviceManager(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ServiceManager get() {
            // A null from the AppComponent becomes a NullPointerException with this message at the
            // moment the value is requested.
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
            // This result feeds both model factories and both presenter factories.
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
