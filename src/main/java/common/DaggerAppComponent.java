/*
 * Implements AppComponent as a chain of factory providers. Builder collects the modules, and
 * build() checks or defaults them and passes itself to the constructor. initialize then links one
 * provider per binding, and each factory holds its module and the providers of its inputs. Calling
 * get() on a getter's provider builds that object and, along the way, any input not yet built.
 * Data runs along two lines: the application and Gson feed two OkHttp clients, their Retrofit
 * instances, four service interfaces and ServiceManager; the application also feeds a cache file,
 * the RxCache directory, RxCache, CommonCache and CacheManager.
 */
package common;

import android.app.Application;

import com.eldetix.waterstationbuyer.api.RrsApi;
import com.eldetix.waterstationbuyer.api.RrsNoEncryptApi;
import com.eldetix.waterstationbuyer.di.module.CacheModule;
import com.eldetix.waterstationbuyer.di.module.CacheModule_ProvideCommonServiceFactory;
import com.eldetix.waterstationbuyer.di.module.RrsClientModule;
import com.eldetix.waterstationbuyer.di.module.RrsClientModule_ProvideEncryptClientFactory;
import com.eldetix.waterstationbuyer.di.module.RrsClientModule_ProvideEncryptRetrofitFactory;
import com.eldetix.waterstationbuyer.di.module.RrsClientModule_ProvideNoEncryptClientFactory;
import com.eldetix.waterstationbuyer.di.module.RrsClientModule_ProvideNoEncryptRetrofitFactory;
import com.eldetix.waterstationbuyer.di.module.RrsClientModule_ProviderHttpLoggingInterceptorNoEncryptFactory;
import com.eldetix.waterstationbuyer.di.module.RrsClientModule_ProviderHttpLoggingInterceptorFactory;
import com.eldetix.waterstationbuyer.di.module.ServiceModule;
import com.eldetix.waterstationbuyer.di.module.ServiceModule_ProvideCommonServiceFactory;
import com.eldetix.waterstationbuyer.di.module.ServiceModule_ProvideUserServiceFactory;
import com.eldetix.waterstationbuyer.di.module.ServiceModule_ProviderNoRrsAPiFactory;
import com.eldetix.waterstationbuyer.di.module.ServiceModule_ProviderRrsAPiFactory;
import com.eldetix.waterstationbuyer.interceptor.HttpLoggingInterceptor;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager_Factory;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CommonCache;
import com.eldetix.waterstationbuyer.mvp.model.api.service.CommonService;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager_Factory;
import com.eldetix.waterstationbuyer.mvp.model.api.service.UserService;
import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.di.module.AppModule;
import com.jess.arms.di.module.AppModule_ProvideApplicationFactory;
import com.jess.arms.di.module.AppModule_ProvideGsonFactory;
import com.jess.arms.di.module.ClientModule;
import com.jess.arms.di.module.ClientModule_ProRxErrorHandlerFactory;
import com.jess.arms.di.module.ClientModule_ProvideAppManagerFactory;
import com.jess.arms.di.module.ClientModule_ProvideRxCacheDirectoryFactory;
import com.jess.arms.di.module.ClientModule_ProvideRxCacheFactory;
import com.jess.arms.di.module.GlobeConfigModule;
import com.jess.arms.di.module.GlobeConfigModule_ProvideCacheFileFactory;
import com.jess.arms.di.module.GlobeConfigModule_ProvideResponseErroListenerFactory;
import com.jess.arms.di.module.ImageModule;
import com.jess.arms.di.module.ImageModule_ProvideImageLoaderStrategyFactory;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.rxerrorhandler.handler.listener.ResponseErroListener;
import com.jess.arms.widget.imageloader.BaseImageLoaderStrategy;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jess.arms.widget.imageloader.ImageLoader_Factory;
import com.jess.arms.widget.imageloader.glide.GlideImageLoaderStrategy_Factory;

import java.io.File;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import io.rx_cache2.internal.RxCache;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * The app-wide graph, built once by WEApplication. Every binding is @Singleton, so each provider
 * is wrapped in DoubleCheck: nothing is built until first asked for, and then the same object is
 * handed out for the life of the component.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
    /**
     * One provider per singleton binding; each is set once in initialize and never reassigned.
     */
    private Provider<Application> provideApplicationProvider;
    private Provider<Gson> provideGsonProvider;
    private Provider<AppManager> provideAppManagerProvider;
    private Provider<ResponseErroListener> provideResponseErroListenerProvider;
    private Provider<RxErrorHandler> proRxErrorHandlerProvider;
    private Provider<BaseImageLoaderStrategy> provideImageLoaderStrategyProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<HttpLoggingInterceptor> providerHttpLoggingInterceptorProvider;
    /**
     * Two clients exist side by side; initialize settles which Retrofit, and so which services,
     * use each one.
     */
    private Provider<OkHttpClient> provideEncryptClientProvider;
    private Provider<OkHttpClient> provideNoEncryptClientProvider;
    private Provider<Retrofit> provideEncryptRetrofitProvider;
    private Provider<Retrofit> provideNoEncryptRetrofitProvider;
    private Provider<CommonService> provideCommonServiceProvider;
    private Provider<UserService> provideUserServiceProvider;
    private Provider<RrsApi> providerRrsAPiProvider;
    private Provider<RrsNoEncryptApi> providerNoRrsAPiProvider;
    private Provider<ServiceManager> serviceManagerProvider;
    /**
     * Two File bindings share one type: the module's cache file, and the RxCache directory derived
     * from it.
     */
    private Provider<File> provideCacheFileProvider;
    private Provider<File> provideRxCacheDirectoryProvider;
    private Provider<RxCache> provideRxCacheProvider;
    private Provider<CommonCache> provideCommonCacheProvider;
    private Provider<CacheManager> cacheManagerProvider;

    /**
     * Only wiring happens here. Creating a factory or a DoubleCheck calls no module method, so no
     * module method runs until a getter is first called.
     */
    private DaggerAppComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        // Each call starts a fresh Builder; components built from separate calls keep separate
        // singletons, so objects are shared only among callers of the same component instance.
        return new Builder();
    }

    /**
     * Fields are assigned in dependency order, since each factory keeps the providers it is
     * handed.
     */
    @SuppressWarnings("MethodLength")
    private void initialize(final Builder builder) {
        // Application and Gson both come from AppModule; Gson is later given to both Retrofit
        // instances.
        this.provideApplicationProvider = DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(builder.appModule));
        this.provideGsonProvider = DoubleCheck.provider(AppModule_ProvideGsonFactory.create(builder.appModule));
        this.provideAppManagerProvider = DoubleCheck.provider(ClientModule_ProvideAppManagerFactory.create(builder.clientModule));
        this.provideResponseErroListenerProvider = DoubleCheck.provider(GlobeConfigModule_ProvideResponseErroListenerFactory.create(builder.globeConfigModule));
        // The error handler needs the application and the response error listener, so the first
        // rxErrorHandler() call builds both of those if they are not built yet.
        this.proRxErrorHandlerProvider = DoubleCheck.provider(ClientModule_ProRxErrorHandlerFactory.create(
                builder.clientModule, provideApplicationProvider, provideResponseErroListenerProvider));
        // The Glide strategy factory is the input to the module's method. That factory is not
        // wrapped in DoubleCheck, but the strategy provider around it is, so only one strategy
        // result is kept.
        this.provideImageLoaderStrategyProvider = DoubleCheck.provider(ImageModule_ProvideImageLoaderStrategyFactory.create(
                builder.imageModule, GlideImageLoaderStrategy_Factory.create()));
        // The image loader and its strategy are not built until imageLoader() is first called.
        this.imageLoaderProvider = DoubleCheck.provider(ImageLoader_Factory.create(provideImageLoaderStrategyProvider));

        // Each client takes the logging interceptor that the module's method asks for.
        this.providerHttpLoggingInterceptorProvider = DoubleCheck.provider(RrsClientModule_ProviderHttpLoggingInterceptorFactory.create(builder.rrsClientModule));
        // The encrypting client gets the DoubleCheck-wrapped interceptor, so one interceptor
        // instance serves it.
        this.provideEncryptClientProvider = DoubleCheck.provider(RrsClientModule_ProvideEncryptClientFactory.create(
                builder.rrsClientModule, providerHttpLoggingInterceptorProvider));
        // The non-encrypting client's interceptor factory is passed bare, without DoubleCheck. It
        // would make a new interceptor on each get(), but the client that asks for it is built
        // only once.
        this.provideNoEncryptClientProvider = DoubleCheck.provider(RrsClientModule_ProvideNoEncryptClientFactory.create(
                builder.rrsClientModule, RrsClientModule_ProviderHttpLoggingInterceptorNoEncryptFactory.create(builder.rrsClientModule)));
        // Both Retrofit instances take the same Gson provider, so both are built with the single
        // Gson instance.
        this.provideEncryptRetrofitProvider = DoubleCheck.provider(RrsClientModule_ProvideEncryptRetrofitFactory.create(
                builder.rrsClientModule, provideEncryptClientProvider, provideGsonProvider));
        this.provideNoEncryptRetrofitProvider = DoubleCheck.provider(RrsClientModule_ProvideNoEncryptRetrofitFactory.create(
                builder.rrsClientModule, provideNoEncryptClientProvider, provideGsonProvider));

        // CommonService and RrsApi are created from the encrypting Retrofit, and UserService and
        // RrsNoEncryptApi from the non-encrypting one. Moving a service between them changes which
        // client its calls go through.
        this.provideCommonServiceProvider = DoubleCheck.provider(ServiceModule_ProvideCommonServiceFactory.create(
                builder.serviceModule, provideEncryptRetrofitProvider));
        this.provideUserServiceProvider = DoubleCheck.provider(ServiceModule_ProvideUserServiceFactory.create(
                builder.serviceModule, provideNoEncryptRetrofitProvider));
        this.providerRrsAPiProvider = DoubleCheck.provider(ServiceModule_ProviderRrsAPiFactory.create(
                builder.serviceModule, provideEncryptRetrofitProvider));
        this.providerNoRrsAPiProvider = DoubleCheck.provider(ServiceModule_ProviderNoRrsAPiFactory.create(
                builder.serviceModule, provideNoEncryptRetrofitProvider));
        // ServiceManager receives all four service providers; AppComponent exposes no service
        // directly, so this is the only way the services leave the component.
        this.serviceManagerProvider = DoubleCheck.provider(ServiceManager_Factory.create(
                provideCommonServiceProvider, provideUserServiceProvider, providerRrsAPiProvider, providerNoRrsAPiProvider));

        // The cache chain starts from the application: the cache file, then the RxCache directory
        // taken from it, then RxCache, CommonCache and finally CacheManager, each built once.
        this.provideCacheFileProvider = DoubleCheck.provider(GlobeConfigModule_ProvideCacheFileFactory.create(
                builder.globeConfigModule, provideApplicationProvider));
        this.provideRxCacheDirectoryProvider = DoubleCheck.provider(ClientModule_ProvideRxCacheDirectoryFactory.create(
                builder.clientModule, provideCacheFileProvider));
        this.provideRxCacheProvider = DoubleCheck.provider(ClientModule_ProvideRxCacheFactory.create(
                builder.clientModule, provideRxCacheDirectoryProvider));
        this.provideCommonCacheProvider = DoubleCheck.provider(CacheModule_ProvideCommonServiceFactory.create(
                builder.cacheModule, provideRxCacheProvider));
        this.cacheManagerProvider = DoubleCheck.provider(CacheManager_Factory.create(provideCommonCacheProvider));
    }

    @Override
    public Application Application() {
        // Each getter calls get() on a DoubleCheck provider. The first call, on any thread, builds
        // the object under a lock; every later call returns that same object.
        return provideApplicationProvider.get();
    }

    @Override
    public ServiceManager serviceManager() {
        // The first call also builds, as needed, the clients, Retrofit instances and services
        // beneath it.
        return serviceManagerProvider.get();
    }

    @Override
    public CacheManager cacheManager() {
        // The first call builds the whole cache chain down to the cache file, which in turn needs
        // the application.
        return cacheManagerProvider.get();
    }

    @Override
    public RxErrorHandler rxErrorHandler() {
        return proRxErrorHandlerProvider.get();
    }

    @Override
    public ImageLoader imageLoader() {
        return imageLoaderProvider.get();
    }

    @Override
    public Gson gson() {
        return provideGsonProvider.get();
    }

    @Override
    public AppManager appManager() {
        return provideAppManagerProvider.get();
    }

    /**
     * Collects modules through chainable setters; each setter replaces the previous value, so the
     * last one set wins.
     */
    public static final class Builder {
        private AppModule appModule;
        private ClientModule clientModule;
        private ImageModule imageModule;
        private GlobeConfigModule globeConfigModule;
        private RrsClientModule rrsClientModule;
        private ServiceModule serviceModule;
        private CacheModule cacheModule;

        /**
         * Private, so a Builder can come only from DaggerAppComponent.builder().
         */
        private Builder() {
        }

        /**
         * The framework modules and RrsClientModule have constructor arguments and must be set;
         * ServiceModule and CacheModule are made here when not set.
         */
        public AppComponent build() {
            // The checks run in this order, so when several required modules are missing, the
            // exception names the first one in this sequence, AppModule before ClientModule.
            if (appModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            }
            if (clientModule == null) {
                throw new IllegalStateException(ClientModule.class.getCanonicalName() + " must be set");
            }
            // ImageModule is defaulted too, so exactly four modules are required: AppModule,
            // ClientModule, GlobeConfigModule and RrsClientModule.
            if (imageModule == null) {
                this.imageModule = new ImageModule();
            }
            if (globeConfigModule == null) {
                throw new IllegalStateException(GlobeConfigModule.class.getCanonicalName() + " must be set");
            }
            if (rrsClientModule == null) {
                throw new IllegalStateException(RrsClientModule.class.getCanonicalName() + " must be set");
            }
            if (serviceModule == null) {
                this.serviceModule = new ServiceModule();
            }
            if (cacheModule == null) {
                this.cacheModule = new CacheModule();
            }
            // The modules are read once, in initialize, so changing this Builder afterwards does
            // not touch the returned component; a second build() yields a second, independent
            // graph.
            return new DaggerAppComponent(this);
        }

        public Builder appModule(AppModule appModule) {
            // A null argument fails here with NullPointerException, in the caller that passed it,
            // rather than later in build().
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public Builder clientModule(ClientModule clientModule) {
            this.clientModule = Preconditions.checkNotNull(clientModule);
            return this;
        }

        public Builder imageModule(ImageModule imageModule) {
            this.imageModule = Preconditions.checkNotNull(imageModule);
            return this;
        }

        public Builder globeConfigModule(GlobeConfigModule globeConfigModule) {
            this.globeConfigModule = Preconditions.checkNotNull(globeConfigModule);
            return this;
        }

        public Builder rrsClientModule(RrsClientModule rrsClientModule) {
            this.rrsClientModule = Preconditions.checkNotNull(rrsClientModule);
            return this;
        }

        public Builder serviceModule(ServiceModule serviceModule) {
            this.serviceModule = Preconditions.checkNotNull(serviceModule);
            return this;
        }

        public Builder cacheModule(CacheModule cacheModule) {
            this.cacheModule = Preconditions.checkNotNull(cacheModule);
            return this;
        }
    }
}
