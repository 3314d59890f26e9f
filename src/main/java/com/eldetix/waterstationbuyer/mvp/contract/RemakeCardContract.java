/*
 * Covers replacing a card: the Model looks up the card, reapplies or replaces it and queries its
 * cost, each as a Flowable from a string map, and the View shows the wallet balance, cost and
 * balance strings, success, or a payment step keyed by a financial number.
 */
package com.eldetix.waterstationbuyer.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationbuyer.bean.BaseResultBean;
import com.eldetix.waterstationbuyer.bean.CardMoneyResult;
import com.eldetix.waterstationbuyer.bean.ReplaceCardResult;
import com.eldetix.waterstationbuyer.bean.WaterCartListBean;

import io.reactivex.Flowable;

import java.util.Map;

public interface RemakeCardContract {

    interface View extends BaseView {
        void setWalletBalance(double walletBalance);

        void reapplyCardSuccess();

        void payForCard(String financialNo);

        void configCardMoney(String cost, String balance);
    }

    interface Model extends IModel {
        Flowable<WaterCartListBean> queryWaterCard(Map<String, String> phoneParam);

        Flowable<BaseResultBean> reapplyCard(Map<String, String> reaccountParam);

        /**
         * replaceCard returns a ReplaceCardResult, while reapplyCard returns only a
         * BaseResultBean.
         */
        Flowable<ReplaceCardResult> replaceCard(Map<String, String> reaccountParam);

        Flowable<CardMoneyResult> queryWaterCardMoney(Map<String, String> paramMoney);
    }


}
