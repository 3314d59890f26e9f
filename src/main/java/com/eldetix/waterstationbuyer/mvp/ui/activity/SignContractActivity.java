/*
 * Shows a contract page in the shared web-view base activity and lets the user sign it. initData
 * asks the presenter for the contract URL, and loadUrl, the View callback that receives a URL,
 * hands it to the base class. The sign button calls dosign, which shows a progress dialog and then
 * asks the presenter to sign; hideLoading dismisses that dialog. Several View callbacks are left
 * empty or return null.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.arcs.dialog.DialogUtils;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.di.component.DaggerSignContractComponent;
import com.eldetix.waterstationbuyer.di.module.SignContractModule;
import com.eldetix.waterstationbuyer.mvp.contract.SignContractContract;
import com.eldetix.waterstationbuyer.mvp.presenter.SignContractPresenter;

import common.AppComponent;

public class SignContractActivity extends WebViewBaseActivity<SignContractPresenter> implements
        SignContractContract.View {

    TextView tvSign;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_contract;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

        DaggerSignContractComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .signContractModule(new SignContractModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setView() {
        super.setView();
        tvSign = findViewById(R.id.tv_sign);
    }

    @Override
    protected void initFunc() {
        super.initFunc();
        // mTvClose is inherited from the base activity and is made visible on this screen.
        mTvClose.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
        // The base setup runs first, then the contract URL is requested.
        super.initData();
        getContractUrl();
    }

    @Override
    protected void setListener() {
        singleClick(tvSign,o -> dosign());
    }

    @Override
    public void refreshTitleAndStatusBar() {

    }

    @Override
    protected String initTitle() {
        return "签订合同";
    }


    @Override
    public void jumpAuthLevelActivity() {

    }

    @Override
    public String getXSInfo() {
        return null;
    }

    @Override
    public void showLoading() {
        DialogUtils.Companion.showProgressDialog(this, "正在签订合同，请稍后...");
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

    private void getContractUrl() {
        mPresenter.getContractUrl();
    }

    @Override
    public void loadUrl(String contractUrl) {
        super.loadUrl(contractUrl);
    }

    /**
     * 申请签约合同
     */
    private void dosign() {
        // The dialog is shown before the request starts; it is only dismissed when hideLoading is
        // called.
        showLoading();
        mPresenter.dosign(this);
    }
}
