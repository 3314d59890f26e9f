/*
 * Binds timed tasks to rows showing a title, a description and done or undone icons, and exposes
 * the share button to the adapter's child-click listener.
 */
package com.eldetix.waterstationbuyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.TimeTaskBean;

import java.util.List;

public class TimeTaskAdapter extends BaseQuickAdapter<TimeTaskBean, BaseViewHolder> {

    public TimeTaskAdapter(int layoutResId, List<TimeTaskBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TimeTaskBean item) {
        int status = item.getStatus();
        // Status 1 sets both undone images and 2 both done images; any other value leaves the
        // images as they were.
        switch (status) {
            case 1:
                helper.setImageResource(R.id.iv_done, R.drawable.ic_task_undone_small);
                helper.setImageResource(R.id.iv_task_icon, R.drawable.ic_task_undone);
                break;
            case 2:
                helper.setImageResource(R.id.iv_done, R.drawable.ic_task_done_small);
                helper.setImageResource(R.id.iv_task_icon, R.drawable.ic_task_done);
                break;
            default:
                break;
        }
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_desc, item.getDesc());

        // Registers tv_share so its taps reach the listener set with setOnItemChildClickListener
        // instead of the row click.
        helper.addOnClickListener(R.id.tv_share);
    }
}
