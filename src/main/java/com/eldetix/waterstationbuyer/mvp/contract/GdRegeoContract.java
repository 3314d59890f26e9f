/*
 * Pairs a view that takes a list of BbsLocationBean points with a model that declares no methods
 * of its own.
 */
package com.eldetix.waterstationbuyer.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationbuyer.bean.BbsLocationBean;

import java.util.List;

public interface GdRegeoContract {
  interface View extends BaseView {
    void updatePois(List<BbsLocationBean> pois);
  }

  interface Model extends IModel {

  }
}
