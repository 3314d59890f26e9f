/*
 * Supplies MessageSettingsActivity with its presenter. create wraps a presenter provider. Each
 * injectMembers call takes one presenter from that provider and passes it, together with the
 * activity, to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationbuyer.mvp.presenter.MessageSettingsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageSettingsActivity_MembersInjector implements MembersInjector<MessageSettingsActivity> {
    private final Provider<MessageSettingsPresenter> mPresenterProvider;

    public MessageSettingsActivity_MembersInjector(Provider<MessageSettingsPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MessageSettingsActivity> create(Provider<MessageSettingsPresenter> mPresenterProvider) {
        return new MessageSettingsActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MessageSettingsActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
