/*
 * Injects a presenter into an EvaluateDetailsFragment. It stores one provider, and injectMembers
 * passes that provider's presenter to BaseFragment_MembersInjector to set the base fragment's
 * field. The fragment declares no @Inject fields of its own.
 */
package com.eldetix.waterstationbuyer.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.eldetix.waterstationbuyer.mvp.presenter.EvaluateDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EvaluateDetailsFragment_MembersInjector implements MembersInjector<EvaluateDetailsFragment> {
    private final Provider<EvaluateDetailsPresenter> mPresenterProvider;

    public EvaluateDetailsFragment_MembersInjector(
            Provider<EvaluateDetailsPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<EvaluateDetailsFragment> create(
            Provider<EvaluateDetailsPresenter> mPresenterProvider) {
        return new EvaluateDetailsFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(EvaluateDetailsFragment instance) {
        // Calls get() once for each injection, so each fragment receives whatever instance the
        // provider supplies at that moment.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
