/*
 * Declares the lottery screen as a class that holds two public interfaces, where the sibling
 * contracts are interfaces. The model queries the prize list, runs a draw and loads the draw
 * records. The view shows prize descriptions and each draw result.
 */
package com.eldetix.waterstationbuyer.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationbuyer.bean.CustomResult;
import com.eldetix.waterstationbuyer.bean.CustomTotalResult;
import com.eldetix.waterstationbuyer.bean.LotteryPrizeBean;
import com.eldetix.waterstationbuyer.bean.LotteryPrizeResult;
import com.eldetix.waterstationbuyer.bean.LotteryRecordBean;
import com.eldetix.waterstationbuyer.bean.PrizeDescBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public class IntegralLotteryContract {
  public interface View extends BaseView {

    void updatePrizeDesc(List<PrizeDescBean> list);
    void updateLotteryPoint(int lotteryPoint);
    void displayLotteryLayout(int position, int pointTotal, String prizeName);
    /**
     * The view holds the point counts itself, and callers read and change them through these
     * getters and setters instead of passing them in.
     */
    int getCountIntegral();
    void setCountIntegral(int countIntegral);
    int getLotteryPoint();
    void setPrizePoint(int prizePoint);
  }

  public interface Model extends IModel {

    Flowable<LotteryPrizeResult> queryPrizeList(Map<String, String> params);
    Flowable<CustomResult<LotteryPrizeBean>> executeLottery(Map<String, String> params);
    Flowable<CustomTotalResult<LotteryRecordBean>> queryLotteryRecord(Map<String, String> params);
  }
}
