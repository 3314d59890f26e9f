/*
 * Connects a CommentListActivity to its presenter through a chain of javax.inject providers built
 * from an AppComponent and a CommentListModule, both passed in through the nested Builder.
 * Builder.build checks that both are set. initialize then assigns every provider field in
 * dependency order but creates nothing yet. The first inject call asks the cached presenter
 * provider for a presenter, which pulls in the model, the view and the AppComponent services
 * through the chain. The presenter is stored in the activity's mPresenter field.
 */
package com.eldetix.waterstationbuyer.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.di.module.CommentListModule;
import com.eldetix.waterstationbuyer.di.module.CommentListModule_ProvideCommentListModelFactory;
import com.eldetix.waterstationbuyer.di.module.CommentListModule_ProvideCommentListViewFactory;
import com.eldetix.waterstationbuyer.mvp.contract.CommentListContract;
import com.eldetix.waterstationbuyer.mvp.model.CommentListModel;
import com.eldetix.waterstationbuyer.mvp.model.CommentListModel_Factory;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.mvp.presenter.CommentListPresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.CommentListPresenter_Factory;
import com.eldetix.waterstationbuyer.mvp.ui.activity.CommentListActivity;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each component instance owns its own graph, so two components built separately never share a
 * cached model, view or presenter.
 */
@SuppressWarnings("unchecked")
public final class DaggerCommentListComponent implements CommentListComponent {
  private Provider<CommentListModel> commentListModelProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Holds the model as the presenter sees it: the module's provider method applied to the cached
   * concrete model, itself cached so that method runs at most once per component.
   */
  private Provider<CommentListContract.Model> provideCommentListModelProvider;

  private Provider<CommentListContract.View> provideCommentListViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Because this is cached, every inject call on one component hands out the same presenter
   * instance.
   */
  private Provider<CommentListPresenter> commentListPresenterProvider;

  /**
   * Only Builder.build calls this, after rejecting a missing module or AppComponent, so initialize
   * reads both builder fields without checks.
   */
  private DaggerCommentListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call captures the field value at that moment. If a provider were
   * assigned after the line that uses it, the factory would receive null instead of a provider.
   */
  private void initialize(final Builder builder) {
    this.serviceManagerProvider = new AppComponentServiceManagerProvider(builder.appComponent);
    this.cacheManagerProvider = new AppComponentCacheManagerProvider(builder.appComponent);
    this.gsonProvider = new AppComponentGsonProvider(builder.appComponent);
    this.applicationProvider = new AppComponentApplicationProvider(builder.appComponent);
    // DoubleCheck builds the model on the first get() and returns that same instance afterwards,
    // locking so that concurrent first calls still build only one.
    this.commentListModelProvider =
        DoubleCheck.provider(
            CommentListModel_Factory.create(
                serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider));
    this.provideCommentListModelProvider =
        DoubleCheck.provider(
            CommentListModule_ProvideCommentListModelFactory.create(
                builder.commentListModule, commentListModelProvider));
    this.provideCommentListViewProvider =
        DoubleCheck.provider(
            CommentListModule_ProvideCommentListViewFactory.create(builder.commentListModule));
    // These adapters do not cache. Each get() asks the AppComponent again, and any reuse of the
    // result depends on the AppComponent.
    this.rxErrorHandlerProvider = new AppComponentRxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new AppComponentImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppComponentAppManagerProvider(builder.appComponent);
    // Arguments follow the parameter order of CommentListPresenter_Factory.create. The
    // applicationProvider made for the model is reused here rather than a second adapter being
    // built.
    this.commentListPresenterProvider =
        DoubleCheck.provider(
            CommentListPresenter_Factory.create(
                provideCommentListModelProvider,
                provideCommentListViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(CommentListActivity activity) {
    injectCommentListActivity(activity);
  }

  /**
   * On the first call this builds the presenter and everything it depends on; later calls reuse
   * the cached presenter. The returned instance is ignored by inject.
   */
  private CommentListActivity injectCommentListActivity(CommentListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, commentListPresenterProvider.get());
    return instance;
  }

  /**
   * This adapter, like every AppComponent*Provider class below, turns an AppComponent method into
   * a Provider. A null result becomes a NullPointerException carrying the message below, so null
   * never reaches a factory.
   */
  private static class AppComponentServiceManagerProvider implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    AppComponentServiceManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      return Preconditions.checkNotNull(
          appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentCacheManagerProvider implements Provider<CacheManager> {
    private final AppComponent appComponent;

    AppComponentCacheManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CacheManager get() {
      return Preconditions.checkNotNull(
          appComponent.cacheManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentGsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    AppComponentGsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    AppComponentApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.Application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentRxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    AppComponentRxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    AppComponentImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentAppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppComponentAppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private CommentListModule commentListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A missing input fails with IllegalStateException naming its class, for example
     * "common.AppComponent must be set" when appComponent was never called.
     */
    public CommentListComponent build() {
      if (commentListModule == null) {
        throw new IllegalStateException(
            CommentListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCommentListComponent(this);
    }

    /**
     * Null is rejected at once with a NullPointerException. If this setter is called again, the
     * last value wins.
     */
    public Builder commentListModule(CommentListModule commentListModule) {
      this.commentListModule = Preconditions.checkNotNull(commentListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
