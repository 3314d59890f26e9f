/*
 * Extends BaseBbsHeadAdapter's row binding for recommended talent rows. It styles a follow button
 * from the attention flag and shows the fan count in the compact form from getAttentionNum. Taps
 * on the row container go to the talent callback. Throttled taps on the follow button go to the
 * follow callback only when the row is not yet followed. Both report the adapter position. The
 * callbacks are set through setters, and taps before that are ignored.
 */
package com.eldetix.waterstationbuyer.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.view.RxView;
import com.eldetix.arcs.callback.CustomCallback;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.BbsBloggerBean;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class RecommendTalentAdapter extends BaseBbsHeadAdapter<BbsBloggerBean> {

    private CustomCallback<Integer> mTalentDynCallback;
    CustomCallback<Integer> mAttentCallback;

    public RecommendTalentAdapter(int layoutResId, List<BbsBloggerBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BbsBloggerBean item) {
        super.convert(helper, item);
        int colorResId,
            textResId,
            drawableResId;
        // init view
        TextView tvAttention = helper.getView(R.id.tvAttention);

        // Only the exact string "1" counts as followed.
        boolean isAttention = TextUtils.equals(item.getAttentionFlag(), "1");
        // init res id
        colorResId     = isAttention ? R.color.colorBD : R.color.colorPrimary;
        textResId      = isAttention ? R.string.attention_ta_has : R.string.attention;
        drawableResId  = isAttention ? R.drawable.shape_2_bd : R.drawable.shape_2_rrs;
        // set view status
        tvAttention.setTextColor(mContext.getResources().getColor(colorResId));
        tvAttention.setBackgroundResource(drawableResId);
        // attention number
        String attentionNum = getAttentionNum(Integer.parseInt(item.getFansNum()));

        // The button text goes in by string resource id. The count text is the formatted value,
        // such as "2.5万".
        helper.setText(R.id.tvAttention, textResId)
              .setText(R.id.tvDes, item.getSelfIntroduction())
              .setText(R.id.tvAttenNum, attentionNum);
        // 添加人才点击事件
        RxView.clicks(helper.getView(R.id.clContainer))
              .subscribe(o -> {
                  if (mTalentDynCallback != null) {
                      mTalentDynCallback.accept(helper.getAdapterPosition());
                  }
              });

        // 关注按钮监听
        RxView.clicks(tvAttention)
              .throttleFirst(3, TimeUnit.SECONDS)
              .subscribe(o -> {
                  if (mAttentCallback != null) {
                      if (!isAttention) mAttentCallback.accept(helper.getAdapterPosition());
                  }
              });
    }

    /**
     * 获取number
     */
    private String getAttentionNum(int attentNum) {
        // Counts below 10000 are shown as plain digits, e.g. 9999. Larger counts are divided by
        // 10000 to one decimal place using ROUND_DOWN, then formatted with one decimal
        // and 万. For example, 25000 gives "2.5万".
        StringBuilder sb = new StringBuilder();
        if (attentNum < 10000) {
            sb.append(attentNum);
        } else {
            BigDecimal bigDecimal = new BigDecimal(attentNum);
            // Division with scale 1 and ROUND_DOWN truncates, so 19999 gives 1.9 rather than 2.0.
            BigDecimal divide = bigDecimal.divide(new BigDecimal(10000), 1, BigDecimal.ROUND_DOWN);
            // The pattern always keeps one decimal, so exactly 10000 prints as "1.0万".
            sb.append(new DecimalFormat("##0.0").format(divide));
            sb.append("万");
        }
        return sb.toString();
    }

    /**
     * Used for follow-button taps; it is skipped when the row is already followed.
     */
    public void setAttentCallback(CustomCallback<Integer> attentCallback) {
        this.mAttentCallback = attentCallback;
    }

    public void setTalentDynCallback(CustomCallback<Integer> talentDynCallback) {
        this.mTalentDynCallback = talentDynCallback;
    }

}
