/*
 * Dagger members injector for WebViewBaseActivity. It keeps a presenter provider and, in
 * injectMembers, gets an instance from it and hands it to the base activity's presenter injection.
 * create is a static factory that does the same as the constructor.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.mvp.Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewBaseActivity_MembersInjector<P extends Presenter> implements MembersInjector<WebViewBaseActivity<P>> {
  private final Provider<P> mPresenterProvider;

  public WebViewBaseActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends Presenter> MembersInjector<WebViewBaseActivity<P>> create(
      Provider<P> mPresenterProvider) {
    return new WebViewBaseActivity_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(WebViewBaseActivity<P> instance) {
    // The provider is asked on every injection, so its binding decides whether instances are
    // shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
