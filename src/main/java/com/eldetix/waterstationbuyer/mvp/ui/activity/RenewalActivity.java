/*
 * Renewal screen for a water card. It shows the card number and contact passed in the intent, lets
 * the user pick one of three payment modes, and asks the presenter to renew with that mode.
 * setView binds views and click handlers, initData reads the extras and registers with EventBus,
 * and initView fills the labels and picks the starting mode from MemberConstant.sBalance. mPayMode
 * and the three radio icons are changed together on every mode switch. A successful payment,
 * reported through the view contract or by a payment BaseResp on the event bus, sets an OK result
 * and asks the presenter to award points.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.arcs.widget.IconFontTextView;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.di.component.DaggerRenewalComponent;
import com.eldetix.waterstationbuyer.di.module.RenewalModule;
import com.eldetix.waterstationbuyer.mvp.contract.RenewalContract;
import com.eldetix.waterstationbuyer.mvp.presenter.RenewalPresenter;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import common.AppComponent;
import common.RRSBackActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 续费界面
 */
public class RenewalActivity extends RRSBackActivity<RenewalPresenter> implements RenewalContract.View {
    /**
     * View references assigned in setView; they stay null until it runs, so every method that
     * touches them depends on it having run first.
     */
    TextView tvPrompt;
    TextView tvNo;
    TextView tvNoValue;
    ConstraintLayout clCardNo;
    View line1;
    TextView tvContact;
    TextView tvContactValue;
    ConstraintLayout clCardContact;
    IconFontTextView itvWxPay;
    LinearLayout llWxPay;
    IconFontTextView itvAliPay;
    LinearLayout llAliPay;
    TextView tvWalletBalance;
    IconFontTextView itvWalletPay;
    LinearLayout llWalletPay;
    TextView tvRenewal;
    TextView tvPayable;
    /*水卡号*/
    private String mCardNo;
    /*联系人*/
    private String mCardContact;
    /*支付模式：1 微信，2 支付宝，3 钱包*/
    private int mPayMode = 1;

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the subscription taken in initData, so the bus no longer holds or calls this
        // Activity after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the screen's component with a RenewalModule tied to this view and injects this
        // Activity, which fills mPresenter for the click and payment handlers.
        DaggerRenewalComponent
                .builder()
                .appComponent(appComponent)
                .renewalModule(new RenewalModule(this))
                .build()
                .inject(this);

    }

    @Override
    protected void initView() {
        // Uses mCardNo and mCardContact from initData and the views from setView, so both must
        // have run first.
        tvNoValue.setText(mCardNo);
        tvContactValue.setText(mCardContact);
        judgeIsWalletPay(MemberConstant.sBalance);
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        // A missing key leaves the field null and the matching label empty, so callers must supply
        // KEY_CARD_NO and KEY_CARD_CONTACT.
        mCardNo = bundle.getString("KEY_CARD_NO");
        mCardContact = bundle.getString("KEY_CARD_CONTACT");
        // From here until onDestroy, BaseResp events posted to the default bus reach
        // weixinPayCallbackEvent.
        EventBus.getDefault().register(this);
    }


    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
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
        return R.layout.activity_renewal;
    }

    @Override
    protected String initTitle() {
        return "我要续约";
    }

    @Override
    protected void setView() {
        super.setView();
        tvPrompt = findViewById(R.id.tvPrompt);
        tvNo = findViewById(R.id.tvNo);
        tvNoValue = findViewById(R.id.tvNoValue);
        clCardNo = findViewById(R.id.clCardNo);
        line1 = findViewById(R.id.line1);
        tvContact = findViewById(R.id.tvContact);
        tvContactValue = findViewById(R.id.tvContactValue);
        clCardContact = findViewById(R.id.clCardContact);
        itvWxPay = findViewById(R.id.itv_wx_pay);
        llWxPay = findViewById(R.id.ll_wx_pay);
        itvAliPay = findViewById(R.id.itv_ali_pay);
        llAliPay = findViewById(R.id.ll_ali_pay);
        tvWalletBalance = findViewById(R.id.tv_wallet_balance);
        itvWalletPay = findViewById(R.id.itv_wallet_pay);
        llWalletPay = findViewById(R.id.ll_wallet_pay);
        tvRenewal = findViewById(R.id.tvRenewal);
        tvPayable = findViewById(R.id.tvPayable);
        llWxPay.setOnClickListener(this::onViewClicked);
        llAliPay.setOnClickListener(this::onViewClicked);
        llWalletPay.setOnClickListener(this::onViewClicked);
        tvRenewal.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void setListener() {
    }


    public void onViewClicked(View view) {
        // The three row cases set mPayMode and the matching icon together; only the tvRenewal case
        // reaches the presenter.
        switch (view.getId()) {
            case R.id.ll_wx_pay:
                mPayMode = 1;
                switchPayMode(true, false, false);
                break;
            case R.id.ll_ali_pay:
                mPayMode = 2;
                switchPayMode(false, true, false);
                break;
            case R.id.ll_wallet_pay:
                mPayMode = 3;
                switchPayMode(false, false, true);

                break;
            case R.id.tvRenewal:
                // Sends whichever mode is current, for example 3 after the wallet row was tapped
                // or after the balance check picked the wallet.
                mPresenter.renewalWaterCard(mPayMode, mCardNo);
                break;
        }
    }

    /**
     * 判断是否要进行钱包支付（余额不足的话就不进行）
     */
    @Override
    public void judgeIsWalletPay(double balance) {
        // With a threshold of 20, a balance of 25.5 shows "25.5", enables the wallet row and
        // selects mode 3. A balance of 19.99 dims the row to half opacity, disables it, falls back
        // to mode 1 and leaves the balance label unchanged. Because this is a contract method, a
        // later call resets any mode the user picked.
        if (balance >= 20) {
            tvWalletBalance.setText(String.valueOf(balance));
            llWalletPay.setEnabled(true);
            llWalletPay.setAlpha(1f);
            mPayMode = 3;
            switchPayMode(false, false, true);
        } else {
            llWalletPay.setEnabled(false);
            llWalletPay.setAlpha(.5f);
            mPayMode = 1;
            switchPayMode(true, false, false);
        }
    }

    /**
     * 支付成功回调
     */
    @Override
    public void doPaySuccess() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putBoolean("KEY_IS_RENEWAL", true);
        intent.putExtras(bundle);
        // Hands KEY_IS_RENEWAL=true with RESULT_OK to the caller that started this screen for a
        // result; the Activity is not finished here.
        setResult(Activity.RESULT_OK, intent);

        //获取积分
        mPresenter.earnIntegral(String.valueOf(20));
    }

    /**
     * 切换支付方式
     *
     * @param isWxPay       is 微信支付
     * @param isAliPay      is 支付宝支付
     * @param isWalletPay   is 钱包支付
     */
    private void switchPayMode(boolean isWxPay, boolean isAliPay, boolean isWalletPay) {
        // Each flag picks either the checked icon in colorMain or the unchecked icon in colorBD;
        // every caller passes exactly one true, so only one row looks selected.
        itvWxPay.setText(isWxPay ? getString(R.string.ic_pay_checked) : getString(R.string.ic_pay_unchecked));
        itvWxPay.setTextColor(isWxPay ? getResources().getColor(R.color.colorMain) : getResources().getColor(R.color.colorBD));
        itvAliPay.setText(isAliPay ? getString(R.string.ic_pay_checked) : getString(R.string.ic_pay_unchecked));
        itvAliPay.setTextColor(isAliPay ? getResources().getColor(R.color.colorMain) : getResources().getColor(R.color.colorBD));
        itvWalletPay.setText(isWalletPay ? getString(R.string.ic_pay_checked) : getString(R.string.ic_pay_unchecked));
        itvWalletPay.setTextColor(isWalletPay ? getResources().getColor(R.color.colorMain) : getResources().getColor(R.color.colorBD));
    }

    /**
     * 微信支付回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void weixinPayCallbackEvent(BaseResp resp) {
        // ThreadMode.MAIN delivers this on the main thread, so it can update views. ERR_OK takes
        // the same path as a success reported by the presenter, cancel and ERR_COMM show a toast,
        // and any other code is ignored.
        switch (resp.errCode) {
            /**支付成功*/
            case BaseResp.ErrCode.ERR_OK:
                doPaySuccess();
                break;
            /**支付取消*/
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                showMessage("用户取消支付");
                break;
            /**支付失败*/
            case BaseResp.ErrCode.ERR_COMM:
                showMessage("支付失败");
                break;
            default:
                break;
        }
    }
}
