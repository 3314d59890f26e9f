/*
 * Timed task list: the Model returns a CustomTotalResult of TimeTaskBean, and the View receives
 * that wrapper whole plus a refresh-finished call.
 */
package com.eldetix.waterstationbuyer.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationbuyer.bean.CustomTotalResult;
import com.eldetix.waterstationbuyer.bean.TimeTaskBean;

import io.reactivex.Flowable;

import java.util.Map;

public interface TimeTaskContract {

    interface View extends BaseView {
        void finishRefresh();

        void updateData(CustomTotalResult<TimeTaskBean> result);
    }

    interface Model extends IModel {
        Flowable<CustomTotalResult<TimeTaskBean>> getTimeTaskList(Map<String, String> map);

    }
}
