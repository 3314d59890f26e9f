/*
 * Dagger members injector that fills the injected fields of ForgetPasswordActivity. injectMembers
 * asks each of the three providers for an instance and assigns it: the reset presenter goes in
 * through the base activity's injector, and the code presenter and countdown helper go in through
 * the static helpers below. Those helpers can write the fields directly because the fields are
 * package-private and this class is in the same package.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.arcs.util.CountDownUtils;
import com.eldetix.waterstationbuyer.mvp.presenter.CodePresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.ForgetPasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPasswordActivity_MembersInjector implements MembersInjector<ForgetPasswordActivity> {
    private final Provider<ForgetPasswordPresenter> mPresenterProvider;
    private final Provider<CodePresenter> mCodePresenterProvider;
    private final Provider<CountDownUtils> mCountDownUtilsProvider;

    public ForgetPasswordActivity_MembersInjector(
            Provider<ForgetPasswordPresenter> mPresenterProvider,
            Provider<CodePresenter> mCodePresenterProvider,
            Provider<CountDownUtils> mCountDownUtilsProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mCodePresenterProvider = mCodePresenterProvider;
        this.mCountDownUtilsProvider = mCountDownUtilsProvider;
    }

    /**
     * Factory used by the generated component; it only wraps the three providers.
     */
    public static MembersInjector<ForgetPasswordActivity> create(
            Provider<ForgetPasswordPresenter> mPresenterProvider,
            Provider<CodePresenter> mCodePresenterProvider,
            Provider<CountDownUtils> mCountDownUtilsProvider) {
        return new ForgetPasswordActivity_MembersInjector(
                mPresenterProvider, mCodePresenterProvider, mCountDownUtilsProvider);
    }

    @Override
    public void injectMembers(ForgetPasswordActivity instance) {
        // Each get() may return a fresh or a shared instance, depending on the scope the component
        // gives that binding.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectMCodePresenter(instance, mCodePresenterProvider.get());
        injectMCountDownUtils(instance, mCountDownUtilsProvider.get());
    }

    public static void injectMCodePresenter(
            ForgetPasswordActivity instance, CodePresenter mCodePresenter) {
        instance.mCodePresenter = mCodePresenter;
    }

    public static void injectMCountDownUtils(
            ForgetPasswordActivity instance, CountDownUtils mCountDownUtils) {
        instance.mCountDownUtils = mCountDownUtils;
    }
}
