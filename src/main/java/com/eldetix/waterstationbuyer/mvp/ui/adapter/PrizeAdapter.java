/*
 * Lists prize winners, one TextView per row, showing the prize level name and the winner's name
 * joined by a full-width colon. Row backgrounds alternate by position.
 */
package com.eldetix.waterstationbuyer.mvp.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.PrizeDescBean;

import java.util.List;

/**
 * 中奖名单adapter
 */
public class PrizeAdapter extends BaseQuickAdapter<PrizeDescBean, BaseViewHolder> {

    /**
     * Used only to resolve the two row background colors.
     */
    Context mContext;

    public PrizeAdapter(Context context, int layoutResId, List<PrizeDescBean> data) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PrizeDescBean item) {
        TextView tv = helper.getView(R.id.tv_prize);
        tv.setText(item.getPrizeLevelName());
        tv.append("：");
        tv.append(item.getName());

        // Positions 0, 2, 4 and so on get color_f2, and odd positions get white, which gives a
        // striped list.
        boolean isEven = helper.getAdapterPosition() % 2 == 0;
        tv.setBackgroundColor(isEven ? mContext.getResources().getColor(R.color.color_f2) : mContext.getResources().getColor(R.color.colorWhite));
    }
}
