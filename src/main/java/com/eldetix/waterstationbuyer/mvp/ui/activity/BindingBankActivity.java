/*
 * Form for binding a bank card to the current operator. The cardholder name comes from
 * MemberConstant, the card number is typed, and the bank and then the branch are picked in
 * separate activities started for a result. onActivityResult sends each result to a handler that
 * stores the chosen bean, and picking a new bank clears the branch. On submit, doBindingBank
 * checks the fields in order, shows the first failing prompt and otherwise calls
 * presenter.doBindBank with the card number and both beans. The component is also built with a
 * CheckVersionModule on this activity, which is why it implements CheckVersionContract.View;
 * update results are ignored.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.eldetix.waterstationbuyer.constant.ReqCodeConst;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.arcs.dialog.DialogUtils;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.ApkVersionBean;
import com.eldetix.waterstationbuyer.bean.BankInfoBean;
import com.eldetix.waterstationbuyer.bean.SubbranchWrapperBean;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.di.component.DaggerSettingsComponent;
import com.eldetix.waterstationbuyer.di.module.CheckVersionModule;
import com.eldetix.waterstationbuyer.di.module.SettingsModule;
import com.eldetix.waterstationbuyer.mvp.contract.CheckVersionContract;
import com.eldetix.waterstationbuyer.mvp.contract.SettingsContract;
import com.eldetix.waterstationbuyer.mvp.presenter.SettingsPresenter;
import com.eldetix.waterstationbuyer.util.CommonUtils;
import com.eldetix.waterstationbuyer.view.BankCardLinearLayout;

import common.AppComponent;
import common.RRSBackActivity;

public class BindingBankActivity extends RRSBackActivity<SettingsPresenter> implements
        SettingsContract.View, CheckVersionContract.View {
    TextView mTvCardholder;
    BankCardLinearLayout mBcllCardNo;
    TextView mTvBank;
    LinearLayout mLlBank;
    TextView mTvSubbranch;
    LinearLayout mLlSubbranch;
    TextView mTvBinding;
    LinearLayout mActivityBindingBankCardNative;
    private String cardNumber, identityCard;
    /**
     * Bank picked in BankInfoActivity; its code is passed on to the branch picker.
     */
    BankInfoBean mBankInfoBean;
    /**
     * Branch picked in BankBranchActivity; it is cleared whenever a new bank is picked.
     */
    SubbranchWrapperBean mWrapperBean;
    /**
     * Bank number of the picked branch; it is reset together with the branch.
     */
    String mBankNo;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_binding_bank;
    }

    @Override
    protected String initTitle() {
        return getString(R.string.bind_bank);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerSettingsComponent
                .builder()
                .appComponent(appComponent)
                .settingsModule(new SettingsModule(this))
                .checkVersionModule(new CheckVersionModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void setView() {
        super.setView();
        mTvCardholder = findViewById(R.id.tv_cardholder);
        mBcllCardNo = findViewById(R.id.bcll_cardNo);
        mTvBank = findViewById(R.id.tv_bank);
        mLlBank = findViewById(R.id.ll_bank);
        mTvSubbranch = findViewById(R.id.tv_subbranch);
        mLlSubbranch = findViewById(R.id.subbranch_layout);
        mTvBinding = findViewById(R.id.tv_binding);
        mActivityBindingBankCardNative = findViewById(R.id.activity_binding_bank_card_native);
        // All three clickable views share onClick, which switches on the view id.
        mLlBank.setOnClickListener(this::onClick);
        mTvBinding.setOnClickListener(this::onClick);
        mLlSubbranch.setOnClickListener(this::onClick);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // The cardholder is the operator's name and is not editable here; doBindingBank refuses to
        // submit while it is empty.
        mTvCardholder.setText(MemberConstant.getOperatorName());
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void showLoading() {
        // Shown while the bind request runs, with the text "Binding, please wait".
        DialogUtils.Companion.showProgressDialog(this,"正在绑定，请稍后");
    }

    @Override
    public void hideLoading() {
        DialogUtils.Companion.dismissProgressDialog();
    }

    @Override
    public void showMessage(String message) {
        // Empty or null messages are dropped, so no blank toast appears.
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showShort(message);
        }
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
    public void handleUpdateVersion(Boolean hasUpdate, ApkVersionBean versionBean) {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker closed without returning data is ignored; resultCode is not checked, so any
        // result that carries data is handled.
        if (data == null) return;
        switch (requestCode) {
            case ReqCodeConst.BANK_INFO:  //开户银行
                handleQueryBankInfo(data);
                break;
            case ReqCodeConst.BANK_SUB_INFO:  //支行
                handleQueryBranchInfo(data);

                break;
            default:
                break;
        }
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_bank:
                jumpBankInfo();
                break;
            case R.id.subbranch_layout:
                jumpBankBranch();
                break;

            case R.id.tv_binding:
                doBindingBank();

                break;
        }
    }

    private void jumpBankBranch() {

        // The branch picker opens with the chosen bank's code under KEY_CONTENT, and is held back
        // with a prompt while no bank bean is stored and the bank label is empty.
        if (mBankInfoBean == null && TextUtils.isEmpty(mTvBank.getText().toString())) {
            showMessage(getString(R.string.prompt_select_bank));
        } else {
            Intent intent = new Intent(this, BankBranchActivity.class);
            intent.putExtra("KEY_CONTENT", mBankInfoBean.getBankCode());
            startActivityForResult(intent, ReqCodeConst.BANK_SUB_INFO);
        }
    }

    /**
     * 选择银行信息
     */
    private void jumpBankInfo() {
        Intent intent = new Intent(this, BankInfoActivity.class);
        startActivityForResult(intent, ReqCodeConst.BANK_INFO);
    }

    /**
     * 绑定银行卡跳转
     */
    private void doBindingBank() {

        // Checks run in this order, and only the first failure is shown: operator name, card
        // number present, card number format by CommonUtils.isBankCardNo, bank label, branch
        // label. Example: an empty number with no bank chosen only shows the card-number prompt.
        cardNumber = mBcllCardNo.getCardValue();
        identityCard = MemberConstant.sIdentityCard;
        if (TextUtils.isEmpty(mTvCardholder.getText().toString())) {
            showMessage(getString(R.string.prompt_operator_name_null));
        } else if (TextUtils.isEmpty(cardNumber)) {
            showMessage(getString(R.string.prompt_input_card_no));
        } else if (!CommonUtils.isBankCardNo(cardNumber)) {
            showMessage(getString(R.string.prompt_bank_card_legal));
        } else if (TextUtils.isEmpty(mTvBank.getText().toString())) {
            showMessage(getString(R.string.prompt_select_bank));
        } else if (TextUtils.isEmpty(mTvSubbranch.getText().toString())) {
            showMessage(getString(R.string.prompt_select_bank_branch));
        } else {
            bindBankCard();
        }
    }


    /**
     * 绑定银行卡
     */
    private void bindBankCard() {
        // The presenter receives the stored beans, not the labels shown on screen.
        mPresenter.doBindBank(cardNumber, mBankInfoBean, mWrapperBean);
    }

    /**
     * 处理开户银行数据
     *
     * @param data 开户银行结果
     */
    private void handleQueryBankInfo(Intent data) {

        Bundle bundle = data.getExtras();
        // The picker returns its bean under KEY_CONTENT; a null bean leaves the bank label empty.
        mBankInfoBean = bundle.getParcelable("KEY_CONTENT");
        // A branch belongs to the previously chosen bank, so it must be chosen again.
        mWrapperBean = null;
        mBankNo = null;
        mTvSubbranch.setText("");
        if (mBankInfoBean == null) {
            mTvBank.setText("");
        } else {
            mTvBank.setText(mBankInfoBean.getBankName());
        }

    }

    /**
     * 处理支行数据
     *
     * @param data 支行数据
     */
    private void handleQueryBranchInfo(Intent data) {
        Bundle bundle = data.getExtras();
        // The branch label joins province, city, region and short bank name with no separators.
        mWrapperBean = bundle.getParcelable("KEY_CONTENT");
        String provinceName = mWrapperBean.getProvinceName();
        String cityName = mWrapperBean.getCityName();
        String regionName = mWrapperBean.getRegionName();
        String bankName = mWrapperBean.getSimpleBankName();
        mTvSubbranch.setText(provinceName + cityName + regionName + bankName);

        mBankNo = mWrapperBean.getBankNo();


    }
}
