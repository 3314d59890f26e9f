/*
 * Asks for and checks a verification code for the logged-in member's phone number, then opens the
 * main screen. initData reads the phone from MemberConstant and shows it in the hint. Tapping the
 * code button disables it, starts a 60-step countdown and asks the presenter to send a code.
 * Tapping submit passes the phone and the typed code to the presenter. The presenter answers
 * through the contract, and handleJump opens MainActivity. setView binds every view field, so it
 * has to run before initData or any click touches them.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.arcs.dialog.DialogUtils;
import com.eldetix.arcs.util.CountDownUtils;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.di.component.DaggerVerifyLogionComponent;
import com.eldetix.waterstationbuyer.di.module.VerifyLogionModule;
import com.eldetix.waterstationbuyer.mvp.contract.VerifyLogionContract;
import com.eldetix.waterstationbuyer.mvp.presenter.VerifyLogionPresenter;

import common.AppComponent;
import common.RRSBackActivity;

import javax.inject.Inject;

public class VerifyLogionActivity extends RRSBackActivity<VerifyLogionPresenter>
        implements VerifyLogionContract.View {

    /**
     * Filled by the members injector, not by this class. It drives the code-button countdown and
     * receives hideCountDown in onDestroy.
     */
    @Inject
    CountDownUtils mCountDownUtils;
    EditText etCode;
    TextView tvCode;
    TextView tvHint;
    TextView tvSubmit;

    /**
     * Set once in initData. The same number is sent both when requesting a code and when verifying
     * one, so the two calls always refer to one phone.
     */
    private String phone;
    private int jumpType;



    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        DialogUtils.Companion.dismissProgressDialog();
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        UiUtils.snackbarText(message);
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
    protected void setupActivityComponent(AppComponent appComponent) {
        // Passing this activity into the module gives the presenter this screen as its View.
        // inject then sets mPresenter and mCountDownUtils.
        DaggerVerifyLogionComponent.builder().appComponent(appComponent)
                .verifyLogionModule(new VerifyLogionModule(this))
                .build().inject(this);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void setListener() {
    }

    @Override
    protected void initData() {
        phone = MemberConstant.getMobile();
        // The hint_code_verify format string takes the phone number as its argument.
        tvHint.setText(getString(R.string.hint_code_verify, phone));
    }

    @Override
    public void handleJump() {
       // Contract callback. It always leads to MainActivity, whatever screen started this one.
       jumpHomePage();
    }

    private void jumpHomePage() {
        Intent intent = new Intent();
        intent.setClass(mApplication, MainActivity.class);
        launchActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_verify_logion;
    }

    @Override
    protected String initTitle() {
        return "账户安全校验";
    }

    @Override
    protected void setView() {
        super.setView();
        etCode = findViewById(R.id.et_code);
        tvCode = findViewById(R.id.tv_code);
        tvHint = findViewById(R.id.tv_hint);
        tvSubmit = findViewById(R.id.tv_submit);
        // Both views share one handler, which dispatches on the view id.
        tvCode.setOnClickListener(this::onViewClicked);
        tvSubmit.setOnClickListener(this::onViewClicked);
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_code:
               queryCode();
                break;
            case R.id.tv_submit:
               doVerify();
                break;
            default:
                break;
        }
    }

    private void doVerify() {
        String code=etCode.getText().toString();
        // An empty code shows a toast and returns, so the presenter is never called without a
        // code.
        if(TextUtils.isEmpty(code)){
            ToastUtils.showLong("请输入验证码");
            return;
        }
        mPresenter.doVerify(phone,code,this);

    }

    private void queryCode() {
        // The button is disabled before the request so repeated taps cannot ask for more codes
        // while the timer runs. Only the countdown's finish branch enables it again.
        configCodeEnable(false);
        showCountDown();
        mPresenter.getVerifyCode(phone,this);
    }

    private void configCodeEnable(boolean enable){
        tvCode.setEnabled(enable);
        tvCode.setClickable(enable);
        // A disabled button is drawn at half opacity, an enabled one fully opaque.
        tvCode.setAlpha(enable?1.0f:0.5f);
    }

    private void showCountDown() {
        // The callback receives the elapsed step i and a finished flag. While running, the label
        // shows 60 - i; for example, i = 15 shows 45. When finished, the label reads query_again
        // and the button becomes usable.
        mCountDownUtils.showCountDown(60, (Integer i, Boolean isOK) -> {
            if (!isOK) {
                tvCode.setText(String.format(getString(R.string.count_down), 60 - i));
            } else {
                tvCode.setText(R.string.query_again);
                configCodeEnable(true);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before injection set the field.
        // hideCountDown receives an empty callback, so nothing updates the views after teardown.
        if (mCountDownUtils != null) {
            mCountDownUtils.hideCountDown((Integer i, Boolean isOK) -> {

            });
        }
    }



}
