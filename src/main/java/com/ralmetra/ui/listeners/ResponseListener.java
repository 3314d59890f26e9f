package com.ralmetra.ui.listeners;

public interface ResponseListener {
    /**
     * 接口返回结果
     *
     * @param result
     */
    void onResult(Object result);
}
