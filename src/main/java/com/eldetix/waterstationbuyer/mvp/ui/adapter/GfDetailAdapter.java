/*
 * Binds each GfDetailBean to a card showing a status badge, a name built from getInverterSn(), and
 * ten value fields, and reports long presses through an optional IItemViewOnClickCallBack. A long
 * press dims the card to half alpha before calling back with the card view and adapter position.
 * The next bind of that row resets alpha to 1, so the dimming lasts only until the row is rebound.
 */
package com.eldetix.waterstationbuyer.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eldetix.arcs.callback.IItemViewOnClickCallBack;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.GfDetailBean;

import java.util.List;

public class GfDetailAdapter extends BaseQuickAdapter<GfDetailBean, BaseViewHolder> {
    /**
     * Read at long-press time; while it is null, a long press only dims the card.
     */
    IItemViewOnClickCallBack mLongClickCallback;

    public GfDetailAdapter(int layoutResId, List<GfDetailBean> datas) {
        super(layoutResId, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, GfDetailBean item) {

        View llContent = helper.getView(R.id.llContent);
        TextView tvStatus = helper.getView(R.id.tvStatus);

        // 恢复透明度
        llContent.setAlpha(1);
        // 设置状态
        displayStatus(tvStatus, item.getStatus());
        // The name comes from the name_power_station format string, with the inverter serial
        // number as its argument.
        helper.setText(R.id.tvName, mContext.getString(R.string.name_power_station, item.getInverterSn())).setText(R
                .id.tvZjrlValue, item.getCapacity()) // 容量
            .setText(R.id.tvFdglValue, item.getCurpower())  // 发电功率
                .setText(R.id.tvDrfdValue, item.getEday()) // 当日发电
            .setText(R.id.tvLjfdValue, item.getEtotal()) // 累计发电
            .setText(R.id.tvDrsyValue, item.getIncome()) // 当日收益
            .setText(R.id.tvLjsyValue, item.getTotalincome()) // 累计收益
            .setText(R.id.tvDrjpValue, item.getCo2reduce()) // 当日净排
            .setText(R.id.tvLjjpValue, item.getTotalco2reduce()) // 累计净排
            .setText(R.id.tvDrzsValue, item.getTreesaved()) // 当日植树
            .setText(R.id.tvLjzsValue, item.getTotaltreesaved()); // 累计植树

        llContent.setOnLongClickListener(view -> {
            view.setAlpha(0.5f);
            if (mLongClickCallback != null) {
                // The adapter position is read at press time, not captured at bind time.
                mLongClickCallback.doOnClick(llContent, helper.getAdapterPosition());
            }
            // Returning true consumes the long press, so no ordinary click follows it.
            return true;
        });
    }

    /**
     * Offline, Wait, No Devices and Fault each get their own label and the fd9092 badge. Normal,
     * null and any unmatched value get the default label and the 92d268 badge. Matching is exact
     * and case-sensitive, so "offline" falls to the default.
     */
    private void displayStatus(TextView tvStatus, String status) {
        int bgRes;
        bgRes = R.drawable.shape_17_92d268;
        String str = "正常";
        if (TextUtils.equals("Offline", status)) {
            str = "离线";
            bgRes = R.drawable.shape_17_fd9092;
        } else if (TextUtils.equals("Wait", status)) {
            str = "等待";
            bgRes = R.drawable.shape_17_fd9092;
        } else if (TextUtils.equals("Normal", status)) {
            str = "正常";
        } else if (TextUtils.equals("No Devices", status)) {
            str = "异常";
            bgRes = R.drawable.shape_17_fd9092;
        } else if (TextUtils.equals("Fault", status)) {
            str = "故障";
            bgRes = R.drawable.shape_17_fd9092;
        }else {
            bgRes = R.drawable.shape_17_92d268;
        }
        tvStatus.setText(str);
        tvStatus.setBackgroundResource(bgRes);
    }

    public IItemViewOnClickCallBack getLongClickCallback() {
        return mLongClickCallback;
    }

    public void setLongClickCallback(IItemViewOnClickCallBack longClickCallback) {
        this.mLongClickCallback = longClickCallback;
    }
}
