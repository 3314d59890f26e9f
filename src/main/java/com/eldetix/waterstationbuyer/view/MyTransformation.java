/*
 * Shrinks and fades ViewPager pages in proportion to their distance from the center.
 */
package com.eldetix.waterstationbuyer.view;

import android.support.v4.view.ViewPager;
import android.view.View;

public class MyTransformation implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View view, float position) {
        // 离中间越远，页面越小、越透明
        float scaleFactor = 1.0f - Math.abs(position) * 0.2f;
        // A centered page (0) keeps scale 1 and alpha 1. One page away (±1) gives scale 0.8 and
        // alpha 0.5.
        float alphaFactor = 1.0f - Math.abs(position) * 0.5f;
        view.setScaleX(scaleFactor);
        view.setScaleY(scaleFactor);
        view.setAlpha(alphaFactor);
    }
}
