/*
 * Runs the screen that either issues a new member card or tops up an existing one. initAdapter
 * creates the option list and its grid adapter. getRechargeMoneyList fills that list from the
 * server and preselects the first option. A make-card flow first passes a permission check.
 * doMakeCard or doRecharge then sends a request built from the selected option and hands the
 * returned pay parameters to one payment SDK call. Every success route, whether an SDK callback,
 * the Alipay handler, the WeChat EventBus event or a wallet request, ends in makeCardSuccess or
 * rechargeSuccess. Those ask the view to award points, and awarding points closes the screen. The
 * presenter registers on EventBus when built and unregisters in onDestroy.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.TextViewCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ccb.ccbnetpay.message.CcbPayResultListener;
import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.utils.RxUtils;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.arcs.dialog.DialogUtils;
import com.eldetix.arcs.util.AppUtils;
import com.eldetix.arcs.util.PermissionUtils;
import com.eldetix.arcs.util.SPUtils;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.base.RrsDisposableSubscriber;
import com.eldetix.waterstationbuyer.bean.CardPermissionBean;
import com.eldetix.waterstationbuyer.bean.CustomResult;
import com.eldetix.waterstationbuyer.bean.IntegralBean;
import com.eldetix.waterstationbuyer.bean.LocalStationBean;
import com.eldetix.waterstationbuyer.bean.LocalStationResponse;
import com.eldetix.waterstationbuyer.bean.PayResult;
import com.eldetix.waterstationbuyer.bean.PrePayParamsBean;
import com.eldetix.waterstationbuyer.bean.RechargeMoneyBean;
import com.eldetix.waterstationbuyer.constant.CodeConst;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.features.ccb.CcbConstant;
import com.eldetix.waterstationbuyer.features.ccb.CcbWalletBean;
import com.eldetix.waterstationbuyer.features.ccb.utils.CcbUtils;
import com.eldetix.waterstationbuyer.mvp.contract.MakeCardAndRechargeContract;
import com.eldetix.waterstationbuyer.util.CommonUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.umeng.analytics.MobclickAgent;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import common.WEApplication;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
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
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ActivityScope
public class MakeCardAndRechargePresenter extends BasePresenter<MakeCardAndRechargeContract.Model, MakeCardAndRechargeContract.View> {
    /**
     * Injected in the constructor. onDestroy sets these four fields to null, so later callbacks
     * that reach mAppManager or mApplication will find them gone.
     */
    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    private ImageLoader mImageLoader;
    private Application mApplication;
    /**
     * Built by initAdapter as either the make-card or the recharge variant. Both variants render
     * mMoneyList directly, so list changes appear once notifyDataSetChanged is called.
     */
    private CommonAdapter<RechargeMoneyBean.ActivityListBean> mAdapter;
    /**
     * Replaced with an empty list on each initAdapter call. executeGrml only appends to it, so
     * every successful fetch adds its options after the ones already present.
     */
    private List<RechargeMoneyBean.ActivityListBean> mMoneyList;
    /**
     * Price of the option chosen in chooseRechargeMoney. It is passed to the view as the pay
     * amount.
     */
    private double mAmount;//选择的金额
    /**
     * Taken from the last non-empty option-list response. Until one arrives it stays 0.0, and that
     * is the value judgeIsWalletPay receives.
     */
    private double mBalance;//钱包余额
    /**
     * Assigned only by getCheckedMoneyBean. addIntegral and all four request builders read its id
     * or money without a null check, so getCheckedMoneyBean must have found a selected option
     * before any of them runs.
     */
    private RechargeMoneyBean.ActivityListBean checkedBean;
    /**
     * Set only by the two recharge requests. Make-card paths never write it, and rechargeSuccess
     * reads it to choose between the year-card expiry toast and the plain toast.
     */
    private PrePayParamsBean mPrePayParamsBean;
    /**
     * Registering here lets weixinPayCallbackEvent receive BaseResp events for as long as this
     * presenter lives. onDestroy performs the matching unregister.
     */
    @Inject
    public MakeCardAndRechargePresenter(MakeCardAndRechargeContract.Model model, MakeCardAndRechargeContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        EventBus.getDefault().register(this);
    }

    /**
     *功能介绍：办卡成功
     **/
    private void makeCardSuccess(){
        // Logs the analytics event against whichever activity is current. The toast comes next,
        // and the view's addIntegral is called with true so the award uses the make-card code.
        MobclickAgent.onEvent(mAppManager.getCurrentActivity(), "make_card_pay_success");
        ToastUtils.showLong("办卡成功");
        mRootView.addIntegral(true);
    }

    /**
     *功能介绍：增加积分
     **/
    public void addIntegral(boolean isMakeCard){
        // A new CommonPresenter is created on every call only to reach earnIntegral. The
        // disposable it returns is tracked by this presenter.
        CommonPresenter presenter = new CommonPresenter();
        // The code string is chosen only by the flag. The amount sent is the cached option's
        // money, for example 100.0 becomes "100.0".
        Disposable disposable = presenter.earnIntegral(isMakeCard ? "1-1-10" : "1-1-11", String.valueOf(checkedBean.getMoney()), new RrsDisposableSubscriber<CustomResult<IntegralBean>>() {
            @Override
            protected void doSuccess(CustomResult<IntegralBean> integralBeanCustomResult) {
                String resultStr;
                if (isMakeCard){
                    resultStr = "办卡成功+";
                }else {
                    resultStr = "充值成功+";
                }

                // For example, a make-card award with getEarnPoints of 20 shows "办卡成功+20分". The
                // data object is dereferenced without a null check.
                mRootView.showMessage(resultStr + integralBeanCustomResult.getData().getEarnPoints()+"分");
            }

            @Override
            public void doFinally() {
                super.doFinally();
                // The screen is closed from the finishing hook rather than from doSuccess. Closing
                // therefore does not wait on the award response carrying points.
                mRootView.killMyself();
            }
        });
        addSubscribe(disposable);
    }

    /**
     *功能介绍：启动扫描二维码和条形码界面
     **/
    public void launchZxing(){
        // The first callback opens the scanner on the view. The second callback is empty, so that
        // outcome leaves the screen unchanged.
        PermissionUtils.INSTANCE.launchCamera(() -> {
            mRootView.launchZxing();
        }, () -> {

        }, mRootView.getRxPermissions());
    }

    /**
     *功能介绍：检查是否允许办卡
     **/
    public void checkMakeCard(){
        // Tracking the disposable lets it be disposed with the presenter's other subscriptions.
        Disposable disposable = executeCmc();
        addSubscribe(disposable);
    }

    /**
     *功能介绍：执行检查办卡权限的网络请求
     **/
    public Disposable executeCmc() {
        // The disposable is returned so callers may hold it; checkMakeCard is the one that tracks
        // it. Unlike executeGrml, this chain is not bound to the view lifecycle.
        return mModel.checkCardPermission(generateCmcParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsDisposableSubscriber<CustomResult<CardPermissionBean>>() {
                    @Override
                    protected void doSuccess(CustomResult<CardPermissionBean> cardPermissionBeanCustomResult) {
                        CardPermissionBean bean = cardPermissionBeanCustomResult.getData();
                        // Only canCreateCard equal to 1 opens the make-card flow. A null data
                        // object or any other value just shows the no-permission toast. When
                        // allowed, the view is told, and the make-card option list (businessType
                        // 1) and the station list are requested in parallel.
                        if (bean != null && bean.getCanCreateCard()==1){
                            mRootView.updateCardPermission(true);
                            executeGrml(true);
                            queryStationList();
                        }else {
                            ToastUtils.showShort(R.string.hint_card_permissions_false);
                        }
                    }
                });
    }

    /**
     *功能介绍：查询水站列表
     **/
    private void queryStationList() {
        // Sends the same member-scoped parameters as the permission check.
        Disposable disposable = mModel.queryStationList(generateCmcParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsDisposableSubscriber<CustomResult<LocalStationResponse>>() {
                    @Override
                    protected void doSuccess(CustomResult<LocalStationResponse> localStationResponseCustomResult) {
                        LocalStationResponse response = localStationResponseCustomResult.getData();
                        // The station list reaches the view only when showDispenser is 1 and the
                        // list is non-null and non-empty. In every other case the view keeps
                        // whatever it already had.
                        boolean isShowDialog = response.getShowDispenser() == 1 ? true : false;
                        if (isShowDialog){
                            List<LocalStationBean> localStationBeans = response.getWaterDispenserList();
                            if (localStationBeans != null && localStationBeans.size() > 0){
                                mRootView.updateStationList(localStationBeans);
                            }
                        }
                    }
                });
        addSubscribe(disposable);
    }

    /**
     *功能介绍：获取检查办卡权限和获取水站数据列表的请求参数
     **/
    private Map<String, String> generateCmcParams() {
        // A TreeMap iterates its keys in sorted order, whatever order they were put in. The shared
        // common and token fields come from CommonUtils before memberId is added.
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(UiUtils.getContext(), params);
        params.put("memberId", MemberConstant.getMemberIdByString());

        return params;
    }

    /**
     *功能介绍：获取充值金额列表
     **/
    public void getRechargeMoneyList(boolean isMakeCard) {
        // A make-card screen loads its option list only after the permission check succeeds,
        // because executeCmc triggers executeGrml(true). A recharge screen loads the list right
        // away with businessType 2.
        if (isMakeCard){
            checkMakeCard();
        }else {
            executeGrml(false);
        }
    }

    /**
     *功能介绍：执行获取充值金额列表请求
     **/
    private void executeGrml(boolean isMakeCard) {
        Map<String, String> params = generateRechargeMoneyListParams(isMakeCard);
        // Bound to the view lifecycle, so the chain is cut when the view's lifecycle ends it.
        Disposable disposable = mModel.getRechargeMoneyList(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribeWith(new RrsDisposableSubscriber<RechargeMoneyBean>() {
                    @Override
                    protected void doSuccess(RechargeMoneyBean rechargeMoneyBean) {
                        // A null or empty activity list leaves the list, the adapter and mBalance
                        // untouched. The non-empty guard is also what keeps the
                        // chooseRechargeMoney(0) call below in range.
                        if (rechargeMoneyBean.getActivityList() != null && rechargeMoneyBean.getActivityList().size() > 0) {
                            mMoneyList.addAll(rechargeMoneyBean.getActivityList());
                            mAdapter.notifyDataSetChanged();
                            mBalance = rechargeMoneyBean.getWalletBalance();
                            mRootView.setWalletBalance(mBalance);

                            /*初始化选择金额的数据*/
                            chooseRechargeMoney(0);
                        }
                    }
                });
        addSubscribe(disposable);
    }

    @Override
    public void onDestroy() {
        // Clears the injected references and drops the EventBus registration taken in the
        // constructor. After this, BaseResp events no longer reach this presenter.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;

        EventBus.getDefault().unregister(this);
    }

    /**
     *功能介绍：生成获取充值金额列表的请求参数
     **/
    private Map<String, String> generateRechargeMoneyListParams(boolean isMakeCard) {
        Map<String, String> params = new TreeMap<>();
        // This builder reads mApplication, which onDestroy nulls. The other builders use
        // UiUtils.getContext instead.
        CommonUtils.addCommonWithTokenParams(mApplication.getApplicationContext(), params);
        params.put("appType", "0");
        /*业务类型.1-办卡;2-充值*/
        params.put("businessType", isMakeCard ? "1" : "2");

        return params;
    }

    /**
     *功能介绍：初始化充值金额gridview的adapter
     **/
    public void initAdapter(Context context, boolean isMakeCard) {
        // executeGrml, chooseRechargeMoney and getCheckedMoneyBean all use mMoneyList, and the
        // first two also use mAdapter. This method must therefore run before the option list is
        // requested. Calling it again discards the old list and adapter.
        mMoneyList = new ArrayList<>();
        if (isMakeCard){
            //如果为办卡
            setMakeCardAdapter(context);
        }else {
            //如果为卡充值
            setRechargeAdapter(context);
        }

        mRootView.setAdapter(mAdapter);
    }

    private void setRechargeAdapter(Context context) {
        // Recharge rows use the gridview_recharge layout. Their selected state is shown only
        // through the background and text colours.
        mAdapter = new CommonAdapter<RechargeMoneyBean.ActivityListBean>(context, R.layout.gridview_recharge, mMoneyList) {
            @Override
            public void convert(ViewHolder holder, RechargeMoneyBean.ActivityListBean item, int position) {
                TextView textView = holder.getView(R.id.tv_money);
                // Uniform auto-size between 8 and 20 sp in 1 sp steps lets long amounts shrink to
                // fit the cell.
                TextViewCompat.setAutoSizeTextTypeWithDefaults(textView, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(textView,8,20,1,TypedValue.COMPLEX_UNIT_SP);
                textView.setText("￥" + item.getMoney());

                // activityType 2 shows the option's slogan instead of any donation text.
                if (item.getActivityType() == 2){
                    holder.setText(R.id.tv_donate_money, item.getSlogan());
                }else {
                    // Only donateType 0 or 1 writes tv_donate_money. With any other value the row
                    // keeps whatever text the reused view already held.
                    switch (item.getDonateType()){
                        /*赠送类型。0：赠送金额；1：赠送水桶*/
                        case 0:
                            holder.setText(R.id.tv_donate_money, "赠送" + item.getDonateMoney() + "元");
                            break;
                        case 1:
                            holder.setText(R.id.tv_donate_money, "赠送" + item.getDonateBucket() + "个水桶");
                            break;
                    }
                }

                // The selected flag is the one chooseRechargeMoney sets, so exactly one row is
                // drawn as checked after a choice.
                if (item.isSelected()) {
                    holder.setBackgroundRes(R.id.ll_money_bg, R.drawable.drawable_bg_card_checked);
                    holder.setTextColor(R.id.tv_money, UiUtils.getResources().getColor(R.color.colorMain));
                    holder.setTextColor(R.id.tv_donate_money, UiUtils.getResources().getColor(R.color.colorMain));
                } else {
                    holder.setBackgroundRes(R.id.ll_money_bg, R.drawable.drawable_bg_card_normal);
                    holder.setTextColor(R.id.tv_money, UiUtils.getResources().getColor(R.color.colorHintText));
                    holder.setTextColor(R.id.tv_donate_money, UiUtils.getResources().getColor(R.color.colorHintText));
                }
            }
        };
    }

    /**
     *功能介绍：设置办卡的adapter
     **/
    private void setMakeCardAdapter(Context context) {
        // Make-card rows use their own layout. They have no slogan branch, and their background
        // depends on getIsYearCard as well as selection.
        mAdapter = new CommonAdapter<RechargeMoneyBean.ActivityListBean>(context, R.layout.gridview_make_card, mMoneyList) {
            @Override
            public void convert(ViewHolder holder, RechargeMoneyBean.ActivityListBean item, int position) {
                TextView textView = holder.getView(R.id.tv_money);
                TextViewCompat.setAutoSizeTextTypeWithDefaults(textView, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(textView,8,20,1,TypedValue.COMPLEX_UNIT_SP);
                textView.setText("￥" + item.getMoney());

                switch (item.getDonateType()){
                    /*赠送类型。0：赠送金额；1：赠送水桶*/
                    case 0:
                        holder.setText(R.id.tv_donate_money, "赠送" + item.getDonateMoney() + "元");
                        break;
                    case 1:
                        holder.setText(R.id.tv_donate_money, "赠送" + item.getDonateBucket() + "个水桶");
                        break;
                }

                if (item.isSelected()) {
                    // isYearCard 1 and 2 pick the year and half-year backgrounds. Any other value
                    // falls back to the common card background, and the same mapping is repeated
                    // for unselected rows.
                    if (item.getIsYearCard() == 1){
                        holder.setBackgroundRes(R.id.ll_money_bg, R.drawable.bg_year_card_checked);
                    }else if (item.getIsYearCard() == 2){
                        holder.setBackgroundRes(R.id.ll_money_bg, R.drawable.bg_half_year_card_checked);
                    }else {
                        holder.setBackgroundRes(R.id.ll_money_bg, R.drawable.bg_common_card_checked);
                    }

                    holder.setTextColor(R.id.tv_money, UiUtils.getResources().getColor(R.color.colorMain));
                    holder.setTextColor(R.id.tv_donate_money, UiUtils.getResources().getColor(R.color.colorMain));
                } else {
                    if (item.getIsYearCard() == 1){
                        holder.setBackgroundRes(R.id.ll_money_bg, R.drawable.bg_year_card_normal);
                    }else if (item.getIsYearCard() == 2){
                        holder.setBackgroundRes(R.id.ll_money_bg, R.drawable.bg_half_year_card_normal);
                    }else {
                        holder.setBackgroundRes(R.id.ll_money_bg, R.drawable.bg_common_card_normal);
                    }

                    holder.setTextColor(R.id.tv_money, UiUtils.getResources().getColor(R.color.colorHintText));
                    holder.setTextColor(R.id.tv_donate_money, UiUtils.getResources().getColor(R.color.colorHintText));
                }
            }
        };
    }

    /**
     *功能介绍：选择要充值的金额
     **/
    public void chooseRechargeMoney(int pos) {
        // Clearing every flag first keeps single selection: after this call exactly one option is
        // selected. pos must be a valid index into mMoneyList, otherwise get throws.
        for (RechargeMoneyBean.ActivityListBean bean:mMoneyList){
            bean.setSelected(false);
        }

        RechargeMoneyBean.ActivityListBean bean = mMoneyList.get(pos);
        bean.setSelected(true);
        mAmount = bean.getMoney();

        /*设置支付金额*/
        mRootView.setPayAmount(mAmount);
        // The view receives both values to decide on wallet payment. For example, it gets amount
        // 100.0 and balance 50.0, or balance 0.0 when no list has arrived yet.
        mRootView.judgeIsWalletPay(mAmount, mBalance);
        mAdapter.notifyDataSetChanged();
    }
    /**
     *功能介绍：获取选中的金额对象
     **/
    public RechargeMoneyBean.ActivityListBean getCheckedMoneyBean() {
        // Returns the first selected option and caches it in checkedBean for the builders and for
        // addIntegral. If nothing is selected it returns null and leaves checkedBean holding its
        // previous value.
        for (RechargeMoneyBean.ActivityListBean bean:mMoneyList){
            if (bean.isSelected()){
                checkedBean = bean;
                return checkedBean;
            }
        }

        return  null;
    }
    /**
     *功能介绍：执行办卡操作
     **/
    public void doMakeCard(RxPermissions rxPermissions, int payMode, int businessType, String dispenserId) {
        // payMode 1, 2 and 4 request SDK pay parameters. Mode 3 pays from the wallet at once, and
        // mode 5 first checks the wallet account. Any other value does nothing. rxPermissions is
        // used only by mode 5.
        if (payMode == 1 || payMode == 2 || payMode == 4){
            makeCardByWeixinOrAli(payMode, businessType, dispenserId ,null);
        }else if (payMode == 3){
            makeCardByWallet(businessType,dispenserId);
        }else if (payMode == 5){
            hasAccount(rxPermissions, payMode, businessType, dispenserId);
        }
    }

    private void hasAccount(RxPermissions rxPermissions, int payMode, int businessType, String dispenserId) {
        // The dialog opens before the account check. The NONE and EXCEPTION branches close it,
        // while CREATED leaves it open for the pay request that follows, whose doFinally closes
        // it.
        DialogUtils.Companion.showProgressDialog(mAppManager.getCurrentActivity(), "正在启动乐农支付...");
        // Only the three listed statuses are handled; any other status leaves the dialog showing.
        // With CREATED, the account's Svc_ID is sent as svcId in the pay request.
        CcbConstant.Companion.hasAccount(rxPermissions, (ccbAccountStatus, sjsw01Response, errorMessages) -> {
            switch (ccbAccountStatus){
                case NONE:
                    //没开通钱包
                    DialogUtils.Companion.dismissProgressDialog();
                    mRootView.startCcbAccountActivity();
                    break;
                case CREATED:
                    // The view decides whether this is a recharge or a make-card payment, so a
                    // make-card call with no station selected still uses the make-card request.
                    if (!mRootView.isMakeCard()){
                        //说明是充值
                        rechargeByWeixinOrAli(payMode, businessType, sjsw01Response.Svc_ID);
                    }else {
                        //说明是办卡
                        makeCardByWeixinOrAli(payMode, businessType, dispenserId, sjsw01Response.Svc_ID);
                    }
                    break;
                case EXCEPTION:
                    DialogUtils.Companion.dismissProgressDialog();
                    mRootView.showMessage(errorMessages);
                    break;
            }
        });
    }

    /**
     *功能介绍：使用钱包办卡
     **/
    private void makeCardByWallet(int businessType, String dispenserId) {
        // The map includes dispenserId only when it is non-empty.
        Map<String, String> params = generateMakeCardByWalletParams(businessType,dispenserId);
        addSubscribe(mModel.makeCardByWallet(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> {
                    // The dialog appears when the request is subscribed. doFinally closes it.
                    DialogUtils.Companion.showProgressDialog(mAppManager.getCurrentActivity(), "正在启动钱包支付...");
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribeWith(new RrsDisposableSubscriber<PrePayParamsBean>() {
                    @Override
                    protected void doSuccess(PrePayParamsBean prePayParamsBean) {
                        // A successful wallet response counts as a finished make-card payment at
                        // once, without any SDK step.
                        makeCardSuccess();
                    }

                    @Override
                    public void doFinally() {
                        super.doFinally();
                        DialogUtils.Companion.dismissProgressDialog();
                    }
                }));
    }

    /**
     * svcId is null except on the mode 5 route through hasAccount. The pay parameters returned
     * here are not kept in mPrePayParamsBean.
     */
    private void makeCardByWeixinOrAli(int payMode, int businessType, String dispenserId, String svcId) {
        Map<String, String> params = generateMakeCardPrePayParams(payMode, businessType,dispenserId, svcId);
        addSubscribe(mModel.getMakeCardPrePayParams(params)
                .subscribeOn(Schedulers.io())//改变数据请求的线程
                .observeOn(AndroidSchedulers.mainThread())//改变线程，处理返回结果
                .doOnSubscribe(subscription -> {
                    String resultStr;
                    // The dialog text follows the pay mode. Any mode outside 1, 2, 4 and 5 shows
                    // an empty message.
                    switch (payMode){
                        case 5:
                            resultStr = "正在启动乐农支付...";
                            break;
                        case 4:
                            resultStr = "正在启动龙支付...";
                            break;
                        case 2:
                            resultStr = "正在启动支付宝支付...";
                            break;
                        case 1:
                            resultStr = "正在启动微信支付...";
                            break;
                        default:
                            resultStr = "";
                            break;
                    }

                    DialogUtils.Companion.showProgressDialog(mAppManager.getCurrentActivity(), resultStr);
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribeWith(new RrsDisposableSubscriber<PrePayParamsBean>() {
                    @Override
                    protected void doSuccess(PrePayParamsBean prePayParamsBean) {
                        // Each mode passes the server's pay parameters to one SDK. The results
                        // come back through the WeChat EventBus event, aliHandler,
                        // mCcbPayResultListener or mCcbWalletPayResultListener. Any other mode
                        // starts nothing.
                        switch (payMode){
                            case 1:
                                //微信支付
                                CommonUtils.weixinPay(mAppManager.getCurrentActivity(),prePayParamsBean.getPayParams());
                                break;
                            case 2:
                                //支付宝支付
                                CommonUtils.zhifubaoPay(mAppManager.getCurrentActivity(), aliHandler, prePayParamsBean.getPayParams());
                                break;
                            case 4:
                                //龙支付支付
                                CcbUtils.ccbPay(mAppManager.getCurrentActivity(),mCcbPayResultListener,prePayParamsBean.getPayParams());
                                break;
                            case 5:
                                //乐农支付
                                CcbUtils.ccbWalletPay(mAppManager.getCurrentActivity(),mCcbWalletPayResultListener,prePayParamsBean.getPayParams());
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

    /**
     *功能介绍：支付宝支付handle回调
     **/
    private Handler aliHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only messages whose what is 8194 are handled; all others are ignored.
            switch (msg.what){
                case 8194:
                    PayResult payResult = new PayResult((String) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    // Only the status "9000" counts as paid. Any other status is turned into a
                    // message by CodeConst and shown.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        if (mRootView.isMakeCard()){
                            makeCardSuccess();
                        }else {
                            rechargeSuccess();
                        }
                    } else {
                        String result = CodeConst.INSTANCE.getPayResultString(payResult);
                        mRootView.showMessage(result);
                    }
                    break;
            }
        }
    };
    /**
     *功能介绍：乐农支付回调结果
     **/
    private com.purse.ccbsharedpursesdk.message.CcbPayResultListener mCcbWalletPayResultListener = s -> {
        // The result string is parsed as JSON. Only ERRCODE "000000" goes on to read CCBPARAM.
        CcbWalletBean ccbWalletBean = new Gson().fromJson(s,CcbWalletBean.class);
        if (TextUtils.equals(ccbWalletBean.getERRCODE(), "000000")){
            // Each "&"-separated piece is kept only if splitting on "=" gives exactly two parts.
            // "SUCCESS=Y" gives two parts and is kept, "A=" gives one part and "A=B=C" gives
            // three, so both are skipped.
            String[] params = ccbWalletBean.getCCBPARAM().split("&");
            Map<String, String> mapTest = new HashMap<>();
            for (String param:params){
                if (param.split("=").length == 2){
                    mapTest.put(param.split("=")[0],param.split("=")[1]);
                }
            }
            // A missing SUCCESS key also counts as failure, because get returns null and that does
            // not equal "Y".
            if (TextUtils.equals(mapTest.get("SUCCESS"), "Y")){
                if (mRootView.isMakeCard()){
                    makeCardSuccess();
                }else {
                    rechargeSuccess();
                }
            }else {
                mRootView.showMessage("支付失败");
            }
        }else if (TextUtils.equals(ccbWalletBean.getERRCODE(),"-1")){
            mRootView.showMessage("用户取消支付");
        }else {
            mRootView.showMessage("支付失败");
        }
    };

    /**
     *功能介绍：龙支付的支付回调
     **/
    private CcbPayResultListener mCcbPayResultListener = new CcbPayResultListener() {
        @Override
        public void onFailed(String s) {
            // Any failure string from the SDK is replaced by the same generic message.
            mRootView.showMessage("支付失败");
        }

        @Override
        public void onSuccess(Map<String, String> map) {
            // A callback through onSuccess still counts as paid only when the map is non-null and
            // its SUCCESS entry is "Y".
            if (map != null){
                if (TextUtils.equals(map.get("SUCCESS"), "Y")){
                    if (mRootView.isMakeCard()){
                        makeCardSuccess();
                    }else {
                        rechargeSuccess();
                    }
                }else {
                    mRootView.showMessage("支付失败");
                }
            }else {
                mRootView.showMessage("支付失败");
            }
        }
    };

    /**
     *功能介绍：执行充值操作
     **/
    public void doRecharge(RxPermissions rxPermissions, int payMode, int businessType) {
        // Uses the same mode mapping as doMakeCard but has no station. Mode 5 passes a null
        // dispenserId, and hasAccount then picks the recharge request from the view's isMakeCard.
        if (payMode == 1 || payMode == 2 || payMode == 4){
            rechargeByWeixinOrAli(payMode, businessType, null);
        }else if (payMode == 3){
            rechargeByWallet(businessType);
        }else if (payMode == 5){
            hasAccount(rxPermissions, payMode, businessType, null);
        }
    }

    private void rechargeByWallet(int businessType) {
        // The map includes the cached option's activity id.
        Map<String, String> params = generateRechargeByWalletParams(businessType);
        addSubscribe(mModel.rechargeByWallet(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> {
                    DialogUtils.Companion.showProgressDialog(mAppManager.getCurrentActivity(), "正在启动钱包支付...");
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribeWith(new RrsDisposableSubscriber<PrePayParamsBean>() {
                    @Override
                    protected void doSuccess(PrePayParamsBean prePayParamsBean) {
                        // The response is stored before rechargeSuccess runs, so a year-card
                        // response can produce the expiry toast.
                        mPrePayParamsBean = prePayParamsBean;
                        rechargeSuccess();
                    }

                    @Override
                    public void doFinally() {
                        super.doFinally();
                        DialogUtils.Companion.dismissProgressDialog();
                    }
                }));
    }

    /**
     *功能介绍：卡余额充值
     **/
    private void rechargeByWeixinOrAli(int payMode, int businessType, String svcId) {
        // svcId is non-null only on the mode 5 route.
        Map<String, String> params = generateRechargePrePayParams(payMode, businessType, svcId);
        addSubscribe(mModel.getRechargePrePayParams(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> {
                    String resultStr;
                    switch (payMode){
                        case 5:
                            resultStr = "正在启动乐农支付...";
                            break;
                        case 4:
                            resultStr = "正在启动龙支付...";
                            break;
                        case 2:
                            resultStr = "正在启动支付宝支付...";
                            break;
                        case 1:
                            resultStr = "正在启动微信支付...";
                            break;
                        default:
                            resultStr = "";
                            break;
                    }
                    DialogUtils.Companion.showProgressDialog(mAppManager.getCurrentActivity(), resultStr);
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribeWith(new RrsDisposableSubscriber<PrePayParamsBean>() {
                    @Override
                    protected void doSuccess(PrePayParamsBean prePayParamsBean) {
                        // The response is stored before the SDK starts, so the later callback's
                        // rechargeSuccess can read isYearCard and expiredTime from it.
                        mPrePayParamsBean = prePayParamsBean;
                        switch (payMode){
                            case 1:
                                //微信支付
                                CommonUtils.weixinPay(mAppManager.getCurrentActivity(),prePayParamsBean.getPayParams());
                                break;
                            case 2:
                                //支付宝支付
                                CommonUtils.zhifubaoPay(mAppManager.getCurrentActivity(), aliHandler, prePayParamsBean.getPayParams());
                                break;
                            case 4:
                                //龙支付支付
                                CcbUtils.ccbPay(mAppManager.getCurrentActivity(),mCcbPayResultListener,prePayParamsBean.getPayParams());
                                break;
                            case 5:
                                //乐农支付
                                CcbUtils.ccbWalletPay(mAppManager.getCurrentActivity(),mCcbWalletPayResultListener,prePayParamsBean.getPayParams());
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

    /**
     *功能介绍：生成办卡微信或支付宝支付的参数
     **/
    private Map<String, String> generateMakeCardPrePayParams(int payMode, int businessType, String dispenserId, String svcId) {
        // The common fields are written here by hand rather than through
        // CommonUtils.addCommonWithTokenParams. A new SimpleDateFormat is built per call and
        // formats the current time in the device's default time zone.
        Map<String, String> params = new TreeMap<>();
        String str = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        params.put("timestamp", str);
        params.put("appCode", "2");
        params.put("channel", "dispenser_manageApp_Android");
        // The stored uuid falls back to an empty string when nothing is saved under that key.
        params.put("uuid", (String) SPUtils.Companion.get(WEApplication.getContext(),"xsgj_uuid",""));
        params.put("version", String.valueOf(AppUtils.Companion.getVersionCode(WEApplication.getContext())));
        params.put("token", MemberConstant.sToken);
        /*卡号*/
        params.put("cardNo",mRootView.getCardNumber());
        /*姓名*/
        params.put("alias", mRootView.getUsername());
        /*手机号*/
        params.put("mobile", mRootView.getPhoneNumber());
        /*操作员Id*/
        params.put("operatorId", MemberConstant.getOperatorIdByString());
        /*操作员名称*/
        params.put("operatorName", MemberConstant.getOperatorName());
        /*业务类型*/
        params.put("businessType",String.valueOf(businessType));
        /*会员活动Id*/
        params.put("activityId", String.valueOf(checkedBean.getId()));

        // Maps modes 1, 2, 4 and 5 to a payChannel value. Any other mode sends no payChannel key
        // at all.
        switch (payMode){
            case 1:
                /*微信支付=wxpay，支付宝支付=alipay，龙支付-别名支付=JHAppPay*/
                params.put("payChannel","wxpay");
                break;
            case 2:
                params.put("payChannel","alipay");
                break;
            case 4:
                params.put("payChannel","JHAppPay");
                break;
            case 5:
                params.put("payChannel","jhWalletpay");
                break;
        }

        /*水站Id*/
        if (!TextUtils.isEmpty(dispenserId)){
            params.put("dispenserId",dispenserId);
        }

        /*渠道*/
        params.put("channel","dispenser_manageApp_Android");
        /*龙钱包支付 Svc_ID*/
        if (!TextUtils.isEmpty(svcId)){
            params.put("svcId",svcId);
        }

        return params;
    }

    /**
     *功能介绍：生成卡余额充值微信或支付宝支付的参数
     **/
    private Map<String, String> generateRechargePrePayParams(int payMode, int businessType, String svcId) {
        // Built the same way as the make-card map, without alias, mobile or dispenserId.
        Map<String, String> params = new TreeMap<>();
        String str = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        params.put("timestamp", str);
        params.put("appCode", "2");
        params.put("channel", "dispenser_manageApp_Android");
        params.put("uuid", (String) SPUtils.Companion.get(WEApplication.getContext(),"xsgj_uuid",""));
        params.put("version", String.valueOf(AppUtils.Companion.getVersionCode(WEApplication.getContext())));
        params.put("token", MemberConstant.sToken);
        /*卡号*/
        params.put("cardNo", mRootView.getCardNumber());
        /*操作员Id*/
        params.put("operatorId", MemberConstant.getOperatorIdByString());
        /*操作员名称*/
        params.put("operatorName", MemberConstant.getOperatorName());
        /*会员活动Id*/
        params.put("activityId",String.valueOf(checkedBean.getId()));
        /*业务类型*/
        params.put("businessType",String.valueOf(businessType));

        // Uses the same mode to payChannel mapping as the make-card builder. Other modes send no
        // payChannel key.
        switch (payMode){
            case 1:
                /*微信支付=wxpay，支付宝支付=alipay，龙支付-别名支付=JHAppPay*/
                params.put("payChannel","wxpay");
                break;
            case 2:
                params.put("payChannel","alipay");
                break;
            case 4:
                params.put("payChannel","JHAppPay");
                break;
            case 5:
                params.put("payChannel","jhWalletpay");
                break;
        }
        /*龙钱包支付 Svc_ID*/
        if (!TextUtils.isEmpty(svcId)){
            params.put("svcId",svcId);
        }

        return params;
    }

    /**
     *功能介绍：获取使用钱包办卡请求参数
     **/
    private Map<String, String> generateMakeCardByWalletParams(int businessType, String dispenserId) {
        // Uses the shared common and token helper, then adds memberId and the card details. Unlike
        // the recharge wallet map, it has no operator fields.
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(UiUtils.getContext(), params);

        /*渠道*/
        params.put("channel","dispenser_manageApp_Android");
        /*会员Id*/
        params.put("memberId",MemberConstant.getMemberIdByString());
        /*手机号*/
        params.put("mobile", mRootView.getPhoneNumber());
        /*卡号*/
        params.put("cardNo",mRootView.getCardNumber());
        /*姓名*/
        params.put("alias", mRootView.getUsername());
        /*业务类型*/
        params.put("businessType",String.valueOf(businessType));
        /*水站Id*/
        if (!TextUtils.isEmpty(dispenserId)){
            params.put("dispenserId",dispenserId);
        }
        /*会员活动Id*/
        params.put("activityId", String.valueOf(checkedBean.getId()));

        return params;
    }

    /**
     *功能介绍：获取使用钱包充值请求参数
     **/
    private Map<String, String> generateRechargeByWalletParams(int businessType) {
        // Carries the card number, the operator fields, the activity id and the business type on
        // top of the shared common and token fields.
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(UiUtils.getContext(), params);

        /*卡号*/
        params.put("cardNo", mRootView.getCardNumber());
        /*操作员Id*/
        params.put("operatorId", MemberConstant.getOperatorIdByString());
        /*操作员名称*/
        params.put("operatorName", MemberConstant.getOperatorName());
        /*会员活动Id*/
        params.put("activityId", String.valueOf(checkedBean.getId()));
        /*业务类型*/
        params.put("businessType",String.valueOf(businessType));

        return params;
    }

    /**
     *功能介绍：微信支付回调
     **/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void weixinPayCallbackEvent(BaseResp event){
        // Runs on the main thread for every BaseResp posted while this presenter is registered.
        // errCode 0 is paid, -1 failed and -2 cancelled. Other codes are ignored.
        switch (event.errCode){
            case 0:
                if (mRootView.isMakeCard()){
                    makeCardSuccess();
                }else {
                    rechargeSuccess();
                }
                break;
            case -1:
                mRootView.showMessage("支付失败");
                break;
            case -2:
                mRootView.showMessage("用户取消支付");
                break;
        }
    }

    /**
     *功能介绍：充值成功
     **/
    private void rechargeSuccess(){
        // The analytics event is logged first. The view's addIntegral is then always called with
        // false, whichever toast is shown.
        MobclickAgent.onEvent(mAppManager.getCurrentActivity(), "recharge_pay_success");
        // A year-card response with isYearCard 1 shows the extended expiry date. expiredTime is
        // parsed as a millisecond count and formatted as yyyy-MM-dd. If it is empty, no toast
        // appears. A null stored bean, or any other card type, gets the plain toast.
        if (mPrePayParamsBean != null && mPrePayParamsBean.getIsYearCard() == 1){
            if (!TextUtils.isEmpty(mPrePayParamsBean.getExpiredTime())){
                ToastUtils.showLong("充值成功，到期时间延长至" + TimeUtils.millis2String(Long.parseLong(mPrePayParamsBean.getExpiredTime()),new SimpleDateFormat("yyyy-MM-dd")));
            }
        }else {
            ToastUtils.showLong("充值成功");
        }

        mRootView.addIntegral(false);
    }

    /**
     *功能介绍：获取卡类型
     **/
    public void getCardType(String cardNo) {
        // The response is not wrapped in RrsDisposableSubscriber, so errors are routed by hand
        // below.
        Map<String , String> params = generateGetCardTypeParams(cardNo);
        addSubscribe(mModel.getCardType(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(cardTypeBean -> {
                    CommonUtils.handleError(cardTypeBean, mAppManager.getCurrentActivity());
                    return cardTypeBean.isSuccess();
                })
                .subscribe(cardTypeBean -> {
                    // Only isYearCard equal to 1 triggers the reminder toast. Other card types
                    // produce no feedback.
                    if (cardTypeBean.getIsYearCard() == 1){
                        /*如果是年卡，弹出提醒*/
                        ToastUtils.showLong("年卡充值后，到期时间将延期一年");
                    }
                }, throwable -> {
                    // Stream errors go to CommonUtils.handleException with mApplication, which is
                    // null once onDestroy has run.
                    CommonUtils.handleException(throwable,mApplication);
                }));
    }

    /**
     *功能介绍：生成获取卡类型请求参数
     **/
    private Map<String, String> generateGetCardTypeParams(String cardNo) {
        // Sends the shared common and token fields plus the card number typed in the view.
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(UiUtils.getContext(), params);
        params.put("cardNo", cardNo);

        return params;
    }
}
