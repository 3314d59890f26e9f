/*
 * Contract for classes that accept a theme of type AliyunVodPlayerView.Theme.
 */
package com.eldetix.waterstationbuyer.features.aliyunplayer;

/**
 *  名称：主题设定
 */

public interface ITheme {

    public void setTheme(AliyunVodPlayerView.Theme mTheme);

}
