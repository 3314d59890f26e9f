/*
 * Declares an app version check: the model returns a Flowable of ApkVersionResult, and the view
 * receives an ApkVersionBean with a boxed Boolean force flag, which, unlike a primitive, can be
 * null.
 */
package com.eldetix.waterstationbuyer.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationbuyer.bean.ApkVersionBean;
import com.eldetix.waterstationbuyer.bean.ApkVersionResult;

import io.reactivex.Flowable;

import java.util.Map;

public interface CheckVersionContract {
    interface View extends BaseView {
        //更新版本回调
        void handleUpdateVersion(Boolean isForce, ApkVersionBean bean);
    }

    interface Model extends IModel {
        //检测版本更新
        Flowable<ApkVersionResult> checkAppVersion(Map<String, String> params);
    }
}
