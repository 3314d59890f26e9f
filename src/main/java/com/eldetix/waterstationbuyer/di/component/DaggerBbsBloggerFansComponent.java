/*
 * Wires BbsBloggerFansActivity to its presenter: a Builder collects a BbsBloggerFansModule and an
 * AppComponent, initialize builds the provider graph, and inject hands the activity its presenter.
 * The model, the contract model and view, and the presenter are wrapped in DoubleCheck and built
 * at most once per component instance. The BbsResponse provider is left unwrapped and is made from
 * the service manager and the Application. Shared application objects come from the AppComponent
 * on each request through small adapter classes that reject null. Calls must go builder(), both
 * setters, build(), then inject().
 */
package com.eldetix.waterstationbuyer.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.di.module.BbsBloggerFansModule;
import com.eldetix.waterstationbuyer.di.module.BbsBloggerFansModule_ProvideBbsBloggerFansModelFactory;
import com.eldetix.waterstationbuyer.di.module.BbsBloggerFansModule_ProvideBbsBloggerFansViewFactory;
import com.eldetix.waterstationbuyer.mvp.contract.BbsBloggerFansContract;
import com.eldetix.waterstationbuyer.mvp.model.BbsBloggerFansModel;
import com.eldetix.waterstationbuyer.mvp.model.BbsBloggerFansModel_Factory;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.mvp.presenter.BbsBloggerFansPresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.BbsBloggerFansPresenter_Factory;
import com.eldetix.waterstationbuyer.mvp.ui.activity.BbsBloggerFansActivity;
import com.eldetix.waterstationbuyer.response.BbsResponse;
import com.eldetix.waterstationbuyer.response.BbsResponse_Factory;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds one provider per dependency, all assigned in initialize during construction, so none is
 * null once build() returns.
 */
@SuppressWarnings("unchecked")
public final class DaggerBbsBloggerFansComponent implements BbsBloggerFansComponent {

    private Provider<BbsBloggerFansContract.Model> provideBbsBloggerFansModelProvider;
    private Provider<BbsBloggerFansContract.View> provideBbsBloggerFansViewProvider;
    private Provider<BbsBloggerFansPresenter> bbsBloggerFansPresenterProvider;

    private Provider<Application> applicationProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;

    private Provider<ServiceManager> serviceManagerProvider;
    /**
     * Not wrapped in DoubleCheck: each get() goes straight to BbsResponse_Factory, with nothing
     * kept between calls.
     */
    private Provider<BbsResponse> bbsResponseProvider;
    private Provider<CacheManager> cacheManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<BbsBloggerFansModel> bbsBloggerFansModelProvider;

    /**
     * Private, so only Builder.build() creates a component, after both inputs are checked.
     */
    private DaggerBbsBloggerFansComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }


    @SuppressWarnings("MethodLength")
    private void initialize(final Builder builder) {

        // The service manager and Application adapters come first because BbsResponse_Factory on
        // the next lines captures them; any provider must be assigned before a create call takes
        // it, or the factory would hold a null and fail on its first get().
        this.serviceManagerProvider = new AppComponentServiceManagerProvider(builder.appComponent);
        this.applicationProvider = new AppComponentApplicationProvider(builder.appComponent);
        // The only binding here without DoubleCheck; compare the model line below.
        this.bbsResponseProvider = BbsResponse_Factory.create(serviceManagerProvider, applicationProvider);
        this.cacheManagerProvider = new AppComponentCacheManagerProvider(builder.appComponent);
        this.gsonProvider = new AppComponentGsonProvider(builder.appComponent);
        // Reuses the same service manager and Application adapter objects as BbsResponse;
        // DoubleCheck keeps the first model it builds for the life of this component.
        this.bbsBloggerFansModelProvider = DoubleCheck.provider(BbsBloggerFansModel_Factory.create(serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider));
        // Turns the concrete model into the contract type through the module, so the presenter
        // factory receives the interface type rather than BbsBloggerFansModel.
        this.provideBbsBloggerFansModelProvider = DoubleCheck.provider(BbsBloggerFansModule_ProvideBbsBloggerFansModelFactory.create(builder.bbsBloggerFansModule, bbsBloggerFansModelProvider));
        // The view depends on the module alone.
        this.provideBbsBloggerFansViewProvider = DoubleCheck.provider(BbsBloggerFansModule_ProvideBbsBloggerFansViewFactory.create(builder.bbsBloggerFansModule));
        this.rxErrorHandlerProvider = new AppComponentRxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new AppComponentImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppComponentAppManagerProvider(builder.appComponent);
        // Seven inputs, BbsResponse first, in the order BbsBloggerFansPresenter_Factory.create
        // declares them; the presenter itself is cached per component.
        this.bbsBloggerFansPresenterProvider = DoubleCheck.provider(BbsBloggerFansPresenter_Factory.create(
                bbsResponseProvider,
                provideBbsBloggerFansModelProvider,
                provideBbsBloggerFansViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    }

    @Override
    public void inject(BbsBloggerFansActivity bbsBloggerFansActivity) {
        injectBbsBloggerFansActivity(bbsBloggerFansActivity);
    }

    private BbsBloggerFansActivity injectBbsBloggerFansActivity(BbsBloggerFansActivity instance) {
        // The first call builds the presenter and everything it needs; later injections through
        // the same component reuse that presenter object.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, bbsBloggerFansPresenterProvider.get());
        return instance;
    }

    public static final class Builder {
        private BbsBloggerFansModule bbsBloggerFansModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Fails with IllegalStateException naming the missing class if either setter was skipped,
         * so the provider graph is never built with a null input.
         */
        public BbsBloggerFansComponent build() {
            if (bbsBloggerFansModule == null) {
                throw new IllegalStateException(BbsBloggerFansModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerBbsBloggerFansComponent(this);
        }

        public Builder bbsBloggerFansModule(BbsBloggerFansModule bbsBloggerFansModule) {
            // Passing null throws NullPointerException right away, so a field that is null at
            // build() always means the setter was never called.
            this.bbsBloggerFansModule = Preconditions.checkNotNull(bbsBloggerFansModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Adapts an AppComponent accessor to a Provider without caching: each get() calls the
     * AppComponent again and throws NullPointerException with the message below if it answers
     * null.
     */
    private static class AppComponentServiceManagerProvider implements Provider<ServiceManager> {
        private final AppComponent appComponent;

        AppComponentServiceManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ServiceManager get() {
            return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Shared by BbsResponse, the model and the presenter, all through this single adapter
     * instance.
     */
    private static class AppComponentApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        AppComponentApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same uncached, null-rejecting adapter for the cache manager, used only by the model factory.
     */
    private static class AppComponentCacheManagerProvider implements Provider<CacheManager> {
        private final AppComponent appComponent;

        AppComponentCacheManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public CacheManager get() {
            return Preconditions.checkNotNull(appComponent.cacheManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Gson adapter, also used only by the model factory.
     */
    private static class AppComponentGsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        AppComponentGsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The error handler, image loader and app manager adapters below feed only the presenter
     * factory.
     */
    private static class AppComponentRxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        AppComponentRxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppComponentImageLoaderProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        AppComponentImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Last of the adapters; each keeps only the AppComponent reference given at construction.
     */
    private static class AppComponentAppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppComponentAppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
