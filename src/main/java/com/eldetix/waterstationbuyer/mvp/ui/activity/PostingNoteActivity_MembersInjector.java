/*
 * Dagger member injector for PostingNoteActivity: it holds a provider of PostingNotePresenter, and
 * on each injectMembers call it takes one presenter from that provider and passes it to
 * BaseActivity_MembersInjector, which sets the activity's presenter.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationbuyer.mvp.presenter.PostingNotePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostingNoteActivity_MembersInjector implements MembersInjector<PostingNoteActivity> {
  private final Provider<PostingNotePresenter> mPresenterProvider;

  public PostingNoteActivity_MembersInjector(Provider<PostingNotePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PostingNoteActivity> create(
      Provider<PostingNotePresenter> mPresenterProvider) {
    return new PostingNoteActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PostingNoteActivity instance) {
    // get() is called once per injection, so the provider's scope decides whether activities share
    // a presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
