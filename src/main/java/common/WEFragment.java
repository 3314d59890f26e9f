/*
 * Base fragment that takes its Dagger component from the WEApplication in ComponentInject and
 * passes it to setupFragmentComponent, which each subclass implements. Each lifecycle, visibility,
 * hidden-state and configuration event is forwarded to an ImmersionProxy after the superclass
 * handles it. The proxy then calls back into the ImmersionOwner hooks, which are empty here so
 * subclasses can override them. When the fragment is destroyed, it is handed to the application's
 * RefWatcher if there is one, and its application reference is cleared.
 */
package common;

import android.content.res.Configuration;
import android.os.Bundle;

import com.gyf.immersionbar.components.ImmersionOwner;
import com.gyf.immersionbar.components.ImmersionProxy;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.Presenter;
import com.squareup.leakcanary.RefWatcher;

public abstract class WEFragment<P extends Presenter> extends BaseFragment<P> implements ImmersionOwner {

    protected WEApplication mWeApplication;
    private ImmersionProxy mImmersionProxy = new ImmersionProxy(this);

    protected abstract void setupFragmentComponent(AppComponent appComponent);

    @Override
    protected void ComponentInject() {
        // The host application must be a WEApplication, and its component is only set in the main
        // process after onCreate; otherwise subclasses receive null.
        mWeApplication = (WEApplication) mActivity.getApplication();
        setupFragmentComponent(mWeApplication.getAppComponent());
    }


    @Override
    public void initImmersionBar() {
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public void onVisible() {
    }

    @Override
    public void onInvisible() {
    }

    @Override
    public void onLazyBeforeView() {

    }

    @Override
    public void onLazyAfterView() {

    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mImmersionProxy.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mImmersionProxy.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mImmersionProxy.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        mImmersionProxy.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mImmersionProxy.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mImmersionProxy.onDestroy();
        // getRefWatcher returns null until the application installs a watcher, hence the check.
        RefWatcher refWatcher = WEApplication.getRefWatcher(getActivity());
        if (refWatcher != null) {
            refWatcher.watch(this);
        }
        this.mWeApplication = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mImmersionProxy.onHiddenChanged(hidden);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mImmersionProxy.onConfigurationChanged(newConfig);
    }


}
