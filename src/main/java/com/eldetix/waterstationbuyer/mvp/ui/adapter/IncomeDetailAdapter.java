/*
 * Binds one income detail row. The description is built from the member alias, a label chosen by
 * recharge type and an amount converted with CommonUtils.fen2yuan. The rebate amount is shown with
 * a sign. Only when incomeType is 3 and status is 0 does a status button appear; its label and
 * background follow the item's allowCash value, and tapping it posts the item on the default
 * EventBus.
 */
package com.eldetix.waterstationbuyer.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.IncomeDetailBean;
import com.eldetix.waterstationbuyer.util.CommonUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class IncomeDetailAdapter extends BaseQuickAdapter<IncomeDetailBean, BaseViewHolder> {
    int incomeType;
    int status;

    public IncomeDetailAdapter(int layoutResId, List<IncomeDetailBean> data, int incomeType, int status) {
        super(layoutResId, data);
        this.incomeType = incomeType;
        this.status = status;
    }

    @Override
    protected void convert(BaseViewHolder helper, IncomeDetailBean item) {

        TextView tvIncomeDesc = helper.getView(R.id.tv_incomeDesc);
        TextView tvAmount = helper.getView(R.id.tv_amount);

        TextView tvStatus = helper.getView(R.id.tv_status);


        // For any other incomeType or status combination, tvStatus is not touched by this method.
        if (incomeType == 3 && status == 0) {
            tvStatus.setVisibility(View.VISIBLE);
            tvStatus.setOnClickListener(v -> {
                // The whole IncomeDetailBean is the event, so a subscriber receives the tapped
                // row's data.
                EventBus.getDefault().post(item);
            });

            // allowCash 0 and 1 pick the label and background; any other value leaves both
            // unchanged while the button stays visible.
            switch (item.getAllowCash()) {
                case 0:
                    tvStatus.setText("在路上");
                    tvStatus.setBackgroundResource(R.drawable.drawable_bg_on_the_way);
                    break;
                case 1:
                    tvStatus.setText("提现");
                    tvStatus.setBackgroundResource(R.drawable.drawable_bg_withdraw);
                    break;
                default:
                    break;
            }
        }


        // Both a negative and a zero or positive amount replace the view's text; a zero or
        // positive amount keeps the "+" the layout's text starts with.
        if (item.getRebateAmount() < 0) {
            tvAmount.setText(CommonUtils.fen2yuan(item.getRebateAmount()));
        } else {
            tvAmount.setText("+" + CommonUtils.fen2yuan(item.getRebateAmount()));
        }


        tvIncomeDesc.setText(getIncomeDesc(item));

    }

    /**
     * Parts are joined with no separators. For recharge type 100 the text is the alias, the
     * purchase label, the product name, the converted amount and then the yuan sign.
     */
    private String getIncomeDesc(IncomeDetailBean item) {
        StringBuilder sb = new StringBuilder();

        if (!TextUtils.isEmpty(item.getMemberAlias())) {
            sb.append(item.getMemberAlias());
        }

        // Types 1 to 3 share one label; an unlisted type adds no label but still receives the
        // amount and unit.
        switch (item.getRechargeType()) {
            case 1:
            case 2:
            case 3:
                sb.append("办卡充值");
                break;
            case 9:
                sb.append("打水");
                break;
            case 100:
                sb.append("购买");
                sb.append(item.getProductName());
                break;
            default:
                break;
        }

        return sb.append(getAmount(item)).append("元").toString();
    }


    /**
     * Types 1 to 3 and 100 read the total amount and type 9 reads the fetch amount; any other type
     * passes 0 to fen2yuan.
     */
    private String getAmount(IncomeDetailBean item) {
        int amount = 0;
        switch (item.getRechargeType()) {
            case 1:
            case 2:
            case 3:
                amount = item.getTotalAmount();
                break;
            case 9:
                amount = item.getFetchAmount();
                break;
            case 100:
                amount = item.getTotalAmount();
                break;
            default:
                break;
        }
        return CommonUtils.fen2yuan(amount);
    }
}
