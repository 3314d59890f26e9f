/*
 * Declares a list of pending filter applications: the model returns a Flowable of
 * FilterApplyingBean, and the view takes the bean, ends refresh or shows an empty state.
 */
package com.eldetix.waterstationbuyer.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationbuyer.bean.FilterApplyingBean;

import io.reactivex.Flowable;

import java.util.Map;

public interface FilterApplyingContract {
    interface Model extends IModel {
        Flowable<FilterApplyingBean> getApplyingList(Map<String, String> params);
    }

    interface View extends BaseView {
        void finishRefresh();
        void updateData(FilterApplyingBean bean);
        void setEmptyView();

    }
}
