/*
 * Declares a points-detail list: the model returns a CustomTotalResult of IntegralDetailBean, the
 * view takes that result whole, and finishRefresh ends a refresh.
 */
package com.eldetix.waterstationbuyer.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationbuyer.bean.CustomTotalResult;
import com.eldetix.waterstationbuyer.bean.IntegralDetailBean;

import io.reactivex.Flowable;

import java.util.Map;

public interface IntegralListContract {
  interface View extends BaseView {
    void updateData(CustomTotalResult<IntegralDetailBean> customTotalResult);
    void finishRefresh();
  }

  interface Model extends IModel {

    Flowable<CustomTotalResult<IntegralDetailBean>> getIntegralList(Map<String, String> params);
  }
}
