/*
 * Empty view and model interfaces that only extend the base MVP types.
 */
package com.eldetix.waterstationbuyer.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

public interface MedalsWallContract {
  interface View extends BaseView {

  }

  interface Model extends IModel {

  }
}
