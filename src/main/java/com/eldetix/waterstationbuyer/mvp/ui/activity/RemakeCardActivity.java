/*
 * Screen for replacing a water card. It shows the old card taken from the intent extras, takes a
 * new card number that is typed or scanned, and then works in one of two modes. In mode 1 the user
 * pays a fee by WeChat, Alipay or the operator wallet; in mode 2 the card is reapplied with no
 * payment. The presenter reports back through view callbacks: configCardMoney supplies the fee and
 * the activity id, setWalletBalance picks the default channel, and payForCard hands back a pay
 * string. Payment success then reaches the presenter by one of three routes: the Alipay handler,
 * the WeChat EventBus event, or directly for the wallet.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.eldetix.waterstationbuyer.constant.ReqCodeConst;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.arcs.dialog.DialogUtils;
import com.eldetix.arcs.util.PermissionUtils;
import com.eldetix.arcs.widget.IconFontTextView;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.PayResult;
import com.eldetix.waterstationbuyer.bean.VipCardBean;
import com.eldetix.waterstationbuyer.constant.CodeConst;
import com.eldetix.waterstationbuyer.di.component.DaggerRemakeCardComponent;
import com.eldetix.waterstationbuyer.di.module.CodeModule;
import com.eldetix.waterstationbuyer.di.module.RemakeCardModule;
import com.eldetix.waterstationbuyer.mvp.contract.CodeContract;
import com.eldetix.waterstationbuyer.mvp.contract.RemakeCardContract;
import com.eldetix.waterstationbuyer.mvp.presenter.RemakeCardPresenter;
import com.eldetix.waterstationbuyer.util.CommonUtils;
import com.eldetix.waterstationbuyer.view.WaterCardLinearLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.umeng.analytics.MobclickAgent;

import common.AppComponent;
import common.RRSBackActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RemakeCardActivity extends RRSBackActivity<RemakeCardPresenter> implements RemakeCardContract.View, CodeContract.View {
    /**
     * If the intent has no extras this stays 0, and initView then hides both the payment section
     * and the commit button.
     */
    private int mOperateMode;// 1: remake with payment, 2: reapply without payment
    private VipCardBean mCardBean;
    /**
     * Cleared in initData and filled only by configCardMoney; checkSubmit refuses mode-1 submits
     * while it is empty.
     */
    String activityId;
    /**
     * Holds "wxpay", "alipay" or "operatorWallet"; payForCard branches on it, so it must match
     * whichever icon switchPayMode last checked.
     */
    String payChannel;
    Context mContext;
    TextView tvOldNumValue;
    TextView tvUserValue;
    TextView tvBalanceValue;
    WaterCardLinearLayout wcllNewCard;
    LinearLayout llScan;
    LinearLayout llWxPay;
    LinearLayout llAliPay;
    LinearLayout llWalletPay;
    IconFontTextView iftvWxPay;
    IconFontTextView iftvAliPay;
    IconFontTextView iftvWalletPay;
    TextView tvWalletBalance;
    TextView tvAmount;
    TextView tvSubmit;
    TextView tvPromptTransaction;
    ConstraintLayout clPayment;
    TextView tvCommit;
    LinearLayout llSubmit;
    RxPermissions mRxPermissions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets weixinPayCallbackEvent receive WeChat pay results; the matching
        // unregister in onDestroy stops the bus keeping a reference to a finished activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from jumpScan, which uses the same SCAN request code, are accepted; the
        // scanned text replaces whatever was typed into the new-card field.
        if (requestCode == ReqCodeConst.SCAN && resultCode == RESULT_OK && data != null) {
            wcllNewCard.setCardValue(data.getStringExtra("SCAN_RESULT_KEY"));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Both modules get this activity because it serves as the view for both the remake-card
        // and code contracts; inject assigns mPresenter.
        DaggerRemakeCardComponent
                .builder()
                .appComponent(appComponent)
                .codeModule(new CodeModule(this))
                .remakeCardModule(new RemakeCardModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected String initTitle() {
        return getString(R.string.remake_card);
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // With no card in the extras, mCardBean stays null, the old-card fields stay blank,
            // and checkSubmit later rejects the empty old number.
            mCardBean = bundle.getParcelable("KEY_CONTENT");
            mOperateMode = bundle.getInt("operateMode", 1);
        }
        mContext = this;
        // WeChat is the starting channel; setWalletBalance may switch it to the wallet once the
        // balance arrives.
        setActivityId("");
        setPayChannel("wxpay");
        // The fee query runs on every open in both modes, although only mode 1 shows the fee.
        queryWaterCardMoney();
    }

    @Override
    protected void initView() {
        // Mode 1 shows the prompt, the payment panel and the pay bar; mode 2 shows only the commit
        // button; any other value hides all four.
        tvPromptTransaction.setVisibility(mOperateMode == 1 ? View.VISIBLE : View.GONE);
        clPayment.setVisibility(mOperateMode == 1 ? View.VISIBLE : View.GONE);
        llSubmit.setVisibility(mOperateMode == 1 ? View.VISIBLE : View.GONE);
        tvCommit.setVisibility(mOperateMode == 2 ? View.VISIBLE : View.GONE);

        if (mOperateMode == 1) {
            switchPayMode(true, false, false);
            // Both texts show "0" until configCardMoney replaces them with the real fee.
            tvPromptTransaction.setText(String.format(mContext.getString(R.string.prompt_transaction_new_card), "0"));
            tvAmount.setText(String.format(mContext.getString(R.string.pay_amount_value), "0"));
        }

        if (mCardBean != null) {
            tvOldNumValue.setText(mCardBean.getCardNo());
            tvUserValue.setText(mCardBean.getAlias());
            tvBalanceValue.setText(String.valueOf(mCardBean.getBalance()));
        }
    }

    @Override
    protected void setListener() {
        // Every clickable view routes to onClick, which dispatches on the view id.
        llScan.setOnClickListener(this::onClick);
        llWxPay.setOnClickListener(this::onClick);
        llAliPay.setOnClickListener(this::onClick);
        llWalletPay.setOnClickListener(this::onClick);
        tvSubmit.setOnClickListener(this::onClick);
        tvCommit.setOnClickListener(this::onClick);
    }

    @Override
    public void showLoading() {
        DialogUtils.Companion.showProgressDialog(this, "加载中， 请稍后...");
    }

    @Override
    public void hideLoading() {
        DialogUtils.Companion.dismissProgressDialog();
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_remake_card;
    }

    @Override
    protected void setView() {
        super.setView();
        tvOldNumValue = findViewById(R.id.tvOldNumValue);
        tvUserValue = findViewById(R.id.tvUserValue);
        tvBalanceValue = findViewById(R.id.tvBalanceValue);
        wcllNewCard = findViewById(R.id.wcllNewCard);
        llScan = findViewById(R.id.llScan);
        llWxPay = findViewById(R.id.llWxPay);
        llAliPay = findViewById(R.id.llAliPay);
        llWalletPay = findViewById(R.id.llWalletPay);
        iftvWxPay = findViewById(R.id.iftvWxPay);
        iftvAliPay = findViewById(R.id.iftvAliPay);
        iftvWalletPay = findViewById(R.id.iftvWalletPay);
        tvWalletBalance = findViewById(R.id.tvWalletBalance);
        tvAmount = findViewById(R.id.tvAmount);
        tvSubmit = findViewById(R.id.tvSubmit);
        tvPromptTransaction = findViewById(R.id.tvPromptTransaction);
        clPayment = findViewById(R.id.cl_payment);
        tvCommit = findViewById(R.id.tv_commit);
        llSubmit = findViewById(R.id.llSubmit);
    }

    /**
     * Each payment row updates payChannel and the check icons together so they stay in step.
     * Submit logs an analytics event before validating, so the event fires even when checkSubmit
     * rejects the input.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llAliPay:
                setPayChannel("alipay");
                switchPayMode(false, true, false);
                break;
            case R.id.llScan:
                scanQrCode();
                break;
            case R.id.llWalletPay:
                setPayChannel("operatorWallet");
                switchPayMode(false, false, true);
                break;
            case R.id.llWxPay:
                setPayChannel("wxpay");
                switchPayMode(true, false, false);
                break;
            case R.id.tvSubmit:
                MobclickAgent.onEvent(this, "remake_card_pay");
                submitRemakeCard();
                break;
            case R.id.tv_commit:
                reapplyCard();
                break;
            default:
                break;
        }
    }

    /**
     * The mode-2 path: the same checks as payment, but the activityId check is skipped because it
     * applies only in mode 1.
     */
    private void reapplyCard() {
        if (!checkSubmit()) {
            return;
        }
        mPresenter.reapplyCard(tvOldNumValue.getText().toString(), wcllNewCard.getCardValue());
    }

    /**
     * For Alipay and WeChat the pay string goes to the SDK, and success is reported later through
     * mHandler or the EventBus event. The wallet needs no external step and goes straight to
     * reapplyCardSuccess. Any other channel does nothing.
     */
    @Override
    public void payForCard(String result) {
        if (TextUtils.equals(payChannel, "alipay")) {
            CommonUtils.zhifubaoPay(this, mHandler, result);
        } else if (TextUtils.equals(payChannel, "wxpay")) {
            CommonUtils.weixinPay(this, result);
        } else if (TextUtils.equals(payChannel, "operatorWallet")) {
            reapplyCardSuccess();
        }
    }

    /**
     * Returns the new card number to the caller under "KEY_CONTENT" with RESULT_OK. Only this path
     * sets a result; the Alipay and WeChat success paths call remakeCardSuccess without it.
     */
    @Override
    public void reapplyCardSuccess() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("KEY_CONTENT", wcllNewCard.getCardValue());
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);

        mPresenter.remakeCardSuccess();
    }

    // 8194: Alipay pay result message
    Handler mHandler = new Handler(msg -> {
        // Only a result status of "9000" counts as success; every other status just shows its
        // message. Returning true marks the message as handled.
        if (msg.what == 8194) {
            PayResult payResult = new PayResult((String) msg.obj);
            showMessage(CodeConst.INSTANCE.getPayResultString(payResult));
            if (TextUtils.equals("9000", payResult.getResultStatus())) {
                mPresenter.remakeCardSuccess();
            }
        }
        return true;
    });

    @Override
    public void setWalletBalance(double balance) {
        // A positive balance preselects the wallet, while 0.0 or less falls back to WeChat.
        // Because this runs when the balance arrives, it overrides any row the user tapped before
        // then.
        if (balance > 0) {
            setPayChannel("operatorWallet");
            switchPayMode(false, false, true);
        } else {
            setPayChannel("wxpay");
            switchPayMode(true, false, false);
        }
        tvWalletBalance.setText(String.valueOf(balance));
    }

    private void queryWaterCardMoney() {
        mPresenter.queryWaterCardMoney();
    }

    private void submitRemakeCard() {
        if (!checkSubmit()) {
            return;
        }
        mPresenter.submitRemakeCard(tvOldNumValue.getText().toString(), wcllNewCard.getCardValue(), activityId, payChannel);
    }

    /**
     * Checks run in order and stop at the first failure. A new number shorter than 10 characters,
     * e.g. a 9-character one, gets the same message as an empty one. A missing activity id in mode
     * 1 also closes the screen.
     */
    private boolean checkSubmit() {
        String oldCard = tvOldNumValue.getText().toString();
        String newCard = wcllNewCard.getCardValue();

        if (TextUtils.isEmpty(oldCard)) {
            showMessage(getString(R.string.empty_old_card));
            return false;
        }
        if (TextUtils.isEmpty(newCard)) {
            showMessage(getString(R.string.empty_new_card));
            return false;
        }
        if (newCard.length() < 10) {
            showMessage(getString(R.string.empty_new_card));
            return false;
        }
        if (TextUtils.isEmpty(activityId) && mOperateMode == 1) {
            showMessage(getString(R.string.empty_activity_id));
            finish();
            return false;
        }
        return true;
    }

    private void scanQrCode() {
        // Created lazily on the first scan tap and reused for later taps.
        if (mRxPermissions == null) {
            mRxPermissions = new RxPermissions(this);
        }
        // jumpScan is passed as the first callback and the camera-permission prompt as the second.
        PermissionUtils.INSTANCE.launchCamera(
                () -> jumpScan(),
                () -> showMessage(getString(R.string.prompt_config_camera_permission)),
                mRxPermissions
        );
    }

    private void jumpScan() {
        // ReqCodeConst.SCAN is the request code onActivityResult checks before reading the scan
        // result.
        CommonUtils.jumpZxing(this, ReqCodeConst.SCAN, "扫一扫", 1);
    }

    @Override
    public void queryCodeSuccess() {
        showMessage(getString(R.string.prompt_code_success));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void weixinPayCallbackEvent(BaseResp baseResp) {
        // errCode 0 is success, -1 failure and -2 user cancel; any other code falls through with
        // no message.
        switch (baseResp.errCode) {
            case 0:
                mPresenter.remakeCardSuccess();
                break;
            case -1:
                showMessage("支付失败");
                break;
            case -2:
                showMessage("用户取消支付");
                break;
        }
    }

    /**
     * Every caller passes exactly one true flag; the chosen icon gets the checked glyph in
     * colorMain and the others the unchecked glyph in colorBD.
     */
    private void switchPayMode(boolean wx, boolean ali, boolean yue) {
        iftvWxPay.setText(wx ? getString(R.string.ic_pay_checked) : getString(R.string.ic_pay_unchecked));
        iftvWxPay.setTextColor(wx ? getResources().getColor(R.color.colorMain) : getResources().getColor(R.color.colorBD));

        iftvAliPay.setText(ali ? getString(R.string.ic_pay_checked) : getString(R.string.ic_pay_unchecked));
        iftvAliPay.setTextColor(ali ? getResources().getColor(R.color.colorMain) : getResources().getColor(R.color.colorBD));

        iftvWalletPay.setText(yue ? getString(R.string.ic_pay_checked) : getString(R.string.ic_pay_unchecked));
        iftvWalletPay.setTextColor(yue ? getResources().getColor(R.color.colorMain) : getResources().getColor(R.color.colorBD));
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    @Override
    public void configCardMoney(String value, String activityId) {
        // The same fee value fills both the prompt and the amount text; storing the activity id is
        // what allows a mode-1 submit to pass checkSubmit.
        tvPromptTransaction.setText(String.format(mContext.getString(R.string.prompt_transaction_new_card), value));
        tvAmount.setText(String.format(mContext.getString(R.string.pay_amount_value), value));
        setActivityId(activityId);
    }

}
