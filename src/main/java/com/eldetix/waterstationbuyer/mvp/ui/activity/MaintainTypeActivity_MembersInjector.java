/*
 * Dagger members injector that fills in the presenter of MaintainTypeActivity. The Provider is
 * kept from construction. Each injectMembers call takes a fresh presenter from it and passes it,
 * together with the activity, to BaseActivity_MembersInjector.injectMPresenter. create is a static
 * factory that wraps the constructor.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationbuyer.mvp.presenter.MaintainTypePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaintainTypeActivity_MembersInjector implements MembersInjector<MaintainTypeActivity> {
    private final Provider<MaintainTypePresenter> mPresenterProvider;

    public MaintainTypeActivity_MembersInjector(Provider<MaintainTypePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MaintainTypeActivity> create(Provider<MaintainTypePresenter> mPresenterProvider) {
        return new MaintainTypeActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MaintainTypeActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
