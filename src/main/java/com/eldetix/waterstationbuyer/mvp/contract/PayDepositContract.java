/*
 * Covers deposit payment: the Model loads deposit options as a RechargeMoneyBean and requests
 * pre-pay parameters, and the View gets the activity list and a payment-result signal.
 */
package com.eldetix.waterstationbuyer.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationbuyer.bean.PrePayParamsBean;
import com.eldetix.waterstationbuyer.bean.RechargeMoneyBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public interface PayDepositContract {

    interface View extends BaseView {
        void updateData(List<RechargeMoneyBean.ActivityListBean> dataList);

        /**
         * Takes no argument, so any result detail stays with the caller.
         */
        void setPayResult();
    }

    interface Model extends IModel {
        Flowable<RechargeMoneyBean> getDeposit(Map<String, String> map);

        Flowable<PrePayParamsBean> getDepositPrePayParams(Map<String, String> map);
    }
}
