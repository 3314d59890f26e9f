/*
 * Declares a statistics screen: the model sends a parameter map and emits a GfStatisticsBean, and
 * the view receives a float total plus a list of GfStatDataBean entries.
 */
package com.eldetix.waterstationbuyer.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationbuyer.bean.GfStatDataBean;
import com.eldetix.waterstationbuyer.bean.GfStatisticsBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public interface GfStatContract {
  interface View extends BaseView {

    void updateGfStatData(float totalOutput, List<GfStatDataBean> gfStatData);
  }

  interface Model extends IModel {

    Flowable<GfStatisticsBean> queryGfEtotal(Map<String, String> params);
  }
}
