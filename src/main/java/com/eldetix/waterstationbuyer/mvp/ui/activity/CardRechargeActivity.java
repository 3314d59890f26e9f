/*
 * Lets a user enter or scan a water card number, pick a recharge option from a grid and one of
 * four payment methods, then hands payment to the presenter. The presenter supplies the grid
 * adapter and the chosen amount through setAdapter and updateRechargeMode, and reads back
 * getCardNumber and getPayMode when doPay runs. A separate ConfigPresenter query decides whether
 * the rlCcbPay and rlCcbWalletPay rows show promotional text. Weixin payment results arrive as
 * BaseResp events on EventBus, which is registered in initData and unregistered in onDestroy. On
 * success the activity returns the card number to its caller with RESULT_OK and finishes.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eldetix.arcs.dialog.DialogUtils;
import com.eldetix.arcs.util.PermissionUtils;
import com.eldetix.arcs.widget.IconFontTextView;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.ConfigBean;
import com.eldetix.waterstationbuyer.bean.RechargeOptionsBean;
import com.eldetix.waterstationbuyer.di.component.DaggerCardRechargeComponent;
import com.eldetix.waterstationbuyer.di.module.CardRechargeModule;
import com.eldetix.waterstationbuyer.features.ccb.CcbAccountTransitActivity;
import com.eldetix.waterstationbuyer.mvp.contract.CardRechargeContract;
import com.eldetix.waterstationbuyer.mvp.presenter.CardRechargePresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.ConfigPresenter;
import com.eldetix.waterstationbuyer.view.MyGridView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.umeng.analytics.MobclickAgent;
import com.zhy.adapter.abslistview.CommonAdapter;

import common.AppComponent;
import common.RRSBackActivity;

import io.reactivex.subscribers.DisposableSubscriber;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CardRechargeActivity extends RRSBackActivity<CardRechargePresenter> implements CardRechargeContract.View {

    EditText etCardNum;
    MyGridView gvRecharge;
    CheckBox cbWeixin;
    CheckBox cbCcbPay, cbCcbWalletPay;
    LinearLayout rlWeixin;
    LinearLayout rlCcbPay, rlCcbWalletPay;
    CheckBox cbZhifubao;
    LinearLayout rlZhifubao;
    TextView tvMoneyPlaceholder;
    TextView tvMoney;
    Button btnPay;
    TextView tvCcbActivities;
    //建行钱包活动
    TextView tvCcbWalletActivities;
    IconFontTextView iftvScan;

    /**
     * mRechargeMoney keeps the amount last passed to updateRechargeMode, and mPointMoney keeps the
     * points value from updateIntegral2Money, starting at 0.0 from initData.
     */
    private double mRechargeMoney, mPointMoney;
    private String cardNumber;
    private ConfigPresenter mConfigPresenter;

    /**
     * Extra name used in onActivityResult to read the scanner's result.
     */
    private static final String SCAN_RESULT_KEY = "SCAN_RESULT_KEY";

    /**
     * Ties the scan started in launchScan to its handling in onActivityResult.
     */
    private static final int CAMERA_REQUEST_CODE = 100;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerCardRechargeComponent
                .builder()
                .appComponent(appComponent)
                .cardRechargeModule(new CardRechargeModule(this))
                .build()
                .inject(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("DEBUG", "获取APP配置：CardRechargeActivity onCreate()" );
        // Runs after super.onCreate, and its callback writes to views bound in setView, so those
        // fields must be set before the response is delivered.
        queryCommonConfigParams();
    }

    /**
     * 查询公用配置列表
     */
    private void queryCommonConfigParams() {
        // Created once and reused if this method runs again.
        if (mConfigPresenter == null)
            mConfigPresenter = new ConfigPresenter(this);

        mConfigPresenter.queryConfigParams(new DisposableSubscriber<ConfigBean>() {
            @Override
            public void onNext(ConfigBean configBean) {
                // Entries are matched by name: lenong_pay drives the wallet row and ccb_long_pay
                // drives the rlCcbPay row, while any other name is ignored. If a name appears
                // twice, the later entry's settings win.
                if (configBean.isSuccess()) {
                    for (ConfigBean.DataBean bean : configBean.getData()) {
                        if (TextUtils.equals(bean.getName(), "lenong_pay")) {
                            // Text shows only when show is 1 and reserve is non-empty, so show 1
                            // with an empty reserve still hides it. Each branch sets the gravity
                            // explicitly, so no alignment is left over from an earlier state.
                            if (bean.getShow() == 1 && !TextUtils.isEmpty(bean.getReserve())) {
                                tvCcbWalletActivities.setVisibility(View.VISIBLE);
                                tvCcbWalletActivities.setText(bean.getReserve());

                                //改变圆点的 居中模式
                                rlCcbWalletPay.setGravity(Gravity.TOP);
                            } else {
                                tvCcbWalletActivities.setVisibility(View.GONE);
                                rlCcbWalletPay.setGravity(Gravity.CENTER_VERTICAL);
                            }
                        } else if (TextUtils.equals(bean.getName(), "ccb_long_pay")) {
                            if (bean.getShow() == 1 && !TextUtils.isEmpty(bean.getReserve())) {
                                tvCcbActivities.setVisibility(View.VISIBLE);
                                tvCcbActivities.setText(bean.getReserve());

                                //改变圆点的 居中模式
                                rlCcbPay.setGravity(Gravity.TOP);
                            } else {
                                tvCcbActivities.setVisibility(View.GONE);
                                rlCcbPay.setGravity(Gravity.CENTER_VERTICAL);
                            }
                        }
                    }

                }
            }

            // A failed query is ignored, leaving both activity texts and row gravities as the
            // layout defines them.
            @Override
            public void onError(Throwable t) {
            }

            @Override
            public void onComplete() {
            }
        });

    }

    @Override
    protected void setView() {
        // Binds every widget field, and initData calls this before it writes to etCardNum.
        super.setView();
        etCardNum = findViewById(R.id.et_card_num);
        gvRecharge = findViewById(R.id.gv_recharge);
        cbWeixin = findViewById(R.id.cb_weixin);
        cbCcbPay = findViewById(R.id.cb_ccbPay);
        cbCcbWalletPay = findViewById(R.id.cb_ccbWalletPay);
        rlWeixin = findViewById(R.id.rl_weixin);
        rlCcbPay = findViewById(R.id.rl_ccbPay);
        rlCcbWalletPay = findViewById(R.id.rl_ccbWalletPay);
        cbZhifubao = findViewById(R.id.cb_zhifubao);
        rlZhifubao = findViewById(R.id.rl_zhifubao);
        tvMoneyPlaceholder = findViewById(R.id.tv_money_placeholder);
        tvMoney = findViewById(R.id.tv_money);
        btnPay = findViewById(R.id.btn_pay);
        tvCcbActivities = findViewById(R.id.tv_ccb_activities);
        tvCcbWalletActivities = findViewById(R.id.tv_ccb_wallet_activities);
        iftvScan=findViewById(R.id.iftv_scan);
    }

    @Override
    protected void initData() {
        // Views must be bound first because the card number from the intent goes into etCardNum
        // right after.
        setView();
        cardNumber = getIntent().getStringExtra("card_number");
        // An absent or empty card_number extra leaves the field as the layout defines it.
        if (!TextUtils.isEmpty(cardNumber)) {
            etCardNum.setText(cardNumber);
        }
        //请求充值列表
        mPresenter.loadData(false);
        // The grid only gets rows once setAdapter is called with an adapter.
        mPresenter.loadRechargeOptions();
        // 注册 warter-buyer EventBus
        EventBus.getDefault().register(this);
        mPointMoney = 0.0;

    }

    @Override
    protected void initView() {
        // Passes the 0.0 set in initData, so the stored points value starts at zero until
        // updateIntegral2Money is called again.
        updateIntegral2Money(mPointMoney);
    }

    @Override
    protected void setListener() {
        singleClick(iftvScan, o -> launchScan());
        // Only the tapped position is passed on, and the option data stays with the presenter.
        gvRecharge.setOnItemClickListener((parent, view, position, id) -> {
            mPresenter.chooseRechargeOption(position);
        });
    }

    /**
     * Each checkbox and its row share one action, so tapping either logs the same analytics event
     * and leaves exactly that one method checked. The pay button lets the presenter start payment
     * with a fresh RxPermissions for this activity.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cb_weixin:
            case R.id.rl_weixin:
                MobclickAgent.onEvent(this, "recharge_weixin_click");
                choosePayMode(true, false, false, false);
                break;
            case R.id.cb_zhifubao:
            case R.id.rl_zhifubao:
                MobclickAgent.onEvent(this, "recharge_zhifubao_click");
                choosePayMode(false, true, false, false);
                break;
            case R.id.cb_ccbPay:
            case R.id.rl_ccbPay:
                MobclickAgent.onEvent(this, "recharge_ccb_click");
                choosePayMode(false, false, true, false);
                break;
            case R.id.cb_ccbWalletPay:
            case R.id.rl_ccbWalletPay:
                MobclickAgent.onEvent(this, "recharge_ccb_wallet_click");
                choosePayMode(false, false, false, true);
                break;
            case R.id.btn_pay:
                MobclickAgent.onEvent(this, "recharge_pay_click");
                mPresenter.doPay(new RxPermissions(this),false);
                break;
            default:
                break;
        }
    }

    public void launchScan() {
        // Once camera permission is granted, the scanner opens for a result under
        // CAMERA_REQUEST_CODE. The denial callback is empty, so a refusal leaves the card field
        // unchanged.
        PermissionUtils.INSTANCE.launchCamera(() -> {
                    //在此处开始扫描
                    Intent intent = new Intent(this, ZXingForNormalActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("KEY_TITLE", "扫一扫");
                    intent.putExtras(bundle);
                    startActivityForResult(intent, CAMERA_REQUEST_CODE);
                },
                () -> {
                }, new RxPermissions(this)
        );

    }

    @Override
    public void setAdapter(CommonAdapter<RechargeOptionsBean.ActivityListBean> mAdapter) {
        gvRecharge.setAdapter(mAdapter);
    }

    @Override
    public void updateRechargeMode(double rechargeMoney) {
        mRechargeMoney = rechargeMoney;
        tvMoney.setText(getString(R.string.pay_double_amount, rechargeMoney));
    }

    @Override
    public void choosePayMode(boolean isWeixin, boolean isZhifubao, boolean isCcbPay, boolean isCcbWalletPay) {
        cbWeixin.setChecked(isWeixin);
        cbZhifubao.setChecked(isZhifubao);
        cbCcbPay.setChecked(isCcbPay);
        cbCcbWalletPay.setChecked(isCcbWalletPay);
    }

    @Override
    public String getCardNumber() {
        // Returns the raw field text without trimming, whereas paySuccess trims it.
        return etCardNum.getText().toString();
    }

    @Override
    public int getPayMode() {
        if (cbWeixin.isChecked()) {
            return 1;
        } else if (cbZhifubao.isChecked()) {
            return 2;
        } else if (cbCcbPay.isChecked()) {
            return 3;
        } else if (cbCcbWalletPay.isChecked()) {
            return 4;
        }
        return 0;
    }

    /**
     * Does nothing, because progress is shown only through showProgress.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void showProgress(String msg) {
        DialogUtils.Companion.showProgressDialog(this, msg);
    }

    @Override
    public void hideLoading() {
        DialogUtils.Companion.dismissProgressDialog();
    }


    @Override
    public void updateIntegral2Money(double pointMoney) {
        // Only stores the value, and nothing on screen changes.
        mPointMoney = pointMoney;

    }

    @Override
    public void killMyself() {
        finish();
    }


    /**
     * Does nothing with the intent.
     */
    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_card_recharge;
    }

    @Override
    protected String initTitle() {
        return "水卡充值";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the register call in initData so the bus stops delivering to this activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CAMERA_REQUEST_CODE:
                // A cancelled scan or missing data leaves the card field as it was.
                if (resultCode == RESULT_OK && data != null) {
                    etCardNum.setText(data.getStringExtra(SCAN_RESULT_KEY));
                }
                break;
            default:
                break;
        }
    }

    //接收微信支付后的返回内容。
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void weixinPayCallback(BaseResp resp) {
        // Any dialog opened by showProgress is dismissed before the outcome is shown.
        hideLoading();
        String result = null;
        // errCode 0 also finishes the screen through paySuccess, while -2 and -1 only set a
        // message.
        switch (resp.errCode) {
            case 0:
                result = "支付成功";
                paySuccess();
                break;
            case -2:
                result = "您已取消支付";
                break;
            case -1:
                result = "支付失败";
                break;
            default:
                break;
        }
        showMessage(result);
    }

    @Override
    public void paySuccess() {
        // The caller receives rechargeSuccess true and the trimmed card number, for example " 123
        // " becomes "123", with RESULT_OK before the activity finishes.
        Intent intent = new Intent();
        intent.putExtra("rechargeSuccess", true);
        intent.putExtra("cardNumber", etCardNum.getText().toString().trim());
        setResult(RESULT_OK, intent);
        killMyself();
    }

    @Override
    public void startCcbAccountActivity() {
        // Opens CcbAccountTransitActivity with no extras and does not finish this screen.
        startActivity(new Intent(this, CcbAccountTransitActivity.class));
    }

}
