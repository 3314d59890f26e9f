/*
 * Wires the PayDeposit screen: it creates the PayDepositPresenter and stores it in a
 * PayDepositActivity. Builder.build accepts a PayDepositModule and an AppComponent, and initialize
 * links providers in dependency order. Model, contract model, view and presenter are memoized by
 * DoubleCheck per component instance. The remaining seven providers are thin adapters that query
 * the AppComponent on each request. Object creation is lazy and starts on the first inject call.
 */
package com.eldetix.waterstationbuyer.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.di.module.PayDepositModule;
import com.eldetix.waterstationbuyer.di.module.PayDepositModule_ProvidePayDepositModelFactory;
import com.eldetix.waterstationbuyer.di.module.PayDepositModule_ProvidePayDepositViewFactory;
import com.eldetix.waterstationbuyer.mvp.contract.PayDepositContract;
import com.eldetix.waterstationbuyer.mvp.model.PayDepositModel;
import com.eldetix.waterstationbuyer.mvp.model.PayDepositModel_Factory;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.mvp.presenter.PayDepositPresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.PayDepositPresenter_Factory;
import com.eldetix.waterstationbuyer.mvp.ui.activity.PayDepositActivity;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerPayDepositComponent implements PayDepositComponent {
    /**
     * Non-memoized adapter over the AppComponent; each get asks it again for the ServiceManager.
     */
    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<CacheManager> cacheManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * Memoized: the first PayDepositModel built is the one every later get returns within this
     * component.
     */
    private Provider<PayDepositModel> payDepositModelProvider;

    private Provider<AppManager> appManagerProvider;

    /**
     * The contract-typed model the presenter actually depends on, produced by the module from
     * payDepositModelProvider.
     */
    private Provider<PayDepositContract.Model> providePayDepositModelProvider;

    private Provider<PayDepositContract.View> providePayDepositViewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<PayDepositPresenter> payDepositPresenterProvider;

    /**
     * Private, so the only path in is Builder.build, which guarantees both builder fields are
     * non-null before initialize reads them.
     */
    private DaggerPayDepositComponent(Builder builder) {

        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }


    /**
     * Order matters because each factory captures the provider fields as they stand at that
     * moment. The four service adapters come first, then PayDepositModel, then the module's model
     * and view, and finally the presenter that consumes them all.
     */
    private void initialize(final Builder builder) {

        this.serviceManagerProvider = new ServiceManagerProvider(builder.appComponent);

        this.cacheManagerProvider = new CacheManagerProvider(builder.appComponent);

        this.gsonProvider = new GsonProvider(builder.appComponent);

        this.applicationProvider = new ApplicationProvider(builder.appComponent);

        // Only references are captured here; the ServiceManager, CacheManager, Gson and
        // Application are fetched when get first runs.
        this.payDepositModelProvider =
                DoubleCheck.provider(
                        PayDepositModel_Factory.create(
                                serviceManagerProvider,
                                cacheManagerProvider,
                                gsonProvider,
                                applicationProvider));

        // The module adapts PayDepositModel to PayDepositContract.Model; DoubleCheck ensures the
        // module's method runs at most once.
        this.providePayDepositModelProvider =
                DoubleCheck.provider(
                        PayDepositModule_ProvidePayDepositModelFactory.create(
                                builder.payDepositModule, payDepositModelProvider));

        // The view comes solely from the module instance passed to the builder, cached after its
        // first retrieval.
        this.providePayDepositViewProvider =
                DoubleCheck.provider(
                        PayDepositModule_ProvidePayDepositViewFactory.create(builder.payDepositModule));

        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

        this.appManagerProvider = new AppManagerProvider(builder.appComponent);

        // Built last since it depends on the six providers above. Being memoized, every inject on
        // this component instance shares one PayDepositPresenter.
        this.payDepositPresenterProvider =
                DoubleCheck.provider(
                        PayDepositPresenter_Factory.create(
                                providePayDepositModelProvider,
                                providePayDepositViewProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
    }

    @Override
    public void inject(PayDepositActivity activity) {
        injectPayDepositActivity(activity);
    }

    /**
     * Calling get here triggers the lazy chain: presenter, then contract model, then
     * PayDepositModel, then the AppComponent services. Any accessor returning null aborts
     * injection with a NullPointerException.
     */
    private PayDepositActivity injectPayDepositActivity(PayDepositActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, payDepositPresenterProvider.get());
        return instance;
    }

    /**
     * Setters validate eagerly with Preconditions.checkNotNull and return this for chaining; a
     * repeated call overwrites the earlier value.
     */
    public static final class Builder {
        private PayDepositModule payDepositModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The module is checked before the AppComponent, so when both are missing the reported
         * message names PayDepositModule.
         */
        public PayDepositComponent build() {
            if (payDepositModule == null) {
                throw new IllegalStateException(PayDepositModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerPayDepositComponent(this);
        }

        public Builder payDepositModule(PayDepositModule payDepositModule) {
            this.payDepositModule = Preconditions.checkNotNull(payDepositModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Each nested adapter keeps the AppComponent and forwards get to exactly one accessor,
     * rejecting a null result with the same fixed message.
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
            // Because this adapter is not memoized, whether the same ServiceManager is returned
            // each time depends entirely on the AppComponent accessor.
            return Preconditions.checkNotNull(
                    appComponent.serviceManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
