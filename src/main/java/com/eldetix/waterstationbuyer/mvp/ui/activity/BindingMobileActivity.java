/*
 * Screen that binds a mobile number to an account that has just logged in. It reads a LoginBean
 * and a jump type from the launching intent, asks CodePresenter for an SMS code, and sends the
 * phone, code, token and member id through the base LoginPresenter. After a successful code
 * request, the get-code button is disabled for a 60-step countdown run by the injected
 * CountDownUtils. When handleJump() is called, the LoginBean is cached, the share page or the main
 * page is opened depending on the jump type, and the screen finishes.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.arcs.dialog.DialogUtils;
import com.eldetix.arcs.util.CountDownUtils;
import com.eldetix.arcs.util.GsonSingleton;
import com.eldetix.arcs.util.SPUtils;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.LoginBean;
import com.eldetix.waterstationbuyer.bean.PrivacyBean;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.di.component.DaggerBindingMobileComponent;
import com.eldetix.waterstationbuyer.di.module.CodeModule;
import com.eldetix.waterstationbuyer.di.module.LoginModule;
import com.eldetix.waterstationbuyer.mvp.contract.CodeContract;
import com.eldetix.waterstationbuyer.mvp.contract.LoginContract;
import com.eldetix.waterstationbuyer.mvp.presenter.CodePresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.LoginPresenter;
import com.eldetix.waterstationbuyer.util.CommonUtils;

import common.AppComponent;
import common.RRSBackActivity;

import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

public class BindingMobileActivity extends RRSBackActivity<LoginPresenter> implements CodeContract.View, LoginContract.View {
    /**
     * Sent as the "id" parameter of every SMS code request that configSendSmsParams builds.
     */
    private int smsId = 171;

    @Inject
    CodePresenter mCodePresenter;
    @Inject
    CountDownUtils mCountDownUtils;
    LinearLayout mActivityBindPhone;
    EditText mEtPhone;
    EditText mEtVerifyCode;
    Button mBtnGetCode;
    Button mBtnBind;
    /**
     * Read from the "KEY_TYPE_JUMP" extra. A value of 1 routes to the share page after binding;
     * any other value routes to the main page, including the default -1 used when the extra is
     * absent.
     */
    int jumpType;
    /**
     * Login result passed in as "KEY_CONTENT". It supplies the token and member id for binding,
     * and it is the object cached when binding finishes.
     */
    LoginBean mLoginBean;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Binds both a code module and a login module to this view, then injects the presenters
        // and the countdown helper. The injected fields are null until this runs.
        DaggerBindingMobileComponent.builder()
                .appComponent(appComponent)
                .codeModule(new CodeModule(this))
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void setView() {
        super.setView();
        mEtPhone = findViewById(R.id.et_phone);
        mEtVerifyCode = findViewById(R.id.et_verify_code);
        mBtnGetCode = findViewById(R.id.btn_get_code);
        mBtnBind = findViewById(R.id.btn_bind);
        mActivityBindPhone = findViewById(R.id.activity_bind_phone);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // getExtras() is dereferenced without a check, so this screen expects to be started with a
        // bundle.
        Bundle bundle = getIntent().getExtras();
        jumpType = bundle.getInt("KEY_TYPE_JUMP", -1);
        mLoginBean = bundle.getParcelable("KEY_CONTENT");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_mobile;
    }

    @Override
    protected void setListener() {
        singleClick(mBtnGetCode, (Object any) -> doQueryCode());
        singleClick(mBtnBind, (Object any) -> doBindMobile());
    }

    @Override
    public void showLoading() {
        DialogUtils.Companion.showProgressDialog(this, "正在绑定，请稍后");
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
    protected String initTitle() {
        return getString(R.string.binding_mobile);
    }

    /**
     * Only an empty field stops the request. The number's format is not checked here, so any
     * non-empty text is sent.
     */
    private void doQueryCode() {
        if (TextUtils.isEmpty(mEtPhone.getText().toString())) {
            ToastUtils.showShort(R.string.hint_input_phone);
        } else {
            if (TextUtils.isEmpty(mEtPhone.getText().toString())) {
                showMessage(getString(R.string.prompt_null_phone));
                return;
            }

            mCodePresenter.queryCode(configSendSmsParams());
        }
    }

    private void showCountDown() {
        configCodeEnable(false);
        // The countdown runs 60 steps. While it is unfinished, the label shows 60 minus the
        // callback's count, so a count of 15 shows 45. When it finishes, the label changes to the
        // query-again text and the button is enabled again.
        mCountDownUtils.showCountDown(60, (Integer integer, Boolean finish) -> {
            if (!finish) {
                mBtnGetCode.setText(String.format(getString(R.string.count_down), 60 - integer));
            } else {
                mBtnGetCode.setText(R.string.query_again);
                configCodeEnable(true);
            }
        });
    }

    /**
     * TreeMap iterates its keys in sorted order, so the common parameters, "id" and "mobile" come
     * out alphabetically whatever order they were added in.
     */
    private Map<String, String> configSendSmsParams() {
        Map<String, String> map = new TreeMap<>();
        CommonUtils.addCommonParams(map);
        map.put("id", String.valueOf(smsId));
        map.put("mobile", mEtPhone.getText().toString());
        return map;
    }

    /**
     * Sets enabled, clickable and alpha together, so during the countdown the button both ignores
     * taps and looks inactive at half opacity.
     */
    private void configCodeEnable(boolean enable) {
        mBtnGetCode.setEnabled(enable);
        mBtnGetCode.setClickable(enable);
        mBtnGetCode.setAlpha(enable ? 1.0f : 0.5f);
    }

    @Override
    public void queryCodeSuccess() {
        showCountDown();
        showMessage(getString(R.string.prompt_code_success));
    }

    private void doBindMobile() {
        if (TextUtils.isEmpty(mEtPhone.getText().toString())) {
            ToastUtils.showShort(R.string.hint_input_phone);
        } else if (TextUtils.isEmpty(mEtVerifyCode.getText().toString())) {
            ToastUtils.showShort(R.string.hint_input_code);
        } else {
            showLoading();
            // The member id is turned into a String by concatenating it with an empty string.
            mPresenter.bindMobile(mEtPhone.getText().toString(), mEtVerifyCode.getText().toString(),
                    mLoginBean.getToken(), mLoginBean.getOperator().getMemberId() + "");
        }
    }

    @Override
    public void handleJump(LoginBean loginBean) {

    }

    @Override
    public void jumpBindingMobile(LoginBean loginBean) {
    }

    @Override
    public void handleJump() {
        // Caching runs before either screen is started, and killMyself finishes this screen in
        // both branches.
        cacheOperatorInfo(mLoginBean);
        if (jumpType == 1) {// jump to the share page
            jumpShare();
        } else {
            jumpHomePage();
        }
        killMyself();
    }

    @Override
    public void handleVerifyPrivacyJump(PrivacyBean privacyBean) {

    }

    private void cacheOperatorInfo(LoginBean loginBean) {
        // Stores the bean as JSON in file "FILE_MEMBER" under key "KEY_MEMBER", then refreshes
        // MemberConstant and the CommonUtils cache from the same bean.
        String json = GsonSingleton.getInstance().toJson(loginBean, LoginBean.class);
        SPUtils.Companion.put(mApplication, "FILE_MEMBER", "KEY_MEMBER", json);
        MemberConstant.initMember(loginBean);
        CommonUtils.cacheOperatorInfo(mApplication, loginBean);
    }

    private void jumpHomePage() {
        Intent intent = new Intent();
        // Goes through launchActivity, which null-checks the intent and starts it via UiUtils,
        // with the application as the context for the class.
        intent.setClass(mApplication, MainActivity.class);
        launchActivity(intent);
    }

    private void jumpShare() {
        Bundle bundle = new Bundle();
        Intent intent = new Intent(this, ShareFriendsActivity.class);
        // Passes true under "KEY_TYPE_JUMP", the same key name that this screen reads as an int.
        bundle.putBoolean("KEY_TYPE_JUMP", true);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // hideCountDown is called with an empty callback only when the helper was injected.
        if (null != mCountDownUtils) {
            mCountDownUtils.hideCountDown((Integer integer, Boolean aBoolean) -> {

            });
        }
    }
}
