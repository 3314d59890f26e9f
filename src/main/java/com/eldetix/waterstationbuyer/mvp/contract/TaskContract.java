/*
 * Task list: the Model loads tasks and a contract URL wrapped in CustomResult, and the View
 * updates data, network state and refresh, supplies RxPermissions, and jumps to contract signing
 * with the URL string.
 */
package com.eldetix.waterstationbuyer.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationbuyer.bean.CustomResult;
import com.eldetix.waterstationbuyer.bean.TaskResultBean;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Flowable;

import java.util.Map;

public interface TaskContract {
    interface View extends BaseView {
        void updateData(TaskResultBean taskResultBean);

        void updateNetworkUI(boolean isAvailable);

        void finishRefresh();

        RxPermissions getRxPermissions();

        void jumpSignContract(String url);
    }

    interface Model extends IModel {
        Flowable<TaskResultBean> getTaskList(Map<String, String> map);

        Flowable<CustomResult<String>> getContractUrl(Map<String, String> map);
    }
}
