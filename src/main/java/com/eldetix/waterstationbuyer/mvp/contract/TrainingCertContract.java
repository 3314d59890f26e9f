/*
 * Pairs a Model that requests an auth level, wrapped in a CustomResult stream, with a View that
 * receives the unwrapped AuthLevelBean to show it.
 */
package com.eldetix.waterstationbuyer.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationbuyer.bean.AuthLevelBean;
import com.eldetix.waterstationbuyer.bean.CustomResult;

import io.reactivex.Flowable;

import java.util.Map;

public interface TrainingCertContract {
    interface Model extends IModel {

        /**
         * The request parameters go in as a plain string map.
         */
        Flowable<CustomResult<AuthLevelBean>> queryAuthLevel(Map<String, String> params);
    }

    interface View extends BaseView {
        void updateAuthLevel(AuthLevelBean data);
    }
}
