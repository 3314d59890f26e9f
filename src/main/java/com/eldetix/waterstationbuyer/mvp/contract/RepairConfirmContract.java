/*
 * Repair confirmation: the Model sends a completion confirmation from a string map as a Flowable
 * of BaseResultBean, and the View adds nothing to BaseView.
 */
package com.eldetix.waterstationbuyer.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationbuyer.bean.BaseResultBean;

import io.reactivex.Flowable;

import java.util.Map;

public interface RepairConfirmContract {

    interface View extends BaseView {

    }

    interface Model extends IModel{
        Flowable<BaseResultBean> confirmComplete(Map<String,String> map);
    }
}
