/*
 * Stand-in for MVPArms v1 (com.jess.arms, not served by any registry): ends a stream when its
 * screen is destroyed (what RxUtils.bindToLifecycle returns).
 */
package com.jess.arms.utils;

import org.reactivestreams.Publisher;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

/**
 * Completes the upstream stream once the screen's destroy event fires.
 */
public final class LifecycleTransformer<T> implements ObservableTransformer<T, T>, FlowableTransformer<T, T> {
    private final Observable<?> mDestroyEvent;

    LifecycleTransformer(Observable<?> destroyEvent) {
        this.mDestroyEvent = destroyEvent;
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return upstream.takeUntil(mDestroyEvent);
    }

    @Override
    public Publisher<T> apply(Flowable<T> upstream) {
        return upstream.takeUntil(mDestroyEvent.toFlowable(BackpressureStrategy.LATEST));
    }
}
