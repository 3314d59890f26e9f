/*
 * Runs the deposit top-up flow. It fetches the deposit options for the view, requests prepay
 * parameters for the chosen option, launches WeChat Pay or Alipay with them, and reports the
 * outcome. Unsuccessful server responses are filtered out after handleError shows their message,
 * and a token failure also logs the user out; thrown errors go to handleException. Alipay results
 * return through aliHandler, and WeChat results arrive as BaseResp events on EventBus, which is
 * why the constructor registers the presenter and onDestroy unregisters it. Both success paths
 * show a message, report the result to the view and close it.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.utils.RxUtils;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.arcs.dialog.DialogUtils;
import com.eldetix.arcs.util.AppUtils;
import com.eldetix.arcs.util.SPUtils;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.PayResult;
import com.eldetix.waterstationbuyer.constant.CodeConst;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.mvp.contract.PayDepositContract;
import com.eldetix.waterstationbuyer.util.CommonUtils;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import common.WEApplication;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

import static com.eldetix.waterstationbuyer.constant.CodeConstKtKt.TOKEN_FAIL;

@ActivityScope
public class PayDepositPresenter extends BasePresenter<PayDepositContract.Model, PayDepositContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public PayDepositPresenter(PayDepositContract.Model model, PayDepositContract.View rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        // Registration happens at construction, so events can arrive as soon as the presenter
        // exists, until onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        EventBus.getDefault().unregister(this);
    }

    public void getDeposit() {
        // The request runs on IO and its results arrive on the main thread. The chain is bound to
        // the view's lifecycle through RxUtils and is not added to the presenter's own
        // subscriptions.
        mModel.getDeposit(getDepositParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(responsePackage -> {
                    if (!responsePackage.isSuccess()) {
                        handleError(responsePackage.getError(), responsePackage.getMsg());
                    }
                    return responsePackage.isSuccess();
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(responsePackage -> mRootView.updateData(responsePackage.getActivityList())
                        , throwable -> handleException(throwable));
    }


    private Map<String, String> getDepositParams() {
        Map<String, String> params = new TreeMap<>();

        CommonUtils.addCommonWithTokenParams(UiUtils.getContext(), params);

        // appType "0" and businessType "4" are fixed values sent with every deposit query,
        // alongside the common token parameters.
        params.put("appType", "0");
        params.put("businessType", "4");
        return params;
    }

    private void handleError(int error, String msg) {
        mRootView.showMessage(msg);
        // Every error first shows msg. Only the TOKEN_FAIL code goes on to log the user out.
        if (error == TOKEN_FAIL) {
            CommonUtils.logout();
        }
    }

    private void handleException(Throwable throwable) {
        // The throwable is logged, and the user sees a generic service error string instead of its
        // message.
        Timber.e(throwable);
        mRootView.showMessage(mApplication.getString(R.string.err_service));
    }


    /**
     * payType selects the channel: 1 is WeChat Pay and 2 is Alipay, going by the progress texts
     * and payment calls. deviceId is sent as dispenserId and id as activityId. Any other payType
     * shows no dialog and starts no payment, but the request is still sent, with payChannel
     * "alipay".
     */
    public void getPrePayParam(int payType, int deviceId, int id) {
        mModel.getDepositPrePayParams(getPrePayParams(payType, deviceId, id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    switch (payType) {
                        case 1:
                            // The progress dialog opens on AppManager's current activity when the
                            // request is subscribed, before the network call starts.
                            DialogUtils.Companion.showProgressDialog(mAppManager.getCurrentActivity(),
                                    "正在启动微信支付...");
                            break;
                        case 2:
                            DialogUtils.Companion.showProgressDialog(mAppManager.getCurrentActivity(),
                                    "正在启动支付宝支付...");
                            break;
                        default:
                            break;
                    }
                })
                .filter(responsePackage -> {
                    if (!responsePackage.isSuccess()) {
                        handleError(responsePackage.getError(), responsePackage.getMsg());
                    }

                    return responsePackage.isSuccess();
                }).doFinally(() -> DialogUtils.Companion.dismissProgressDialog())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(responsePackage -> {
                    switch (payType) {
                        case 1:
                            // The WeChat result comes back later through weixinPayCallbackEvent.
                            // Alipay's result arrives in aliHandler, which is handed over here.
                            CommonUtils.weixinPay(mAppManager.getCurrentActivity(), responsePackage.getPayParams());
                            break;
                        case 2:
                            CommonUtils.zhifubaoPay(mAppManager.getCurrentActivity(), aliHandler, responsePackage.getPayParams());
                            break;
                        default:
                            break;
                    }
                }, throwable -> handleException(throwable));
    }


    /**
     * 押金充值支付
     */
    private Map<String, String> getPrePayParams(int payType, int cardId, int depositId) {

        Map<String, String> params = new TreeMap<>();

        CommonUtils.addCommonWithTokenParams(params);

        // The timestamp uses the device's default time zone and locale, formatted to the second.
        String timestamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        params.put("timestamp", timestamp);

        params.put("appCode", "2");
        params.put("channel", "dispenser_manageApp_Android");
        //设备id
        params.put("uuid", (String) SPUtils.Companion.get(WEApplication.getContext(), "xsgj_uuid", ""));
        params.put("version", String.valueOf(AppUtils.Companion.getVersionCode(WEApplication.getContext())));

        // Because this put comes after the common parameters, MemberConstant.sToken is the value
        // sent under "token".
        params.put("token", MemberConstant.sToken);
        params.put("dispenserId", String.valueOf(cardId));
        params.put("activityId", String.valueOf(depositId));
        params.put("businessType", "4");

        // "alipay" is preset, so every payType yields a channel. For example, payType 1 gives
        // "wxpay", while both 2 and 3 give "alipay".
        String payChannel = "alipay";
        switch (payType) {
            case 1:
                payChannel = "wxpay";
                break;
            case 2:
                payChannel = "alipay";
                break;
            default:
                break;
        }
        params.put("payChannel", payChannel);

        return params;
    }

    /**
     * 支付宝的回调
     */
    private Handler aliHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 8194: {
                    PayResult payResult = new PayResult((String) msg.obj);
                    // 返回码 9000 表示交易成功
                    if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                        mRootView.showMessage("支付成功");
                        mRootView.setPayResult();
                        mRootView.killMyself();
                    } else {
                        // Any other status is turned into a user-facing message by CodeConst, and
                        // the screen stays open so the user can retry.
                        String status = CodeConst.INSTANCE.getPayResultString(payResult);

                        mRootView.showMessage(status);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };


    /**
     * Receives WeChat payment responses posted to the default EventBus, delivered on the main
     * thread. Only the OK, user-cancel and common-error codes produce feedback; any other code is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void weixinPayCallbackEvent(BaseResp baseResp) {
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                mRootView.showMessage("支付成功");
                mRootView.setPayResult();
                mRootView.killMyself();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                mRootView.showMessage("用户取消支付");
                break;
            case BaseResp.ErrCode.ERR_COMM:
                mRootView.showMessage("支付失败");
                break;
            default:
                break;
        }
    }

}
