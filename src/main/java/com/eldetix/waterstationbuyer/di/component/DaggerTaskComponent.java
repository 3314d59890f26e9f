/*
 * Wires the dependencies of the task screen and injects its presenter into a TaskFragment. The
 * Builder requires a TaskModule and an AppComponent. The constructor builds providers that fetch
 * shared services from the AppComponent, a TaskModel made from ServiceManager, CacheManager, Gson
 * and Application, and a presenter made from the module's model and view plus RxErrorHandler,
 * Application, ImageLoader and AppManager. Nothing is built until inject requests the presenter.
 * The model, view and presenter are then kept for the lifetime of this component instance.
 */
package com.eldetix.waterstationbuyer.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.di.module.TaskModule;
import com.eldetix.waterstationbuyer.di.module.TaskModule_ProvideTaskModelFactory;
import com.eldetix.waterstationbuyer.di.module.TaskModule_ProvideTaskViewFactory;
import com.eldetix.waterstationbuyer.mvp.contract.TaskContract;
import com.eldetix.waterstationbuyer.mvp.model.TaskModel;
import com.eldetix.waterstationbuyer.mvp.model.TaskModel_Factory;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.mvp.presenter.TaskPresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.TaskPresenter_Factory;
import com.eldetix.waterstationbuyer.mvp.ui.fragment.TaskFragment;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Because the presenter provider caches, every fragment injected through one instance of this
 * class receives the same presenter object.
 */
@SuppressWarnings("unchecked")
public final class DaggerTaskComponent implements TaskComponent {
    /**
     * Providers backed by the AppComponent store nothing and query it on each get; the
     * DoubleCheck-wrapped ones create their value once and reuse it.
     */
    private Provider<ServiceManager> serviceManagerProvider;
    private Provider<CacheManager> cacheManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    private Provider<TaskModel> taskModelProvider;
    private Provider<TaskContract.Model> provideTaskModelProvider;
    private Provider<TaskContract.View> provideTaskViewProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    private Provider<TaskPresenter> taskPresenterProvider;

    /**
     * Instances come only from Builder.build, so initialize can read both builder fields without
     * null checks.
     */
    private DaggerTaskComponent(Builder builder) {

        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }


    /**
     * Each factory receives the provider fields as they stand at creation, so dependencies are
     * assigned before the providers that need them; reordering, for example putting
     * applicationProvider after the model line, would pass a null provider and fail on first get.
     */
    private void initialize(final Builder builder) {
        this.serviceManagerProvider = new ServiceManagerProvider(builder.appComponent);
        this.cacheManagerProvider = new CacheManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // TaskModel is built once, on first request, from services fetched from the AppComponent
        // at that moment.
        this.taskModelProvider = DoubleCheck.provider(TaskModel_Factory.create(serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider));
        // The module is taken from the builder now, so later builder changes do not reach this
        // component; one contract model is kept for the presenter.
        this.provideTaskModelProvider = DoubleCheck.provider(TaskModule_ProvideTaskModelFactory.create(builder.taskModule, taskModelProvider));
        // The view provider depends only on the module and keeps its first result.
        this.provideTaskViewProvider = DoubleCheck.provider(TaskModule_ProvideTaskViewFactory.create(builder.taskModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The presenter gets the contract model and view plus the error handler, Application,
        // image loader and AppManager; the Application provider is also used by the model factory
        // and asks the AppComponent each time.
        this.taskPresenterProvider = DoubleCheck.provider(TaskPresenter_Factory.create(provideTaskModelProvider, provideTaskViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * The first call builds the presenter and everything beneath it; later calls reuse the cached
     * presenter.
     */
    @Override
    public void inject(TaskFragment taskFragment) {
        injectTaskFragment(taskFragment);
    }


    /**
     * Uses the base fragment injector to set the fragment's mPresenter; the fragment is returned
     * unchanged, and inject ignores the result.
     */
    private TaskFragment injectTaskFragment(TaskFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, taskPresenterProvider.get());
        return instance;
    }

    /**
     * Both setters are required before build and may be called in either order; the last value set
     * wins.
     */
    public static final class Builder {
        private TaskModule taskModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The module is checked before the AppComponent, so with neither set the
         * IllegalStateException names TaskModule.
         */
        public TaskComponent build() {
            if (taskModule == null) {
                throw new IllegalStateException(TaskModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerTaskComponent(this);
        }

        /**
         * A null module fails immediately with NullPointerException instead of at build.
         */
        public Builder taskModule(TaskModule taskModule) {
            this.taskModule = Preconditions.checkNotNull(taskModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Each get queries the AppComponent again and turns a null result into a NullPointerException
     * with the message below.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }


    private static class ImageLoaderProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Reads the AppComponent's Application method anew on each get, for both the model and the
     * presenter.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class CacheManagerProvider implements Provider<CacheManager> {
        private final AppComponent appComponent;

        CacheManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public CacheManager get() {
            return Preconditions.checkNotNull(appComponent.cacheManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Used only by the cached model, so ServiceManager is read once per component instance.
     */
    private static class ServiceManagerProvider implements Provider<ServiceManager> {
        private final AppComponent appComponent;

        ServiceManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ServiceManager get() {
            return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
