/*
 * Declares the insurance list. The model returns a CustomTotalResult of InsuranceBean, but the
 * view takes only a plain list, so the caller unwraps the result first.
 */
package com.eldetix.waterstationbuyer.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationbuyer.bean.CustomTotalResult;
import com.eldetix.waterstationbuyer.bean.InsuranceBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public interface InsuranceListContract {
  interface View extends BaseView {
    void updateData(List<InsuranceBean> insuranceBeans);
  }

  interface Model extends IModel {
    Flowable<CustomTotalResult<InsuranceBean>> getInsuranceList(Map<String, String> params);
  }
}
