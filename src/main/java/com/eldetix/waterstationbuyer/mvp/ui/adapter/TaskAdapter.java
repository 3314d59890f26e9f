/*
 * Binds to-do task rows, choosing per task type how the header is filled: type 1 as an order with
 * its tag hidden, type 2 as a promotion whose status comes from a numeric string, and type 3 as a
 * contract with fixed texts. Types 1 and 2 go through displayUpcomingStatus, which picks the
 * status text and hands it to displayUpcomingStatusLogo for title, colour and arrow icon. After
 * the type switch every row gets its creation time formatted and its content text with one
 * logistics phrase coloured green.
 */
package com.eldetix.waterstationbuyer.mvp.ui.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.TaskBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 待办任务
 */
public class TaskAdapter extends BaseQuickAdapter<TaskBean, BaseViewHolder> {
    private Context mContext;

    public TaskAdapter(int layoutResId, List<TaskBean> data, Context mContext) {
        super(layoutResId, data);
        this.mContext = mContext;
    }

    /**
     * 待办任务列表
     */
    @Override
    protected void convert(BaseViewHolder helper, TaskBean item) {
        TextView taskContent = helper.getView(R.id.tv_task_content);
        // Types other than 1, 2 and 3 skip all header binding, so the title, tag and status views
        // keep whatever the layout or an earlier bind left in them.
        int itemType = item.getType();
        switch (itemType) {
            case 1:
               configDisplayTag(helper, false);
               displayUpcomingStatus(itemType, item.getStatus(), helper);
               break;
            case 2:
                configDisplayTag(helper, true);
                // The advertise status arrives as a string; Integer.parseInt turns "1" into 1 but
                // throws NumberFormatException for null, empty or non-numeric text.
                displayUpcomingStatus(itemType , Integer.parseInt(item.getAdvertiseStatus()), helper);
                break;
            case 3:
                configDisplayTag(helper, true);
                Glide.with(mContext).load(R.drawable.ic_task_contract).into((ImageView) helper.getView(R.id.iv_task_type));
                helper.setText(R.id.tv_task_title, "签订水站合同");
                helper.setText(R.id.tv_task_content, item.getContent());
                helper.setText(R.id.tv_title_tag, "签订合同");
                // Status 1 means signed and shows grey text with the completed icon; any other
                // value shows the unsigned text in blue with the next arrow, the same colour
                // pairing displayUpcomingStatusLogo uses.
                helper.setText(R.id.tv_task_handle, item.getStatus() == 1 ? "已签订" : "待签订");
                helper.setTextColor(R.id.tv_task_handle, mContext.getResources().getColor(item.getStatus() == 1 ? R.color.color99 : R.color.color_blue_e6));
                helper.setImageResource(R.id.iv_task_next, item.getStatus() == 1 ? R.drawable.ic_task_completed : R.drawable.ic_task_next);
                break;
        }
        String taskGiveContent = item.getContent();
        helper.setText(R.id.tv_date, stampToDate(item.getCreatedAt()));
        SpannableStringBuilder proBuffer = new SpannableStringBuilder(taskGiveContent);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.colorFilterGreen));
        // loc stays -1 when neither phrase is found, which skips the span. The received phrase is
        // tested first, so if both appear only it is coloured. The span always covers three
        // characters from the match; a match at index 5 colours indices 5 to 7.
        int loc = -1;
        if (taskGiveContent.contains(mContext.getString(R.string.logistics_received))) {
            loc = taskGiveContent.indexOf(mContext.getString(R.string.logistics_received));
        } else if (taskGiveContent.contains(mContext.getString(R.string.logistics_processed))){
            loc = taskGiveContent.indexOf(mContext.getString(R.string.logistics_processed));
        }
        if (loc >= 0)
            proBuffer.setSpan(colorSpan, loc, loc + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        taskContent.setText(proBuffer);
    }

    /**
     * 显示待办任务状态图标
     */
    private void displayUpcomingStatus(int itemType, int status, BaseViewHolder helper) {
        // Only the first task_type entry is used, as the title for types 1 and 2.
        String[] string_type = mContext.getResources().getStringArray(R.array.task_type);
        switch (itemType) {
            case 1:
            case 2:
                Glide.with(mContext).load(R.drawable.ic_task_bucket).into((ImageView) helper.getView(R.id.iv_task_type));
                // Status 0 shows the confirm text as pending, 1 and 2 show complete and
                // cancellation as finished; any other value sets the icon but leaves the title and
                // status text untouched.
                switch (status){
                    case 0:
                        displayUpcomingStatusLogo(string_type[0], mContext.getString(R.string.task_confirm), false,helper);
                        break;
                    case 1:
                        displayUpcomingStatusLogo(string_type[0], mContext.getString(R.string.task_complete), true,helper);
                        break;
                    case 2:
                        displayUpcomingStatusLogo(string_type[0], mContext.getString(R.string.task_cancellation), true,helper);
                        break;
                }
                break;
        }
    }

    /**
     * 设置订单状态图标
     *
     * @param orderText  任务标题
     * @param handleText 订单状态
     */
    private void displayUpcomingStatusLogo(String orderText, String handleText, boolean isCompleted, BaseViewHolder helper) {
        TextView tvTaskHandle = helper.getView(R.id.tv_task_handle);
        TextView tvTaskTitle = helper.getView(R.id.tv_task_title);
        ImageView ivTaskNext = helper.getView(R.id.iv_task_next);
        tvTaskTitle.setText(orderText);
        tvTaskHandle.setText(handleText);

        // Both states set colour and icon explicitly, so a recycled row never keeps the look of
        // the previous task.
        tvTaskHandle.setTextColor(isCompleted ? mContext.getResources().getColor(R.color.color99) : mContext.getResources().getColor(R.color.color_blue_e6));
        ivTaskNext.setImageResource(isCompleted ? R.drawable.ic_task_completed : R.drawable.ic_task_next);
    }

    /**
     * 时间戳转日期
     */
    private String stampToDate(long date){
        Date dateBeforeFormat = new Date(date);
        // The input is taken as milliseconds since the epoch and formatted in the default time
        // zone and locale to minute precision; a new formatter is built on each call.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return simpleDateFormat.format(dateBeforeFormat);
    }

    /**
     * 推广/订单标签
     *
     * @param isAdvertising true是推广，false是订单
     */
    private void configDisplayTag(BaseViewHolder helper, boolean isAdvertising) {
        ImageView ivDecoration = helper.getView(R.id.iv_task_decoration);
        TextView tvTag = helper.getView(R.id.tv_title_tag);

        // Both views are set on every bind in both directions, so a row reused from a promotion
        // does not keep its tag when showing an order.
        ivDecoration.setVisibility(isAdvertising ? View.VISIBLE : View.GONE);
        tvTag.setVisibility(isAdvertising ? View.VISIBLE : View.GONE);
    }
}
