/*
 * Dagger members injector that gives a RankAttentionListFragment its presenter through the base
 * fragment's injector. Every injectMembers call asks the provider again, so whether fragments
 * share a presenter depends on how that provider is scoped, not on this class.
 */
package com.eldetix.waterstationbuyer.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.eldetix.waterstationbuyer.mvp.presenter.RankAttentionListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RankAttentionListFragment_MembersInjector implements MembersInjector<RankAttentionListFragment> {
    private final Provider<RankAttentionListPresenter> mPresenterProvider;

    public RankAttentionListFragment_MembersInjector(Provider<RankAttentionListPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<RankAttentionListFragment> create(Provider<RankAttentionListPresenter> mPresenterProvider) {
        return new RankAttentionListFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(RankAttentionListFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, this.mPresenterProvider.get());
    }
}
