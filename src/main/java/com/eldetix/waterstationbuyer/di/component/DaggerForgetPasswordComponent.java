/*
 * Wires the forgot-password screen: it turns two modules and an AppComponent into a graph of
 * providers, then hands the finished presenters to a ForgetPasswordActivity. Builder collects the
 * ForgetPasswordModule, CodeModule and AppComponent, and it refuses to build unless all three are
 * set. The constructor runs initialize once. That method adapts AppComponent accessors into
 * providers, chains them into model and view providers, and ends with the two presenter providers.
 * inject then pulls from those providers, so presenters and models are shared for the life of one
 * component, while the countdown helper is made fresh on every injection.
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
import com.eldetix.waterstationbuyer.di.module.ForgetPasswordModule;
import com.eldetix.waterstationbuyer.di.module.ForgetPasswordModule_ProvideForgetPasswordModelFactory;
import com.eldetix.waterstationbuyer.di.module.ForgetPasswordModule_ProvideForgetPasswordViewFactory;
import com.eldetix.waterstationbuyer.mvp.contract.CodeContract;
import com.eldetix.waterstationbuyer.mvp.contract.ForgetPasswordContract;
import com.eldetix.waterstationbuyer.mvp.model.CodeModel;
import com.eldetix.waterstationbuyer.mvp.model.CodeModel_Factory;
import com.eldetix.waterstationbuyer.mvp.model.ForgetPasswordModel;
import com.eldetix.waterstationbuyer.mvp.model.ForgetPasswordModel_Factory;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.mvp.presenter.CodePresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.CodePresenter_Factory;
import com.eldetix.waterstationbuyer.mvp.presenter.ForgetPasswordPresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.ForgetPasswordPresenter_Factory;
import com.eldetix.waterstationbuyer.mvp.ui.activity.ForgetPasswordActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.ForgetPasswordActivity_MembersInjector;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerForgetPasswordComponent implements ForgetPasswordComponent {
    private Provider<CodeContract.Model> provideCodeModelProvider;
    private Provider<CodeContract.View> provideCodeViewProvider;
    private Provider<CodeModel> codeModelProvider;
    private Provider<CodePresenter> codePresenterProvider;
    private Provider<AppManager> appManagerProvider;
    private Provider<ForgetPasswordContract.Model> provideForgetPasswordModelProvider;
    private Provider<ForgetPasswordContract.View> provideForgetPasswordViewProvider;
    private Provider<ForgetPasswordModel> forgetPasswordModelProvider;
    private Provider<ForgetPasswordPresenter> forgetPasswordPresenterProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ServiceManager> serviceManagerProvider;
    private Provider<CacheManager> cacheManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> ApplicationProvider;

    /**
     * Private, so instances come only from Builder.build, which has already checked that every
     * input is non-null before initialize reads them.
     */
    private DaggerForgetPasswordComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here, because each create call captures the provider objects held in the
     * fields at that moment. A field must therefore be assigned before any line that passes it on.
     * For example, moving the rxErrorHandler line below the presenter line would hand
     * ForgetPasswordPresenter_Factory a null provider. The four AppComponent adapters come first
     * because both models need them.
     */
    private void initialize(final Builder builder) {
        this.serviceManagerProvider = new common_AppComponent_serviceManager(builder.appComponent);
        this.cacheManagerProvider = new common_AppComponent_cacheManager(builder.appComponent);
        this.gsonProvider = new common_AppComponent_gson(builder.appComponent);
        this.ApplicationProvider = new common_AppComponent_Application(builder.appComponent);
        // DoubleCheck memoizes: the first get builds a ForgetPasswordModel and later gets on this
        // component return the same one. The module provider on the next line is wrapped the same
        // way.
        this.forgetPasswordModelProvider = DoubleCheck.provider(ForgetPasswordModel_Factory.create(serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));
        this.provideForgetPasswordModelProvider = DoubleCheck.provider(ForgetPasswordModule_ProvideForgetPasswordModelFactory.create(builder.forgetPasswordModule, forgetPasswordModelProvider));
        this.provideForgetPasswordViewProvider = DoubleCheck.provider(ForgetPasswordModule_ProvideForgetPasswordViewFactory.create(builder.forgetPasswordModule));
        // These AppComponent adapters are not memoized; each get calls back into AppComponent.
        // Both presenter providers below share them.
        this.rxErrorHandlerProvider = new common_AppComponent_rxErrorHandler(builder.appComponent);
        this.imageLoaderProvider = new common_AppComponent_imageLoader(builder.appComponent);
        this.appManagerProvider = new common_AppComponent_appManager(builder.appComponent);
        // The presenter is memoized too, so two activities injected by one component would both
        // receive the same ForgetPasswordPresenter.
        this.forgetPasswordPresenterProvider = DoubleCheck.provider(ForgetPasswordPresenter_Factory.create(provideForgetPasswordModelProvider, provideForgetPasswordViewProvider, rxErrorHandlerProvider, ApplicationProvider, imageLoaderProvider, appManagerProvider));
        // The code side mirrors the forgot-password side with its own model and module. It reuses
        // the same adapter instances, so both models draw ServiceManager, CacheManager, Gson and
        // Application from the same AppComponent.
        this.codeModelProvider = DoubleCheck.provider(CodeModel_Factory.create(serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));
        this.provideCodeModelProvider = DoubleCheck.provider(CodeModule_ProvideCodeModelFactory.create(builder.codeModule, codeModelProvider));
        this.provideCodeViewProvider = DoubleCheck.provider(CodeModule_ProvideCodeViewFactory.create(builder.codeModule));
        this.codePresenterProvider = DoubleCheck.provider(CodePresenter_Factory.create(provideCodeModelProvider, provideCodeViewProvider, rxErrorHandlerProvider, ApplicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(ForgetPasswordActivity activity) {
        injectForgetPasswordActivity(activity);
    }

    /**
     * Sets three members on the activity: first the main presenter through the base-class
     * injector, then the code presenter and a CountDownUtils. The two presenters come from
     * memoized providers, but CountDownUtils is constructed here, so every call gets a new one.
     * Returns the same instance it received.
     */
    private ForgetPasswordActivity injectForgetPasswordActivity(ForgetPasswordActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, forgetPasswordPresenterProvider.get());
        ForgetPasswordActivity_MembersInjector.injectMCodePresenter(instance, codePresenterProvider.get());
        ForgetPasswordActivity_MembersInjector.injectMCountDownUtils(instance, new CountDownUtils());
        return instance;
    }

    /**
     * Collects the three inputs. Setters fail fast with NullPointerException on null, while build
     * catches inputs that were never set.
     */
    public static final class Builder {
        private ForgetPasswordModule forgetPasswordModule;
        private CodeModule codeModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Checks the inputs in fixed order and throws IllegalStateException on the first one
         * missing, naming its class. For example, setting only codeModule and appComponent fails
         * with a message that starts with ForgetPasswordModule's canonical name. Every build
         * returns a new component with its own memoized instances.
         */
        public ForgetPasswordComponent build() {
            if (forgetPasswordModule == null) {
                throw new IllegalStateException(ForgetPasswordModule.class.getCanonicalName() + " must be set");
            }
            if (codeModule == null) {
                throw new IllegalStateException(CodeModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerForgetPasswordComponent(this);
        }

        public Builder forgetPasswordModule(ForgetPasswordModule forgetPasswordModule) {
            this.forgetPasswordModule = Preconditions.checkNotNull(forgetPasswordModule);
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
     * Each common_AppComponent_ class below adapts one AppComponent accessor to a Provider. It
     * calls the accessor on every get and throws NullPointerException with the shown message if
     * the accessor returns null.
     */
    private static class common_AppComponent_cacheManager implements Provider<CacheManager> {
        private final AppComponent appComponent;

        common_AppComponent_cacheManager(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public CacheManager get() {
            return Preconditions.checkNotNull(appComponent.cacheManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class common_AppComponent_gson implements Provider<Gson> {
        private final AppComponent appComponent;

        common_AppComponent_gson(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class common_AppComponent_appManager implements Provider<AppManager> {
        private final AppComponent appComponent;

        common_AppComponent_appManager(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class common_AppComponent_imageLoader implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        common_AppComponent_imageLoader(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Reads the accessor named Application with a capital A; initialize passes this provider to
     * both models and both presenters.
     */
    private static class common_AppComponent_Application implements Provider<Application> {
        private final AppComponent appComponent;

        common_AppComponent_Application(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class common_AppComponent_serviceManager implements Provider<ServiceManager> {
        private final AppComponent appComponent;

        common_AppComponent_serviceManager(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ServiceManager get() {
            return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Feeds only the two presenter providers in initialize; neither model factory receives it.
     */
    private static class common_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        common_AppComponent_rxErrorHandler(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
