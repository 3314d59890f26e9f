/*
 * Fills a CommunityLocationFragment's injected fields from two providers. injectMembers first sets
 * the base fragment's presenter through BaseFragment_MembersInjector, then assigns mMapPresenter
 * directly through the static helper. That helper can reach the field because both classes share a
 * package.
 */
package com.eldetix.waterstationbuyer.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.eldetix.waterstationbuyer.mvp.presenter.CommunityLocationPresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.MapPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityLocationFragment_MembersInjector implements MembersInjector<CommunityLocationFragment> {
    private final Provider<CommunityLocationPresenter> mPresenterProvider;
    private final Provider<MapPresenter> mMapPresenterProvider;

    public CommunityLocationFragment_MembersInjector(
            Provider<CommunityLocationPresenter> mPresenterProvider,
            Provider<MapPresenter> mMapPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mMapPresenterProvider = mMapPresenterProvider;
    }

    /**
     * Does the same as the constructor. Both providers are only stored here, and get() is not
     * called until injectMembers runs.
     */
    public static MembersInjector<CommunityLocationFragment> create(
            Provider<CommunityLocationPresenter> mPresenterProvider,
            Provider<MapPresenter> mMapPresenterProvider) {
        return new CommunityLocationFragment_MembersInjector(mPresenterProvider, mMapPresenterProvider);
    }

    @Override
    public void injectMembers(CommunityLocationFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        // Each injection calls get() on both providers. Whether the same presenter comes back each
        // time depends on how the providers are scoped.
        injectMMapPresenter(instance, mMapPresenterProvider.get());
    }

    public static void injectMMapPresenter(CommunityLocationFragment instance, MapPresenter mMapPresenter) {
        instance.mMapPresenter = mMapPresenter;
    }
}
