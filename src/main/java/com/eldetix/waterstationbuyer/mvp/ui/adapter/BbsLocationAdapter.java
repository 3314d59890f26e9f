/*
 * Binds each BbsDynamicBean to a location-feed row after the base adapter's binding. It shows the
 * address icon, a distance string from CommonUtils.formatDistance, the iftvBoutique image unless
 * getJpType() is "0", and a follow button styled from getAttentionFlag(). Five views (card,
 * praise, share, follow and avatar) forward throttled clicks to an optional CustomCallback with
 * the row's adapter position. The follow button is hidden when the row's member id equals the
 * current member's id from MemberConstant, so its callback can only fire on other members' posts.
 */
package com.eldetix.waterstationbuyer.mvp.ui.adapter;

import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.view.RxView;
import com.eldetix.arcs.callback.CustomCallback;
import com.eldetix.arcs.widget.IconFontTextView;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.BbsDynamicBean;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.util.AnimationUtils;
import com.eldetix.waterstationbuyer.util.CommonUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * @Description: 圈子adapter(地理位置)
 */
public class BbsLocationAdapter extends BaseBbsOperateAdapter<BbsDynamicBean> {

    /**
     * Each field is read when a click passes the throttle, so setters may be called before or
     * after rows are bound.
     */
    private CustomCallback<Integer> mItemCallback;
    private CustomCallback<Integer> mPraiseCallback;
    private CustomCallback<Integer> mShareCallback;
    private CustomCallback<Integer> mAttentCallback;
    private CustomCallback<Integer> mHeadCallback;

    public BbsLocationAdapter(int layoutResId, List<BbsDynamicBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, BbsDynamicBean item) {
        super.convert(holder, item);

        ConstraintLayout clContainer = holder.getView(R.id.clContainer);
        IconFontTextView iftvAddr = holder.getView(R.id.iftvAddr);
        LinearLayout llPraise = holder.getView(R.id.llPraise); // 赞
        LinearLayout llShare = holder.getView(R.id.llShare);// 分享
        TextView tvAttention = holder.getView(R.id.tvAttention); // 关注
        CircleImageView civHead = holder.getView(R.id.civHead);
        IconFontTextView iftvPraise = holder.getView(R.id.iftvPraise);
        TextView tvAddr = holder.getView(R.id.tvAddr);

        // Forced visible on every bind; tvAddr then shows the formatted distance rather than the
        // member address.
        iftvAddr.setVisibility(View.VISIBLE);
        tvAddr.setVisibility(View.VISIBLE);
        tvAddr.setText(CommonUtils.formatDistance(mContext, item.getDistance()));
        ImageView tvBoutique = holder.getView(R.id.iftvBoutique);
        // Any value other than "0" shows the image; the else branch hides it on recycled rows. A
        // null getJpType() would throw.
        if (!item.getJpType().equals("0")) {
            tvBoutique.setVisibility(View.VISIBLE);
        } else {
            tvBoutique.setVisibility(View.GONE);
        }
        // 关注
        if (TextUtils.equals(item.getMemberId(), MemberConstant.getMemberIdByString())) {//自身
            tvAttention.setVisibility(View.GONE);
        } else {
            tvAttention.setVisibility(View.VISIBLE);
            // Only the exact string "1" counts as followed. Flag "1" gives colorBD,
            // attention_ta_has and shape_2_bd, while "0", null or any other value gives
            // colorPrimary, attention and shape_2_rrs.
            boolean status = TextUtils.equals("1", item.getAttentionFlag());
            int color = status ? R.color.colorBD : R.color.colorPrimary;
            int textRed = status ? R.string.attention_ta_has : R.string.attention;
            int back = status ? R.drawable.shape_2_bd : R.drawable.shape_2_rrs;
            // Color, background and text are all reset on each bind, so a recycled view never
            // keeps the previous row's follow style.
            tvAttention.setTextColor(mContext.getResources().getColor(color));
            tvAttention.setBackgroundResource(back);
            tvAttention.setText(textRed);
        }

        // Captured now and reported unchanged by each lambda below; this list uses the adapter
        // position, whereas the hot-list adapter uses the layout position.
        int position = holder.getAdapterPosition();
        // Each of the five click streams here uses a 3-second throttleFirst window, so only the
        // first tap in each window reaches its callback.
        RxView.clicks(clContainer).throttleFirst(3, TimeUnit.SECONDS)
                .subscribe(o -> {
                    if (mItemCallback != null) {
                        mItemCallback.accept(position);
                    }
                });

        RxView.clicks(llPraise).throttleFirst(3, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // The scale animation runs on each passed tap, whether or not a praise
                    // callback is set.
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

        RxView.clicks(tvAttention).throttleFirst(3, TimeUnit.SECONDS).subscribe(o -> {
            if(mAttentCallback != null){
                mAttentCallback.accept(position);
            }
        });

        RxView.clicks(civHead).throttleFirst(3, TimeUnit.SECONDS)
                .subscribe(o -> {
                    if(mHeadCallback != null){
                        mHeadCallback.accept(position);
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

    public void setAttentCallback(CustomCallback<Integer> attentCallback) {
        this.mAttentCallback = attentCallback;
    }

    public void setHeadCallback(CustomCallback<Integer> headCallback) {
        this.mHeadCallback = headCallback;
    }
}
