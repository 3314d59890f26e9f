/*
 * Supplies MessageFragment with its presenter by joining services exposed by an AppComponent to
 * the model and view provided by a MessageModule. Builder.build checks that both inputs were
 * given, and then the constructor's single initialize call connects providers without building
 * anything. The first inject call drives creation: the presenter provider asks for the model, the
 * view and five AppComponent services in turn. The model, view and presenter providers are
 * DoubleCheck-wrapped and reuse their first result within one component instance, whereas the
 * nested adapter classes query the AppComponent on each get.
 */
package com.eldetix.waterstationbuyer.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.di.module.MessageModule;
import com.eldetix.waterstationbuyer.di.module.MessageModule_ProvideMessageModelFactory;
import com.eldetix.waterstationbuyer.di.module.MessageModule_ProvideMessageViewFactory;
import com.eldetix.waterstationbuyer.mvp.contract.MessageContract;
import com.eldetix.waterstationbuyer.mvp.model.MessageModel;
import com.eldetix.waterstationbuyer.mvp.model.MessageModel_Factory;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.mvp.presenter.MessagePresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.MessagePresenter_Factory;
import com.eldetix.waterstationbuyer.mvp.ui.fragment.MessageFragment;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMessageComponent implements MessageComponent {
  /**
   * Concrete model holder, consumed only by provideMessageModelProvider.
   */
  private Provider<MessageModel> messageModelProvider;

  /**
   * Re-exposes the model via the module under MessageContract.Model, which is what the presenter
   * factory expects.
   */
  private Provider<MessageContract.Model> provideMessageModelProvider;

  private Provider<MessageContract.View> provideMessageViewProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Used by both the model factory and the presenter factory; being unwrapped, each get reaches
   * the AppComponent.
   */
  private Provider<Application> ApplicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached, so every fragment injected through the same component instance shares one presenter.
   */
  private Provider<MessagePresenter> messagePresenterProvider;

  /**
   * Called only by Builder.build after both inputs passed their null checks.
   */
  private DaggerMessageComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Links providers only. Every provider must be assigned before the factory that receives it,
   * since the factory gets the field's current value; if gsonProvider were set after the model
   * line, MessageModel_Factory would receive null.
   */
  private void initialize(final Builder builder) {
      this.serviceManagerProvider = new common_AppComponent_serviceManager(builder.appComponent);
      this.cacheManagerProvider = new common_AppComponent_cacheManager(builder.appComponent);
      this.gsonProvider = new common_AppComponent_gson(builder.appComponent);
      this.ApplicationProvider = new common_AppComponent_Application(builder.appComponent);
      // The first get builds one MessageModel, and every later get returns that object.
      this.messageModelProvider =
      DoubleCheck.provider(
          MessageModel_Factory.create(
              serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));
      this.provideMessageModelProvider =
      DoubleCheck.provider(
          MessageModule_ProvideMessageModelFactory.create(
              builder.messageModule, messageModelProvider));
      // Depends on nothing but the module.
      this.provideMessageViewProvider =
      DoubleCheck.provider(MessageModule_ProvideMessageViewFactory.create(builder.messageModule));
      this.rxErrorHandlerProvider = new common_AppComponent_rxErrorHandler(builder.appComponent);
      this.imageLoaderProvider = new common_AppComponent_imageLoader(builder.appComponent);
      this.appManagerProvider = new common_AppComponent_appManager(builder.appComponent);
      // Mixes the three cached providers with uncached AppComponent adapters; which error handler,
      // loader and manager the presenter holds is settled at its first construction.
      this.messagePresenterProvider =
      DoubleCheck.provider(
          MessagePresenter_Factory.create(
              provideMessageModelProvider,
              provideMessageViewProvider,
              rxErrorHandlerProvider,
              ApplicationProvider,
              imageLoaderProvider,
              appManagerProvider));
  }

  @Override
  public void inject(MessageFragment fragment) {
    injectMessageFragment(fragment);
  }

  private MessageFragment injectMessageFragment(MessageFragment instance) {
    // Sets the fragment's presenter through the base fragment injector. The get here starts the
    // lazy chain the first time; on later injections through this component it returns the same
    // presenter without rebuilding the model or view.
    BaseFragment_MembersInjector.injectMPresenter(instance, messagePresenterProvider.get());
    return instance;
  }

  /**
   * Both inputs are required; each setter throws NullPointerException for null, and a repeated
   * call replaces the earlier value.
   */
  public static final class Builder {
    private MessageModule messageModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so a builder missing both reports only the
     * module in its IllegalStateException.
     */
    public MessageComponent build() {
      if (messageModule == null) {
        throw new IllegalStateException(MessageModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMessageComponent(this);
    }

    public Builder messageModule(MessageModule messageModule) {
      this.messageModule = Preconditions.checkNotNull(messageModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

    /**
     * Wraps an AppComponent accessor as a Provider with no stored result: each get calls
     * serviceManager() anew and throws NullPointerException with the quoted text if it returns
     * null.
     */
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
     * Same uncached adapter pattern for cacheManager().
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

    /**
     * Adapter for Application(), shared by the model and presenter chains.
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

    /**
     * Adapter for rxErrorHandler(), used only by the presenter factory.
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

    /**
     * Adapter for imageLoader(), used only by the presenter factory.
     */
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
     * Adapter for appManager(), used only by the presenter factory.
     */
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
}
