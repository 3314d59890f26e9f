/*
 * Dagger members injector for StationManageActivity. On each injectMembers call it takes a fresh
 * presenter from the provider and hands it to the base activity injector, which sets the
 * mPresenter field.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationbuyer.mvp.presenter.StationManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StationManageActivity_MembersInjector implements MembersInjector<StationManageActivity> {
    private final Provider<StationManagePresenter> mPresenterProvider;

    public StationManageActivity_MembersInjector(Provider<StationManagePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Factory used by the generated component; it only wraps the provider.
     */
    public static MembersInjector<StationManageActivity> create(Provider<StationManagePresenter> mPresenterProvider) {
        return new StationManageActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(StationManageActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
