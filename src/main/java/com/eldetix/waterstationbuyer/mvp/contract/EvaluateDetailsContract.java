/*
 * Declares a station evaluation list screen: the model returns a Flowable of EvaluateBean for a
 * string parameter map, and the view receives that whole bean.
 */
package com.eldetix.waterstationbuyer.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationbuyer.bean.EvaluateBean;

import io.reactivex.Flowable;

import java.util.Map;

public interface EvaluateDetailsContract {

    interface View extends BaseView {
        //获取评论列表成功
        void loadSuccess(EvaluateBean evaluateBean);
    }

    interface Model extends IModel {
        //获取评论列表
        Flowable<EvaluateBean> queryStationEvaluateList(Map<String,String> params);
    }

}
