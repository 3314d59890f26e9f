/*
 * Stand-in for MVPArms v1 (com.jess.arms, not served by any registry): the base activity of the
 * MVP screens, with the project's hooks (getLayoutId, setView, initData, initView, setListener).
 */
package com.jess.arms.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.mvp.Presenter;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;

/**
 * onCreate injects the screen through its Dagger component (ComponentInject, so the @Inject
 * presenter is set), sets the layout of getLayoutId(), then calls setView, initData, initView and
 * setListener in that order. onDestroy disposes of the screen's subscriptions and destroys the
 * presenter.
 */
public abstract class BaseActivity<P extends Presenter> extends AppCompatActivity {
    protected final String TAG = this.getClass().getSimpleName();
    protected BaseApplication mApplication;
    protected Context mContext;
    @Inject
    protected P mPresenter;
    private CompositeDisposable mCompositeDisposable;
    private final BehaviorSubject<Boolean> mDestroyed = BehaviorSubject.createDefault(false);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mApplication = (BaseApplication) getApplication();
        mContext = this;
        ComponentInject();//依赖注入
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            setContentView(layoutId);
        }
        setView();
        initData();
        initView();
        setListener();
    }

    /**
     * 依赖注入入口: builds the screen's component, which sets mPresenter.
     */
    protected abstract void ComponentInject();

    /**
     * 布局id; 0 sets no layout.
     */
    protected abstract int getLayoutId();

    /**
     * 查找控件, after the layout is set.
     */
    protected void setView() {
    }

    protected void initData() {
    }

    protected void initView() {
    }

    protected void setListener() {
    }

    /**
     * 防抖点击: the first click runs the action, further clicks within one second are dropped.
     */
    protected void singleClick(View view, Consumer<Object> action) {
        addDisposable(RxView.clicks(view)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(action));
    }

    /**
     * Keeps the subscription until the activity is destroyed.
     */
    public void addDisposable(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    /**
     * Cancels every subscription kept so far (click bindings included); later ones are kept again.
     */
    public void dispose() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }

    /**
     * Emits true once the activity is destroyed (RxUtils.bindToLifecycle ends streams on it).
     */
    public Observable<Boolean> destroyEvent() {
        return mDestroyed.filter(destroyed -> destroyed);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mDestroyed.onNext(true);
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
            mCompositeDisposable = null;
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();//释放资源
        }
        this.mPresenter = null;
        this.mApplication = null;
    }
}
