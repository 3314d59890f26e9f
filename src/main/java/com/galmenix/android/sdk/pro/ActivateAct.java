/*
 * Screen where the user enters a six-digit activation code. The code comes from the code view's
 * onFinish callback, from the submit button, or from the clipboard on each resume if CodeValidator
 * accepts it. A clipboard fill sets codeFilled, which shows the notice and the submit button and
 * stops onFinish from activating on its own. activate sends the code through ActivateDC. On
 * success it clears the clipboard, refetches user info and opens the success screen in place of
 * this one; on failure it shows the returned message.
 */
package com.galmenix.android.sdk.pro;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.galmenix.android.sdk.pro.data.ActivateDC;
import com.galmenix.android.sdk.pro.data.UserInfoDC;
import com.galmenix.android.sdk.pro.util.ClipboardUtil;
import com.galmenix.android.sdk.pro.util.CodeValidator;
import com.galmenix.android.sdk.pro.util.KeyboardHelper;
import com.galmenix.android.sdk.pro.widget.numberCode.NumberCodeView;
import com.galmenix.android.sdk.pro.widget.numberCode.OnInputListener;
import com.galmenix.android.sdk.uikit.HHActivity;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

public class ActivateAct extends HHActivity implements OnInputListener {


    private ActivateDC activateDC;
    private NumberCodeView codeView;
    private TextView errorTipsView, notifyView;
    /**
     * Set when a clipboard code has been placed in the code view. While it is true, onFinish does
     * not activate, and submission is left to the button.
     */
    private boolean codeFilled = false;
    private Button submitButton;

    public static void start(Context context) {
        Intent intent = new Intent(context, ActivateAct.class);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int bindContentLayout() {
        return R.layout.activity_activate;
    }

    @Override
    protected void initView() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        initActionBar(toolbar);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        setTitle(getString(R.string.hh_activate_title));

        errorTipsView = findViewById(R.id.error_tips);
        notifyView = findViewById(R.id.notify);
        codeView = findViewById(R.id.code);
        codeView.setOnInputListener(this);

        submitButton=findViewById(R.id.hh_submit_btn);
        submitButton.setOnClickListener(this::onSubmitClick);

    }

    private void onSubmitClick(View view) {
        submitCode();
    }

    private void submitCode() {
        String code = codeView.getPassWord();
        // Codes shorter than six characters are rejected on the device, without a request.
        if (code.length() < 6) {
            errorTips("请输入6位邀请码");
            return;
        }
        activate(code);
    }


    private void activate(String code) {
        showProgress();
        // The progress indicator is shown before the request and dismissed first thing in the
        // callback, whichever way the request ends.
        getActivateDC().activateCode(code, (result, msg) -> {
            dismissProgress();
            if (result) {
                onActivated();
            } else {
                showError(msg);
            }
        });
    }

    private void onActivated() {
        // Clearing the clipboard stops checkClipboard from filling in the used code again on a
        // later resume.
        ClipboardUtil.clearClipboard(this);
        fetchUserInfo();
    }

    private void showError(String error) {
        // An empty message hides the error tip instead of showing a blank one.
        if (TextUtils.isEmpty(error)) {
            errorTipsView.setVisibility(View.GONE);
        } else {
            errorTipsView.setVisibility(View.VISIBLE);
            errorTipsView.setText(error);
            notifyView.setVisibility(View.GONE);
        }
        KeyboardHelper.hide(this);
    }

    @Override
    public void onFinish(String text) {
        if (!TextUtils.isEmpty(text)) {
            if (!codeFilled) {
                activate(text);
            }
        }
    }

    @Override
    public void onEdit(String editStr) {
        // Any edit to the code hides an earlier error.
        errorTipsView.setVisibility(View.GONE);
    }

    private ActivateDC getActivateDC() {
        if (activateDC == null) {
            activateDC = new ActivateDC(this);
        }
        return activateDC;
    }


    private void checkClipboard() {
        ClipboardManager manager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        CharSequence seq = manager.getText();
        if (TextUtils.isEmpty(seq)) return;
        if (CodeValidator.isValidCode(seq.toString())) {
            codeFilled = true;
            // codeFilled ends up as fillCode's return value, so a code that the view does not
            // accept leaves the notice and button hidden.
            codeFilled = codeView.fillCode(seq.toString());
            refreshViews();
        }
    }

    private void refreshViews() {
        int visiblity = codeFilled ? View.VISIBLE : View.GONE;
        notifyView.setVisibility(visiblity);
        submitButton.setVisibility(visiblity);
        if (codeFilled) {
            errorTipsView.setVisibility(View.GONE);
            // The keyboard is hidden 100 ms later, through the button's message queue, instead of
            // directly.
            submitButton.postDelayed(this::hideKeyboard, 100);
        }
    }


    private void hideKeyboard() {
        KeyboardHelper.hide(this);
    }


    private void fetchUserInfo() {
        showProgress();
        new UserInfoDC(this).getUserInfo((result, msg) -> this.onUserInfo(result, msg));
    }

    /**
     * The success screen opens whatever the user info result. This activity then finishes, so Back
     * does not return to it.
     */
    private void onUserInfo(boolean result, String msg) {
        dismissProgress();
        HHActivateSuccessAct.start(this);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so a code copied while the app was in the background is picked up
        // on return.
        checkClipboard();
    }

    @Override
    protected void onPause() {
        super.onPause();
        KeyboardHelper.hide(this);
    }

}
