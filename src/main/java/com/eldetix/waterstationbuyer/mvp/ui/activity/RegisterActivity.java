/*
 * Registration screen. A privacy dialog returns on every resume until it is accepted, and
 * rejecting it switches to the login screen. The phone field reformats itself into space-separated
 * groups, and every read of it strips the spaces except in cacheRegisterInfo. Requesting a code
 * goes through CodePresenter; success stores the returned reqid and locks the code button for a
 * 60-second countdown. Submitting checks phone, code and password for emptiness, then passes them
 * with that reqid to RegisterPresenter. The cacheRegisterInfo view callback stores the encoded
 * phone and password.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.arcs.callback.OnCustomClickListener;
import com.eldetix.arcs.dialog.DialogManager;
import com.eldetix.arcs.dialog.DialogUtils;
import com.eldetix.arcs.util.CountDownUtils;
import com.eldetix.arcs.util.MD5Utils;
import com.eldetix.arcs.util.SPUtils;
import com.eldetix.arcs.widget.IconFontTextView;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.base.RrsDisposableSubscriber;
import com.eldetix.waterstationbuyer.bean.CaptchaBean;
import com.eldetix.waterstationbuyer.bean.CustomResult;
import com.eldetix.waterstationbuyer.di.component.DaggerRegisterComponent;
import com.eldetix.waterstationbuyer.di.module.CodeModule;
import com.eldetix.waterstationbuyer.di.module.RegisterModule;
import com.eldetix.waterstationbuyer.dialog.DialogPrivacy;
import com.eldetix.waterstationbuyer.mvp.contract.CodeContract;
import com.eldetix.waterstationbuyer.mvp.contract.RegisterContract;
import com.eldetix.waterstationbuyer.mvp.presenter.CodePresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.RegisterPresenter;
import com.eldetix.waterstationbuyer.util.CommonUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import common.AppComponent;
import common.RRSBackActivity;

import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

/**
 * 注册入口
 */
public class RegisterActivity extends RRSBackActivity<RegisterPresenter> implements RegisterContract.View, CodeContract.View {

    /**
     * Set by the inject call in setupActivityComponent.
     */
    @Inject
    CodePresenter mCodePresenter;
    @Inject
    CountDownUtils mCountDownUtils;

    RxPermissions mRxPermissions;
    /**
     * Request id from the last successful code request. It stays null until then and is sent as
     * "reqid" on register.
     */
    private String mReqId;
    boolean isPasswordVisible;

    TextView mTvSubmit;
    EditText mEtCode;
    EditText mEtPassword;
    EditText mEtPhone;
    TextView mTvCode;
    IconFontTextView mTvClear;
    IconFontTextView mIftvPassword;
    private DialogPrivacy dialogPrivacy;
    /**
     * Passed as text as the first argument to sendCaptcha.
     */
    private int smsId = 167;
    /**
     * False until the user accepts the privacy dialog. onResume checks it, so the dialog comes
     * back on every resume until acceptance.
     */
    private boolean isPrivacyAccepted;


    @Override
    protected void onResume() {
        super.onResume();
        if (!isPrivacyAccepted) {
            showProtocolDialog();
        }
    }

    /**
     * 协议弹窗的展示
     */
    private void showProtocolDialog() {
        // Any earlier dialog is dismissed and dropped first, so repeated resumes do not stack
        // dialogs.
        if (dialogPrivacy != null) {
            dialogPrivacy.dismiss();
            dialogPrivacy = null;
        }
        dialogPrivacy = DialogPrivacy.newInstance(new OnCustomClickListener() {
            @Override
            public void onAccept() {
                isPrivacyAccepted = true;
            }


            @Override
            public void onReject() {
                // Rejecting dismisses the dialog and replaces this screen with the login screen.
                dialogPrivacy.dismiss();
                Intent intent = new Intent(RegisterActivity.this, LoginActivity.class);
                launchActivity(intent);
                finish();
            }
        });
        DialogManager.INSTANCE.displayDialog(dialogPrivacy, getSupportFragmentManager(), "DialogPrivacy");
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the code countdown with a callback that does nothing. The null check guards against
        // the field never having been injected.
        if (mCountDownUtils != null) {
            mCountDownUtils.hideCountDown((integer, aBoolean) -> {
            });
        }
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerRegisterComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .codeModule(new CodeModule(this))
                .registerModule(new RegisterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        isPasswordVisible = false;
    }

    @Override
    protected void setListener() {
        mEtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text is skipped, which also covers the clear button emptying the field.
                if (s == null || s.length() == 0)
                    return;
                // Rebuilds the number with spaces allowed only at indexes 3 and 8, giving groups
                // of 3, 4 and 4. Other spaces are dropped, and a space is inserted before the 4th
                // and 9th kept character when none is there. Example: typing the fourth digit of
                // "1381" builds "138 1".
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < s.length(); i++) {
                    if (i != 3 && i != 8 && s.charAt(i) == ' ') {
                        continue;
                    } else {
                        sb.append(s.charAt(i));
                        if ((sb.length() == 4 || sb.length() == 9)
                                && sb.charAt(sb.length() - 1) != ' ') {
                            sb.insert(sb.length() - 1, ' ');
                        }
                    }
                }
                // Rewrites only when the formatting changed. setText fires this watcher again, and
                // on that pass the text already matches, which ends the recursion.
                if (!sb.toString().equals(s.toString())) {
                    // The cursor starts just after the edited character. If a space now sits at
                    // start, an insertion steps past it and a deletion steps back before it;
                    // otherwise a one-character deletion moves back to start. Example: typing at
                    // start 3 of "138" gives "138 1" and index 4, then 5, which is the end.
                    int index = start + 1;
                    if (sb.charAt(start) == ' ') {
                        if (before == 0) {
                            index++;
                        } else {
                            index--;
                        }
                    } else {
                        if (before == 1) {
                            index--;
                        }
                    }
                    mEtPhone.setText(sb.toString());
                    mEtPhone.setSelection(index);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button is shown and clickable only while the field has text. INVISIBLE
                // keeps its layout space.
                if (s.toString().length() > 0) {
                    mTvClear.setVisibility(View.VISIBLE);
                    mTvClear.setClickable(true);
                } else {
                    mTvClear.setClickable(false);
                    mTvClear.setVisibility(View.INVISIBLE);

                }
            }
        });

    }

    @Override
    public void showLoading() {
        DialogUtils.Companion.showProgressDialog(this, "正在注册，请稍后...");
    }

    @Override
    public void hideLoading() {
        DialogUtils.Companion.dismissProgressDialog();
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
    protected String initTitle() {
        return getString(R.string.title_register);
    }

    @Override
    protected void initFunc() {
        // The title bar's function text becomes a link to login, handled by doFunc.
        mTvFunc.setVisibility(View.VISIBLE);
        mTvFunc.setText("登录");
    }

    @Override
    protected void doFunc() {
        Intent intent = new Intent(this, LoginActivity.class);
        launchActivity(intent);
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void setView() {
        super.setView();

        mEtPhone = findViewById(R.id.et_phone);
        mTvCode = findViewById(R.id.tv_code);
        mEtCode = findViewById(R.id.et_code);
        mEtPassword = findViewById(R.id.et_password);
        mTvSubmit = findViewById(R.id.tv_submit);
        mTvClear = findViewById(R.id.tv_clear);
        mIftvPassword = findViewById(R.id.iftv_password);

        // All four click targets share onClick, which dispatches by view id.
        mTvCode.setOnClickListener(this::onClick);
        mTvSubmit.setOnClickListener(this::onClick);
        mTvClear.setOnClickListener(this::onClick);
        mIftvPassword.setOnClickListener(this::onClick);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_code:
                queryCode();
                break;
            case R.id.tv_submit:
                executeRegister();
                break;
            case R.id.tv_clear:
                mEtPhone.setText("");
                break;
            case R.id.iftv_password:
                updatePasswordVisible();
                break;
        }
    }

    private void executeRegister() {
        // Checks stop at the first empty field, in the order phone, code, password. Only emptiness
        // is checked, not format or length.
        if (TextUtils.isEmpty(mEtPhone.getText().toString().replace(" ", ""))) {
            showMessage(getString(R.string.prompt_null_phone));
            return;
        }
        if (TextUtils.isEmpty(mEtCode.getText().toString())) {
            showMessage(getString(R.string.hint_input_code));
            return;
        }
        if (TextUtils.isEmpty(mEtPassword.getText().toString())) {
            showMessage(getString(R.string.hint_input_password));
            return;
        }
        //调用接口
        mPresenter.registerOperator(configCheckCodeParams());
    }

    private void updatePasswordVisible() {
        // Toggles between the password and visible-password input types, and swaps the icon and
        // its color to match.
        if (isPasswordVisible) {
            isPasswordVisible = false;
            mEtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            mIftvPassword.setText(getString(R.string.ic_passwordInvisible));

            mIftvPassword.setTextColor(getResources().getColor(R.color.colorDC));
        } else {
            isPasswordVisible = true;
            mEtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            mIftvPassword.setText(getString(R.string.ic_passwordVisible));

            mIftvPassword.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
        }
    }

    private Map<String, String> configCheckCodeParams() {
        // A TreeMap keeps the params in sorted key order. The common params go in first, so any of
        // the four fields below with the same key overwrites them.
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonParams(params);
        params.put("reqid", mReqId);
        params.put("code", mEtCode.getText().toString());
        // The number is sent without its formatting spaces.
        params.put("mobile", mEtPhone.getText().toString().replace(" ", ""));
        params.put("passWord", mEtPassword.getText().toString());
        return params;
    }

    private void queryCode() {
        // Uses the same empty check as registration, and the number is sent without spaces.
        if (TextUtils.isEmpty(mEtPhone.getText().toString().replace(" ", ""))) {
            showMessage(getString(R.string.prompt_null_phone));
            return;
        }
        mCodePresenter.sendCaptcha(String.valueOf(smsId), mEtPhone.getText().toString().replace(" ", ""), new RrsDisposableSubscriber<CustomResult<CaptchaBean>>() {
            @Override
            protected void doSuccess(CustomResult<CaptchaBean> t) {
                // The reqid is stored before the countdown starts, so a later register carries the
                // id of the latest successful request.
                mReqId = t.getData().getReqid();
                queryCodeSuccess();
            }
        });
    }

    private void showCountDown() {
        // The button is disabled for the whole run. Each unfinished tick shows second minus
        // currentCount (currentCount 5 shows 55), and the finishing tick restores the re-request
        // text and re-enables the button.
        int second = 60;
        configCodeEnable(false);
        mCountDownUtils.showCountDown(second, (currentCount, finished) -> {
            if (!finished) {
                mTvCode.setText(String.format(getString(R.string.count_down), (second - currentCount)));
            } else {
                mTvCode.setText(R.string.query_again);
                configCodeEnable(true);
            }
        });
    }

    private void configCodeEnable(boolean enable) {
        mTvCode.setEnabled(enable);
        mTvCode.setClickable(enable);
        // Half alpha marks the disabled state.
        mTvCode.setAlpha(enable ? 1f : 0.5f);
    }

    @Override
    public void queryCodeSuccess() {
        showCountDown();
        showMessage(getString(R.string.prompt_code_success));
    }

    @Override
    public void cacheRegisterInfo() {
        // The phone is read with its formatting spaces, unlike in the register params. SP_REGISTER
        // is cleared first. Then the phone and the password, each only if non-empty, are encoded
        // by MD5Utils with the same salt string and stored under SP_LOGIN, so an empty value
        // leaves its key unwritten.
        String phone = mEtPhone.getText().toString();
        String password = mEtPassword.getText().toString();
        SPUtils.Companion.clear(RegisterActivity.this, "SP_REGISTER");
        if (!TextUtils.isEmpty(phone)) {
            phone = MD5Utils.INSTANCE.encode(phone, "SALT_PLACEHOLDER");
            SPUtils.Companion.put(mApplication.getApplicationContext(), "SP_LOGIN", "KEY_LOGIN_ID", phone);
        }
        if (!TextUtils.isEmpty(password)) {
            password = MD5Utils.INSTANCE.encode(password, "SALT_PLACEHOLDER");
            SPUtils.Companion.put(mApplication.getApplicationContext(), "SP_LOGIN", "KEY_LOGIN_PASSWORD", password);
        }
    }

}
