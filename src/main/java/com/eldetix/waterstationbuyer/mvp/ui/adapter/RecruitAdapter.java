/*
 * Extends BaseBbsOperateAdapter's row binding for recruitment posts, adding the post date, the
 * member address and a badge shown when jpType is not "0". Five optional callbacks, set through
 * setters, receive the row's layout position. They cover taps on the row, the praise area, the
 * share area, the avatar and the nearby icon. Row, share and nearby taps are throttled to one per
 * 3 seconds, praise taps to one per 2 seconds, and avatar taps not at all.
 */
package com.eldetix.waterstationbuyer.mvp.ui.adapter;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.view.RxView;
import com.eldetix.arcs.callback.CustomCallback;
import com.eldetix.arcs.widget.IconFontTextView;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.BbsDynamicBean;
import com.eldetix.waterstationbuyer.util.AnimationUtils;
import com.eldetix.waterstationbuyer.util.CommonUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * item : 招聘 adapter
 */
public class RecruitAdapter extends BaseBbsOperateAdapter<BbsDynamicBean> {
    /**
     * Each callback stays null until its setter runs, and a null callback means that tap does
     * nothing.
     */
    private CustomCallback mHeadCallback;
    private CustomCallback mPraiseCallback;
    private CustomCallback mShareCallback;
    private CustomCallback mItemCallback;
    private CustomCallback mNearbyCallback;

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    public RecruitAdapter(int layoutResId, List<BbsDynamicBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BbsDynamicBean item) {
        super.convert(helper, item);
        // init view
        ConstraintLayout clContainer = helper.getView(R.id.clContainer);
        LinearLayout llPraise        = helper.getView(R.id.llPraise);
        LinearLayout llShare         = helper.getView(R.id.llShare);
        CircleImageView civHead      = helper.getView(R.id.civHead);
        IconFontTextView iftvPraise  = helper.getView(R.id.iftvPraise);
        ImageView tvNearby           = helper.getView(R.id.tvNearby);
        ImageView iftvBoutique         = helper.getView(R.id.iftvBoutique);

        // createdAt is unboxed with longValue, so the bean must carry a creation time. The date is
        // formatted with a year-month-day pattern.
        helper.setText(R.id.tvTime, CommonUtils.formatShowStr(mContext, item.getCreatedAt().longValue(), "yyyy-MM-dd"))
              .setText(R.id.tvAddr, item.getMemberAddress());

        // jpType must be non-null for equals to be called. GONE removes the badge's space
        // entirely, unlike INVISIBLE.
        if (!item.getJpType().equals("0")) {
            iftvBoutique.setVisibility(View.VISIBLE);
        } else {
            iftvBoutique.setVisibility(View.GONE);
        }


        // item click event
        RxView.clicks(clContainer)
              .throttleFirst(3, TimeUnit.SECONDS)
              .subscribe(o -> {
                  // The layout position is read when the click arrives, so callbacks receive the
                  // row's current position even if items moved without a rebind.
                  if (mItemCallback != null) {
                      mItemCallback.accept(helper.getLayoutPosition());
                  }
              });

        // 点赞
        RxView.clicks(llPraise)
              .throttleFirst(2, TimeUnit.SECONDS)
              .subscribe(o -> {
                  // The scale animation plays on every accepted praise tap, even when no praise
                  // callback is set.
                  AnimationUtils.scaleView(iftvPraise);
                  if (mPraiseCallback != null) {
                      mPraiseCallback.accept(helper.getLayoutPosition());
                  }
              });

        // 点击分享
        RxView.clicks(llShare)
              .throttleFirst(3, TimeUnit.SECONDS)
              .subscribe(o -> {
                  if (mShareCallback != null) {
                      mShareCallback.accept(helper.getLayoutPosition());
                  }
              });

        // head click event
        RxView.clicks(civHead)
              .subscribe(o -> {
                  if (mHeadCallback != null) {
                      mHeadCallback.accept(helper.getLayoutPosition());
                  }
              });

        // 点击附近
        RxView.clicks(tvNearby)
              .throttleFirst(3, TimeUnit.SECONDS)
              .subscribe(o -> {
                  if (mNearbyCallback != null) {
                      mNearbyCallback.accept(helper.getLayoutPosition());
                  }
              });

    }

    /**
     * Nearby taps report the layout position, throttled to one per 3 seconds.
     */
    public void setNearbyCallback(CustomCallback<Integer> nearbyCallback) {
        this.mNearbyCallback = nearbyCallback;
    }

    public void setItemCallback(CustomCallback<Integer> itemCallback) {
        this.mItemCallback = itemCallback;
    }

    /**
     * Praise taps come through at most once per 2 seconds, after the icon animation starts.
     */
    public void setPraiseCallback(CustomCallback<Integer> praiseCallback) {
        this.mPraiseCallback = praiseCallback;
    }

    public void setShareCallback(CustomCallback<Integer> shareCallback) {
        this.mShareCallback = shareCallback;
    }

    public void setHeadCallback(CustomCallback<Integer> headCallback) {
        this.mHeadCallback = headCallback;
    }

}
