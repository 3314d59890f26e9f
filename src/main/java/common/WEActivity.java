package common;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.Presenter;

/**
 * Base activity. It wires each screen into the application-wide Dagger graph before the base
 * class sets the layout.
 */
public abstract class WEActivity<P extends Presenter> extends BaseActivity<P> {
    protected WEApplication mWeApplication;

    protected abstract void setupActivityComponent(AppComponent appComponent);

    @Override
    protected void ComponentInject() {
        // The application must be WEApplication. getAppComponent() is null in any process where
        // onCreate returned before building the graph.
        mWeApplication = (WEApplication) getApplication();
        setupActivityComponent(mWeApplication.getAppComponent());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.mWeApplication = null;
    }
}
