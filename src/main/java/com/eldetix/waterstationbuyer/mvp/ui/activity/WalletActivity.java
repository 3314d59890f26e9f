/*
 * Shows the member's wallet balance and routes two taps: the detail button opens the paginated
 * wallet record screen, and the guide text opens a shared web view with a fixed address and title.
 * The base activity drives the screen through the overridden hooks. setView binds the views and
 * attaches the listeners. initView reads tvBalanceValue, which is assigned only in setView, so
 * setView has to run before it.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.eldetix.arcs.widget.IconFontTextView;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.constant.UrlConstant;

import common.AppComponent;
import common.RRSBackActivity;

public class WalletActivity extends RRSBackActivity {

    TextView tvRaiders;
    ConstraintLayout activityBank;
    TextView tvBalanceValue;
    Button btnDetail;
    IconFontTextView iconFontTextView;
    TextView tvBalance;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // The balance string from MemberConstant is inserted into the pay_amount_value format
        // resource. It is read only here, so a later balance change shows only when initView runs
        // again.
        tvBalanceValue.setText(getString(R.string.pay_amount_value,MemberConstant.getBalanceByString()));
    }

    @Override
    protected String initTitle() {
        return getString(R.string.mine_wallet);
    }

    @Override
    protected void setListener() {
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void setView() {
        super.setView();
        tvBalanceValue = findViewById(R.id.tvBalanceValue);
        btnDetail = findViewById(R.id.btnDetail);
        iconFontTextView = findViewById(R.id.iconFontTextView);
        tvBalance = findViewById(R.id.tvBalance);
        tvRaiders = findViewById(R.id.tvRaiders);
        activityBank = findViewById(R.id.activity_bank);

        // Both listeners share onViewClicked, which picks the target by view id.
        tvRaiders.setOnClickListener(this::onViewClicked);
        btnDetail.setOnClickListener(this::onViewClicked);
    }

    /**
     * An id other than the two bound in setView falls through the switch and does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnDetail:
                jumpWalletDetail();
                break;
            case R.id.tvRaiders:
                jumpWalletHelper();
                break;
        }
    }

    private void jumpWalletHelper() {
        Intent intent = new Intent(this, WebViewCommonActivity.class);
        // The web view activity reads the page address and the title from these two extra keys.
        intent.putExtra("KEY_URL", UrlConstant.URL_WALLET_HELPER);
        intent.putExtra("KEY_TITLE", "使用攻略");
        startActivity(intent);
    }

    private void jumpWalletDetail() {
        Intent intent = new Intent(this, WalletDetailActivity.class);
        startActivity(intent);
    }
}
