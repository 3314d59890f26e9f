package com.eldetix.waterstationbuyer.features.aliyunplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 名称：播放器视图
 * <p>
 * Plain stand-in for the Aliyun VOD player view (the player SDK is not served): an empty container
 * that plays nothing. It only carries the colour themes that the player's controls take through
 * {@link ITheme}.
 */
public class AliyunVodPlayerView extends RelativeLayout {

    /**
     * 播放器控件的主题色
     */
    public enum Theme {
        Blue,
        Green,
        Orange,
        Red
    }

    public AliyunVodPlayerView(Context context) {
        super(context);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
