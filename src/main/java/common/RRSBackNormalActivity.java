/*
 * Base activity without a presenter that runs a fixed setup order in onCreate. It inflates
 * getLayoutId(), finds the back and title views, then calls the subclass hooks for icon font,
 * data, views and listeners before setting the title from initTitle(). RxJava subscribers are
 * collected in one CompositeDisposable that is disposed in onDestroy.
 */
package common;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.eldetix.arcs.widget.IconFontTextView;
import com.xiaoneng.xnchatui.R;
import com.zhy.autolayout.AutoLayoutActivity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subscribers.DisposableSubscriber;

public abstract class RRSBackNormalActivity extends AutoLayoutActivity {

    public Context mContext;
    CompositeDisposable mCompositeDisposable;
    //提供统一标题
    TextView mTextView;
    //返回箭头
    IconFontTextView mTvBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain tv_back and tv_title, because setView dereferences both right
        // after.
        setContentView(getLayoutId());
        setView();
        // mContext is assigned only after setView, so an overridden setView must not read it.
        mContext = this;
        initBackIcFont();
        initData();
        initView();
        setListener();
        // The title is set last, so text set through initTitle(String) during initData or initView
        // is replaced by initTitle().
        mTextView.setText(initTitle());
    }

    protected abstract void initBackIcFont();

    protected abstract String initTitle();

    protected abstract int getLayoutId();

    protected abstract void initData();

    protected abstract void initView();

    protected abstract void setListener();

    protected abstract void showMessage(String message);

    protected abstract void showLoading();

    protected abstract void hideLoading();

    protected void setView() {
        mTvBack = findViewById(R.id.tv_back);
        mTextView = findViewById(com.eldetix.waterstationbuyer.R.id.tv_title);
        mTvBack.setOnClickListener(this::onClick);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unSubscribe();
    }


    public void onClick(View v) {
        finishBefore();
        finish();
    }

    public void finishBefore() {
    }

    @Override
    public void onBackPressed() {
        finishBefore();
        super.onBackPressed();
    }

    /*
     * @方法:RxJava订阅
     * @参数:DisposableSubscriber 是RxJava的订阅者
     * @返回值:void
     */
    protected void addSubscribe(DisposableSubscriber disposableSubscriber) {
        // Created lazily, and again after unSubscribe nulls it, because RxJava's
        // CompositeDisposable disposes anything added after it was disposed.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposableSubscriber);
    }

    // 取消订阅
    protected void unSubscribe() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
            mCompositeDisposable = null;
        }
    }

    /**
     * Changes the title after onCreate; it relies on setView having found mTextView.
     */
    public void initTitle(String title) {
        mTextView.setText(title);
    }
}
