/*
 * Fills a RegisterActivity's injected fields from three Dagger providers: the register presenter,
 * the code presenter and the countdown utility. The instance method pulls one value from each
 * provider per call and hands it to static setters, which assign the activity's fields directly.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.arcs.util.CountDownUtils;
import com.eldetix.waterstationbuyer.mvp.presenter.CodePresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.RegisterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  /**
   * Each provider is asked for a value on every injectMembers call, so whether one activity shares
   * an instance with another depends on how the provider is scoped.
   */
  private final Provider<RegisterPresenter> mPresenterProvider;

  private final Provider<CodePresenter> mCodePresenterProvider;

  private final Provider<CountDownUtils> mCountDownUtilsProvider;

  public RegisterActivity_MembersInjector(Provider<RegisterPresenter> mPresenterProvider,
      Provider<CodePresenter> mCodePresenterProvider,
      Provider<CountDownUtils> mCountDownUtilsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mCodePresenterProvider = mCodePresenterProvider;
    this.mCountDownUtilsProvider = mCountDownUtilsProvider;
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<RegisterPresenter> mPresenterProvider,
      Provider<CodePresenter> mCodePresenterProvider,
      Provider<CountDownUtils> mCountDownUtilsProvider) {
    return new RegisterActivity_MembersInjector(
        mPresenterProvider, mCodePresenterProvider, mCountDownUtilsProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    // The presenter field is set through the base activity's injector helper instead of a setter
    // here, so the typed RegisterPresenter reaches the field the base class declares.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMCodePresenter(instance, mCodePresenterProvider.get());
    injectMCountDownUtils(instance, mCountDownUtilsProvider.get());
  }

  /**
   * Static so a component can set this one field on an activity without building an injector; it
   * assigns the field directly and does no null check.
   */
  public static void injectMCodePresenter(RegisterActivity instance,
      CodePresenter mCodePresenter) {
    instance.mCodePresenter = mCodePresenter;
  }

  public static void injectMCountDownUtils(RegisterActivity instance,
      CountDownUtils mCountDownUtils) {
    instance.mCountDownUtils = mCountDownUtils;
  }
}
