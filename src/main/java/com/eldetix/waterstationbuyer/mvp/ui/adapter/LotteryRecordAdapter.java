/*
 * Lists lottery records in two layouts, normal and big, chosen per entry by its item type. Both
 * layouts are filled in the same way with points used, prize name and creation time. The time uses
 * the pattern M.dd, so a time falling on March 5 shows as 3.05.
 */
package com.eldetix.waterstationbuyer.mvp.ui.adapter;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.LotteryRecordBean;

import java.text.SimpleDateFormat;
import java.util.List;

public class LotteryRecordAdapter extends BaseMultiItemQuickAdapter<LotteryRecordBean, BaseViewHolder> {
    public LotteryRecordAdapter(List<LotteryRecordBean> data) {
        super(data);
        addItemType(LotteryRecordBean.TYPE_NORMAL, R.layout.item_lottery_record_normal);
        addItemType(LotteryRecordBean.TYPE_BIG, R.layout.item_lottery_record_big);
    }

    @Override
    protected void convert(BaseViewHolder helper, LotteryRecordBean item) {


        //定义日期格式
        SimpleDateFormat simple = new SimpleDateFormat("M.dd");

        // convert does not branch on type, so both layouts must contain tv_consumption, tv_prize
        // and tv_time.
        helper.setText(R.id.tv_consumption, item.getUserPoint())
                .setText(R.id.tv_prize, item.getPrizeName())
                .setText(R.id.tv_time, TimeUtils.millis2String(item.getCreatedAt(), simple));

    }
}
