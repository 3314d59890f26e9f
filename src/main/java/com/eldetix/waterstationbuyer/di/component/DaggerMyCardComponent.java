/*
 * Builds the object graph for the MyCard screen and hands a MyCardPresenter to a MyCardActivity. A
 * Builder collects a MyCardModule and an AppComponent, and the constructor turns them into a chain
 * of providers. App-wide services (ServiceManager, CacheManager, Gson, Application,
 * RxErrorHandler, ImageLoader, AppManager) are read from the AppComponent through small adapter
 * providers. The model, the contract model, the view and the presenter are wrapped in DoubleCheck,
 * so each is created at most once per component instance. Call build with both inputs set, then
 * call inject; nothing is created until inject asks for the presenter.
 */
package com.eldetix.waterstationbuyer.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.di.module.MyCardModule;
import com.eldetix.waterstationbuyer.di.module.MyCardModule_ProvideMyCardModelFactory;
import com.eldetix.waterstationbuyer.di.module.MyCardModule_ProvideMyCardViewFactory;
import com.eldetix.waterstationbuyer.mvp.contract.MyCardContract;
import com.eldetix.waterstationbuyer.mvp.model.MyCardModel;
import com.eldetix.waterstationbuyer.mvp.model.MyCardModel_Factory;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.mvp.presenter.MyCardPresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.MyCardPresenter_Factory;
import com.eldetix.waterstationbuyer.mvp.ui.activity.MyCardActivity;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerMyCardComponent implements MyCardComponent {
    /**
     * Providers for app-wide services are not cached here; each get goes back to the AppComponent
     * accessor.
     */
    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<CacheManager> cacheManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * Cached through DoubleCheck, so every get on this component returns the MyCardModel built on
     * the first call.
     */
    private Provider<MyCardModel> myCardModelProvider;

    private Provider<AppManager> appManagerProvider;

    /**
     * The presenter receives this contract-typed model, which the module derives from
     * myCardModelProvider, rather than MyCardModel directly.
     */
    private Provider<MyCardContract.Model> provideMyCardModelProvider;

    private Provider<MyCardContract.View> provideMyCardViewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<MyCardPresenter> myCardPresenterProvider;

    /**
     * Reached only through Builder.build, which has already rejected a missing module or
     * AppComponent, so initialize reads the builder fields without its own null checks.
     */
    private DaggerMyCardComponent(Builder builder) {

        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }


    /**
     * Each provider is assigned before any provider that consumes it: the service adapters come
     * first, then MyCardModel, then the module-level model and view, and the presenter last.
     * Reordering would pass a null field into a factory.
     */
    private void initialize(final Builder builder) {

        this.serviceManagerProvider = new ServiceManagerProvider(builder.appComponent);

        this.cacheManagerProvider = new CacheManagerProvider(builder.appComponent);

        this.gsonProvider = new GsonProvider(builder.appComponent);

        this.applicationProvider = new ApplicationProvider(builder.appComponent);

        // The factory only stores these four providers and resolves them when get is first called,
        // so the AppComponent is not touched here.
        this.myCardModelProvider =
                DoubleCheck.provider(
                        MyCardModel_Factory.create(
                                serviceManagerProvider,
                                cacheManagerProvider,
                                gsonProvider,
                                applicationProvider));

        // The module turns the concrete MyCardModel into a MyCardContract.Model, and DoubleCheck
        // keeps that result for later calls.
        this.provideMyCardModelProvider =
                DoubleCheck.provider(
                        MyCardModule_ProvideMyCardModelFactory.create(
                                builder.myCardModule, myCardModelProvider));

        // The view depends only on the module instance, so it is whatever that module supplies,
        // cached after the first get.
        this.provideMyCardViewProvider =
                DoubleCheck.provider(MyCardModule_ProvideMyCardViewFactory.create(builder.myCardModule));

        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

        this.appManagerProvider = new AppManagerProvider(builder.appComponent);

        // The presenter needs six providers, which is why it is built last. Because it is cached,
        // repeated inject calls on one component instance hand out the same presenter.
        this.myCardPresenterProvider =
                DoubleCheck.provider(
                        MyCardPresenter_Factory.create(
                                provideMyCardModelProvider,
                                provideMyCardViewProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
    }

    @Override
    public void inject(MyCardActivity activity) {
        injectMyCardActivity(activity);
    }

    /**
     * The first call resolves the whole chain: presenter, then contract model, then MyCardModel,
     * then the AppComponent services. A null from any accessor on that path surfaces here as a
     * NullPointerException from Preconditions.checkNotNull.
     */
    private MyCardActivity injectMyCardActivity(MyCardActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, myCardPresenterProvider.get());
        return instance;
    }

    /**
     * Both setters reject null right away; calling a setter twice keeps the last value.
     */
    public static final class Builder {
        private MyCardModule myCardModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Missing inputs fail with IllegalStateException whose message is the class's canonical
         * name followed by " must be set". For example, omitting myCardModule reports
         * MyCardModule's full name.
         */
        public MyCardComponent build() {
            if (myCardModule == null) {
                throw new IllegalStateException(MyCardModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMyCardComponent(this);
        }

        public Builder myCardModule(MyCardModule myCardModule) {
            this.myCardModule = Preconditions.checkNotNull(myCardModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Each adapter below follows the same pattern: it stores the AppComponent and, on every get,
     * calls one accessor and throws NullPointerException with a fixed message if that accessor
     * returns null.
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
            // Like the other adapters, this result is not cached here; caching happens only
            // through the DoubleCheck wrappers in initialize.
            return Preconditions.checkNotNull(
                    appComponent.serviceManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
