/*
 * Declares a maintenance type screen. The model returns a StationMaintainBean, and the view
 * receives its nested dispenser list plus network status.
 */
package com.eldetix.waterstationbuyer.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationbuyer.bean.StationMaintainBean;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public interface MaintainTypeContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends BaseView {
        /**
         * Takes the nested WaterDispenserListBean entries rather than the whole bean, along with
         * the page number pageNow.
         */
        void updateData(List<StationMaintainBean.WaterDispenserListBean> dispenserListBeans, int pageNow);
        RxPermissions getRxPermission();
        void finishRefresh();
        void subscribeNetworkUI(boolean isConnected);
    }
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Flowable<StationMaintainBean> getStationList(Map<String, String> params);
    }
}
