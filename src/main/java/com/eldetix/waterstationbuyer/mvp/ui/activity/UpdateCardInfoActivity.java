/*
 * Lets the user edit either the holder name or the contact phone of one card, then returns the
 * saved value to the caller. initData reads the card number, the current value and a type flag
 * from the Intent extras. The flag chooses the title, the input type and the prompts: 1 means
 * holder, and any other value means phone. Saving strips spaces, shows a progress dialog and,
 * after a 500 ms timer, passes the text to the presenter. On success the value and the type go
 * back with RESULT_OK and the screen closes.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.arcs.callback.impl.RequestSimpleCallback;
import com.eldetix.arcs.dialog.DialogUtils;
import com.eldetix.arcs.widget.IconFontTextView;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.BaseResultBean;
import com.eldetix.waterstationbuyer.di.component.DaggerUpdateCardInfoComponent;
import com.eldetix.waterstationbuyer.di.module.UpdateCardInfoModule;
import com.eldetix.waterstationbuyer.mvp.contract.UpdateCardInfoContract;
import com.eldetix.waterstationbuyer.mvp.presenter.UpdateCardInfoPresenter;

import common.AppComponent;
import common.RRSBackActivity;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * Describe: 设置持卡人/联系电话
 */
public class UpdateCardInfoActivity extends RRSBackActivity<UpdateCardInfoPresenter> implements UpdateCardInfoContract.View {

    EditText editInfo;
    IconFontTextView itfvDelete;

    private String mCardId;
    private String mInfo; // 卡的持卡人信息 or 联系电话

    private String mTitle;
    private int mTypeUpdate; // 1-持卡人 其他-联系电话

    /**
     * Holds the pending 500 ms save timer, so that a newer tap or onDestroy can cancel it before
     * it fires.
     */
    private Disposable mTimerDisposable;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerUpdateCardInfoComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .updateCardInfoModule(new UpdateCardInfoModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        // Any value other than 1 is treated as the contact phone and limits the keyboard to
        // digits. That includes 0, which Bundle.getInt returns when the extra is absent.
        if (mTypeUpdate == 1) {
            mTitle = "设置持卡人";
        } else {
            mTitle = "设置联系电话";
            editInfo.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        mCardId = bundle.getString("KEY_CARD_NO");
        mInfo = bundle.getString("KEY_CARD_INFO");
        mTypeUpdate = bundle.getInt("KEY_TYPE_JUMP");
    }

    @Override
    protected void setListener() {
        editInfo.addTextChangedListener(new PhoneNumberFormattingTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The super call runs the phone-number formatting before the icon and the cursor
                // are updated.
                super.afterTextChanged(s);
                // The clear icon shows only while there is text, and the cursor is moved back to
                // the end after every change.
                if (s.length() > 0) {
                    itfvDelete.setVisibility(View.VISIBLE);
                    editInfo.setSelection(s.length());
                } else {
                    itfvDelete.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        });
        itfvDelete.setOnClickListener(v -> editInfo.setText(""));
        // The initial value is set after the watcher is attached, so the clear icon already
        // matches it.
        editInfo.setText(mInfo);
    }


    @Override
    public void showLoading() {
        DialogUtils.Companion.showProgressDialog(this, "");
    }

    @Override
    public void hideLoading() {
        DialogUtils.Companion.dismissProgressDialog();
    }

    @Override
    public void showMessage(String message) {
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
    protected void initFunc() {
        mTvFunc.setVisibility(View.VISIBLE);
        mTvFunc.setText("保存");
        mTvFunc.setOnClickListener(v -> doFunc());
    }

    @Override
    protected String initTitle() {
        return mTitle;
    }

    @Override
    protected void setView() {
        super.setView();
        editInfo = findViewById(R.id.editInfo);
        itfvDelete = findViewById(R.id.itfvDelete);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_card_info;
    }

    @Override
    public void doFunc() {
        // Spaces are removed first, so input made only of spaces counts as empty. For example,
        // "138 0013" is sent as "1380013".
        String content = editInfo.getText().toString().replace(" ", "");
        if (TextUtils.isEmpty(content)) {
            showMessage(mTypeUpdate == 1 ? "请输入持卡人" : "请输入联系电话");
        } else {
            showLoading();
            // Cancelling the earlier timer means several taps within 500 ms send only the last
            // tap's text.
            if (mTimerDisposable != null) {
                mTimerDisposable.dispose();
            }
            mTimerDisposable = Flowable.timer(500, TimeUnit.MILLISECONDS)
                    .subscribe(aLong -> executeUpdateInfo(content));
        }
    }

    @Override
    protected void onDestroy() {
        // A save still waiting for its timer is dropped, and so is its progress dialog.
        if (mTimerDisposable != null && !mTimerDisposable.isDisposed()) {
            mTimerDisposable.dispose();
            hideLoading();
        }
        super.onDestroy();
    }

    private void executeUpdateInfo(String content) {
        // The update is keyed by the type flag and the card number. hideLoading is tied to
        // doFinally, not to doSuccess.
        mPresenter.updateCardInfo(mTypeUpdate, mCardId, content, new RequestSimpleCallback<BaseResultBean>(){
            @Override
            public void doFinally() {
                super.doFinally();
                hideLoading();
            }

            @Override
            public void doSuccess(BaseResultBean model) {
                super.doSuccess(model);
                final Intent intent = new Intent();
                final Bundle bundle = new Bundle();
                // The caller gets the space-stripped text under KEY_CONTENT and the same type flag
                // under KEY_TYPE_JUMP, so one result handler can tell holder from phone.
                bundle.putString("KEY_CONTENT", content);
                bundle.putInt("KEY_TYPE_JUMP", mTypeUpdate);
                intent.putExtras(bundle);
                setResult(Activity.RESULT_OK, intent);
                killMyself();
            }
        });
    }
}
