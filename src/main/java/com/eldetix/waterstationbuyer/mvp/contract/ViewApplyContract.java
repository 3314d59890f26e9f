/*
 * Covers one application's detail: the Model streams the whole FilterApplyDetailBean, and the View
 * receives only its nested ApplyInfoBean.
 */
package com.eldetix.waterstationbuyer.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationbuyer.bean.FilterApplyDetailBean;

import io.reactivex.Flowable;

import java.util.Map;

public interface ViewApplyContract {
    interface Model extends IModel {
        Flowable<FilterApplyDetailBean> getApplyDetail(Map<String, String> params);
    }

    interface View extends BaseView {
        void updateData(FilterApplyDetailBean.ApplyInfoBean data);
    }
}
