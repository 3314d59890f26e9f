/*
 * Lists point tasks. Each row gets an icon chosen from the task code, a status badge, the task
 * name and its points as text. setType and setStatus write only when the value matches a known
 * case, so an unknown code or status leaves that view unchanged.
 */
package com.eldetix.waterstationbuyer.mvp.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.IntegralTaskBean;

import java.util.List;

public class IntegralTaskAdapter extends BaseQuickAdapter<IntegralTaskBean, BaseViewHolder> {
    private  Context mContext;
    public IntegralTaskAdapter(int layoutResId, List<IntegralTaskBean> data,Context mContext) {
        super(layoutResId, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralTaskBean item) {
        setType(helper, item);
        setStatus(helper, item);
        helper.setText(R.id.tv_title, item.getName());
        // Appending an empty string turns the points number into a String. Passing the int alone
        // would pick BaseViewHolder's string-resource overload of setText.
        helper.setText(R.id.tv_score, item.getPoints() + "");
    }
    private void setStatus(BaseViewHolder helper, IntegralTaskBean item) {
        // Status 0 sets the undone background and label, status 1 the done ones; any other value
        // sets neither.
        switch (item.getStatus()){
            case 0:
                helper.setBackgroundRes(R.id.tv_status, R.drawable.drawable_integral_task_undone);
                helper.setText(R.id.tv_status,"未完成");
                break;
            case 1:
                helper.setBackgroundRes(R.id.tv_status, R.drawable.drawable_integral_task_done);
                helper.setText(R.id.tv_status,"已完成");
                break;
        }
    }

    private void setType(BaseViewHolder helper, IntegralTaskBean item) {
        // Each code is compared by calling equals on the literal, so a null code matches nothing.
        // The first matching branch wins, and the codes 1-1-13 and 1-1-06 both show the same share
        // icon.
        if ("1-1-05".equals(item.getCode())) {
            //答题
            helper.setImageResource(R.id.iv_type, R.drawable.ic_integral_task_answer);
        } else if ("1-1-12".equals(item.getCode())) {
            //购买商品
            helper.setImageResource(R.id.iv_type, R.drawable.ic_integral_task_buy);
        } else if ("1-1-09".equals(item.getCode())) {
            //评论
            helper.setImageResource(R.id.iv_type, R.drawable.ic_integral_task_comment);
        } else if ("1-1-08".equals(item.getCode())) {
            //发帖
            helper.setImageResource(R.id.iv_type, R.drawable.ic_integral_task_post);
        } else if ("1-1-04".equals(item.getCode())) {
            //点赞
            helper.setImageResource(R.id.iv_type, R.drawable.ic_integral_task_like);
        } else if ("1-1-14".equals(item.getCode())) {
            //打水时段分享
            helper.setImageResource(R.id.iv_type, R.drawable.ic_integral_task_time_share);
        } else if ("1-1-10".equals(item.getCode())) {
            //新建刷卡卡
            helper.setImageResource(R.id.iv_type, R.drawable.ic_integral_task_card);
        } else if ("1-1-11".equals(item.getCode())) {
            //充值卡
            helper.setImageResource(R.id.iv_type, R.drawable.ic_integral_task_recharege);
        } else if ("1-1-13".equals(item.getCode())) {
            //分享
            helper.setImageResource(R.id.iv_type, R.drawable.ic_integral_task_share);
        } else if ("1-1-06".equals(item.getCode())) {
            //分享文章
            helper.setImageResource(R.id.iv_type, R.drawable.ic_integral_task_share);
        }
    }

}
