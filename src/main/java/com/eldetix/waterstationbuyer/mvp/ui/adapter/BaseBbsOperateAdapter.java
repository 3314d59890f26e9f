/*
 * Adds like and reply state to dynamic rows. After the base classes bind the header, text, images
 * and address, it colours the like icon and count by likeFlag and formats the reply and like
 * counts through string resources.
 */
package com.eldetix.waterstationbuyer.mvp.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.BbsDynamicBean;

import java.util.List;

public class BaseBbsOperateAdapter<T extends BbsDynamicBean> extends BaseDynamicAdapter<T> {

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    public BaseBbsOperateAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        super.convert(helper, item);
        // A likeFlag of "1" means liked and picks the primary colour; any other value gets
        // colorBD.
        int colorRes = TextUtils.equals(item.getLikeFlag(), "1") ? R.color.colorPrimary : R.color.colorBD;
        helper.setTextColor(R.id.iftvPraise, mContext.getResources().getColor(colorRes))
                .setTextColor(R.id.tvPraise, mContext.getResources().getColor(colorRes))
                .setText(R.id.tvEvaluate, mContext.getString(R.string.num_evaluate_s, item.getReplyNum()))
                .setText(R.id.tvPraise, mContext.getString(R.string.num_praise_s, item.getLikeNum()));

    }

}
