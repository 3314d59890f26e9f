/*
 * Shows the user's bound bank card and lets them unbind it. Each time the screen starts, onStart
 * shows a progress dialog and asks the injected SettingsPresenter for the card. The presenter's
 * answer arrives in updateBankInfoDisplay, which fills in the name, the bank and a masked card
 * number. The unbind button asks for confirmation before it calls the presenter. Views are looked
 * up in setView, and mPresenter can only be used after setupActivityComponent has injected it.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.arcs.dialog.DialogUtils;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.ApkVersionBean;
import com.eldetix.waterstationbuyer.bean.BankCardInfoBean;
import com.eldetix.waterstationbuyer.di.component.DaggerSettingsComponent;
import com.eldetix.waterstationbuyer.di.module.CheckVersionModule;
import com.eldetix.waterstationbuyer.di.module.SettingsModule;
import com.eldetix.waterstationbuyer.mvp.contract.CheckVersionContract;
import com.eldetix.waterstationbuyer.mvp.contract.SettingsContract;
import com.eldetix.waterstationbuyer.mvp.presenter.SettingsPresenter;

import common.AppComponent;
import common.RRSBackActivity;

public class AlreadyBindingActivity extends RRSBackActivity<SettingsPresenter> implements SettingsContract.View, CheckVersionContract.View {

    TextView mTvCardNumber;
    TextView mTvName;
    TextView mTvBank;
    TextView mTvUnbind;
    LinearLayout mActivityAlreadyBinding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_already_binding;
    }

    @Override
    protected String initTitle() {
        return "我的银行卡";
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {


    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Querying in onStart rather than once in initData reloads the card every time the user
        // comes back to this screen.
        queryBankCardInfo();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // One component serves both view contracts this activity implements. SettingsModule and
        // CheckVersionModule each receive this activity, and inject fills mPresenter.
        DaggerSettingsComponent.builder()
                .appComponent(appComponent)
                .settingsModule(new SettingsModule(this))
                .checkVersionModule(new CheckVersionModule(this))
                .build()
                .inject(this);

    }


    @Override
    protected void setView() {
        super.setView();
        mTvCardNumber = findViewById(R.id.tv_card_number);
        mTvName = findViewById(R.id.tv_name);
        mTvBank = findViewById(R.id.tv_bank);
        mTvUnbind = findViewById(R.id.tv_unbind);
        mActivityAlreadyBinding = findViewById(R.id.activity_already_binding);

        // The unbind text is the only view wired to onClick, so onClick does not check which view
        // was tapped.
        mTvUnbind.setOnClickListener(this::onClick);
    }

    @Override
    public void showLoading() {
        DialogUtils.Companion.showProgressDialog(this, "加载中，请稍后...");
    }

    @Override
    public void hideLoading() {
        DialogUtils.Companion.dismissProgressDialog();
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
    public void handleUpdateVersion(Boolean isShow, ApkVersionBean data) {

    }

    public void onClick(View view) {
        unbindCard();
    }

    /**
     * 查询银行卡信息
     */
    private void queryBankCardInfo() {
        // The dialog is shown before the request is sent; hideLoading dismisses it through the
        // same DialogUtils helper.
        showLoading();
        mPresenter.queryBankCardInfo();
    }
    /**
     * 更新银行卡信息 Update the bank card information
     *
     * @param bankCardInfoBean
     */
    @Override
    public void updateBankInfoDisplay(BankCardInfoBean bankCardInfoBean) {
        String identityCard = bankCardInfoBean.getIdentityCard();
        String bankAccount = bankCardInfoBean.getBankAccount();

        mTvName.setText(bankCardInfoBean.getOperatorName());
        mTvBank.setText(bankCardInfoBean.getHouseBankName());

        // A null or empty account shows the not-set text instead of a masked number.
        if (TextUtils.isEmpty(bankAccount)) {
            mTvCardNumber.setText(R.string.not_setting);
        } else {
            // Keeps only the last four characters, which are formatted into the star_bank_card
            // string. For example, "6222000012345678" gives "5678".
            String end = bankAccount.substring(bankAccount.length() - 4);
            mTvCardNumber.setText(getString(R.string.star_bank_card, end));
        }
    }

    private void unbindCard() {
        // The first callback runs on confirm: it shows an unbinding progress dialog and sends the
        // unbind request. The second callback, for cancel, does nothing.
        new DialogUtils(
                () -> {
                    DialogUtils.Companion.showProgressDialog(this, "正在解绑，请稍候...");
                    mPresenter.unbindBankCard();
                },
                () -> {
                }
        ).show(this, "提示", "确定解绑当前账户?", false, true, null);
    }
}
