/*
 * Dagger members injector for CommunityAttentionFragment: it keeps a provider of
 * CommunityAttentionPresenter, and in injectMembers it gets a presenter from that provider and
 * passes it with the fragment to the base-fragment injector, which fills the presenter field.
 * create is a static factory that returns a new injector around the given provider.
 */
package com.eldetix.waterstationbuyer.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.eldetix.waterstationbuyer.mvp.presenter.CommunityAttentionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommunityAttentionFragment_MembersInjector implements MembersInjector<CommunityAttentionFragment> {
  private final Provider<CommunityAttentionPresenter> mPresenterProvider;

  public CommunityAttentionFragment_MembersInjector(
      Provider<CommunityAttentionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommunityAttentionFragment> create(
      Provider<CommunityAttentionPresenter> mPresenterProvider) {
    return new CommunityAttentionFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommunityAttentionFragment instance) {
    // A presenter is requested from the provider on every call, so injecting the same fragment
    // twice can replace the presenter it was given earlier, depending on the provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
