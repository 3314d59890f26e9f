/*
 * Declares the income screen. The model fetches the income summary, paged income details and
 * withdrawals, each wrapped in a CustomResult inside a Flowable, and the view receives the
 * unwrapped bean or list.
 */
package com.eldetix.waterstationbuyer.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationbuyer.bean.CustomResult;
import com.eldetix.waterstationbuyer.bean.IncomeBean;
import com.eldetix.waterstationbuyer.bean.IncomeDetailWithDate;
import com.eldetix.waterstationbuyer.bean.WithdrawBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public interface IncomeContract {
  interface View extends BaseView {
    /**
     * Every View method has an empty default body, so an implementing view overrides only the
     * callbacks it uses and the others do nothing.
     */
    default void refreshData(){};
    default void updateIncome(IncomeBean incomeBean){};
    default void subscribeNetworkUI(boolean isConnected){};
    default void subscribeIncomeDetailUI(List<IncomeDetailWithDate> incomeDetailList){};
    default void configIsLoadMore(boolean isLoadMore, List<IncomeDetailWithDate> incomeDetailList){};
  }

  interface Model extends IModel {
    // 查询收益
    Flowable<CustomResult<IncomeBean>> queryIncome(Map<String, String> params);
    // 分页查询收益明细
    Flowable<CustomResult<List<IncomeDetailWithDate>>> queryIncomeDetail(Map<String, String> params);
    /**
     * Same parameter and result types as queryIncomeDetail; this contract does not say which of
     * the two is called.
     */
    Flowable<CustomResult<List<IncomeDetailWithDate>>> queryIncomeDetailNew(Map<String, String> params);
    // 提现
    Flowable<CustomResult<WithdrawBean>> doWithdraw(Map<String, String> params);
    /**
     * Same signature as doWithdraw, with the same wrapped WithdrawBean result.
     */
    Flowable<CustomResult<WithdrawBean>> doWithdrawNew(Map<String, String> params);
  }
}
