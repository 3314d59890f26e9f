/*
 * Handles renewing a water card. First it looks up the wallet balance so the view can judge
 * whether wallet payment is possible. It then renews through WeChat or Alipay, which return
 * payment parameters for the third-party SDK, or directly from the wallet. Alipay results arrive
 * at aliHandler, which reports success or an error message to the view. Wallet renewal reports
 * success as soon as the request succeeds. earnIntegral awards points and then closes the page.
 * The model methods take a RequestSimpleCallback, and their results are registered with
 * addSubscribe.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;
import android.os.Handler;
import android.os.Message;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.arcs.callback.impl.RequestSimpleCallback;
import com.eldetix.arcs.dialog.DialogUtils;
import com.eldetix.arcs.util.AppUtils;
import com.eldetix.arcs.util.SPUtils;
import com.eldetix.waterstationbuyer.base.RrsDisposableSubscriber;
import com.eldetix.waterstationbuyer.bean.CustomResult;
import com.eldetix.waterstationbuyer.bean.IntegralBean;
import com.eldetix.waterstationbuyer.bean.OperatorPropertyBean;
import com.eldetix.waterstationbuyer.bean.PayResult;
import com.eldetix.waterstationbuyer.bean.PrePayParamsBean;
import com.eldetix.waterstationbuyer.constant.CodeConst;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.mvp.contract.RenewalContract;
import com.eldetix.waterstationbuyer.util.CommonUtils;

import common.WEApplication;

import io.reactivex.subscribers.DisposableSubscriber;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

/**
 * 续费
 */
@ActivityScope
public class RenewalPresenter extends BasePresenter<RenewalContract.Model, RenewalContract.View> {
    /**
     * onDestroy nulls these injected references. The dialog and payment paths read mAppManager for
     * the current activity, so they must run before destroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public RenewalPresenter(RenewalContract.Model model, RenewalContract.View rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * The view gets the real wallet balance on success. It gets 0.00 on failure, on error or with
     * no network.
     */
    public void queryBalance() {
        addSubscribe(mModel.queryBalance(getQueryOperatorProperty(), new RequestSimpleCallback<OperatorPropertyBean>() {
            @Override
            public void doSuccess(OperatorPropertyBean operatorPropertyBean) {
                super.doSuccess(operatorPropertyBean);
                mRootView.judgeIsWalletPay(operatorPropertyBean.getWalletBalance());
            }

            @Override
            public void doFailure(OperatorPropertyBean operatorPropertyBean) {
                super.doFailure(operatorPropertyBean);
                mRootView.judgeIsWalletPay(0.00);
            }

            @Override
            public void doError(Throwable throwable) {
                super.doError(throwable);
                mRootView.judgeIsWalletPay(0.00);
            }

            @Override
            public void doNoNet() {
                super.doNoNet();
                mRootView.judgeIsWalletPay(0.00);
            }
        }));
    }

    /**
     * payMode 1 and 2 share payRenewalNormal, and 3 uses the wallet. Any other value does nothing
     * and shows no dialog.
     */
    public void renewalWaterCard(int payMode, String cardNo) {
        switch (payMode) {
            case 1://微信
            case 2://支付宝
                payRenewalNormal(payMode, cardNo);
                break;
            case 3://钱包
                payRenewalNormalByWallet(cardNo);
                break;
        }
    }

    private void payRenewalNormal(int payMode, String cardNo) {
        switch (payMode) {
            case 1:
                // The dialog text depends on payMode. doFinally below dismisses it when the order
                // request ends, before the external payment app reports back.
                DialogUtils.Companion.showProgressDialog(mAppManager.getCurrentActivity(), "正在启动微信支付...");
                break;
            case 2:
                DialogUtils.Companion.showProgressDialog(mAppManager.getCurrentActivity(), "正在启动支付宝支付...");
                break;
        }

        addSubscribe(mModel.renewalWaterCardNormal(getRenewalParams(payMode, cardNo), new RequestSimpleCallback<PrePayParamsBean>() {
                    @Override
                    public void doSuccess(PrePayParamsBean prePayParamsBean) {
                        super.doSuccess(prePayParamsBean);
                        // The same payMode values choose the SDK. Only the Alipay path passes
                        // aliHandler, which receives the payment result asynchronously.
                        switch (payMode) {
                            case 1:
                                CommonUtils.weixinPay(mAppManager.getCurrentActivity(), prePayParamsBean.getPayParams());
                                break;
                            case 2:
                                CommonUtils.zhifubaoPay(mAppManager.getCurrentActivity(), aliHandler, prePayParamsBean.getPayParams());
                                break;
                        }
                    }

                    @Override
                    public void doFinally() {
                        super.doFinally();
                        DialogUtils.Companion.dismissProgressDialog();
                    }
                }));
    }

    private void payRenewalNormalByWallet(String cardNo) {
        // Wallet payment needs no external SDK, so request success is reported to the view
        // directly as payment success.
        DialogUtils.Companion.showProgressDialog(mAppManager.getCurrentActivity(), "支付中，请稍后...");
        addSubscribe(mModel.renewalWaterCardWallet(getRenewalByWalletParams(cardNo), new RequestSimpleCallback<PrePayParamsBean>() {
                    @Override
                    public void doSuccess(PrePayParamsBean prePayParamsBean) {
                        super.doSuccess(prePayParamsBean);
                        mRootView.doPaySuccess();
                    }

                    @Override
                    public void doFinally() {
                        super.doFinally();
                        DialogUtils.Companion.dismissProgressDialog();
                    }
                }));
    }
    /************************************支付的一系列操作************************************/
    //---------------获取钱包余额------------------//
    private Map<String, String> getQueryOperatorProperty() {
        // Common params go in first, then token and memberId. operatorId is added only when
        // sOperatorId is above zero, so a value of 0 leaves the key out entirely.
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonParams(params);
        params.put("token", MemberConstant.sToken);
        if (MemberConstant.sOperatorId > 0) {
            params.put("operatorId", String.valueOf(MemberConstant.sOperatorId));
        }
        params.put("memberId", String.valueOf(MemberConstant.sMemberId));
        return params;
    }

    /*******************微信/支付宝支付********************/
    // 支付宝
    private Handler aliHandler = new Handler() {
        // Built with the no-argument Handler constructor, so it handles messages on the looper of
        // the thread that constructs the presenter.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only messages whose what is 8194 are handled, and all others are ignored. The
            // message object is cast to String and parsed by PayResult.
            switch (msg.what) {
                case 8194: {
                    PayResult payResult = new PayResult((String) msg.obj);
                    String resultInfo = payResult.getResultStatus();
                    if ("9000".equals(resultInfo)) {
                        // 支付成功
                        mRootView.doPaySuccess();
                    } else {
                        // Any status other than "9000" is turned into readable text by CodeConst
                        // and shown instead of reporting success.
                        resultInfo = CodeConst.INSTANCE.getPayResultString(payResult);
                        mRootView.showMessage(resultInfo);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    private Map<String, String> getRenewalParams(int payMode, String cardNo) {
        Map<String, String> parameter = new TreeMap<>();
        // The common fields are assembled by hand here rather than through CommonUtils. The
        // timestamp uses the pattern yyyy-MM-dd HH:mm:ss in the device's default locale and time
        // zone. The uuid falls back to an empty string when SPUtils has no stored value.
        SimpleDateFormat dataFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        parameter.put("timestamp", dataFormat.format(new Date()));
        parameter.put("appCode", "2");
        parameter.put("channel", "dispenser_manageApp_Android");
        parameter.put("uuid", (String) SPUtils.Companion.get(WEApplication.getContext(), "xsgj_uuid", ""));
        parameter.put("version", String.valueOf(AppUtils.Companion.getVersionCode(WEApplication.getContext()))); // 版本号

        parameter.put("token", MemberConstant.sToken);
        parameter.put("cardNo", cardNo);
        parameter.put("operatorId", MemberConstant.getOperatorIdByString());
        parameter.put("operatorName", MemberConstant.getOperatorName());
        // activityId and businessType are fixed values, identical to those in
        // getRenewalByWalletParams.
        parameter.put("activityId", "50531");
        parameter.put("businessType", "2");

        // payChannel is set only for modes 1 and 2, which are the only modes payRenewalNormal
        // forwards here.
        switch (payMode) {
            case 1:
                parameter.put("payChannel", "wxpay");
                break;
            case 2:
                parameter.put("payChannel", "alipay");
                break;
        }
        return parameter;
    }

    private Map<String, String> getRenewalByWalletParams(String cardNo) {
        Map<String, String> params = new TreeMap<>();
        // Wallet renewal uses the shared CommonUtils helper for the common and token fields, and
        // it sends no payChannel.
        CommonUtils.addCommonWithTokenParams(UiUtils.getContext(), params);
        params.put("cardNo", cardNo);
        params.put("operatorId", MemberConstant.getOperatorIdByString());
        params.put("operatorName", MemberConstant.getOperatorName());
        params.put("activityId", "50531");
        params.put("businessType", "2");
        return params;
    }

    /********************************获取积分，结束后关闭页面******************************************/
    public void earnIntegral(String cardNo) {
        // The page closes in doFinally whether or not points were earned. A message appears only
        // when getEarnPoints is above zero.
        CommonPresenter commonPresenter = new CommonPresenter();
        // Delegates to a new CommonPresenter with the fixed code "1-1-21" and this card. The
        // returned subscriber is registered here so it is disposed together with this presenter.
        DisposableSubscriber<CustomResult<IntegralBean>> subscriber = commonPresenter.earnIntegral("1-1-21", cardNo
                , new RrsDisposableSubscriber<CustomResult<IntegralBean>>() {

                    @Override
                    protected void doSuccess(CustomResult<IntegralBean> integralBeanCustomResult) {
                        if (integralBeanCustomResult.getData().getEarnPoints() > 0) {
                            // For example, getEarnPoints of 10 shows "续费成功+10分".
                            mRootView.showMessage("续费成功+" + integralBeanCustomResult.getData().getEarnPoints() + "分");
                        }
                    }

                    @Override
                    public void doFinally() {
                        super.doFinally();
                        // Closing runs in doFinally, so the page closes even when the points
                        // request fails.
                        mRootView.killMyself();
                    }
                });
        addSubscribe(subscriber);
    }
}
