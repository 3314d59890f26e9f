package common;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.mvp.Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger member injector for RefreshAndMoreFragment. The item and adapter type parameters only
 * carry the fragment's generic signature. injectMembers takes a presenter from the Provider and
 * stores it through the base fragment's presenter injector.
 */
public final class RefreshAndMoreFragment_MembersInjector<K, V extends BaseQuickAdapter<K, BaseViewHolder>, P extends Presenter> implements MembersInjector<RefreshAndMoreFragment<K, V, P>> {
  private final Provider<P> mPresenterProvider;

  public RefreshAndMoreFragment_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <K, V extends BaseQuickAdapter<K, BaseViewHolder>, P extends Presenter> MembersInjector<RefreshAndMoreFragment<K, V, P>> create(
      Provider<P> mPresenterProvider) {
    return new RefreshAndMoreFragment_MembersInjector<K, V, P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(RefreshAndMoreFragment<K, V, P> instance) {
    // The provider is asked once per injected fragment.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
