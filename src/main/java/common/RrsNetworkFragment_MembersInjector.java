/*
 * Dagger member injector for RrsNetworkFragment. injectMembers takes a presenter from the Provider
 * and stores it through the base fragment's presenter injector.
 */
package common;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.mvp.Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RrsNetworkFragment_MembersInjector<P extends Presenter> implements MembersInjector<RrsNetworkFragment<P>> {
  private final Provider<P> mPresenterProvider;

  public RrsNetworkFragment_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends Presenter> MembersInjector<RrsNetworkFragment<P>> create(
      Provider<P> mPresenterProvider) {
    return new RrsNetworkFragment_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(RrsNetworkFragment<P> instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
