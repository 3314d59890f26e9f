/*
 * Stand-in for MVPArms v1 (com.jess.arms, not served by any registry): the app-wide RxJava error
 * handler that presenters are given.
 */
package com.jess.arms.rxerrorhandler.core;

import android.content.Context;

import com.jess.arms.rxerrorhandler.handler.ErrorHandlerFactory;
import com.jess.arms.rxerrorhandler.handler.listener.ResponseErroListener;

public final class RxErrorHandler {
    public final String TAG = this.getClass().getSimpleName();
    private final ErrorHandlerFactory mHandlerFactory;

    private RxErrorHandler(Builder builder) {
        this.mHandlerFactory = builder.errorHandlerFactory;
    }

    public static Builder builder() {
        return new Builder();
    }

    public ErrorHandlerFactory getHandlerFactory() {
        return mHandlerFactory;
    }

    /**
     * Hands the error to the ResponseErroListener given to the builder.
     */
    public void handleError(Throwable throwable) {
        mHandlerFactory.handleError(throwable);
    }

    public static final class Builder {
        private Context context;
        private ResponseErroListener mResponseErroListener;
        private ErrorHandlerFactory errorHandlerFactory;

        private Builder() {
        }

        public Builder with(Context context) {
            this.context = context;
            return this;
        }

        public Builder responseErroListener(ResponseErroListener responseErroListener) {
            this.mResponseErroListener = responseErroListener;
            return this;
        }

        public RxErrorHandler build() {
            if (context == null) {
                throw new IllegalStateException("context is required");
            }
            if (mResponseErroListener == null) {
                throw new IllegalStateException("responseErroListener is required");
            }
            this.errorHandlerFactory = new ErrorHandlerFactory(context, mResponseErroListener);
            return new RxErrorHandler(this);
        }
    }
}
