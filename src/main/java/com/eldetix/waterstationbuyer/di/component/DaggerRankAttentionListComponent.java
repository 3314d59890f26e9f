/*
 * Builds the object graph for the rank attention list fragment and injects its presenter. A
 * Builder collects a RankAttentionListModule and an AppComponent, initialize links them into a
 * chain of providers, and inject gives the fragment its presenter. Shared services such as
 * ServiceManager, Gson, Application and AppManager are read from the AppComponent through small
 * adapter providers. The model, the module-supplied model and view, and the presenter are wrapped
 * in DoubleCheck, so each is created once per component and then reused. Calls must follow the
 * order builder(), both setters, build(), then inject.
 */
package com.eldetix.waterstationbuyer.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.di.module.RankAttentionListModule;
import com.eldetix.waterstationbuyer.di.module.RankAttentionListModule_ProvideRankAttentionListModelFactory;
import com.eldetix.waterstationbuyer.di.module.RankAttentionListModule_ProvideRankAttentionListViewFactory;
import com.eldetix.waterstationbuyer.mvp.contract.RankAttentionListContract;
import com.eldetix.waterstationbuyer.mvp.model.RankAttentionListModel;
import com.eldetix.waterstationbuyer.mvp.model.RankAttentionListModel_Factory;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.mvp.presenter.RankAttentionListPresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.RankAttentionListPresenter_Factory;
import com.eldetix.waterstationbuyer.mvp.ui.fragment.RankAttentionListFragment;
import com.eldetix.waterstationbuyer.response.BbsResponse;
import com.eldetix.waterstationbuyer.response.BbsResponse_Factory;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRankAttentionListComponent implements RankAttentionListComponent {
    private Provider<ServiceManager> serviceManagerProvider;

    /**
     * Not wrapped in DoubleCheck, so each get() goes back to BbsResponse_Factory and nothing is
     * cached here.
     */
    private Provider<BbsResponse> bbsResponseProvider;

    private Provider<CacheManager> cacheManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<RankAttentionListModel> rankAttentionListModelProvider;

    /**
     * Holds the model as the contract interface that the module derives from the concrete
     * rankAttentionListModelProvider below.
     */
    private Provider<RankAttentionListContract.Model> provideRankAttentionListModelProvider;

    private Provider<RankAttentionListContract.View> provideRankAttentionListViewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<RankAttentionListPresenter> rankAttentionListPresenterProvider;

    /**
     * Reachable only through Builder.build(), which has already checked that both inputs are
     * present.
     */
    private DaggerRankAttentionListComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters, because each factory gets the provider objects as they are when create runs.
     * If the ServiceManagerProvider assignment moved below the BbsResponse_Factory call, that
     * factory would hold null. Nothing is constructed here: every object is built lazily on the
     * first get().
     */
    private void initialize(final Builder builder) {
        this.serviceManagerProvider = new ServiceManagerProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.bbsResponseProvider = BbsResponse_Factory.create(serviceManagerProvider, applicationProvider);
        this.cacheManagerProvider = new CacheManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        // DoubleCheck keeps the first result, so one model instance serves this component for its
        // whole life.
        this.rankAttentionListModelProvider =
                DoubleCheck.provider(
                        RankAttentionListModel_Factory.create(
                                serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider));
        this.provideRankAttentionListModelProvider =
                DoubleCheck.provider(
                        RankAttentionListModule_ProvideRankAttentionListModelFactory.create(
                                builder.rankAttentionListModule, rankAttentionListModelProvider));
        // The view comes only from the module, so the module instance handed to the builder
        // decides which view the presenter talks to.
        this.provideRankAttentionListViewProvider =
                DoubleCheck.provider(
                        RankAttentionListModule_ProvideRankAttentionListViewFactory.create(
                                builder.rankAttentionListModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The first get() pulls every listed dependency: a BbsResponse, the cached model and view,
        // and four AppComponent services, each checked for null.
        this.rankAttentionListPresenterProvider =
                DoubleCheck.provider(
                        RankAttentionListPresenter_Factory.create(
                                bbsResponseProvider,
                                provideRankAttentionListModelProvider,
                                provideRankAttentionListViewProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
    }

    @Override
    public void inject(RankAttentionListFragment fragment) {
        injectRankAttentionListFragment(fragment);
    }

    /**
     * Example: injecting two fragments through the same component gives both the same presenter
     * object, because the presenter provider caches it. Build a new component to get a separate
     * presenter.
     */
    private RankAttentionListFragment injectRankAttentionListFragment(
            RankAttentionListFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(
                instance, rankAttentionListPresenterProvider.get());
        return instance;
    }

    /**
     * Setters reject null at once through Preconditions.checkNotNull. build() reports a missing
     * input with IllegalStateException instead.
     */
    public static final class Builder {
        private RankAttentionListModule rankAttentionListModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Example: calling build() after only appComponent(...) throws IllegalStateException with
         * the module's canonical name followed by " must be set".
         */
        public RankAttentionListComponent build() {
            if (rankAttentionListModule == null) {
                throw new IllegalStateException(
                        RankAttentionListModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerRankAttentionListComponent(this);
        }

        public Builder rankAttentionListModule(RankAttentionListModule rankAttentionListModule) {
            this.rankAttentionListModule = Preconditions.checkNotNull(rankAttentionListModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * This adapter and the ones below store only the AppComponent and ask it again on every get().
     * A null answer becomes a NullPointerException carrying the message shown.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(
                    appComponent.appManager(),
                    "Cannot return null from a non-@Nullable component method");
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
                    appComponent.imageLoader(),
                    "Cannot return null from a non-@Nullable component method");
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
                    appComponent.rxErrorHandler(),
                    "Cannot return null from a non-@Nullable component method");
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
                    appComponent.cacheManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * A single instance of this adapter is shared by the BbsResponse, model and presenter
     * factories.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(
                    appComponent.Application(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Shared by the BbsResponse and model factories, so both see the same AppComponent source.
     */
    private static class ServiceManagerProvider implements Provider<ServiceManager> {
        private final AppComponent appComponent;

        ServiceManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ServiceManager get() {
            return Preconditions.checkNotNull(
                    appComponent.serviceManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
