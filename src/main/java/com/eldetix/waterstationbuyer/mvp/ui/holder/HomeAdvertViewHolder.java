/*
 * Supplies each page of a banner carousel. createView inflates the advert layout and keeps its
 * ImageView, and UpdateUI later loads the item's image URL into that view through GlideUtils'
 * rounded loader.
 */
package com.eldetix.waterstationbuyer.mvp.ui.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.eldetix.arcs.util.GlideUtils;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.BannerBean;

public class HomeAdvertViewHolder implements Holder<BannerBean.AppImageListBean> {
    private ImageView ivBanner;

    @Override
    public View createView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_advert, null);
        ivBanner = view.findViewById(R.id.iv_banner);
        return view;
    }

    @Override
    public void UpdateUI(Context context, int position, BannerBean.AppImageListBean data) {
        if (context == null){
            return ;
        }
                        // Uses the ImageView that createView stored, so createView must run first
                        // for this holder. A null context skips the load and leaves the previous
                        // image.
                        GlideUtils.INSTANCE.loadRoundImg(context, data.getImageUrl(), ivBanner,5);
    }

}
