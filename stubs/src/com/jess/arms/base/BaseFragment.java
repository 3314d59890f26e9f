/*
 * Stand-in for MVPArms v1 (com.jess.arms, not served by any registry): the base fragment of the
 * MVP screens, with the project's hooks (getLayoutId, setView, initData, initView, setListener).
 */
package com.jess.arms.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.mvp.Presenter;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

/**
 * onAttach keeps the host activity; onCreate injects the fragment through its Dagger component
 * (ComponentInject, so the @Inject presenter is set); onCreateView inflates getLayoutId() and
 * calls setView with it; onActivityCreated calls initData, initView and setListener in that
 * order. onDestroy disposes of the fragment's subscriptions and destroys the presenter.
 */
public abstract class BaseFragment<P extends Presenter> extends Fragment {
    protected final String TAG = this.getClass().getSimpleName();
    protected FragmentActivity mActivity;
    protected Context mContext;
    @Inject
    protected P mPresenter;
    private CompositeDisposable mCompositeDisposable;
    private final BehaviorSubject<Boolean> mDestroyed = BehaviorSubject.createDefault(false);
    private final PublishSubject<Boolean> mViewDestroyed = PublishSubject.create();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = getActivity();
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComponentInject();//依赖注入
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(getLayoutId(), container, false);
        setView(rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
        initView();
        setListener();
    }

    /**
     * 依赖注入入口: builds the fragment's component, which sets mPresenter.
     */
    protected abstract void ComponentInject();

    protected abstract int getLayoutId();

    /**
     * 查找控件 in the inflated layout.
     */
    protected void setView(View rootView) {
    }

    protected void initData() {
    }

    protected void initView() {
    }

    protected void setListener() {
    }

    /**
     * Passes data to the fragment from its host; does nothing unless overridden.
     */
    public void setData(Object data) {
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
     * Keeps the subscription until the fragment is destroyed.
     */
    public void addDisposable(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    /**
     * Emits true once the fragment is destroyed (RxUtils.bindToLifecycle ends streams on it).
     */
    public Observable<Boolean> destroyEvent() {
        return mDestroyed.filter(destroyed -> destroyed);
    }

    /**
     * Emits true once the fragment's view is destroyed (RxUtils.bindToLifecycle ends the streams
     * started while the view was there on it, as RxLifecycle does).
     */
    public Observable<Boolean> destroyViewEvent() {
        return mViewDestroyed;
    }

    @Override
    public void onDestroyView() {
        mViewDestroyed.onNext(true);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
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
    }
}
