/*
 * Declares a complaint screen: the model posts a string map and returns a Flowable of
 * DellPostBean, and the view has a success and an error callback.
 */
package com.eldetix.waterstationbuyer.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationbuyer.bean.DellPostBean;

import io.reactivex.Flowable;

import java.util.Map;

public interface ComplaintContract {
    interface View extends BaseView {
        void dellSuccess();

        void postError();
    }

    interface Model extends IModel {
        Flowable<DellPostBean> PostComplaint(Map<String, String> map);
    }
}
