/*
 * Declares a water use evaluation form: the model submits a string map plus four int values for
 * the quality, pressure, filter and temperature groups, and the view shows a countdown given as
 * text.
 */
package com.eldetix.waterstationbuyer.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationbuyer.bean.BaseResultBean;

import io.reactivex.Flowable;

import java.util.Map;

/**
 * Description: 用水评价
 */
public interface FetchWaterEvaluateContract {
    interface View extends BaseView{

        /**
         * 更新倒计时
         * @param countdown
         */
        void updateCountdown( String countdown);
    }
    interface Model extends IModel{

        Flowable<BaseResultBean> submitFetchEvaluate(Map<String, String> map, int groupQuality, int groupPressure, int groupFilter, int groupTemperature);
    }
}
