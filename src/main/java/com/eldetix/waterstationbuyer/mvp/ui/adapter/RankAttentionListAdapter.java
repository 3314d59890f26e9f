/*
 * Extends BaseBbsHeadAdapter's row binding with the self-introduction, fan count and rank text. It
 * also shows a rank badge image only for ranks "2" and "3". Ranks are compared as strings, so "1",
 * null or any other value leaves the badge invisible while keeping its space.
 */
package com.eldetix.waterstationbuyer.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.BbsBloggerBean;

import java.util.List;

public class RankAttentionListAdapter extends BaseBbsHeadAdapter<BbsBloggerBean> {

    public RankAttentionListAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BbsBloggerBean item) {
        super.convert(helper, item);
        ImageView iv = helper.getView(R.id.iftvOrderLogo);
        // The fan count and rank are passed to setText exactly as the bean holds them.
        helper.setText(R.id.tvDesc, item.getSelfIntroduction())
              .setText(R.id.tvAttenNum, item.getFansNum())
              .setText(R.id.tvRank, item.getRankOrder());
        String rankOrder = item.getRankOrder();
        // Every branch sets the badge's visibility, so a recycled row never keeps the previous
        // item's badge.
        if (TextUtils.equals(rankOrder, "2")) {
            iv.setVisibility(View.VISIBLE);
            iv.setImageResource(R.drawable.ic_rank_atten_second);
        } else if (TextUtils.equals(rankOrder, "3")) {
            iv.setVisibility(View.VISIBLE);
            iv.setImageResource(R.drawable.ic_rank_atten_three);
        } else {
            iv.setVisibility(View.INVISIBLE);
        }
    }
}
