/*
 * Resets a forgotten password by phone. The user types a phone number, asks for an SMS code, then
 * submits that code with a new password. As the phone number is typed, the field regroups its
 * digits as 3, 4 and 4, and every request strips those spaces out again before sending. Dagger
 * supplies two presenters, one for the reset and one for the code request, plus a countdown
 * helper. A successful code request starts a 60-step countdown that keeps the code button disabled
 * until it ends.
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
import com.eldetix.arcs.dialog.DialogUtils;
import com.eldetix.arcs.util.CountDownUtils;
import com.eldetix.arcs.widget.IconFontTextView;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.di.component.DaggerForgetPasswordComponent;
import com.eldetix.waterstationbuyer.di.module.CodeModule;
import com.eldetix.waterstationbuyer.di.module.ForgetPasswordModule;
import com.eldetix.waterstationbuyer.mvp.contract.CodeContract;
import com.eldetix.waterstationbuyer.mvp.contract.ForgetPasswordContract;
import com.eldetix.waterstationbuyer.mvp.presenter.CodePresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.ForgetPasswordPresenter;
import com.eldetix.waterstationbuyer.util.CommonUtils;

import common.AppComponent;
import common.RRSBackActivity;

import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

/**
 * Serves as the view for two presenters: the inherited mPresenter handles the reset, and
 * mCodePresenter reports back through queryCodeSuccess.
 */
public class ForgetPasswordActivity extends RRSBackActivity<ForgetPasswordPresenter> implements ForgetPasswordContract.View, CodeContract.View {
    EditText mEtPhone;
    TextView mTvCode;
    EditText mEtCode;
    EditText mEtPassword;
    TextView mTvSubmit;
    IconFontTextView mTvClear;

    /**
     * Cleared in initData and set only after a code has been sent.
     */
    boolean isCode;
    IconFontTextView mIftvPassword;
    /**
     * Records which input type the password field has now; updatePasswordVisible flips it together
     * with the eye icon.
     */
    boolean isPasswordVisible;
    @Inject
    CodePresenter mCodePresenter;

    /**
     * Sent unchanged as the "id" parameter of every SMS code request.
     */
    private int smsId = 172;
    @Inject
    CountDownUtils mCountDownUtils;

    /**
     * Hands the countdown helper an empty callback on destroy; the null check covers a helper that
     * was never injected.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mCountDownUtils != null) {
            mCountDownUtils.hideCountDown(((seconds, finished) -> {

            }));
        }
    }
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Both modules get this activity as their view, so the reset presenter and the code
        // presenter call back into this screen; inject then fills mPresenter, mCodePresenter and
        // mCountDownUtils.
        DaggerForgetPasswordComponent
                .builder()
                .appComponent(appComponent)
                .codeModule(new CodeModule(this))
                .forgetPasswordModule(new ForgetPasswordModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        isCode = false;
        isPasswordVisible = false;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setListener() {
        // Keeps the phone field formatted while typing and shows the clear button only when there
        // is text.
        mEtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Formats the phone number as "xxx xxxx xxxx" and keeps the cursor in place
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text is left as it is, which also covers the clear button setting "".
                if (null == s || s.length() == 0) return;
                // Rebuilds the text: spaces are dropped unless they sit at index 3 or 8, and when
                // the result reaches length 4 or 9 a space goes in before the last character.
                // Typing "1381" gives "138" and then "1381", which has length 4, so it becomes
                // "138 1".
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < s.length(); i++) {
                    if (i != 3 && i != 8 && s.charAt(i) == ' ') {
                        continue;
                    }
                    sb.append(s.charAt(i));
                    if ((sb.length() == 4 || sb.length() == 9)) {
                        char c = sb.charAt(sb.length() - 1);
                        if (c != ' ') {
                            sb.insert(sb.length() - 1, ' ');
                        }
                    }
                }


                // Rewrites only when the formatting changed something. setText runs this watcher
                // again, and that second pass finds the text already formatted and stops, so the
                // calls don't recurse without end.
                if (!sb.toString().equals(s.toString())) {
                    // Puts the cursor after the typed character, one further on if a space was
                    // inserted there. For "1381", start is 3 and before is 0; sb has a space at
                    // index 3, so the index goes from 4 to 5, the end of "138 1".
                    int index = start + 1;
                    if (sb.charAt(start) == ' ') {
                        if (before == 0) {
                            index++;
                        } else {
                            index--;
                        }
                    } else if (before == 1) {
                        index--;
                    }
                    mEtPhone.setText(sb.toString());
                    mEtPhone.setSelection(index);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Hiding the clear button also makes it unclickable, so INVISIBLE (which still
                // takes up layout space) can't catch taps.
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
        DialogUtils.Companion.showProgressDialog(this, "正在修改密码，请稍后...");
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
    protected int getLayoutId() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected String initTitle() {
        return getString(R.string.title_forget_password);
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

        // All four clickable views share onClick, which dispatches on the view id.
        mTvCode.setOnClickListener(this::onClick);
        mTvSubmit.setOnClickListener(this::onClick);
        mTvClear.setOnClickListener(this::onClick);
        mIftvPassword.setOnClickListener(this::onClick);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iftv_password:
                updatePasswordVisible();
                break;
            case R.id.tv_clear:
                mEtPhone.setText("");
                break;
            case R.id.tv_code:
                queryCode();
                break;
            case R.id.tv_submit:
                resetPassword();
                break;
            default:
                break;
        }
    }

    private void resetPassword() {
        // The checks run in order (phone with formatting spaces removed, then code, then
        // password), and the first empty field shows its prompt and stops the submit.
        if (TextUtils.isEmpty(mEtPhone.getText().toString().replace(" ", ""))) {
            showMessage(getString(R.string.prompt_null_phone));
            return;
        }

        if (TextUtils.isEmpty(mEtCode.getText().toString())) {
            showMessage(getString(R.string.hint_input_code));
            return;
        }

        if (TextUtils.isEmpty(mEtPassword.getText().toString())) {
            showMessage(getString(R.string.hint_input_new_password));
            return;
        }
        mPresenter.resetPassword(configForgetPasswordParams());
    }

    private void updatePasswordVisible() {
        if (isPasswordVisible) {
            isPasswordVisible = false;
            // TYPE_CLASS_TEXT must be combined with the variation; the variation flag on its own
            // doesn't select the text class.
            mEtPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            mIftvPassword.setText(getString(R.string.ic_passwordInvisible));
            mIftvPassword.setTextColor(getResources().getColor(R.color.colorDC));
        } else {
            isPasswordVisible = true;
            mEtPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
            mIftvPassword.setText(getString(R.string.ic_passwordVisible));
            mIftvPassword.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
        }
    }

    private void queryCode() {
        if (TextUtils.isEmpty(mEtPhone.getText().toString().replace(" ", ""))) {
            showMessage(getString(R.string.prompt_null_phone));
            return;
        }

        mCodePresenter.queryCode(configSendSmsParams());
    }

    /**
     * The TreeMap keeps the keys in sorted order. The common parameters go in first, then the form
     * fields, and the phone number is sent without its display spaces.
     */
    private Map<String, String> configForgetPasswordParams() {
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonParams(params);
        params.put("code", mEtCode.getText().toString());
        params.put("channel", "dispenser_manageApp_Android");
        params.put("mobile", mEtPhone.getText().toString().replace(" ", ""));
        params.put("newPassWord", mEtPassword.getText().toString());
        return params;
    }

    private Map<String, String> configSendSmsParams() {
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonParams(params);
        params.put("id", String.valueOf(smsId));
        params.put("mobile", mEtPhone.getText().toString().replace(" ", ""));
        return params;
    }

    /**
     * The code button is disabled first and enabled again only when the countdown reports
     * finished. The label shows 60 minus seconds, so seconds = 15 shows 45.
     */
    private void showCountDown() {
        configCodeEnable(false);
        mCountDownUtils.showCountDown(60, ((seconds, finished) -> {
            if (!finished) {
                mTvCode.setText(String.format(getString(R.string.count_down), (60 - seconds)));
            } else {
                mTvCode.setText(R.string.query_again);
                configCodeEnable(true);
            }
        }));
    }

    /**
     * Disabling sets both enabled and clickable to false and halves the opacity, so the button
     * looks inactive.
     */
    private void configCodeEnable(boolean enable) {
        mTvCode.setEnabled(enable);
        mTvCode.setClickable(enable);
        mTvCode.setAlpha(enable ? 1.0f : 0.5f);
    }

    /**
     * Called by the code presenter once the SMS request succeeds; it starts the countdown, marks
     * isCode and shows a toast.
     */
    @Override
    public void queryCodeSuccess() {
        showCountDown();
        isCode = true;

        showMessage(getString(R.string.prompt_code_success));
    }
}
