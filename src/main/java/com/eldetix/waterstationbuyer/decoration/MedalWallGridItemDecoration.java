/*
 * Spaces grid cells: every item gets 15dp above it, and every item that is not first in its row
 * (layout position modulo spanCount not zero) gets 12dp on its left.
 */
package com.eldetix.waterstationbuyer.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;

public class MedalWallGridItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;

    public MedalWallGridItemDecoration(int spanCount) {
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.top = SizeUtils.dp2px(15);
        int position = parent.getChildLayoutPosition(view);
        // With spanCount 3, positions 0, 3 and 6 get no left gap, while positions 1, 2 and 4 get
        // 12dp.
        if (position % spanCount != 0) {
            outRect.left = SizeUtils.dp2px(12);
        }
    }

}
