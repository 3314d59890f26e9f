/*
 * Dagger members injector for BindingMobileActivity. It holds one provider per injected field, and
 * in injectMembers it takes an instance from each provider and writes it into the activity.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.arcs.util.CountDownUtils;
import com.eldetix.waterstationbuyer.mvp.presenter.CodePresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindingMobileActivity_MembersInjector
    implements MembersInjector<BindingMobileActivity> {
  /**
   * Supplies the base activity's mPresenter, which is a LoginPresenter.
   */
  private final Provider<LoginPresenter> mPresenterProvider;

  private final Provider<CodePresenter> mCodePresenterProvider;

  private final Provider<CountDownUtils> mCountDownUtilsProvider;

  public BindingMobileActivity_MembersInjector(
      Provider<LoginPresenter> mPresenterProvider,
      Provider<CodePresenter> mCodePresenterProvider,
      Provider<CountDownUtils> mCountDownUtilsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mCodePresenterProvider = mCodePresenterProvider;
    this.mCountDownUtilsProvider = mCountDownUtilsProvider;
  }

  public static MembersInjector<BindingMobileActivity> create(
      Provider<LoginPresenter> mPresenterProvider,
      Provider<CodePresenter> mCodePresenterProvider,
      Provider<CountDownUtils> mCountDownUtilsProvider) {
    return new BindingMobileActivity_MembersInjector(mPresenterProvider, mCodePresenterProvider, mCountDownUtilsProvider);
  }

  @Override
  public void injectMembers(BindingMobileActivity instance) {
    // The base-class presenter is set first through BaseActivity_MembersInjector, then the two
    // fields declared on BindingMobileActivity. What each get() returns depends on how that
    // provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMCodePresenter(instance, mCodePresenterProvider.get());
    injectMCountDownUtils(instance, mCountDownUtilsProvider.get());
  }

  /**
   * Writes directly to the package-private field, so mCodePresenter and mCountDownUtils must stay
   * non-private and in this package.
   */
  public static void injectMCodePresenter(BindingMobileActivity instance,
      CodePresenter mCodePresenter) {
    instance.mCodePresenter = mCodePresenter;
  }

  public static void injectMCountDownUtils(BindingMobileActivity instance,
      CountDownUtils mCountDownUtils) {
    instance.mCountDownUtils = mCountDownUtils;
  }
}
