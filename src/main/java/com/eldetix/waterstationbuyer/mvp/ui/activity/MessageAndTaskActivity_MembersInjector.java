/*
 * Supplies MessageAndTaskActivity with its presenter. create wraps a presenter provider. Each
 * injectMembers call takes one presenter from that provider and passes it, together with the
 * activity, to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationbuyer.mvp.presenter.MessageAndTaskPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageAndTaskActivity_MembersInjector implements MembersInjector<MessageAndTaskActivity> {
    private final Provider<MessageAndTaskPresenter> mPresenterProvider;

    public MessageAndTaskActivity_MembersInjector(Provider<MessageAndTaskPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MessageAndTaskActivity> create(Provider<MessageAndTaskPresenter> mPresenterProvider) {
        return new MessageAndTaskActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MessageAndTaskActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
