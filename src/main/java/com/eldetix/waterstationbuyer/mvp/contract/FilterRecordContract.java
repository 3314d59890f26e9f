/*
 * Declares the filter change record screen: the model returns a Flowable of
 * ChangeFilterRecordBean, but the view receives only its list of ApplListBean entries.
 */
package com.eldetix.waterstationbuyer.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationbuyer.bean.ChangeFilterRecordBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public interface FilterRecordContract {
    interface Model extends IModel {
        Flowable<ChangeFilterRecordBean> getHistoryApplyRecord(Map<String, String> params);
    }

    interface View extends BaseView {
        void updateData(List<ChangeFilterRecordBean.ApplListBean> recordBeans);
    }
}
