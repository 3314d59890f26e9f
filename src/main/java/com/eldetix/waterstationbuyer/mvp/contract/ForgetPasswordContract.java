/*
 * Declares the two sides of password reset. The model sends one parameter map and returns the
 * result as a BaseResultBean in a Flowable, and the view adds no methods of its own.
 */
package com.eldetix.waterstationbuyer.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationbuyer.bean.BaseResultBean;

import io.reactivex.Flowable;

import java.util.Map;

public interface ForgetPasswordContract {
  //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends BaseView {

    }
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Flowable<BaseResultBean> resetPassword(Map<String, String> params);
    }
}
