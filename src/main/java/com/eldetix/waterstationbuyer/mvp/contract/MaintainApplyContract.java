/*
 * Declares a repair request: the model loads the default fault list and submits the application,
 * and the view shows the faults and hears of success.
 */
package com.eldetix.waterstationbuyer.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationbuyer.bean.BaseResultBean;
import com.eldetix.waterstationbuyer.bean.DefaultFaultBean;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public interface MaintainApplyContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends BaseView {
        void updateData(List<DefaultFaultBean.DataBean> dataBeans);
        void onApplySuccess();
        /**
         * The view hands out its own RxPermissions instance for callers to use.
         */
        RxPermissions getRxPermission();
        /**
         * A flag telling the view whether a repair is already under way.
         */
        void setHasRepairing(boolean hasRepairing);
    }
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        // 报修申请
        Flowable<BaseResultBean> applyRepair(Map<String, String> params);
        // 获取默认故障列表
        Flowable<DefaultFaultBean> getStationDefaultErrorList(Map<String, String> params);
    }
}
