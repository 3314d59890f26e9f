/*
 * Callback interface with one no-argument method, onStop, that returns nothing.
 */
package com.eldetix.waterstationbuyer.features.aliyunplayer;

/**
 * 名称：停止时回调接口
 */
public interface OnStoppedListener {

    void onStop();

}
