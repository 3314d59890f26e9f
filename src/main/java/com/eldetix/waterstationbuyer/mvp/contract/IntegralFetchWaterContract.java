/*
 * Declares a water-fetch flow. The model queries pay parameters, the available volume and station
 * info. The View declares query methods that mirror the Model's, plus update methods that receive
 * the results, and doFetchWater receives the PayParamsBean.
 */
package com.eldetix.waterstationbuyer.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationbuyer.bean.PayParamsBean;
import com.eldetix.waterstationbuyer.bean.VolumeBean;
import com.eldetix.waterstationbuyer.bean.WaterStationInfo;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Flowable;

import java.util.Map;

public interface IntegralFetchWaterContract {
  interface View extends BaseView {

    void queryFetchWaterParams(RxPermissions rxPermissions);
    void doFetchWater(PayParamsBean payParamsBean);
    void updateVolume(VolumeBean volumeBean);
    void updatePayAmount(double payAmount);
    void queryVolume();
    void doFinish();
    void updateStationInfo(WaterStationInfo stationInfo);
    void queryStationInfo();
  }

  interface Model extends IModel {

    /**
     * Besides the parameter map it takes pageSize and registerNumber as separate ints, unlike the
     * other two queries.
     */
    Flowable<PayParamsBean> queryFetchWaterParams(Map<String, String> params, int pageSize, int registerNumber);
    Flowable<VolumeBean> queryVolume(Map<String, String> params);
    Flowable<WaterStationInfo> queryStationInfo(Map<String, String> params);
  }
}
