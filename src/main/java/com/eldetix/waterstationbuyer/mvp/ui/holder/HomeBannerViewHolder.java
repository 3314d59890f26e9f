package com.eldetix.waterstationbuyer.mvp.ui.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.eldetix.waterstationbuyer.bean.BannerBean;

/**
 * Banner page holder for the home and manager banners: one image filling the page, loaded from
 * the banner's image url. createView stores the image view, so it must run before UpdateUI.
 */
public class HomeBannerViewHolder implements Holder<BannerBean.AppImageListBean> {
    private ImageView ivBanner;

    @Override
    public View createView(Context context) {
        ivBanner = new ImageView(context);
        ivBanner.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        ivBanner.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return ivBanner;
    }

    @Override
    public void UpdateUI(Context context, int position, BannerBean.AppImageListBean data) {
        // With no context there is nothing for Glide to load with, so the page is left empty.
        if (context == null || data == null) {
            return;
        }
        Glide.with(context).load(data.getImageUrl()).into(ivBanner);
    }
}
