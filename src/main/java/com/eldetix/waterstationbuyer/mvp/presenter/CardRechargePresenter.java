/*
 * Drives a water-card top-up screen. loadData builds an empty option list and its adapter and
 * hands the adapter to the view; loadRechargeOptions then fills that same list from the model and
 * selects the first entry. doPay checks the card number, the chosen amount and the pay mode, runs
 * a wallet-account check first for mode 4, and then calls getPayBean. getPayBean requests order
 * parameters and, unless points covered the order, hands them to the WeChat, Alipay or one of the
 * two CcbUtils flows chosen by payMode. The payMode and checkedBean fields are set in doPay and
 * read later by getPayParams and the success callback, so doPay must run before getPayBean.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.ccb.ccbnetpay.message.CcbPayResultListener;
import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.arcs.dialog.DialogUtils;
import com.eldetix.arcs.util.AppUtils;
import com.eldetix.arcs.util.SPUtils;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.base.RrsDisposableSubscriber;
import com.eldetix.waterstationbuyer.bean.PayParamsBean;
import com.eldetix.waterstationbuyer.bean.PayResult;
import com.eldetix.waterstationbuyer.bean.RechargeOptionsBean;
import com.eldetix.waterstationbuyer.constant.CodeConst;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.event.IntegralEvent;
import com.eldetix.waterstationbuyer.features.ccb.CcbConstant;
import com.eldetix.waterstationbuyer.features.ccb.CcbWalletBean;
import com.eldetix.waterstationbuyer.features.ccb.utils.CcbUtils;
import com.eldetix.waterstationbuyer.mvp.contract.CardRechargeContract;
import com.eldetix.waterstationbuyer.util.CommonUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import common.WEApplication;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * ================================================
 * 水卡充值
 * ================================================
 */
@ActivityScope
public class CardRechargePresenter extends BasePresenter<CardRechargeContract.Model, CardRechargeContract.View> {
    /**
     * Injected collaborators; onDestroy sets all four back to null after the base cleanup.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Mode codes follow the payChannel values in getPayParams: 1 wxpay, 2 alipay, 3 JHAppPay, 4
     * jhWalletpay; doPay refuses to continue while it is 0.
     */
    private int payMode = 0; // 0: 未选择支付方式

    /**
     * Created in loadData over mList, so it must exist before loadRechargeOptions or
     * chooseRechargeOption touches it.
     */
    private CommonAdapter<RechargeOptionsBean.ActivityListBean> mAdapter;
    /**
     * The adapter renders this exact list instance, so it is filled in place and followed by
     * notifyDataSetChanged rather than being reassigned.
     */
    private List<RechargeOptionsBean.ActivityListBean> mList; // 充值金额列表

    /**
     * Written only by getCheckedOption, which doPay calls during validation; getPayParams reads
     * its id, so it must be set before any pay request is built.
     */
    private RechargeOptionsBean.ActivityListBean checkedBean;

    @Inject
    public CardRechargePresenter(CardRechargeContract.Model model, CardRechargeContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Each call starts with a new empty list and adapter, so options loaded earlier disappear
     * until loadRechargeOptions runs again.
     */
    public void loadData(boolean pullToRefresh) {
        mList = new ArrayList<>();
        mAdapter = new CommonAdapter<RechargeOptionsBean.ActivityListBean>(mApplication.getApplicationContext(), R.layout.gridview_item_recharge, mList) {
            @Override
            protected void convert(ViewHolder holder, RechargeOptionsBean.ActivityListBean bean, int pos) {
                // For an option with money 50 and donateMoney 10, the cell shows 50元 and, unless
                // activityType is 2, 充50送10 ("top up 50, get 10").
                holder.setText(R.id.tv_money, bean.getMoney() + "元");
                // Activity type 2 shows the server-supplied slogan in place of the computed "top
                // up X, get Y" text.
                if (bean.getActivityType() == 2) {
                    holder.setText(R.id.tv_donate_money, bean.getSlogan());
                } else {
                    holder.setText(R.id.tv_donate_money, "充" + bean.getMoney() + "送" + bean.getDonateMoney());
                }

                // Both branches set the background and both text colours because list cells are
                // recycled; otherwise a reused cell could keep the checked style.
                if (bean.isSelected()) {
                    holder.setBackgroundRes(R.id.ll_recharge_options_bg, R.drawable.drawable_recharge_bg_checked);
                    holder.setTextColor(R.id.tv_money, mContext.getResources().getColor(R.color.colorPrimary));
                    holder.setTextColor(R.id.tv_donate_money, mContext.getResources().getColor(R.color.colorPrimary));
                } else {
                    holder.setBackgroundRes(R.id.ll_recharge_options_bg, R.drawable.drawable_recharge_bg_normal);
                    holder.setTextColor(R.id.tv_money, mContext.getResources().getColor(R.color.color_dc));
                    holder.setTextColor(R.id.tv_donate_money, mContext.getResources().getColor(R.color.color_dc));
                }
            }
        };

        mRootView.setAdapter(mAdapter);
    }

    /**
     * The request runs on the IO scheduler, but the result is observed on the main thread because
     * it changes the adapter and the view; addSubscribe registers the subscription with the base
     * presenter.
     */
    public void loadRechargeOptions() {
        addSubscribe(mModel.getRechargeOptions(getRechargeOptionsParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsDisposableSubscriber<RechargeOptionsBean>() {
                    @Override
                    public void doSuccess(RechargeOptionsBean bean) {
                        // The points-to-money value is shown even when the option list comes back
                        // empty.
                        mRootView.updateIntegral2Money(bean.getPointMoney());

                        // A null or empty list leaves nothing selected, so a later doPay stops at
                        // "please choose an amount".
                        if (bean.getActivityList() != null && bean.getActivityList().size() > 0) {
                            // The options are appended, not replaced: a second call without a
                            // fresh loadData would list each option twice.
                            mList.addAll(bean.getActivityList());
                            mAdapter.notifyDataSetChanged();

                            chooseRechargeOption(0); // 选择第一个
                        }
                    }
                }));
    }

    /**
     * Keeps at most one option selected by clearing every flag before setting the chosen one;
     * position must be a valid index into mList, or get throws IndexOutOfBoundsException.
     */
    public void chooseRechargeOption(int position) {
        for (RechargeOptionsBean.ActivityListBean bean : mList) {
            bean.setSelected(false);
        }

        RechargeOptionsBean.ActivityListBean bean = mList.get(position);
        bean.setSelected(true);

        mAdapter.notifyDataSetChanged();

        mRootView.updateRechargeMode(bean.getMoney());
    }

    // 第一步：确认水卡号、充值金额和支付方式
    public void doPay(RxPermissions permissions, boolean isUserPoint) {
        // The mode is re-read from the view on every attempt; getPayParams and the success
        // callback read this field later, so it must be assigned before getPayBean runs.
        payMode = mRootView.getPayMode();

        // Checks run in order and only the first failure is reported: an empty card number with no
        // mode chosen shows only "please enter the card number".
        if (TextUtils.isEmpty(mRootView.getCardNumber())) {
            mRootView.showMessage("请输入水卡号");
        } else if (getCheckedOption() == null) {
            mRootView.showMessage("请选择充值金额");
        } else if (payMode == 0) {
            mRootView.showMessage("请选择支付方式");
        } else {
            String payTip = "";
            if (payMode == 1) {
                payTip = "正在启动微信，请稍后...";
            } else if (payMode == 2) {
                payTip = "正在启动支付宝，请稍后...";
            } else if (payMode == 3) {
                payTip = "正在启动龙支付，请稍后...";
            } else if (payMode == 4) {
                payTip = "正在启动乐农支付，请稍后...";
            }
            // The progress stays up until doFinally in getPayBean, or the NONE or EXCEPTION branch
            // of hasAccount, hides it.
            mRootView.showProgress(payTip);

            // Mode 4 first needs an existing wallet account, because that account's Svc_ID is sent
            // with the pay request.
            if (payMode == 4) {
                hasAccount(permissions, isUserPoint);
            } else {
                getPayBean(isUserPoint, null);
            }
        }
    }

    /**
     * 判断是否有乐农钱包账号
     */
    private void hasAccount(RxPermissions permissions, boolean isUserPoint) {
        // NONE sends the user to account creation and EXCEPTION shows errorStr, and both hide the
        // progress; CREATED keeps it up and passes Svc_ID on to getPayBean, whose doFinally hides
        // it.
        CcbConstant.Companion.hasAccount(permissions, (accountStatus, sjsw01Response, errorStr) -> {
            switch (accountStatus) {
                case NONE:
                    mRootView.hideLoading();
                    mRootView.startCcbAccountActivity();
                    break;
                case EXCEPTION:
                    mRootView.hideLoading();
                    mRootView.showMessage(errorStr);
                    break;
                case CREATED:
                    getPayBean(isUserPoint, sjsw01Response.Svc_ID);
                    break;
            }
        });
    }

    // 获取选中的单选框
    private RechargeOptionsBean.ActivityListBean getCheckedOption() {
        // Returns the first selected option; chooseRechargeOption keeps at most one selected. If
        // nothing is selected, it returns null and leaves checkedBean unchanged.
        for (RechargeOptionsBean.ActivityListBean bean : mList) {
            if (bean.isSelected()) {
                checkedBean = bean;
                return checkedBean;
            }
        }
        return null;
    }

    /**
     * Sends the order built by getPayParams; svcId is null for every mode except 4.
     */
    private void getPayBean(boolean isUserPoint, String svcId) {
        addSubscribe(mModel.getPayParamsBean(getPayParams(isUserPoint, svcId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsDisposableSubscriber<PayParamsBean>() {
                    @Override
                    public void doSuccess(PayParamsBean payParamsBean) {
                        // An empty payNo is treated as an order already fully paid, so no payment
                        // SDK is launched and success is reported at once.
                        boolean isPointPay = TextUtils.isEmpty(payParamsBean.getPayNo());

                        // Points are deducted locally in both branches, before any SDK result is
                        // known.
                        int score = payParamsBean.getUserPoint();
                        updateIntegrals(score);

                        if (isPointPay) {
                            mRootView.showMessage("支付成功");
                            mRootView.paySuccess();
                        } else {
                            // Uses the payMode stored by doPay; a value outside 1 to 4 launches
                            // nothing.
                            switch (payMode) {
                                case 1:
                                    // 微信支付
                                    weixinPay(payParamsBean);
                                    break;
                                case 2:
                                    // 支付宝支付
                                    zhifubaoPay(payParamsBean);
                                    break;
                                case 3:
                                    // 龙支付
                                    ccbPay(payParamsBean.getPayParams());
                                    break;
                                case 4:
                                    // 乐农支付
                                    ccbWalletPay(payParamsBean.getPayParams());
                                    break;
                            }
                        }
                    }

                    @Override
                    public void doFinally() {
                        super.doFinally();
                        mRootView.hideLoading();
                    }
                })
        );
    }

    public void ccbWalletPay(String payParams) {
        // The callback receives a JSON string, which is parsed into CcbWalletBean; the SDK runs on
        // the current foreground activity from AppManager.
        CcbUtils.ccbWalletPay(mAppManager.getCurrentActivity(), args -> {
            try {
                mRootView.hideLoading();

                CcbWalletBean ccbWalletBean = new Gson().fromJson(args, CcbWalletBean.class);

                String msg;
                if (TextUtils.equals(ccbWalletBean.getERRCODE(), "000000")) {
                    // CCBPARAM is parsed as a query string: "SUCCESS=Y&A=1" gives SUCCESS→Y and
                    // A→1. Pieces that do not split into exactly two parts, such as "X=" or
                    // "a=b=c", are skipped.
                    String[] strs = ccbWalletBean.getCCBPARAM().split("&");
                    Map<String, String> map = new HashMap<>();
                    for (String str : strs) {
                        if (str.split("=").length == 2) {
                            map.put(str.split("=")[0], str.split("=")[1]);
                        }
                    }
                    // Only SUCCESS equal to Y counts; a missing key gives null, which does not
                    // equal "Y", so the payment is reported as failed.
                    if (TextUtils.equals(map.get("SUCCESS"), "Y")) {
                        mRootView.paySuccess();
                        msg = "支付成功";
                    } else {
                        msg = "支付失败";
                    }
                } else if (TextUtils.equals(ccbWalletBean.getERRCODE(), "-1")) {
                    msg = "取消支付";
                } else {
                    msg = "支付失败";
                }

                mRootView.showMessage(msg);
            } catch (Exception e) {
                mRootView.showMessage("支付失败");
            }
        }, payParams);
    }

    public void ccbPay(String payParams) {
        // onSuccess only means the SDK returned a map; success requires SUCCESS equal to Y in it,
        // and a null map or any other value shows a failure message.
        CcbUtils.ccbPay(mAppManager.getCurrentActivity(), new CcbPayResultListener() {
            @Override
            public void onSuccess(Map<String, String> map) {
                String msg = "支付失败";
                if (map != null) {
                    String status = map.get("SUCCESS");
                    if (TextUtils.equals(status, "Y")) {
                        mRootView.paySuccess();
                        msg = "支付成功";
                    }
                } else {
                    msg = "支付失败";
                }

                mRootView.showMessage(msg);
            }

            @Override
            public void onFailed(String s) {
                // The SDK's failure text is not shown; the user sees the fixed failure message.
                mRootView.showMessage("支付失败");
            }
        }, payParams);
    }

    /**
     * 支付宝支付
     */
    private void zhifubaoPay(PayParamsBean bean) {
        // PayTask.pay blocks until the user finishes in Alipay, so it runs on a new thread, and
        // the raw result is posted through the handler to reach the view.
        final String payInfo = bean.getPayParams();
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(mAppManager.getCurrentActivity());
                // 调用支付接口，获取支付结果
                String result = alipay.pay(payInfo, true);

                // The message carries the flag and the raw result string for handleMessage to
                // parse.
                Message msg = new Message();
                msg.what = ZHIFUBAO_PAY_FLAG;
                msg.obj = result;
                zhifubaoPayHandler.sendMessage(msg);
            }
        };

        // 在子线程中发起支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * The only message code the handler reacts to; other codes are ignored.
     */
    private static final int ZHIFUBAO_PAY_FLAG = 100;

    /**
     * The no-argument Handler binds to the looper of the thread that builds the presenter, so the
     * result handling runs there rather than on the pay thread.
     */
    private Handler zhifubaoPayHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ZHIFUBAO_PAY_FLAG:
                    mRootView.hideLoading();

                    // A message is shown for every status via CodeConst, but paySuccess runs only
                    // when resultStatus is 9000.
                    PayResult payResult = new PayResult((String) msg.obj);

                    String resultStatus = payResult.getResultStatus();

                    String memo = CodeConst.INSTANCE.getPayResultString(payResult);
                    mRootView.showMessage(memo);

                    if (TextUtils.equals(resultStatus, "9000")) {
                        mRootView.paySuccess();
                    }
                    break;
            }
        }
    };

    /**
     * 微信支付
     */
    private void weixinPay(PayParamsBean bean) {
        if (WEApplication.wxApi.isWXAppInstalled()) {
            Map<String, String> map = new HashMap<>();
            // payParams is split into key/value pairs: "appId=a&sign=s" gives appId→a and sign→s.
            // A key that never appears leaves its PayReq field null.
            String[] split = bean.getPayParams().split("&");
            for (int i = 0; i < split.length; i++) {
                String[] split1 = split[i].split("=");
                map.put(split1[0], split1[1]);
            }

            PayReq req = new PayReq();
            req.appId = map.get("appId");
            req.partnerId = map.get("partnerId");
            req.prepayId = map.get("prepayId");
            // The package value is fixed rather than taken from the server parameters.
            req.packageValue = "Sign=WXPay";
            req.nonceStr = map.get("nonceStr");
            req.timeStamp = map.get("timeStamp");
            req.sign = map.get("sign");
            // Hands the request to the WeChat app; no result is received by this class, so this
            // mode never calls paySuccess here.
            WEApplication.wxApi.sendReq(req);
        } else {
            // When WeChat is missing, a non-cancelable notice is shown with no-op button
            // callbacks, using the application context.
            new DialogUtils(
                    () -> {
                    },
                    () -> {
                    })
                    .show(mApplication.getApplicationContext(), "提示",
                            "您尚未安装微信，请前往应用市场下载",
                            false, false, null);
        }
    }

    private Map<String, String> getPayParams(boolean isUserPoint, String svcId) {
        // A TreeMap, so the parameters iterate in key order.
        Map<String, String> map = new TreeMap<>();

        // The timestamp is the device's local time at the moment of the call.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String timestamp = df.format(new Date());
        map.put("timestamp", timestamp);// 当前日期
        map.put("appCode", "2");
        map.put("channel", "dispenser_manageApp_Android");
        // Falls back to an empty string when no uuid is stored.
        String uuid = (String) SPUtils.Companion.get(WEApplication.getContext(), "xsgj_uuid", ""); // 通过SP获取
        map.put("uuid", uuid);// 唯一标识
        map.put("version", String.valueOf(AppUtils.Companion.getVersionCode(WEApplication.getContext())));// 版本号

        map.put("token", MemberConstant.sToken);
        map.put("cardNo", mRootView.getCardNumber());
        // checkedBean must be non-null, which holds only after doPay's getCheckedOption has found
        // a selection.
        map.put("activityId", String.valueOf(checkedBean.getId())); // 注：这是活动金额id
        map.put("businessType", "2"); // 业务类型 2：充值
        map.put("isUserPoint", isUserPoint ? "1" : "0");
        // Added only when a wallet Svc_ID came from hasAccount; a null or empty svcId omits the
        // key entirely.
        if (!TextUtils.isEmpty(svcId)) {
            map.put("svcId", svcId);
        }

        // payChannel is left out for any mode outside 1 to 4, which doPay prevents by refusing
        // mode 0.
        switch (payMode) {
            case 1:
                // 微信支付
                map.put("payChannel", "wxpay");
                break;
            case 2:
                // 支付宝支付
                map.put("payChannel", "alipay");
                break;
            case 3:
                // 龙支付
                map.put("payChannel", "JHAppPay");
                break;
            case 4:
                // 乐农支付
                map.put("payChannel", "jhWalletpay");
                break;
        }


        return map;
    }

    /**
     * 支付后，用总积分减去使用的积分，并发送IntegralEvent更新总积分
     */
    private void updateIntegrals(int integrals) {
        // With a stored total of 500 and 120 points used, 380 is saved and posted. The result is
        // not clamped, so using more points than stored gives a negative total.
        int allIntegrals = (Integer) SPUtils.Companion.get(mApplication.getApplicationContext(), "INTEGRAL_VALUE", 0); // 总积分
        // 发送IntegralEvent
        int currentIntegrals = allIntegrals - integrals;
        SPUtils.Companion.put(mApplication.getApplicationContext(), "INTEGRAL_VALUE", currentIntegrals);
        // A sticky post, so subscribers that register later still receive the latest total.
        EventBus.getDefault().postSticky(new IntegralEvent(currentIntegrals));
    }

    /**
     * Common token parameters plus fixed appType 1 and businessType 2; a TreeMap keeps the keys in
     * sorted order.
     */
    private Map<String, String> getRechargeOptionsParams() {
        Map<String, String> map = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(mApplication.getApplicationContext(), map);
        map.put("appType", "1");
        map.put("businessType", "2");//业务类型 2：充值
        return map;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
