/*
 * Builds a per-instance object graph for the income fragment and hands it its presenter. build()
 * checks that both an IncomeModule and an AppComponent were supplied, and the constructor then
 * runs initialize(). initialize() wraps each application-wide object from AppComponent in a small
 * Provider and chains those into the model factory. It then feeds the model and the module's view
 * to the presenter factory, caching model and presenter per component. Nothing is created until
 * inject() first pulls the presenter from that chain and stores it on the fragment.
 */
package com.eldetix.waterstationbuyer.di.component;

import android.app.Application;

import com.eldetix.waterstationbuyer.di.module.IncomeModule;
import com.eldetix.waterstationbuyer.di.module.IncomeModule_ProvideIncomeModelFactory;
import com.eldetix.waterstationbuyer.di.module.IncomeModule_ProvideIncomeViewFactory;
import com.eldetix.waterstationbuyer.mvp.contract.IncomeContract;
import com.eldetix.waterstationbuyer.mvp.model.IncomeModel;
import com.eldetix.waterstationbuyer.mvp.model.IncomeModel_Factory;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.mvp.presenter.IncomePresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.IncomePresenter_Factory;
import com.eldetix.waterstationbuyer.mvp.ui.fragment.IncomeFragment;
import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires IncomeFragment for one component instance. Application-wide objects come from
 * AppComponent; the page's model and view come from IncomeModule.
 */
@SuppressWarnings("unchecked")
public final class DaggerIncomeComponent implements IncomeComponent {
    /**
     * This and the next six providers forward to AppComponent on each get() and keep nothing
     * themselves; they are handed to the model and presenter factories in initialize().
     */
    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<CacheManager> cacheManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    /**
     * The concrete model, cached by DoubleCheck; it is read only through
     * provideIncomeModelProvider below.
     */
    private Provider<IncomeModel> incomeModelProvider;

    /**
     * The presenter factory takes this contract-typed provider, not incomeModelProvider, so the
     * presenter gets whatever IncomeModule's model method returns when given the cached
     * IncomeModel.
     */
    private Provider<IncomeContract.Model> provideIncomeModelProvider;

    /**
     * The view comes from IncomeModule and is asked for once per component, so one component
     * serves one view.
     */
    private Provider<IncomeContract.View> provideIncomeViewProvider;

    /**
     * Cached presenter; the only provider read after initialize(), and only by
     * injectIncomeFragment.
     */
    private Provider<IncomePresenter> incomePresenterProvider;

    /**
     * Private so that instances come only from Builder.build(), after both inputs have been
     * checked.
     */
    private DaggerIncomeComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here. Each create(...) call captures the provider fields as they are at that
     * moment, so a provider must be assigned before any factory that takes it.
     */
    private void initialize(final Builder builder) {
        // Each wrapper keeps the AppComponent reference, which build() has already checked is
        // non-null; AppComponent itself is not called until a get().
        this.serviceManagerProvider = new ServiceManagerProvider(builder.appComponent);
        this.cacheManagerProvider = new CacheManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);

        // DoubleCheck makes the model lazy and single per component. It is created on the first
        // get() and reused after that.
        this.incomeModelProvider =
                DoubleCheck.provider(
                        IncomeModel_Factory.create(
                                serviceManagerProvider,
                                cacheManagerProvider,
                                gsonProvider,
                                applicationProvider));
        // The module's model method runs once, on the first get(), and receives the single
        // IncomeModel from incomeModelProvider.
        this.provideIncomeModelProvider =
                DoubleCheck.provider(
                        IncomeModule_ProvideIncomeModelFactory.create(
                                builder.incomeModule, incomeModelProvider));
        // The view binding depends only on the module, so it needs nothing assigned above it, only
        // to come before the presenter factory.
        this.provideIncomeViewProvider =
                DoubleCheck.provider(IncomeModule_ProvideIncomeViewFactory.create(builder.incomeModule));
        // On the first get() this pulls, in order, the module's model (which first builds
        // IncomeModel from four AppComponent lookups), the module's view, then four more
        // AppComponent lookups.
        this.incomePresenterProvider =
                DoubleCheck.provider(
                        IncomePresenter_Factory.create(
                                provideIncomeModelProvider,
                                provideIncomeViewProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
    }

    /**
     * Called by the fragment; each call sets its presenter field, reusing the same presenter every
     * time.
     */
    @Override
    public void inject(IncomeFragment fragment) {
        injectIncomeFragment(fragment);
    }

    /**
     * Sets the presenter field declared on the base class. Injecting again through the same
     * component hands over the same presenter, still tied to the first view.
     */
    private IncomeFragment injectIncomeFragment(IncomeFragment instance) {
        // Only the first call builds the chain of presenter, model, view and AppComponent lookups;
        // later calls get the cached presenter straight away.
        BaseFragment_MembersInjector.injectMPresenter(instance, incomePresenterProvider.get());
        return instance;
    }

    /**
     * All inputs are required. build() fails with an IllegalStateException naming the first
     * missing type, rather than letting a null reach initialize().
     */
    public static final class Builder {
        /**
         * Required; passed to both the model and view factories.
         */
        private IncomeModule incomeModule;

        /**
         * Required; the source of every application-wide provider.
         */
        private AppComponent appComponent;

        /**
         * Reached only through DaggerIncomeComponent.builder().
         */
        private Builder() {
        }

        public IncomeComponent build() {
            // incomeModule is checked first, so when both inputs are missing the message names
            // IncomeModule.
            if (incomeModule == null) {
                throw new IllegalStateException(IncomeModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            // Each build() returns a new component with its own caches, so two built components
            // give two separate presenters and models.
            return new DaggerIncomeComponent(this);
        }

        public Builder incomeModule(IncomeModule incomeModule) {
            // A null argument throws NullPointerException here at once, before build() is reached.
            this.incomeModule = Preconditions.checkNotNull(incomeModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            // Same early null check as incomeModule(); the last value set before build() wins.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Not cached: every get() asks AppComponent again, so the value seen is what AppComponent
     * returns at the time the presenter is built.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            // A null from AppComponent throws NullPointerException with this message instead of
            // handing null to the presenter factory.
            return Preconditions.checkNotNull(
                    appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Forwards to AppComponent.imageLoader() on each get(); used only by the presenter factory.
     */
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

    /**
     * Forwards to AppComponent.rxErrorHandler() on each get(); used only by the presenter factory.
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
     * Used by both the model and the presenter factories, so AppComponent is asked twice when the
     * presenter is first built.
     */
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

    /**
     * Forwards to AppComponent.gson() on each get(); used only by the model factory.
     */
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

    /**
     * Forwards to AppComponent.cacheManager() on each get(); used only by the model factory.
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
     * Forwards to AppComponent.serviceManager() on each get(); used only by the model factory.
     */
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
