/*
 * Station list: the Model fetches a StationBean, and the View receives its water dispenser
 * entries, a network-state flag, and supplies an RxPermissions instance.
 */
package com.eldetix.waterstationbuyer.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationbuyer.bean.StationBean;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public interface StationManageContract {
    interface View extends BaseView {
        void updateData(List<StationBean.WaterDispenserListBean> dispenserListBeans);

        void subscribeNetworkUI(boolean flag);

        RxPermissions getRxPermission();
    }

    interface Model extends IModel {
        Flowable<StationBean> getStationList(Map<String, String> map);
    }
}
