/*
 * Base activity that wraps every layout passed to setContentView(int) in a vertical container,
 * with a shared 48dp title bar above it. setView then finds the bar's views, fills in the title
 * and routes the back, close and two function buttons to overridable hooks. Back press, back and
 * close all run finishBefore before the activity finishes. Status bar setup happens in onCreate
 * and is released in onDestroy.
 */
package common;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.jess.arms.mvp.Presenter;
import com.eldetix.arcs.util.StatusBarUtil;
import com.eldetix.waterstationbuyer.R;

public abstract class RRSBackActivity<P extends Presenter> extends WEActivity<P> {
    /**
     * Inflated on every setContentView even when hasTitle() is false, so addTitleView can still
     * attach it later.
     */
    private View mTitleLayout;
    /**
     * 最外层容器
     */
    protected LinearLayout mContainer;

    protected RelativeLayout mRlTitleBar;

    protected TextView mTvBack;
    protected TextView mTvClose;
    protected TextView mTvTitle;
    protected TextView mTvFunc;
    protected TextView mTvFuncSecond;
    private boolean mHasTitle = true;

    protected abstract String initTitle();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.INSTANCE.initDefaultStatusBar(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        // mContainer is built first and the wrapper, not the raw layout, becomes the content view,
        // so findViewById reaches both the title bar and the child views.
        addTitleLayout(layoutResID);
        super.setContentView(mContainer);
    }

    /**
     * 添加 TitleBarView
     */
    private void addTitleLayout(int id) {
        mContainer = new LinearLayout(this);
        mContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mContainer.setOrientation(LinearLayout.VERTICAL);

        mTitleLayout = getLayoutInflater().inflate(R.layout.layout_common_title, null);
        if (hasTitle()) {
            addTitleView();
        }
        View childView = getLayoutInflater().inflate(id, null);
        // Height 0 with weight 1 gives the child layout all the height the title bar leaves.
        mContainer.addView(childView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
    }

    protected void addTitleView() {
        if (mContainer != null && mTitleLayout != null) {
            // Index 0 keeps the bar above the content even when it is added after the child
            // layout.
            this.mContainer.addView(mTitleLayout, 0, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(48)));
        }
    }

    protected void removeTitleView() {
        if (mContainer != null && mTitleLayout != null) {
            this.mContainer.removeView(mTitleLayout);
        }
    }

    /**
     * A subclass overrides this to return false to drop the bar; initTitleBar is then skipped and
     * the title view fields stay null.
     */
    protected boolean hasTitle() {
        return mHasTitle;
    }

    protected void initFunc(){}

    protected void doFunc() {
    }

    protected void doFuncSec() {
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void setView() {
        super.setView();
       // initTitleBar reads mTitleLayout, which only addTitleLayout assigns, so
       // setContentView(int) must have run before setView.
       if(hasTitle()) initTitleBar();
    }

    private void initTitleBar() {
        mTvBack = mTitleLayout.findViewById(R.id.tv_back);
        mTvClose = mTitleLayout.findViewById(R.id.tv_close);
        mTvTitle = mTitleLayout.findViewById(R.id.tv_title);
        mTvFunc = mTitleLayout.findViewById(R.id.tv_func);
        mTvFuncSecond = mTitleLayout.findViewById(R.id.tv_func_second);
        mRlTitleBar = mTitleLayout.findViewById(R.id.rl_title_bar);

        // Runs after the view fields are assigned and before the title text and click wiring.
        initFunc();

        // initTitle() is called up to three times and should return the same value each time: null
        // shows the app name, "" shows an empty title, and "Orders" shows "Orders".
        mTvTitle.setText(initTitle() == null ? getString(R.string.app_name) : initTitle().length() == 0 ? "" : initTitle());

        singleClick(mTvFunc, v -> doFunc());
        singleClick(mTvFuncSecond, v -> doFuncSec());

        singleClick(mTvClose, v -> {
            finishBefore();
            finish();
        });

        singleClick(mTvBack, v -> {
            finishBefore();
            finish();
        });
    }

    @Override
    public void onBackPressed() {
        // finishBefore runs before the system finishes the activity, the same as with the back and
        // close buttons.
        finishBefore();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        StatusBarUtil.INSTANCE.releaseImmersionBar(this);
    }

    public void finishBefore() {
    }
}
