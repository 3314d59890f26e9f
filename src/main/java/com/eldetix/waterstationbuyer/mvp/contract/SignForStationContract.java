/*
 * Station sign-in: the View supplies an RxPermissions instance, a launchZxing hook and a success
 * callback, and the Model submits the sign request from a string map.
 */
package com.eldetix.waterstationbuyer.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationbuyer.bean.BaseResultBean;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Flowable;

import java.util.Map;

public interface SignForStationContract {

    interface Model extends IModel {
        Flowable<BaseResultBean> signForStation(Map<String, String> map);
    }

    interface View extends BaseView {
        void onSignSuccess();

        RxPermissions getRxPermission();

        void launchZxing();
    }
}
