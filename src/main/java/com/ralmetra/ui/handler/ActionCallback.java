/*
 * Callback with two confirmation hooks, one of which also receives a string.
 */
package com.ralmetra.ui.handler;

public interface ActionCallback {
    void onConfirm();

    void onConfirmWithData(String msg);
}
