/*
 * Declares the points screen: the model loads the point amount, the hottest products and the gift
 * details, and the view shows each of them.
 */
package com.eldetix.waterstationbuyer.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationbuyer.bean.CustomResult;
import com.eldetix.waterstationbuyer.bean.GiftExchangeBean;
import com.eldetix.waterstationbuyer.bean.HottestProducts;
import com.eldetix.waterstationbuyer.bean.IntegralAmountBean;
import com.eldetix.waterstationbuyer.bean.IntegralGiftBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public interface IntegralContract {
  interface View extends BaseView {

    void updateView(CustomResult<IntegralAmountBean> customResult);
    /**
     * An overload of updateView: with an int first it takes headline strings, while the other
     * overload takes the point-amount result.
     */
    void updateView(int firstPosition, List<String> headLines);
    void updateHottestProducts(List<GiftExchangeBean> hottestProducts);
    void updateGiftDetails(int firstPosition, List<GiftExchangeBean> giftDetails);
  }

  interface Model extends IModel {

    Flowable<CustomResult<IntegralAmountBean>> getIntegralAmount(Map<String, String> params);

    /**
     * Returns a HottestProducts wrapper, while updateHottestProducts takes List<GiftExchangeBean>,
     * so the list is taken out before it is shown.
     */
    Flowable<HottestProducts> queryHottestProducts(Map<String, String> params);
    Flowable<IntegralGiftBean> queryGiftDetails(Map<String, String> params);
  }
}
