/*
 * Gives each RecyclerView item a gap of space pixels below it, and the first item the same gap
 * above it, so the list has equal gaps above, between and below its items.
 */
package com.eldetix.waterstationbuyer.mvp.ui.adapter;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表项间距：每项下方留 space 像素，第一项上方也留 space 像素
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private int space;

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = space;
        // Only adapter position 0 gets the top gap; a row being removed reports a position of -1
        // and gets none.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = space;
        }
    }
}
