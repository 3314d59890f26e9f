/*
 * Injects a presenter into WEFragment: injectMembers takes a presenter from the provider each time
 * it is called and sets it on the fragment through BaseFragment_MembersInjector.
 */
package common;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.mvp.Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WEFragment_MembersInjector<P extends Presenter> implements MembersInjector<WEFragment<P>> {
    private final Provider<P> mPresenterProvider;

    public WEFragment_MembersInjector(Provider<P> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <P extends Presenter> MembersInjector<WEFragment<P>> create(Provider<P> mPresenterProvider) {
        return new WEFragment_MembersInjector<>(mPresenterProvider);
    }

    @Override
    public void injectMembers(WEFragment<P> instance) {
        // Calls get on every injection, so the provider's scope decides whether fragments share a
        // presenter.
        BaseFragment_MembersInjector.injectMPresenter(instance, this.mPresenterProvider.get());
    }

}
