package com.eldetix.waterstationbuyer.base;

import io.reactivex.subscribers.DisposableSubscriber;

import timber.log.Timber;

/**
 * Base of the app's raw subscribers: logs each signal; subclasses read the value in onNext and
 * call super first.
 */
public abstract class BaseDisposableSubscriber<T> extends DisposableSubscriber<T> {

    @Override
    public void onNext(T t) {
        Timber.d("onNext");
    }

    @Override
    public void onError(Throwable t) {
        Timber.d("onError");
    }

    @Override
    public void onComplete() {
        Timber.d("onComplete");
    }
}
