/*
 * Wires the presenter for MessageAndTaskActivity, taking shared services from an AppComponent and
 * the page's model and view from a MessageAndTaskModule. A Builder collects both inputs and
 * refuses to build without them, and the constructor then runs initialize once. initialize only
 * links providers together and creates no objects. Objects are made lazily when inject calls get
 * on the presenter provider, which pulls the model, view and AppComponent services through the
 * chain. Each DoubleCheck-wrapped provider keeps its first object for the life of this component
 * instance, while the adapter classes at the bottom ask the AppComponent again on every call.
 */
package com.eldetix.waterstationbuyer.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.di.module.MessageAndTaskModule;
import com.eldetix.waterstationbuyer.di.module.MessageAndTaskModule_ProvideMessageAndTaskModelFactory;
import com.eldetix.waterstationbuyer.di.module.MessageAndTaskModule_ProvideMessageAndTaskViewFactory;
import com.eldetix.waterstationbuyer.mvp.contract.MessageAndTaskContract;
import com.eldetix.waterstationbuyer.mvp.model.MessageAndTaskModel;
import com.eldetix.waterstationbuyer.mvp.model.MessageAndTaskModel_Factory;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.mvp.presenter.MessageAndTaskPresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.MessageAndTaskPresenter_Factory;
import com.eldetix.waterstationbuyer.mvp.ui.activity.MessageAndTaskActivity;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMessageAndTaskComponent implements MessageAndTaskComponent {
  /**
   * Holds the concrete model; its only consumer is provideMessageAndTaskModelProvider, which hands
   * it out under the contract type.
   */
  private Provider<MessageAndTaskModel> messageAndTaskModelProvider;

  /**
   * Exposes the model through the module as MessageAndTaskContract.Model, the type the presenter
   * factory takes.
   */
  private Provider<MessageAndTaskContract.Model> provideMessageAndTaskModelProvider;

  private Provider<MessageAndTaskContract.View> provideMessageAndTaskViewProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Feeds both the model factory and the presenter factory; it is not cached, so each get asks the
   * AppComponent again.
   */
  private Provider<Application> ApplicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * DoubleCheck-wrapped, so every activity injected through one component instance receives the
   * same presenter object.
   */
  private Provider<MessageAndTaskPresenter> messageAndTaskPresenterProvider;

  /**
   * Reachable only from Builder.build, which has already checked both inputs, so initialize reads
   * the builder fields without further checks.
   */
  private DaggerMessageAndTaskComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each field is passed by value into the factory that consumes it. For
   * example, moving the serviceManagerProvider line below the model line would hand
   * MessageAndTaskModel_Factory a null provider.
   */
  private void initialize(final Builder builder) {
      this.serviceManagerProvider = new common_AppComponent_serviceManager(builder.appComponent);
      this.cacheManagerProvider = new common_AppComponent_cacheManager(builder.appComponent);
      this.gsonProvider = new common_AppComponent_gson(builder.appComponent);
      this.ApplicationProvider = new common_AppComponent_Application(builder.appComponent);
      // Only the first get runs the model factory; later calls return that same
      // MessageAndTaskModel for the life of this component.
      this.messageAndTaskModelProvider =
      DoubleCheck.provider(
          MessageAndTaskModel_Factory.create(
              serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));
      this.provideMessageAndTaskModelProvider =
      DoubleCheck.provider(
          MessageAndTaskModule_ProvideMessageAndTaskModelFactory.create(
              builder.messageAndTaskModule, messageAndTaskModelProvider));
      // Built from the module alone, with no other provider as input.
      this.provideMessageAndTaskViewProvider =
      DoubleCheck.provider(
          MessageAndTaskModule_ProvideMessageAndTaskViewFactory.create(
              builder.messageAndTaskModule));
      this.rxErrorHandlerProvider = new common_AppComponent_rxErrorHandler(builder.appComponent);
      this.imageLoaderProvider = new common_AppComponent_imageLoader(builder.appComponent);
      this.appManagerProvider = new common_AppComponent_appManager(builder.appComponent);
      // Combines the cached model and view with four uncached AppComponent services; the first get
      // fixes which instances this presenter holds.
      this.messageAndTaskPresenterProvider =
      DoubleCheck.provider(
          MessageAndTaskPresenter_Factory.create(
              provideMessageAndTaskModelProvider,
              provideMessageAndTaskViewProvider,
              rxErrorHandlerProvider,
              ApplicationProvider,
              imageLoaderProvider,
              appManagerProvider));
  }

  @Override
  public void inject(MessageAndTaskActivity activity) {
    injectMessageAndTaskActivity(activity);
  }

  private MessageAndTaskActivity injectMessageAndTaskActivity(MessageAndTaskActivity instance) {
    // This get is what triggers construction: the presenter factory pulls the model through the
    // module and model factory, then the view, then the AppComponent services. A second activity
    // injected later skips all of that and receives the cached presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, messageAndTaskPresenterProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs. Setters reject null at once with a NullPointerException, and
   * calling a setter twice keeps the last value.
   */
  public static final class Builder {
    private MessageAndTaskModule messageAndTaskModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the first missing input. For example,
     * builder().appComponent(c).build() fails at the module check, which runs before the
     * AppComponent check.
     */
    public MessageAndTaskComponent build() {
      if (messageAndTaskModule == null) {
        throw new IllegalStateException(MessageAndTaskModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMessageAndTaskComponent(this);
    }

    public Builder messageAndTaskModule(MessageAndTaskModule messageAndTaskModule) {
      this.messageAndTaskModule = Preconditions.checkNotNull(messageAndTaskModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

    /**
     * Turns an AppComponent accessor into a Provider. It stores no result, so each get calls
     * serviceManager() again, and a null return fails with a NullPointerException carrying the
     * quoted message.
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
     * Same adapter pattern for cacheManager(), with no caching.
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
     * Adapter for Application(); both the model chain and the presenter chain read it through
     * ApplicationProvider.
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
     * Adapter for rxErrorHandler(); only the presenter factory uses it.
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
     * Adapter for imageLoader(); only the presenter factory uses it.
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
     * Adapter for appManager(); only the presenter factory uses it.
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
