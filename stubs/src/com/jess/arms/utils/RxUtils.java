/*
 * Stand-in for MVPArms v1 (com.jess.arms, not served by any registry): RxJava helpers.
 */
package com.jess.arms.utils;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.BaseView;

import io.reactivex.Observable;

public final class RxUtils {

    private RxUtils() {
        throw new IllegalStateException("you can't instantiate me!");
    }

    /**
     * Ends the stream when the view's activity or fragment is destroyed, or, for a stream started
     * while the fragment has its view, when that view is destroyed (as RxLifecycle's
     * bindToLifecycle). A view that is neither never ends it.
     */
    public static <T> LifecycleTransformer<T> bindToLifecycle(BaseView view) {
        if (view instanceof BaseActivity) {
            return new LifecycleTransformer<>(((BaseActivity<?>) view).destroyEvent());
        } else if (view instanceof BaseFragment) {
            BaseFragment<?> fragment = (BaseFragment<?>) view;
            return new LifecycleTransformer<>(fragment.getView() != null ? fragment.destroyViewEvent() : fragment.destroyEvent());
        }
        return new LifecycleTransformer<>(Observable.never());
    }
}
