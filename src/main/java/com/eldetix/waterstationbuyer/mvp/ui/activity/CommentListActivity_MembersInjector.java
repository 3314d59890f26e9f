/*
 * Injects the presenter into CommentListActivity. The stored Provider supplies a
 * CommentListPresenter on each injectMembers call, and
 * BaseActivity_MembersInjector.injectMPresenter writes it into the activity; create is a static
 * factory for the constructor.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationbuyer.mvp.presenter.CommentListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentListActivity_MembersInjector
        implements MembersInjector<CommentListActivity> {
    private final Provider<CommentListPresenter> mPresenterProvider;

    public CommentListActivity_MembersInjector(Provider<CommentListPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CommentListActivity> create(
            Provider<CommentListPresenter> mPresenterProvider) {
        return new CommentListActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(CommentListActivity instance) {
        // get is called once per injection, so whether two injections share one presenter depends
        // on the provider's scope.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
