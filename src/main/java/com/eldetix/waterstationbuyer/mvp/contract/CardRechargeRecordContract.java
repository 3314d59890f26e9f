/*
 * Declares a card recharge history: the model returns a Flowable of CardRechargeRecordBean for a
 * string map, and the view gets the whole bean and a call ending refresh.
 */
package com.eldetix.waterstationbuyer.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationbuyer.bean.CardRechargeRecordBean;

import io.reactivex.Flowable;

import java.util.Map;

public interface CardRechargeRecordContract  {
    interface View extends BaseView {

        void dismissRefresh();

        void getCardRechargeRecordSuccess(CardRechargeRecordBean beanList);
    }

    interface Model extends IModel {
        Flowable<CardRechargeRecordBean> getCardRechargeRecord(Map<String, String> params);
    }
}
