/*
 * Lists point changes. Each row shows a formatted update time, a description and the point count,
 * signed and colored by change type. The Context passed in is kept in a private field that hides
 * the base adapter's mContext, and that field supplies the color lookups.
 */
package com.eldetix.waterstationbuyer.mvp.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.IntegralDetailBean;
import com.eldetix.waterstationbuyer.util.CommonUtils;

import java.util.List;

public class IntegralAdapter extends BaseQuickAdapter<IntegralDetailBean, BaseViewHolder> {
    private Context mContext;
    public IntegralAdapter(int layoutResId, List<IntegralDetailBean> data,Context mContext) {
        super(layoutResId, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralDetailBean item) {
        helper.setText(R.id.tv_date, CommonUtils.fomateDate(item.getUpdatedAt()));
        helper.setText(R.id.tv_desc, item.getDescription());
        // Type 0 gets colorMinus and a minus sign, type 1 gets colorPlus and a plus sign; any
        // other value leaves tv_integral's text and color unchanged.
        switch (item.getChangeType()){
            case 0:
                helper.setTextColor(R.id.tv_integral,mContext.getResources().getColor(R.color.colorMinus));
                helper.setText(R.id.tv_integral, "-" + item.getPoint());
                break;
            case 1:
                helper.setTextColor(R.id.tv_integral,mContext.getResources().getColor(R.color.colorPlus));
                helper.setText(R.id.tv_integral, "+" + item.getPoint());
                break;
        }
    }
}
