/*
 * Stand-in for MVPArms v1 (com.jess.arms, not served by any registry): hands a request error to
 * the app's ResponseErroListener.
 */
package com.jess.arms.rxerrorhandler.handler;

import android.content.Context;

import com.jess.arms.rxerrorhandler.handler.listener.ResponseErroListener;

public class ErrorHandlerFactory {
    public final String TAG = this.getClass().getSimpleName();
    private Context mContext;
    private ResponseErroListener mResponseErroListener;

    public ErrorHandlerFactory(Context mContext, ResponseErroListener mResponseErroListener) {
        this.mResponseErroListener = mResponseErroListener;
        this.mContext = mContext;
    }

    /**
     * 处理错误
     *
     * @param throwable
     */
    public void handleError(Throwable throwable) {
        Exception e = throwable instanceof Exception ? (Exception) throwable : new Exception(throwable);
        mResponseErroListener.handleResponseError(mContext, e);
    }
}
