/*
 * Puts space pixels to the right of each item and fills the canvas with colorDec in onDraw, which
 * runs before the items draw, so the gaps show that color.
 */
package com.eldetix.waterstationbuyer.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpacesHorizontalDecoration extends RecyclerView.ItemDecoration {

    private int space;
    private int colorDec;

    public SpacesHorizontalDecoration(int space, int color) {
        this.space = space;
        this.colorDec = color;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // space is used as raw pixels; no dp conversion happens here.
        outRect.right = space;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        c.drawColor(colorDec);
    }

}
