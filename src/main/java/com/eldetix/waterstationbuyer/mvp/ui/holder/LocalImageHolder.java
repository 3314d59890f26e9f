/*
 * Shows one local drawable per banner page; createView makes and stores the image view that
 * UpdateUI then fills, so it must run first.
 */
package com.eldetix.waterstationbuyer.mvp.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;

/**
 * 轮播本地图片：每页一张图片资源（drawable 资源 id）
 */
public class LocalImageHolder implements Holder<Integer> {

    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        // FIT_XY stretches the image to the page, ignoring its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, Integer data) {
        imageView.setImageResource(data);
    }
}
