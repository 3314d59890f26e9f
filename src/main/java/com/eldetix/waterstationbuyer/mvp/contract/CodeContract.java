/*
 * Declares a code query screen: the model queries code information and sends a captcha, each as a
 * Flowable from a string map, with the captcha wrapped in CustomResult. The view has one success
 * callback.
 */
package com.eldetix.waterstationbuyer.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationbuyer.bean.BaseResultBean;
import com.eldetix.waterstationbuyer.bean.CaptchaBean;
import com.eldetix.waterstationbuyer.bean.CustomResult;

import io.reactivex.Flowable;

import java.util.Map;

public interface CodeContract {
    interface View extends BaseView {
        //查询结果
        void queryCodeSuccess();
    }

    interface Model extends IModel {
        //查询二维码信息
        Flowable<BaseResultBean> queryCode(Map<String, String> params);


        //发送 二维码验证码
        Flowable<CustomResult<CaptchaBean>> sendCaptcha(Map<String, String> params);
    }
}
