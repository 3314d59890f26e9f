/*
 * Declares the login screen. The model logs in, binds a mobile number, checks third-party login
 * and verifies privacy, and the view routes on the LoginBean or PrivacyBean it gets back.
 */
package com.eldetix.waterstationbuyer.mvp.contract;

import android.widget.EditText;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationbuyer.bean.BaseResultBean;
import com.eldetix.waterstationbuyer.bean.LoginBean;
import com.eldetix.waterstationbuyer.bean.PrivacyBean;

import io.reactivex.Flowable;

import java.util.Map;

public interface LoginContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中, 如显示隐藏进度条,和显示文字消息
    interface View extends BaseView {
        void handleJump(LoginBean loginBean);

        void jumpBindingMobile(LoginBean loginBean);

        void handleVerifyPrivacyJump(PrivacyBean privacyBean);

        /**
         * A parameterless overload of handleJump with an empty default body, so implementers need
         * not override it.
         */
        default void handleJump(){}

    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        // 登录
        Flowable<LoginBean> loginOperator(Map<String, String> params);
        /**
         * Unlike the other Model methods, it returns nothing and takes the two EditText widgets
         * directly.
         */
        void cacheLoginInfo(EditText etAccount, EditText etPassword);
        // 绑定手机号
        Flowable<BaseResultBean> bindMobile(Map<String, String> params);
        // 三方登录
        Flowable<LoginBean> checkMemberThird(Map<String, String> params);
        Flowable<PrivacyBean> verifyPrivacy(Map<String, String> params);
    }
}
