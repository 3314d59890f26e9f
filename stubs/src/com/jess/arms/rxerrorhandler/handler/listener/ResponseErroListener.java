/*
 * Stand-in for MVPArms v1 (com.jess.arms, not served by any registry): the app's global handler
 * for errors of RxJava requests.
 */
package com.jess.arms.rxerrorhandler.handler.listener;

import android.content.Context;

public interface ResponseErroListener {

    void handleResponseError(Context context, Exception e);

    /**
     * Ignores every error.
     */
    ResponseErroListener EMPTY = new ResponseErroListener() {
        @Override
        public void handleResponseError(Context context, Exception e) {
        }
    };
}
