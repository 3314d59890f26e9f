/*
 * Declares a screen that either makes a card or recharges one, and the view reports through
 * isMakeCard which of the two applies. Both paths have a model pre-pay parameter request and a
 * wallet variant, and all four return PrePayParamsBean. The model also checks card permission,
 * lists stations, loads recharge amounts and loads the card type. The view supplies the phone
 * number, user name and card number through getters and receives pay amount and wallet balance
 * through setters.
 */
package com.eldetix.waterstationbuyer.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationbuyer.bean.CardPermissionBean;
import com.eldetix.waterstationbuyer.bean.CardTypeBean;
import com.eldetix.waterstationbuyer.bean.CustomResult;
import com.eldetix.waterstationbuyer.bean.LocalStationBean;
import com.eldetix.waterstationbuyer.bean.LocalStationResponse;
import com.eldetix.waterstationbuyer.bean.PrePayParamsBean;
import com.eldetix.waterstationbuyer.bean.RechargeMoneyBean;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhy.adapter.abslistview.CommonAdapter;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public interface MakeCardAndRechargeContract {
  //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
  interface View extends BaseView {
    boolean isMakeCard();
    /**
     * Receives the pay amount and the wallet balance in one call.
     */
    void judgeIsWalletPay(double payAmount, double walletBalance);
    void updateCardPermission(boolean permission);
    RxPermissions getRxPermissions();
    String getPhoneNumber();
    String getUsername();
    String getCardNumber();
    void updateStationList(List<LocalStationBean> localStations);
    void setPayAmount(double payAmount);
    void setWalletBalance(double balance);
    /**
     * The view receives a ready CommonAdapter of recharge activity entries rather than building
     * one itself.
     */
    void setAdapter(CommonAdapter<RechargeMoneyBean.ActivityListBean> adapter);
    void launchZxing();
    void startCcbAccountActivity();
    void addIntegral(boolean isAdd);
  }
  //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
  interface Model extends IModel {
    Flowable<CustomResult<CardPermissionBean>> checkCardPermission(Map<String, String> params);
    /**
     * Wraps a LocalStationResponse, while updateStationList takes List<LocalStationBean>, so the
     * list is taken out in between.
     */
    Flowable<CustomResult<LocalStationResponse>> queryStationList(Map<String, String> params);
    Flowable<PrePayParamsBean> getMakeCardPrePayParams(Map<String, String> params);
    /**
     * The wallet variant of getMakeCardPrePayParams, with the same parameter and result types.
     */
    Flowable<PrePayParamsBean> makeCardByWallet(Map<String, String> params);
    Flowable<RechargeMoneyBean> getRechargeMoneyList(Map<String, String> params);
    Flowable<PrePayParamsBean> getRechargePrePayParams(Map<String, String> params);
    Flowable<PrePayParamsBean> rechargeByWallet(Map<String, String> params);
    Flowable<CardTypeBean> getCardType(Map<String, String> params);
  }
}
