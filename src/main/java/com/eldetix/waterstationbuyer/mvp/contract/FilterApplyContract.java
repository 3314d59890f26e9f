/*
 * Declares a filter change application: the model fetches the filter rate and submits the
 * application, and the view supplies RxPermissions for a permission request and is told when it is
 * granted.
 */
package com.eldetix.waterstationbuyer.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationbuyer.bean.BaseResultBean;
import com.eldetix.waterstationbuyer.bean.FilterRateBean;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

public interface FilterApplyContract {
    interface View extends BaseView {
        void onChangeFilterSuccess();
        RxPermissions getRxPermission();
        void onRequestPermissionSuccess();
        void updateFilterData(FilterRateBean rateBean);
    }

    interface Model extends IModel {
        /**
         * One overload sends multipart file parts with the fields, the other only the string
         * fields, for an application without files.
         */
        Flowable<BaseResultBean> applyChangeFilter(List<MultipartBody.Part> parts, Map<String, String> params);
        Flowable<BaseResultBean> applyChangeFilter(Map<String, String> params);
        Flowable<FilterRateBean> getFilterRate(Map<String, String> params);
    }
}
