/*
 * Extends BaseBbsHeadAdapter's row binding with a follow button, a fan count, a self-introduction
 * and a click on the whole row. The follow button is hidden on the row whose member id equals the
 * one from MemberConstant. On other rows it is styled by the attention flag. Both callbacks come
 * in through the constructor and receive the row's adapter position. The follow callback fires
 * only for rows not yet followed.
 */
package com.eldetix.waterstationbuyer.mvp.ui.adapter;

import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.eldetix.arcs.callback.CustomCallback;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.BbsBloggerBean;
import com.eldetix.waterstationbuyer.constant.MemberConstant;

import java.util.List;

public class RankAttentionAdapter extends BaseBbsHeadAdapter<BbsBloggerBean> {

    private CustomCallback mAttenCallback;
    private CustomCallback mItemCallBack;

    public RankAttentionAdapter(int layoutResId, List<BbsBloggerBean> data, CustomCallback<Integer> attenListener, CustomCallback<Integer> itemListener) {
        super(layoutResId, data);
        this.mAttenCallback = attenListener;
        this.mItemCallBack = itemListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, BbsBloggerBean item) {
        // Runs the base binding first, then layers the ranking-specific views on top.
        super.convert(helper, item);
        TextView tvAtten = helper.getView(R.id.tvAttention);

        ConstraintLayout cl = helper.getView(R.id.clRa);

        // TextUtils.equals also counts two nulls as equal. INVISIBLE keeps the button's space so
        // the row's layout stays fixed.
        if (TextUtils.equals(MemberConstant.getMemberIdByString(), item.getMemberId())) {
            tvAtten.setVisibility(View.INVISIBLE);
        } else {
            tvAtten.setVisibility(View.VISIBLE);
            // Only the exact string "1" counts as followed. Null or any other value gets the
            // unfollowed color, text and background.
            boolean isAttention = TextUtils.equals(item.getAttentionFlag(), "1");
            int colorId    = isAttention ? R.color.colorBD : R.color.colorPrimary;
            int textId     = isAttention ? R.string.attention_ta_has : R.string.attention_ta;
            int drawableId = isAttention ? R.drawable.shape_2_bd : R.drawable.shape_2_rrs;
            tvAtten.setTextColor(mContext.getResources().getColor(colorId));
            tvAtten.setBackgroundResource(drawableId);
            tvAtten.setText(textId);

            // A new listener replaces the one from the row's previous item, so the captured
            // isAttention and helper always belong to the current item.
            tvAtten.setOnClickListener(v -> {
                if (!isAttention) {
                    if (mAttenCallback != null) {
                        mAttenCallback.accept(helper.getAdapterPosition());
                    }
                }
            });
        }

        // String.valueOf turns the fan count into text whatever type getFansNum returns.
        helper.setText(R.id.tvNumAtten, String.valueOf(item.getFansNum()))
              .setText(R.id.tvDes, item.getSelfIntroduction());

        // item click
        cl.setOnClickListener(v -> {
            if (mItemCallBack != null) {
                mItemCallBack.accept(helper.getAdapterPosition());
            }
        });

    }
}
