/*
 * Binds each BbsDynamicBean to a row after the base adapter's own binding. It fills the time and
 * address text, and shows the iftvBoutique image unless getJpType() is "0". Five click targets
 * (the whole card, praise, share, avatar and the tvNearby image) are each wired through RxView to
 * a matching optional CustomCallback that receives the row's layout position. Each lambda reads
 * its callback field at click time, so a setter called after rows are bound still takes effect on
 * the next click.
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
 * @Description: 圈子adapter(热门)
 */
public class BbsHotAdapter extends BaseBbsOperateAdapter<BbsDynamicBean> {

    /**
     * A callback left null makes its click do nothing, except that the praise click still plays
     * the scale animation.
     */
    private CustomCallback<Integer> mItemCallback;
    private CustomCallback<Integer> mPraiseCallback;
    private CustomCallback<Integer> mShareCallback;
    private CustomCallback<Integer> mHeadCallback;
    private CustomCallback<Integer> mNearbyCallback;

    public BbsHotAdapter(int layoutResId, List<BbsDynamicBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, BbsDynamicBean item) {
        // Base binding runs first, so the values set below are applied on top of it.
        super.convert(holder, item);

        ConstraintLayout clContainer = holder.getView(R.id.clContainer);
        LinearLayout llPraise = holder.getView(R.id.llPraise); // 赞
        LinearLayout llShare = holder.getView(R.id.llShare);// 分享
        CircleImageView civHead = holder.getView(R.id.civHead);
        IconFontTextView iftvPraise = holder.getView(R.id.iftvPraise);
        ImageView tvNearby = holder.getView(R.id.tvNearby);
        ImageView tvBoutique = holder.getView(R.id.iftvBoutique);

        // 时间
        holder.setText(R.id.tvTime, CommonUtils.formatShowStr(mContext, item.getCreatedAt(), "yyyy-MM-dd"));
        // 位置
        holder.setText(R.id.tvAddr, item.getMemberAddress());
        // Any value other than "0" shows the image, and the else branch hides it again on recycled
        // rows. A null getJpType() would throw here.
        if (!item.getJpType().equals("0")) {
            tvBoutique.setVisibility(View.VISIBLE);
        } else {
            tvBoutique.setVisibility(View.GONE);
        }
        // Read once at bind time and captured by every lambda below, so a click reports the layout
        // position the row had when it was last bound.
        int position = holder.getLayoutPosition();
        // throttleFirst passes the first click and drops the rest within 3 seconds. Taps at 0 s
        // and 1 s give one callback, and a tap at 3.5 s gives a second.
        RxView.clicks(clContainer).throttleFirst(3, TimeUnit.SECONDS)
                .subscribe(o -> {
                    if (mItemCallback != null) {
                        mItemCallback.accept(position);
                    }
                });

        // Praise uses a shorter 2-second window.
        RxView.clicks(llPraise).throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(o -> {
                    AnimationUtils.scaleView(iftvPraise);
                    if(mPraiseCallback != null){
                        mPraiseCallback.accept(position);

                    }
                });

        RxView.clicks(llShare).throttleFirst(3, TimeUnit.SECONDS).subscribe(o -> {
            if(mShareCallback != null){
                mShareCallback.accept(position);
            }
        });

        // No throttle here, so every avatar tap reaches the callback.
        RxView.clicks(civHead).subscribe(o -> {
            if(mHeadCallback != null){
                mHeadCallback.accept(position);
            }
        });

        RxView.clicks(tvNearby).throttleFirst(3, TimeUnit.SECONDS).subscribe(o -> {
            if(mNearbyCallback != null){
                mNearbyCallback.accept(position);
            }
        });

    }

    public void setItemCallback(CustomCallback<Integer> itemCallback) {
        this.mItemCallback = itemCallback;
    }

    public void setPraiseCallback(CustomCallback<Integer> praiseCallback) {
        this.mPraiseCallback = praiseCallback;
    }

    public void setShareCallback(CustomCallback<Integer> shareCallback) {
        this.mShareCallback = shareCallback;
    }

    public void setHeadCallback(CustomCallback<Integer> mHeadCallback) {
        this.mHeadCallback = mHeadCallback;
    }

    public void setNearbyCallback(CustomCallback<Integer> mNearbyCallback) {
        this.mNearbyCallback = mNearbyCallback;
    }
}
