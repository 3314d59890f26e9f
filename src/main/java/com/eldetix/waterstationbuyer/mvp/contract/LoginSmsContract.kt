/*
 * Pairs an SMS-login view, which receives the login result and captcha data, with a model that
 * issues both requests as Flowables.
 */
package com.eldetix.waterstationbuyer.mvp.contract

import com.jess.arms.mvp.BaseView
import com.jess.arms.mvp.IModel
import com.eldetix.waterstationbuyer.bean.CaptchaBean
import com.eldetix.waterstationbuyer.bean.CustomResult
import com.eldetix.waterstationbuyer.bean.LoginBean
import io.reactivex.Flowable

interface LoginSmsContract {

    interface View : BaseView {

        fun loginSmsSuccess(t: LoginBean)

        fun onReceivedCaptcha(captchaBean: CaptchaBean)
    }

    interface Model : IModel {

        fun loginSms(params: MutableMap<String, String>): Flowable<LoginBean>

        /**
         * Captcha data arrives wrapped in CustomResult, while loginSms returns a LoginBean
         * directly.
         */
        fun sendCaptcha(params: MutableMap<String, String>): Flowable<CustomResult<CaptchaBean>>
    }
}
