/*
 * Binds wallet transactions to rows: a signed, coloured amount, an optional alias line, a
 * formatted payment time and the transaction type name. convert skips null items and otherwise
 * delegates the amount and the type text to two helpers.
 */
package com.eldetix.waterstationbuyer.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.WalletDetailBean;
import com.eldetix.waterstationbuyer.util.CommonUtils;

import java.util.List;

public class WalletDetailAdapter extends BaseQuickAdapter<WalletDetailBean, BaseViewHolder> {
    Context mContext;
    String operatorName;
    public WalletDetailAdapter(Context context,String operatorName,int layoutResId, List<WalletDetailBean> data) {
        super(layoutResId, data);
        mContext = context;
        this.operatorName = operatorName;
    }

    @Override
    protected void convert(BaseViewHolder helper, WalletDetailBean item) {
        // A null item returns before any view is touched, so the row keeps whatever it showed
        // before.
        if (item == null) return;
        TextView tvOperatorName = helper.getView(R.id.tv_operatorName);
        displayAmount(helper, item.getRecharge(), item.getTypeFlag());
        // Visibility is set in both branches so a recycled row hides the alias when the new item
        // has none; null and empty aliases are both hidden.
        if (TextUtils.isEmpty(item.getAlias())) {
            tvOperatorName.setVisibility(View.GONE);
        } else {
            tvOperatorName.setVisibility(View.VISIBLE);
            tvOperatorName.setText(item.getAlias());
        }
        helper.setText(R.id.tv_walletTime, CommonUtils.fomateDate(item.getPayTime()));
        displayWalletType(helper, item.getTypeName());
    }

    /**
     * 钱包交易类型
     */
    private void displayWalletType(BaseViewHolder helper, String walletType) {
        TextView tvTransactionType = helper.getView(R.id.tv_walletDetail);
        tvTransactionType.setText(walletType);
    }

    /**
     * 交易金額 -102.67
     */
    private void displayAmount(BaseViewHolder helper, String amount, String typeFlag) {
        TextView tvTransactionAmount = helper.getView(R.id.tv_walletAmount);
        // Only a flag equal to "-" gives a negative entry; any other flag, including null, which
        // TextUtils.equals accepts, is shown as positive. For example, amount 102.67 with flag "-"
        // shows -102.67 in the negative colour, and with flag "+" shows +102.67 in the positive
        // colour.
        if(TextUtils.equals("-",typeFlag)){
            tvTransactionAmount.setText("-" + amount);
            tvTransactionAmount.setTextColor(mContext.getResources().getColor(R.color.color_number_negative));
        }else {
            tvTransactionAmount.setText("+" + amount);
            tvTransactionAmount.setTextColor(mContext.getResources().getColor(R.color.color_number_positive));
        }

    }
}
