/*
 * Dagger member injector for WEActivity. injectMembers asks the Provider for a presenter and
 * stores it on the activity through the base activity's presenter injector.
 */
package common;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.mvp.Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WEActivity_MembersInjector<P extends Presenter> implements MembersInjector<WEActivity<P>> {
  private final Provider<P> mPresenterProvider;

  public WEActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends Presenter> MembersInjector<WEActivity<P>> create(
      Provider<P> mPresenterProvider) {
    return new WEActivity_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(WEActivity<P> instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
