/*
 * Binds each GiftExchangeBean into a gift card with name, points, a struck-through guide price,
 * the per-day limit, a sold-out badge, and a rounded image loaded by Glide. Taps on the card pass
 * to an optional CustomCallback at most once per second, with the item's index in the data list.
 */
package com.eldetix.waterstationbuyer.mvp.ui.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.view.RxView;
import com.eldetix.arcs.callback.CustomCallback;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.GiftExchangeBean;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Description：积分换礼
 **/
public class GiftExchangeAdapter extends BaseQuickAdapter<GiftExchangeBean, BaseViewHolder> {
    /**
     * Read when a tap passes the throttle; while it is null, taps do nothing.
     */
    CustomCallback<Integer> mOnClickCallback;

    public GiftExchangeAdapter(int layoutResId, List<GiftExchangeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftExchangeBean item) {

        View vContainer = helper.getView(R.id.vContainer);
        ImageView ivGift = helper.getView(R.id.ivGift);
        TextView tvPrice = helper.getView(R.id.tvPrice);
        ImageView ivStatus = helper.getView(R.id.ivStatus);
        // Subtracting the header count turns the adapter position into a data-list index. With one
        // header, the first item at adapter position 1 reports 0.
        final int position = helper.getAdapterPosition() - getHeaderLayoutCount();

        RxView.clicks(vContainer)
              .throttleFirst(1, TimeUnit.SECONDS)
              .subscribe(object -> {
                  if (mOnClickCallback != null)
                      mOnClickCallback.accept(position);
              });

        // setFlags sets the paint's flags to exactly the strike-through flag, replacing any others
        // it had.
        tvPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        helper.setText(R.id.tvName, item.getProductName())
              .setText(R.id.tvIntegral, String.valueOf(item.getSalePoints()))
              .setText(R.id.tvPrice, mContext.getString(R.string.sale_guide_price, item.getSaleGuidePriceByInt()))
              .setText(R.id.tvRemaining, mContext.getString(R.string.limit_num_day, item.getStoreNumDay()));

        item.getStatus();
        //商品库存剩余
        int storeNumDay = item.getStoreNumDay();
        // Zero or a negative count shows the ic_gift_loot badge. A positive count hides it again,
        // so recycled cards don't keep the badge.
        if (storeNumDay > 0) {
            ivStatus.setVisibility(View.GONE);
        } else {
            ivStatus.setVisibility(View.VISIBLE);
            ivStatus.setImageResource(R.drawable.ic_gift_loot);
        }

        // DATA caches the original downloaded data on disk, and RoundedCorners(4) rounds the
        // corners by 4 pixels.
        RequestOptions imgOptions = new RequestOptions()
                  .diskCacheStrategy(DiskCacheStrategy.DATA)
                  .transform(new RoundedCorners(4));
        // into() clears any earlier request on the same ImageView, so a recycled card doesn't show
        // the previous gift's image.
        Glide.with(ivGift)
             .load(item.getImageUrl1())
             .apply(imgOptions)
             .into(ivGift);
    }

    public void setOnClickCallback(CustomCallback<Integer> OnClickCallback) {
        this.mOnClickCallback = OnClickCallback;
    }
}
