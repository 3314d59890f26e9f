/*
 * Declares a points task list: the model returns a CustomTotalResult of IntegralTaskBean from a
 * parameter map, and the view takes that result whole.
 */
package com.eldetix.waterstationbuyer.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationbuyer.bean.CustomTotalResult;
import com.eldetix.waterstationbuyer.bean.IntegralTaskBean;

import io.reactivex.Flowable;

import java.util.Map;

public interface IntegralTaskContract {
  interface View extends BaseView {
    void updateData(CustomTotalResult<IntegralTaskBean> customTotalResult);
  }

  interface Model extends IModel {

    Flowable<CustomTotalResult<IntegralTaskBean>> getIntegralTaskList(Map<String, String> params);
  }
}
