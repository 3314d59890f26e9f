package com.eldetix.waterstationbuyer.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.eldetix.arcs.util.GlideUtils;
import com.eldetix.waterstationbuyer.bean.BbsBannerBean;
import com.zhouwei.mzbanner.holder.MZViewHolder;

/**
 * Page holder of the community banner: one rounded image per page, loaded from the banner's image
 * file id (the same value the presenter pre-caches with Glide).
 */
public class BbsBannerViewHolder implements MZViewHolder<BbsBannerBean> {
    private ImageView mImageView;

    @Override
    public View createView(Context context) {
        mImageView = new ImageView(context);
        mImageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return mImageView;
    }

    @Override
    public void onBind(Context context, int position, BbsBannerBean data) {
        if (context == null || data == null || data.getImageFileId() == null) {
            return;
        }
        GlideUtils.INSTANCE.loadRoundImg(context, data.getImageFileId(), mImageView, 5);
    }
}
