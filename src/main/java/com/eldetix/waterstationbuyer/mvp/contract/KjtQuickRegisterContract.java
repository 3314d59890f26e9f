/*
 * Declares a quick-registration screen with two model requests, createExpress and
 * registerBeldelia, each sent as a parameter map.
 */
package com.eldetix.waterstationbuyer.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationbuyer.bean.BaseResultBean;
import com.eldetix.waterstationbuyer.bean.BeldeliaResultBean;

import io.reactivex.Flowable;

import java.util.Map;

import okhttp3.ResponseBody;

public interface KjtQuickRegisterContract {
  //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
  interface View extends BaseView {
    /**
     * The registration outcome reaches the view as a BeldeliaResultBean.
     */
    void onBeldeliaRegisterResult(BeldeliaResultBean beldeliaResultBean);
  }
  //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
  interface Model extends IModel {
    Flowable<BaseResultBean> createExpress(Map<String, String> params);
    /**
     * Returns the raw okhttp ResponseBody rather than a parsed bean, while the view takes a
     * BeldeliaResultBean, so the caller parses the body first.
     */
    Flowable<ResponseBody> registerBeldelia(Map<String, String> params);
  }
}
