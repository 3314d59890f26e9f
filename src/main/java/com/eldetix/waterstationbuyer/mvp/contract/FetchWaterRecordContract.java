/*
 * Declares a water fetch record screen. The model fetches the record list and seven-day volumes,
 * the latter separately for a card and for a station, each as a Flowable from a string map.
 */
package com.eldetix.waterstationbuyer.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationbuyer.bean.FetchWaterRecordBean;
import com.eldetix.waterstationbuyer.bean.SevenDayVolumeBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public interface FetchWaterRecordContract {
    interface Model extends IModel {
        Flowable<FetchWaterRecordBean> getFetchWaterRecord(Map<String, String> params);
        Flowable<SevenDayVolumeBean> getCardSevenDayVolume(Map<String, String> params);
        Flowable<SevenDayVolumeBean> getStationSevenDayVolume(Map<String, String> params);
    }

    interface View extends BaseView {
        void updateFetchWaterRecordData(FetchWaterRecordBean recordBeanList);
        void finishRefresh();
        /**
         * Unlike the record bean, which comes whole, only the inner volume list of a seven-day
         * bean reaches the view, so both volume sources share this one callback.
         */
        void updateSevenDayVolumeData(List<SevenDayVolumeBean.VolumeListBean> beanList);
    }
}
