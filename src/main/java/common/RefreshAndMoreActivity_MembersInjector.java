/*
 * Dagger member injector for RefreshAndMoreActivity. The item and adapter type parameters only
 * carry the activity's generic signature. injectMembers fetches a presenter from the Provider and
 * stores it through the base activity's presenter injector, the same way as for the other activity
 * base classes.
 */
package common;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.mvp.Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefreshAndMoreActivity_MembersInjector<K, V extends BaseQuickAdapter<K, BaseViewHolder>, P extends Presenter> implements MembersInjector<RefreshAndMoreActivity<K, V, P>> {
  private final Provider<P> mPresenterProvider;

  public RefreshAndMoreActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <K, V extends BaseQuickAdapter<K, BaseViewHolder>, P extends Presenter> MembersInjector<RefreshAndMoreActivity<K, V, P>> create(
      Provider<P> mPresenterProvider) {
    return new RefreshAndMoreActivity_MembersInjector<K, V, P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(RefreshAndMoreActivity<K, V, P> instance) {
    // One presenter is requested per injected activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
