/*
 * Dagger members injector that gives a TrainingCertFragment its presenter through the base
 * fragment's injector. Every injectMembers call asks the provider for a presenter, so whether
 * fragments share one depends on how that provider is scoped.
 */
package com.eldetix.waterstationbuyer.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.eldetix.waterstationbuyer.mvp.presenter.TrainingCertPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrainingCertFragment_MembersInjector implements MembersInjector<TrainingCertFragment> {
    private final Provider<TrainingCertPresenter> mPresenterProvider;

    public TrainingCertFragment_MembersInjector(Provider<TrainingCertPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<TrainingCertFragment> create(Provider<TrainingCertPresenter> mPresenterProvider) {
        return new TrainingCertFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(TrainingCertFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, this.mPresenterProvider.get());
    }
}
