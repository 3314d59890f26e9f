/*
 * Covers a water station map. The Model fetches station lists, either plain or by town, and a
 * single station's info. The View gets station info, gets a list of stations for the map screen,
 * or is told that there is no station.
 */
package com.eldetix.waterstationbuyer.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationbuyer.bean.WaterStationInfo;
import com.eldetix.waterstationbuyer.bean.WaterStationListBean;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Map;

public interface WaterStationMapContract {
    interface Model extends IModel {
        Flowable<WaterStationListBean> getWaterStationList(Map<String, String> params);
        Flowable<WaterStationInfo> queryStationInfo(Map<String, String> params);
        /**
         * Same request and result types as getWaterStationList, with its own endpoint for the
         * town-level list.
         */
        Flowable<WaterStationListBean> getWaterStationListTown(Map<String, String> params);
    }

    interface View extends BaseView {
        void getWaterStationInfoSuccess(WaterStationInfo waterStationInfo);
        void gotoMapActivitySuccess(ArrayList<WaterStationListBean.DataBean> dataBean);
        /**
         * Gets no data; the view only shows that there is no station.
         */
        void promptNoStation();

    }
}
