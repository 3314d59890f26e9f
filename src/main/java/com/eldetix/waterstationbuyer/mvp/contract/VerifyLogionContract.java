/*
 * Covers a verification flow: the Model fetches a verification code and submits the verification,
 * and the View is asked to move on to the next screen.
 */
package com.eldetix.waterstationbuyer.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationbuyer.bean.BaseResultBean;
import com.eldetix.waterstationbuyer.bean.UserCenterBean;

import io.reactivex.Flowable;

import java.util.Map;

public interface VerifyLogionContract {
    interface Model extends IModel {
        /**
         * A successful verification yields a UserCenterBean, not a plain result.
         */
        Flowable<UserCenterBean> doVerify(Map<String, String> params);

        Flowable<BaseResultBean> getVerifyCode(Map<String, String> params);
    }

    interface View extends BaseView {
        void handleJump();
    }
}
