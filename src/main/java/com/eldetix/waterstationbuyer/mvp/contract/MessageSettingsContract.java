/*
 * Couples a settings View, which is told through an int which type changed, with a Model that
 * sends one batch status update per call from a string map.
 */
package com.eldetix.waterstationbuyer.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationbuyer.bean.BaseResultBean;

import io.reactivex.Flowable;

import java.util.Map;

public interface MessageSettingsContract {

    interface View extends BaseView {

        void updateMessageStatus(int type);
    }

    interface Model extends IModel {
        Flowable<BaseResultBean> updateMessageStatusBatch(Map<String, String> map);

    }
}
