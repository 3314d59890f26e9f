/*
 * Dagger members injector for LoginSmsActivity. Its one job is to fetch a LoginSmsPresenter from
 * the provider on each injectMembers call and store it in the base activity's mPresenter field
 * through BaseActivity_MembersInjector.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationbuyer.mvp.presenter.LoginSmsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")//我们生成的代码可能会触发此警告,无需理会
public final class LoginSmsActivity_MembersInjector implements MembersInjector<LoginSmsActivity> {
  private final Provider<LoginSmsPresenter> mPresenterProvider;

  public LoginSmsActivity_MembersInjector(Provider<LoginSmsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginSmsActivity> create(
      Provider<LoginSmsPresenter> mPresenterProvider) {
    return new LoginSmsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginSmsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
