/*
 * Shows one water dispenser's details, lets a logged-in user choose a water volume and one of four
 * payment channels, requests payment parameters and hands them to the matching payment SDK, then
 * opens the evaluation screen after a reported success. The presenter is asked for station info,
 * volumes and pay parameters, and the results come back through updateStationInfo, updateVolume
 * and doFetchWater in that order. updateStationInfo chains into queryVolume, and updateVolume
 * preselects the first volume. The fields mFetchVolume and payChannel carry the user's choice
 * between the click handlers, the request and the result callbacks. Every success path (Handler
 * message, EventBus event or SDK listener) ends in startFetchWaterEvaluateActivity.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ccb.ccbnetpay.message.CcbPayResultListener;
import com.ccb.sdk.ResultListener;
import com.ccb.sdk.SdkException;
import com.google.gson.Gson;
import com.eldetix.arcs.dialog.DialogUtils;
import com.eldetix.arcs.util.PermissionUtils;
import com.eldetix.arcs.util.SPUtils;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.ConfigBean;
import com.eldetix.waterstationbuyer.bean.PayParamsBean;
import com.eldetix.waterstationbuyer.bean.PayResult;
import com.eldetix.waterstationbuyer.bean.VolumeBean;
import com.eldetix.waterstationbuyer.bean.WaterStationInfo;
import com.eldetix.waterstationbuyer.constant.CodeConst;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.di.component.DaggerIntegralFetchWaterComponent;
import com.eldetix.waterstationbuyer.di.module.IntegralFetchWaterModule;
import com.eldetix.waterstationbuyer.features.ccb.CcbAccountTransitActivity;
import com.eldetix.waterstationbuyer.features.ccb.CcbConstant;
import com.eldetix.waterstationbuyer.features.ccb.CcbWalletBean;
import com.eldetix.waterstationbuyer.features.ccb.SJSW01Response;
import com.eldetix.waterstationbuyer.features.ccb.utils.CcbUtils;
import com.eldetix.waterstationbuyer.mvp.contract.IntegralFetchWaterContract;
import com.eldetix.waterstationbuyer.mvp.presenter.ConfigPresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.IntegralFetchWaterPresenter;
import com.eldetix.waterstationbuyer.util.CommonUtils;
import com.eldetix.waterstationbuyer.view.MyGridView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.umeng.analytics.MobclickAgent;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import common.AppComponent;
import common.RRSBackActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * 功    能：积分打水详情
 */
public class IntegralFetchWaterActivity
        extends RRSBackActivity<IntegralFetchWaterPresenter>
        implements IntegralFetchWaterContract.View {

    /**
     * View references are looked up in initView. They stay null until then, so nothing that
     * touches them may run earlier.
     */
    TextView mTvStationName;
    ImageView mIvHeadStation;
    TextView mTvStationAddress;
    TextView mTvWaterEvaluation;
    MyGridView mMgvWaterAmount;
    CheckBox mCbPayWx;
    LinearLayout mLlPayWx;
    CheckBox mCbPayZfb;
    LinearLayout mLlPayZfb;
    TextView mTvPayAmount;
    TextView mTvSettlement;
    CheckBox mCbCCBPay;
    LinearLayout mLlCcbpay;
    CircleImageView mIvClientHead;
    TextView mTvFavorableRate;
    TextView mTvCallForInformation;
    CheckBox mCbWalletPay;
    LinearLayout mLlWalletPay;
    /**
     * Promotional text rows under the "JHAppPay" and "jhWalletpay" options;
     * queryCommonConfigParams sets their visibility from the server config.
     */
    private TextView tvCcbActivities;
    private TextView tvCcbWalletActivities;
    /**
     * Created in onCreate and reused for the wallet account check and the call-phone permission
     * request.
     */
    private RxPermissions mRxPermissions;
    /**
     * Created lazily on the first config query and reused afterwards.
     */
    private ConfigPresenter mConfigPresenter;

    /**
     * Read from the "dispenserNo" intent extra, defaulting to ""; initQueryData closes the screen
     * when it is empty.
     */
    String mDispenserNo;
    /**
     * Station operator phone from updateStationInfo; doCallForInformation refuses to dial while it
     * is empty.
     */
    String mMobile;
    /**
     * Comment count from the station info, shown in the evaluation label and passed on to the
     * evaluation detail screen.
     */
    int mEvaluateTotal;
    /**
     * Backing list of the volume grid, owned by this activity and shared with mAdapter, so it is
     * changed in place and followed by notifyDataSetChanged.
     */
    List<VolumeBean.FetchVolumeListBean> mListVolume;

    CommonAdapter<VolumeBean.FetchVolumeListBean> mAdapter;

    /**
     * Stored integral points divided by 100, e.g. a stored 250 becomes 2.5.
     */
    double mAmountIntegral;

    /**
     * Currently selected volume; null until updateVolume receives a non-empty list, and settlement
     * refuses to proceed while it is null.
     */
    VolumeBean.FetchVolumeListBean mFetchVolume;
    /**
     * Channel key sent with the pay-params request and used again in doFetchWater to choose the
     * SDK, so both must see the same value.
     */
    String payChannel;
    /**
     * Result listeners for the "JHAppPay" and "jhWalletpay" SDKs and for an account query;
     * setListener builds them.
     */
    private CcbPayResultListener mCcbPayResultListener1;
    private com.purse.ccbsharedpursesdk.message.CcbPayResultListener mCcbWalletPayResultListener;
    private ResultListener<SJSW01Response> mCcbAccountQueryResultListener;
    /**
     * 支付宝支付回调Handler
     */
    private Handler payHandler = new Handler() {
        // Handles only messages whose what is 8194, and expects msg.obj to be the raw result
        // String that PayResult parses.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 8194:
                    PayResult payResult = new PayResult((String) msg.obj);

                    String payResultString = CodeConst.INSTANCE.getPayResultString(payResult);
                    showMessage(payResultString);
                    // Only a result status of exactly "9000" moves on to the evaluation screen;
                    // any other status just shows the message.
                    if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                        // 支付成功后跳转到打水评价
                        startFetchWaterEvaluateActivity();
                    }
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Closes the screen or sends the user to login before any station query is made.
        initQueryData();
        // 注册EventBus，接收微信支付回调
        EventBus.getDefault().register(this);
        // Registration pairs with the unregister in onDestroy, so weixinPayCallback only receives
        // events while this screen exists.
        mRxPermissions = new RxPermissions(this);
        Timber.d("获取APP配置：IntegralFetchWaterActivity onCreate()");
        // Runs independently of the station query; its result only toggles the promotional texts.
        queryCommonConfigParams();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Injects mPresenter through the Dagger component, with the module bound to this view.
        DaggerIntegralFetchWaterComponent.builder()
                .appComponent(appComponent)
                .integralFetchWaterModule(new IntegralFetchWaterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * 页面销毁时，反注册EventBus
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_integral_fetch_water;
    }

    @Override
    protected String initTitle() {
        return "打水";
    }

    @Override
    protected void initData() {

        // The stored value is read as an int with default 0, so a missing key gives 0.0 after the
        // division.
        int pointValueInt = (int) SPUtils.Companion.get(IntegralFetchWaterActivity.this, "INTEGRAL_VALUE", 0);
        mAmountIntegral = (double) pointValueInt / (double) 100;

        mDispenserNo = getIntent().getExtras().getString("dispenserNo", "");
        mListVolume = new ArrayList<>();
        // Binds each volume's description. For the selected item it also refreshes the pay amount
        // text, so the amount follows whichever volume is marked selected each time the grid
        // redraws.
        mAdapter = new CommonAdapter<VolumeBean.FetchVolumeListBean>(IntegralFetchWaterActivity.this, R.layout.item_volume, mListVolume) {
            @Override
            public void convert(ViewHolder holder, VolumeBean.FetchVolumeListBean fetchVolumeListBean, int position) {
                holder.setText(R.id.tv_volume, fetchVolumeListBean.getDescription());
                if (fetchVolumeListBean.isSelected()) {
                    updatePayAmount(fetchVolumeListBean.getAmount());
                    holder.setBackgroundRes(R.id.tv_volume, R.drawable.shape_volume_selected);
                    holder.setTextColor(R.id.tv_volume, getResources().getColor(R.color.colorPrimary));
                } else {
                    holder.setBackgroundRes(R.id.tv_volume, R.drawable.shape_volume_normal);
                    holder.setTextColor(R.id.tv_volume, getResources().getColor(R.color.color_9));
                }
            }
        };
    }

    @Override
    protected void initView() {
        mTvStationName = findViewById(R.id.tv_stationName);
        mIvHeadStation = findViewById(R.id.iv_headStation);
        mTvStationAddress = findViewById(R.id.tv_stationAddress);
        mTvWaterEvaluation = findViewById(R.id.tv_waterEvaluation);
        mMgvWaterAmount = findViewById(R.id.mgv_waterAmount);
        mCbPayWx = findViewById(R.id.cb_payWx);
        mLlPayWx = findViewById(R.id.ll_payWx);
        mCbPayZfb = findViewById(R.id.cb_payZfb);
        mLlPayZfb = findViewById(R.id.ll_payZfb);
        mCbCCBPay = findViewById(R.id.cb_ccbpay);
        mCbWalletPay = findViewById(R.id.cb_walletpay);
        mLlCcbpay = findViewById(R.id.ll_ccbpay);
        mLlWalletPay = findViewById(R.id.ll_walletpay);
        mTvPayAmount = findViewById(R.id.tv_payAmount);
        mTvSettlement = findViewById(R.id.tv_settlement);
        mIvClientHead = findViewById(R.id.iv_clientHead);
        mTvFavorableRate = findViewById(R.id.tv_favorableRate);
        mTvCallForInformation = findViewById(R.id.tv_callForInformation);
        tvCcbActivities = findViewById(R.id.tv_ccb_activities);
        tvCcbWalletActivities = findViewById(R.id.tv_ccb_wallet_activities);
        // Placeholders (0 comments, "0%") remain until updateStationInfo fills in real values.
        mTvWaterEvaluation.setText(String.format(getString(R.string.water_evaluation), 0));
        mTvFavorableRate.setText(String.format(getString(R.string.favorable_rate), "0%"));
        mMgvWaterAmount.setAdapter(mAdapter);
    }

    /**
     * 获取APP后台配置数据
     */
    private void queryCommonConfigParams() {
        // Builds the presenter on first use only, so repeated calls reuse one instance.
        if (mConfigPresenter == null) {
            mConfigPresenter = new ConfigPresenter(this);
        }

        mConfigPresenter.queryConfigParams(new DisposableSubscriber<ConfigBean>() {
            @Override
            public void onNext(ConfigBean configBean) {
                // Only the entries named "lenong_pay" and "ccb_long_pay" are read; other names are
                // ignored. A later duplicate entry overrides an earlier one.
                if (configBean.isSuccess()) {
                    for (ConfigBean.DataBean dataBean : configBean.getData()) {
                        if (TextUtils.equals(dataBean.getName(), "lenong_pay")) {
                            // The text is shown only when show is exactly 1 and reserve is
                            // non-empty. Gravity switches to TOP so the option row lines up with
                            // the extra line; otherwise the row is centred again.
                            if (dataBean.getShow() == 1
                                    && !TextUtils.isEmpty(dataBean.getReserve())) {
                                tvCcbWalletActivities.setVisibility(View.VISIBLE);
                                tvCcbWalletActivities.setText(dataBean.getReserve());
                                mLlWalletPay.setGravity(Gravity.TOP);
                            } else {
                                tvCcbWalletActivities.setVisibility(View.GONE);
                                mLlWalletPay.setGravity(Gravity.CENTER_VERTICAL);
                            }
                        } else if (TextUtils.equals(dataBean.getName(), "ccb_long_pay")) {
                            if (dataBean.getShow() == 1
                                    && !TextUtils.isEmpty(dataBean.getReserve())) {
                                tvCcbActivities.setVisibility(View.VISIBLE);
                                tvCcbActivities.setText(dataBean.getReserve());
                                mLlCcbpay.setGravity(Gravity.TOP);
                            } else {
                                tvCcbActivities.setVisibility(View.GONE);
                                mLlCcbpay.setGravity(Gravity.CENTER_VERTICAL);
                            }
                        }
                    }
                }
            }

            // Failures are ignored, leaving the promotional views as the layout defines them.
            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    protected void setListener() {

        // Single selection: every item is cleared before the tapped one is marked, and the redraw
        // then updates the pay amount through the adapter.
        mMgvWaterAmount.setOnItemClickListener((parent, view, position, id) -> {

            for (VolumeBean.FetchVolumeListBean fetchVolumeListBean : mListVolume) {
                fetchVolumeListBean.setSelected(false);
            }
            mFetchVolume = mListVolume.get(position);
            mFetchVolume.setSelected(true);
            mListVolume.set(position, mFetchVolume);
            mAdapter.notifyDataSetChanged();

            // Choosing a volume also resets the channel to "jhWalletpay", discarding any channel
            // picked earlier.
            selectFetchMethod();
        });

        // The SDK reports success through a map; only a "SUCCESS" value of "Y" counts as paid, and
        // a null map is treated as a failure.
        mCcbPayResultListener1 = new CcbPayResultListener() {
            @Override
            public void onSuccess(Map<String, String> map) {
                if (map != null) {
                    if (TextUtils.equals(map.get("SUCCESS"), "Y")) {
                        showMessage("支付成功");
                        startFetchWaterEvaluateActivity();
                    } else {
                        showMessage("支付失败");
                    }
                } else {
                    showMessage("支付失败");
                }
            }

            @Override
            public void onFailed(String s) {
                showMessage("支付失败");
            }
        };
        // Wallet result arrives as a JSON string, parsed into CcbWalletBean before any decision is
        // made.
        mCcbWalletPayResultListener = s -> {
            Timber.d("s = " + s);
            try {
                CcbWalletBean ccbWalletBean = new Gson().fromJson(s, CcbWalletBean.class);
                // On "000000", CCBPARAM is read as "&"-separated key=value pairs, e.g.
                // "SUCCESS=Y&ID=7" gives {SUCCESS=Y, ID=7}.
                if (TextUtils.equals(ccbWalletBean.getERRCODE(), "000000")) {
                    String CCBPARAM = ccbWalletBean.getCCBPARAM();
                    String[] split = CCBPARAM.split("&");
                    HashMap<String, String> stringStringHashMap = new HashMap<>();
                    for (String s1 : split) {
                        String[] split1 = s1.split("=");
                        // Pairs that do not split into exactly two parts are dropped, e.g. "A=b=c"
                        // (three parts) or "A=" (one part, since split drops trailing empty
                        // strings).
                        if (split1.length == 2) {
                            stringStringHashMap.put(s1.split("=")[0], s1.split("=")[1]);
                        }
                    }
                    if (TextUtils.equals(stringStringHashMap.get("SUCCESS"), "Y")) {
                        showMessage("支付成功");
                        startFetchWaterEvaluateActivity();
                    } else {
                        showMessage("支付失败");
                    }
                } else if (TextUtils.equals(ccbWalletBean.getERRCODE(), "-1")) {
                    showMessage("取消支付");
                } else {
                    if (TextUtils.isEmpty(ccbWalletBean.getERRMSG())){
                        showMessage("支付失败");
                    }else {
                        showMessage(ccbWalletBean.getERRMSG());
                    }
                }
            } catch (Exception e) {
                showMessage("支付失败");
            }
        };
        // Account query callback. An SdkException with code "SJSW01.YBLA0431WS02" opens the
        // account transit screen, and other errors show their message.
        mCcbAccountQueryResultListener = new ResultListener<SJSW01Response>() {
            @Override
            public void onExecuted(SJSW01Response sjsw01Response, Exception e) {
                if (e != null) {
                    DialogUtils.Companion.dismissProgressDialog();
                    if (e instanceof SdkException
                            && TextUtils.equals(((SdkException) e).getCode(), "SJSW01.YBLA0431WS02")) {
                        startActivity(new Intent(IntegralFetchWaterActivity.this, CcbAccountTransitActivity.class));
                    } else {
                        showMessage(e.getMessage());
                    }
                } else if (sjsw01Response == null
                        || TextUtils.isEmpty(sjsw01Response.Svc_ID)) {
                    DialogUtils.Companion.dismissProgressDialog();
                    showMessage("支付失败");
                } else {
                    mPresenter.queryFetchWaterParams(sjsw01Response.Svc_ID, mDispenserNo, mFetchVolume.getVolumeId(), payChannel);
                }
            }

        };

    }

    /**
     * Checks exactly one box per call, so the four checkboxes act as a radio group; the first
     * parameter plays no part.
     */
    private void selectPayMethod(boolean isNone, boolean isWx, boolean isZfb, boolean isCCB, boolean isWallet) {
        mCbPayWx.setChecked(isWx);
        mCbPayZfb.setChecked(isZfb);
        mCbCCBPay.setChecked(isCCB);
        mCbWalletPay.setChecked(isWallet);
    }

    /**
     * Each payment row sets both the channel key and the checkbox state, keeping payChannel and
     * the UI in step.
     */
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.ll_payWx:
                payChannel = "wxpay";
                selectPayMethod(false, true, false, false, false);
                break;
            case R.id.ll_payZfb:
                payChannel = "alipay";
                selectPayMethod(false, false, true, false, false);
                break;
            case R.id.ll_ccbpay:
                payChannel = "JHAppPay";
                selectPayMethod(false, false, false, true, false);
                break;
            case R.id.ll_walletpay:
                payChannel = "jhWalletpay";
                selectPayMethod(false, false, false, false, true);
                break;
            case R.id.tv_callForInformation:
                doCallForInformation();
                break;
            // Settlement starts the payment flow with the shared RxPermissions instance.
            case R.id.tv_settlement:
                queryFetchWaterParams(mRxPermissions);
                break;
            case R.id.tv_waterEvaluation:
                jumpEvaluateDetail();
                break;
            default:
                break;
        }
    }

    /**
     * Shows the selected volume's amount and makes "jhWalletpay" the default channel; requires
     * mFetchVolume to be non-null.
     */
    private void selectFetchMethod() {

        displayPayAmount(String.valueOf(mFetchVolume.getAmount()));
        selectPayMethod(false, false, false, false, true);
        payChannel = "jhWalletpay";
    }

    /**
     * Takes the amount already as text, e.g. 2.5 becomes "2.5", formatted into the pay_amount
     * string.
     */
    private void displayPayAmount(String amount) {

        mTvPayAmount.setText(String.format(getResources().getString(R.string.pay_amount), amount));
    }

    /**
     * Order matters: an empty dispenser number closes the screen before the login check, and a
     * logged-out user is sent to LoginActivity while this screen closes.
     */
    private void initQueryData() {

        if (TextUtils.isEmpty(mDispenserNo)) {
            finish();
        } else if (MemberConstant.sIsLogin) {

            queryStationInfo();
        } else {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Entry point of the data chain; the station info result later triggers the volume query.
     */
    @Override
    public void queryStationInfo() {
        mPresenter.queryStationInfo(mDispenserNo);
    }

    /**
     * Falls back to a bundled image when the path is empty, and appends "%" to the praise rate,
     * e.g. 98 gives "98%".
     */
    @Override
    public void updateStationInfo(WaterStationInfo waterStationInfo) {
        if (TextUtils.isEmpty(waterStationInfo.getImagePath())) {
            // 当水站图片地址为空，加载默认图片
            Glide.with(this).load(R.drawable.ic_bg_integral_fetch).into(mIvHeadStation);
        } else {
            Glide.with(this).load(waterStationInfo.getImagePath()).into(mIvHeadStation);
        }
        mTvStationName.setText(waterStationInfo.getDispenserAlias());
        mTvStationAddress.setText(waterStationInfo.getInstallationAddress());
        mMobile = waterStationInfo.getOperatorPhone();
        mTvFavorableRate.setText(String.format(getString(R.string.favorable_rate), waterStationInfo.getPraiseRate() + "%"));
        mEvaluateTotal = waterStationInfo.getCommentTotal();
        mTvWaterEvaluation.setText(String.format(getString(R.string.water_evaluation), mEvaluateTotal));
        // Volumes are requested only after station info has arrived, so a failed station query
        // leaves the grid empty.
        queryVolume();
    }


    @Override
    public void doFinish() {
        finish();
    }

    @Override
    public void queryVolume() {
        mPresenter.queryVolume(mDispenserNo);
    }

    /**
     * The list is cleared first, so an unsuccessful or empty response leaves an empty grid.
     */
    @Override
    public void updateVolume(VolumeBean volumeBean) {
        mListVolume.clear();
        if (volumeBean.isSuccess() && volumeBean.getFetchVolumeList() != null && volumeBean.getFetchVolumeList().size() > 0) {
            mListVolume.addAll(volumeBean.getFetchVolumeList());
            // The first volume is preselected, which also sets the amount and the default
            // "jhWalletpay" channel.
            mFetchVolume = mListVolume.get(0);
            mFetchVolume.setSelected(true);
            mListVolume.set(0, mFetchVolume);
            updatePayAmount(mFetchVolume.getAmount());
            selectFetchMethod();
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Picks the progress text from payChannel; an unknown or unset channel leaves it empty.
     * Analytics events are sent for "wxpay" and "alipay", and the submit event for every attempt.
     */
    @Override
    public void queryFetchWaterParams(RxPermissions rxPermissions) {

        // 加载进度条显示提示信息
        String loadingMessage = "";
        if (TextUtils.equals(payChannel, "wxpay")) {
            MobclickAgent.onEvent(IntegralFetchWaterActivity.this, "integral_fetch_wx");
            loadingMessage = "正在前往微信支付...";
        } else if (TextUtils.equals(payChannel, "alipay")) {
            MobclickAgent.onEvent(IntegralFetchWaterActivity.this, "integral_fetch_zfb");
            loadingMessage = "正在前往支付宝支付...";
        } else if (TextUtils.equals(payChannel, "JHAppPay")) {
            loadingMessage = "正在前往龙支付...";
        } else if (TextUtils.equals(payChannel, "jhWalletpay")) {
            loadingMessage = "正在前往乐农支付...";
        }
        MobclickAgent.onEvent(IntegralFetchWaterActivity.this, "integral_fetch_submit");
        // Without a selected volume no request is made and the user is asked to choose a volume.
        if (mFetchVolume != null) {
            DialogUtils.Companion.showProgressDialog(IntegralFetchWaterActivity.this, loadingMessage);
            // "jhWalletpay" must first confirm a wallet account to obtain Svc_ID. The other
            // channels request pay params directly with a null first argument.
            if (TextUtils.equals(payChannel, "jhWalletpay")) {
                hasAccount(rxPermissions, loadingMessage);
            } else {

                mPresenter.queryFetchWaterParams(null, mDispenserNo, mFetchVolume.getVolumeId(), payChannel);
            }
        } else {
            showMessage("请选择打水量!");
        }
    }

    /**
     * Asks the account helper for the user's account status; the outcome decides whether the
     * pay-params request is sent.
     */
    private void hasAccount(RxPermissions rxPermissions, String loadingMessage) {
        DialogUtils.Companion.showProgressDialog(IntegralFetchWaterActivity.this, loadingMessage);
        CcbConstant.Companion.hasAccount(rxPermissions, (accountStatus, sjsw01Response, msg) -> {
            switch (accountStatus) {
                // No account: the progress dialog is dismissed and the user is routed to account
                // setup instead of paying.
                case NONE:
                    hideLoading();
                    startActivity(new Intent(IntegralFetchWaterActivity.this, CcbAccountTransitActivity.class));
                    break;
                // Account exists: its Svc_ID goes into the request and the progress dialog stays
                // up while the request runs.
                case CREATED:
                    mPresenter.queryFetchWaterParams(sjsw01Response.Svc_ID, mDispenserNo, mFetchVolume.getVolumeId(), payChannel);
                    break;
                // Errors dismiss the dialog and show the helper's message.
                case EXCEPTION:
                    hideLoading();
                    showMessage(msg);
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Dispatches the returned pay params to the SDK that matches payChannel, whose listener or
     * Handler then reports the outcome.
     */
    @Override
    public void doFetchWater(PayParamsBean payParamsBean) {
        Timber.d("doFetchWater");
        if (TextUtils.equals(payChannel, "wxpay")) {
            CommonUtils.weixinPay(IntegralFetchWaterActivity.this, payParamsBean.getPayParams(), mDispenserNo);
        } else if (TextUtils.equals(payChannel, "alipay")) {
            // The Handler is passed in so the result comes back as the 8194 message handled above.
            CommonUtils.zhifubaoPay(this, payHandler, payParamsBean.getPayParams());
        } else if (TextUtils.equals(payChannel, "JHAppPay")) {
            CcbUtils.ccbPay(IntegralFetchWaterActivity.this, mCcbPayResultListener1, payParamsBean.getPayParams());
        } else if (TextUtils.equals(payChannel, "jhWalletpay")) {
            CcbUtils.ccbWalletPay(IntegralFetchWaterActivity.this, mCcbWalletPayResultListener, payParamsBean.getPayParams());
        }
    }

    /**
     * 功    能：拨打水站电话
     */
    private void doCallForInformation() {
        // With no operator phone the user sees a prompt instead of a dial attempt.
        if (TextUtils.isEmpty(mMobile)) {
            showMessage(getString(R.string.operator_mobile_none));
        } else {
            // Dials through ACTION_CALL only once CALL_PHONE is granted; a denied request shows
            // the configuration prompt.
            PermissionUtils.INSTANCE.callPhone(() -> {
                Uri data = Uri.parse("tel:" + mMobile);
                Intent intent = new Intent(Intent.ACTION_CALL, data);
                if (ActivityCompat.checkSelfPermission(IntegralFetchWaterActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                startActivity(intent);
            }, () -> {
                showMessage(getString(R.string.prompt_config_call_permission));
            }, mRxPermissions);
        }
    }

    @Override
    public void hideLoading() {
        DialogUtils.Companion.dismissProgressDialog();
    }

    /**
     * 功    能：微信支付回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void weixinPayCallback(BaseResp response) {
        String tips = null;
        // Codes 0, -1 and -2 map to success, failure and cancellation; only 0 moves on to the
        // evaluation screen.
        switch (response.errCode) {
            case 0:         // 成功
                tips = "支付成功";
                startFetchWaterEvaluateActivity();
                break;
            case -1:        // 错误
                tips = "支付失败";
                break;
            case -2:        // 用户取消
                tips = "您已取消支付";
                break;
        }
        showMessage(tips);
    }

    /**
     * Waits 500 ms before opening the evaluation screen, giving the result message time to show.
     * This screen then closes, so going back skips the paid page.
     */
    private void startFetchWaterEvaluateActivity() {
        // payHandler is reused here only for its delay; runOnUiThread makes sure the intent is
        // started on the UI thread.
        payHandler.postDelayed(() -> {
            runOnUiThread(() -> {
                Intent intent = new Intent(IntegralFetchWaterActivity.this, FetchWaterEvaluateActivity.class);
                intent.putExtra("dispenserNo", mDispenserNo);
                startActivity(intent);
                finish();
            });
        }, 500L);
    }


    /**
     * Double-based version of displayPayAmount; String.valueOf keeps one decimal for whole
     * numbers, e.g. 3.0 becomes "3.0".
     */
    @Override
    public void updatePayAmount(double payAmount) {
        mTvPayAmount.setText(String.format(getString(R.string.pay_amount), String.valueOf(payAmount)));
    }

    /**
     * Passes the comment count and dispenser number to the evaluation detail screen under
     * "KEY_EVALUATE_TOTAL" and "dispenserNo".
     */
    private void jumpEvaluateDetail() {
        Intent intent = new Intent(this, EvaluateDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_EVALUATE_TOTAL", mEvaluateTotal);
        bundle.putString("dispenserNo", mDispenserNo);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Left empty: progress for payment is shown through DialogUtils in queryFetchWaterParams and
     * dismissed in hideLoading.
     */
    @Override
    public void showLoading() {

    }

    /**
     * Empty implementations of the contract; doFinish is the member that actually closes the
     * screen.
     */
    @Override
    public void killMyself() {

    }

    @Override
    public void launchActivity(Intent intent) {

    }
}
