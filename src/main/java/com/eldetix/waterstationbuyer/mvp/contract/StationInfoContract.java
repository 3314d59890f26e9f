/*
 * Station detail: the Model fetches station info, resets a filter, renames the station, reads
 * filter sign-off status and downloads a contract as a File, all as Flowables from string maps.
 * The View shows station data, the reset result and a reset dialog, supplies RxPermissions, and
 * opens a PDF through an Intent.
 */
package com.eldetix.waterstationbuyer.mvp.contract;

import android.content.Intent;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationbuyer.bean.BaseResultBean;
import com.eldetix.waterstationbuyer.bean.FilterSignforStatus;
import com.eldetix.waterstationbuyer.bean.StationInfoBean;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Flowable;

import java.io.File;
import java.util.Map;

public interface StationInfoContract {
    interface View extends BaseView {
        void updateData(StationInfoBean stationInfoBean);

        /**
         * rstFilter returns a full StationInfoBean, the type this callback takes for redisplay.
         */
        void rstFilterSuccess(StationInfoBean stationInfoBean);

        void showFilterResetDialog();

        RxPermissions getRxPermissions();

        void openPdf(Intent pdfIntent);
    }

    interface Model extends IModel {
        Flowable<StationInfoBean> getStationInfo(Map<String, String> params);

        Flowable<StationInfoBean> rstFilter(Map<String, String> params);

        Flowable<BaseResultBean> modifyStationName(Map<String, String> params);

        Flowable<FilterSignforStatus> getFilterSignforStatus(Map<String, String> params);

        Flowable<File> downloadContract(Map<String, String> params);
    }
}
