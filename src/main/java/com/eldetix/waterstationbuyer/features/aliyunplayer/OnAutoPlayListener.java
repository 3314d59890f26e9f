/*
 * Callback interface with one no-argument method, onAutoPlayStarted, that returns nothing.
 */
package com.eldetix.waterstationbuyer.features.aliyunplayer;

/**
 *  名称：自动播放回调
 */
public interface OnAutoPlayListener {

    void onAutoPlayStarted();

}
