package com.eldetix.waterstationbuyer.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Spacing for one page of the home function grid: every row after the first gets 12dp above it,
 * so the two rows of a page do not touch. Columns share the width evenly and get no extra offset.
 */
public class HomeFunctItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;

    public HomeFunctItemDecoration(int spanCount) {
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildLayoutPosition(view);
        // spanCount must be nonzero. Items of the first row (positions 0 to spanCount - 1) get no
        // top offset.
        if (position >= spanCount) {
            outRect.top = SizeUtils.dp2px(12);
        }
    }
}
