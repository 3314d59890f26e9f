/*
 * Registration: the Model sends the form map and yields a LoginBean, and the View has a hook to
 * cache the registration info.
 */
package com.eldetix.waterstationbuyer.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationbuyer.bean.LoginBean;

import io.reactivex.Flowable;

import java.util.Map;

public interface RegisterContract {

    interface View extends BaseView {

        void cacheRegisterInfo();
    }

    interface Model extends IModel {
        Flowable<LoginBean> registerOperator(Map<String, String> map);
    }
}
