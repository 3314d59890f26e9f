package com.eldetix.arcs.callback.impl;

import com.eldetix.arcs.callback.IRequestCallback;

/**
 * IRequestCallback with empty outcomes, so a caller overrides only the ones it needs.
 */
public abstract class RequestSimpleCallback<T> implements IRequestCallback<T> {

    @Override
    public void doSuccess(T t) {
    }

    @Override
    public void doFailure(T t) {
    }

    @Override
    public void doError(Throwable throwable) {
    }

    @Override
    public void doNoNet() {
    }

    @Override
    public void doFinally() {
    }
}
