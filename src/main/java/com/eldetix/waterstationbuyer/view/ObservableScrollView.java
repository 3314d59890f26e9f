/*
 * Reports each scroll of this ScrollView to a single optional listener. Only the new and previous
 * vertical offsets are passed on; horizontal offsets are dropped.
 */
package com.eldetix.waterstationbuyer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class ObservableScrollView extends ScrollView {

    /**
     * Holds at most one listener; each set replaces the previous one, and null turns callbacks
     * off.
     */
    OnScrollChangedListener mScrollChangedListener;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The base class runs its own scroll handling first, so the listener sees the view already
        // in its new position.
        super.onScrollChanged(l, t, oldl, oldt);
        if (mScrollChangedListener != null) {//利用接口，回调不同的实现类，完成不同的功能。
            mScrollChangedListener.onScrollChanged(t,oldt);
        }
    }

    public OnScrollChangedListener getScrollChangedListener() {
        return mScrollChangedListener;
    }

    /**
     * ScrollView的滑动监听器
     */
    public interface OnScrollChangedListener {
        /**
         * t:当前的y坐标
         * oldt:上次的y坐标
         */
        void onScrollChanged(int t, int oldt);
    }

    /**
     * 设置监听器
     *
     * @param mScrollChangedListener 监听器
     */
    public void setScrollChangedListener(
            OnScrollChangedListener mScrollChangedListener) {
        this.mScrollChangedListener = mScrollChangedListener;
    }
}
