/*
 * Assembles the presenter for MessageSettingsActivity from AppComponent services plus the model
 * and view that a MessageSettingsModule provides. The Builder enforces that both inputs exist
 * before the private constructor runs initialize, which wires providers but instantiates nothing.
 * Construction happens on demand: inject asks the presenter provider, which in turn asks the
 * model, view and AppComponent providers. DoubleCheck wrappers make the model, view and presenter
 * one per component instance, while the adapter classes at the end forward every get to the
 * AppComponent.
 */
package com.eldetix.waterstationbuyer.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.di.module.MessageSettingsModule;
import com.eldetix.waterstationbuyer.di.module.MessageSettingsModule_ProvideMessageSettingsModelFactory;
import com.eldetix.waterstationbuyer.di.module.MessageSettingsModule_ProvideMessageSettingsViewFactory;
import com.eldetix.waterstationbuyer.mvp.contract.MessageSettingsContract;
import com.eldetix.waterstationbuyer.mvp.model.MessageSettingsModel;
import com.eldetix.waterstationbuyer.mvp.model.MessageSettingsModel_Factory;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.mvp.presenter.MessageSettingsPresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.MessageSettingsPresenter_Factory;
import com.eldetix.waterstationbuyer.mvp.ui.activity.MessageSettingsActivity;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMessageSettingsComponent implements MessageSettingsComponent {
  /**
   * Concrete model source; only provideMessageSettingsModelProvider reads it.
   */
  private Provider<MessageSettingsModel> messageSettingsModelProvider;

  /**
   * Hands the model out through the module as MessageSettingsContract.Model for the presenter
   * factory.
   */
  private Provider<MessageSettingsContract.Model> provideMessageSettingsModelProvider;

  /**
   * View provider fed into the presenter factory; built from the module only.
   */
  private Provider<MessageSettingsContract.View> provideMessageSettingsViewProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Passed to both the model and presenter factories; each get goes back to the AppComponent.
   */
  private Provider<Application> ApplicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * One presenter per component instance: all activities injected through it get the same object.
   */
  private Provider<MessageSettingsPresenter> messageSettingsPresenterProvider;

  /**
   * Only Builder.build calls this, after its two null checks, so the builder fields are known to
   * be set.
   */
  private DaggerMessageSettingsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Nothing is instantiated here. Each field must be assigned before the factory that takes it,
   * because the factory receives the field's value at that moment. Placing cacheManagerProvider
   * after the model line, for instance, would pass null into MessageSettingsModel_Factory.
   */
  private void initialize(final Builder builder) {
      this.serviceManagerProvider = new common_AppComponent_serviceManager(builder.appComponent);
      this.cacheManagerProvider = new common_AppComponent_cacheManager(builder.appComponent);
      this.gsonProvider = new common_AppComponent_gson(builder.appComponent);
      this.ApplicationProvider = new common_AppComponent_Application(builder.appComponent);
      // Runs the model factory once on the first get and returns that MessageSettingsModel
      // afterwards.
      this.messageSettingsModelProvider =
      DoubleCheck.provider(
          MessageSettingsModel_Factory.create(
              serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));
      this.provideMessageSettingsModelProvider =
      DoubleCheck.provider(
          MessageSettingsModule_ProvideMessageSettingsModelFactory.create(
              builder.messageSettingsModule, messageSettingsModelProvider));
      // Takes no input besides the module.
      this.provideMessageSettingsViewProvider =
      DoubleCheck.provider(
          MessageSettingsModule_ProvideMessageSettingsViewFactory.create(
              builder.messageSettingsModule));
      this.rxErrorHandlerProvider = new common_AppComponent_rxErrorHandler(builder.appComponent);
      this.imageLoaderProvider = new common_AppComponent_imageLoader(builder.appComponent);
      this.appManagerProvider = new common_AppComponent_appManager(builder.appComponent);
      // Joins the cached model and view with four AppComponent adapters; the first get decides
      // every instance the presenter keeps.
      this.messageSettingsPresenterProvider =
      DoubleCheck.provider(
          MessageSettingsPresenter_Factory.create(
              provideMessageSettingsModelProvider,
              provideMessageSettingsViewProvider,
              rxErrorHandlerProvider,
              ApplicationProvider,
              imageLoaderProvider,
              appManagerProvider));
  }

  @Override
  public void inject(MessageSettingsActivity activity) {
    injectMessageSettingsActivity(activity);
  }

  private MessageSettingsActivity injectMessageSettingsActivity(MessageSettingsActivity instance) {
    // The first call here builds presenter, model and view in one pass through the chain. Later
    // activities injected by this component receive the stored presenter, so state inside it is
    // shared among them.
    BaseActivity_MembersInjector.injectMPresenter(instance, messageSettingsPresenterProvider.get());
    return instance;
  }

  /**
   * Holds the two mandatory inputs; a null argument to either setter throws NullPointerException
   * immediately, and a second call overwrites the first.
   */
  public static final class Builder {
    private MessageSettingsModule messageSettingsModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first, then the AppComponent; an empty builder therefore throws an
     * IllegalStateException naming MessageSettingsModule.
     */
    public MessageSettingsComponent build() {
      if (messageSettingsModule == null) {
        throw new IllegalStateException(MessageSettingsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMessageSettingsComponent(this);
    }

    public Builder messageSettingsModule(MessageSettingsModule messageSettingsModule) {
      this.messageSettingsModule = Preconditions.checkNotNull(messageSettingsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

    /**
     * Exposes serviceManager() as a Provider without caching; a null result throws
     * NullPointerException with the quoted message, on any get.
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
     * Same uncached adapter for cacheManager().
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
     * Adapter for Application(); both chains use it through ApplicationProvider.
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
     * Adapter for rxErrorHandler(), presenter factory only.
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
     * Adapter for imageLoader(), presenter factory only.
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
     * Adapter for appManager(), presenter factory only.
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
