/*
 * Dagger member injector for RRSBackActivity that holds a presenter Provider. On injectMembers it
 * asks the provider for a presenter and stores it on the activity through the base activity's
 * presenter injector.
 */
package common;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.mvp.Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RRSBackActivity_MembersInjector<P extends Presenter> implements MembersInjector<RRSBackActivity<P>> {
  private final Provider<P> mPresenterProvider;

  public RRSBackActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends Presenter> MembersInjector<RRSBackActivity<P>> create(
      Provider<P> mPresenterProvider) {
    return new RRSBackActivity_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(RRSBackActivity<P> instance) {
    // The provider is queried once per injected instance, so its binding scope decides whether
    // activities share one presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
