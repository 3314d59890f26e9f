/*
 * Declares station creation: the model sends a string parameter map and returns a Flowable of
 * BaseResultBean, and the view has one success callback.
 */
package com.eldetix.waterstationbuyer.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationbuyer.bean.BaseResultBean;

import io.reactivex.Flowable;

import java.util.Map;

public interface CreateStationContract {

    interface View extends BaseView {
        //创建水吧后调用
        void onSuccess();
    }

    interface Model extends IModel {
        //创建水吧接口
        Flowable<BaseResultBean> createStation(Map<String, String> params);
    }
}
