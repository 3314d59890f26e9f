/*
 * Declares the view and model for topping up a card. The model fetches recharge options and
 * payment parameters, each as a Flowable built from a string map. The view feeds the card number
 * and an int pay mode back to its caller, and receives an adapter over the options' activity list.
 */
package com.eldetix.waterstationbuyer.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationbuyer.bean.PayParamsBean;
import com.eldetix.waterstationbuyer.bean.RechargeOptionsBean;
import com.zhy.adapter.abslistview.CommonAdapter;

import io.reactivex.Flowable;

import java.util.Map;

public interface CardRechargeContract  {
    interface View extends BaseView {

        /**
         * All four selection flags are set in one call, so each update carries the full pay-mode
         * state.
         */
        void choosePayMode(boolean isCheckWeChat, boolean isCheckAlipay, boolean isChosen, boolean isChecked);

        void setAdapter(CommonAdapter<RechargeOptionsBean.ActivityListBean> adapter);

        void showProgress(String showWaitDialog);

        void paySuccess();

        void updateIntegral2Money(double min);

        // 充值模式更新
        void updateRechargeMode(double rechargeMode);

        String getCardNumber();

        int getPayMode();

        void startCcbAccountActivity();
    }

    interface Model extends IModel {

        Flowable<RechargeOptionsBean> getRechargeOptions(Map<String,String> params);

        Flowable<PayParamsBean> getPayParamsBean(Map<String,String> params);
    }

}
