/*
 * Dagger members injector that fills in the presenter of MaintainManageActivity. It holds a
 * Provider. Each injectMembers call takes a presenter from that Provider and hands it, together
 * with the activity, to BaseActivity_MembersInjector.injectMPresenter. create is a static factory
 * that wraps the constructor.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationbuyer.mvp.presenter.MaintainManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaintainManageActivity_MembersInjector implements MembersInjector<MaintainManageActivity> {
    private final Provider<MaintainManagePresenter> mPresenterProvider;

    public MaintainManageActivity_MembersInjector(Provider<MaintainManagePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MaintainManageActivity> create(Provider<MaintainManagePresenter> mPresenterProvider) {
        return new MaintainManageActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MaintainManageActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
