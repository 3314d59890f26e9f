/*
 * Dagger members injector for LoginActivity. injectMembers takes a LoginPresenter from its
 * provider and stores it through the base activity's injector, then takes a UMengPresenter and
 * assigns it straight to mUMengPresenter. That direct assignment works only because the field is
 * package-visible and this class shares the activity's package. Each call fetches from both
 * providers again, so whether instances are shared depends on their scope.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationbuyer.mvp.presenter.LoginPresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.UMengPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")//我们生成的代码可能会触发此警告,无需理会
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenter> mPresenterProvider;

  private final Provider<UMengPresenter> mUMengPresenterProvider;

  public LoginActivity_MembersInjector(
      Provider<LoginPresenter> mPresenterProvider,
      Provider<UMengPresenter> mUMengPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mUMengPresenterProvider = mUMengPresenterProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginPresenter> mPresenterProvider,
      Provider<UMengPresenter> mUMengPresenterProvider) {
    return new LoginActivity_MembersInjector(mPresenterProvider, mUMengPresenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // The base presenter is set first, then the UMeng presenter; each provider is queried exactly
    // once per call.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMUMengPresenter(instance, mUMengPresenterProvider.get());
  }

  public static void injectMUMengPresenter(LoginActivity instance,
      UMengPresenter mUMengPresenter) {
    instance.mUMengPresenter = mUMengPresenter;
  }
}
