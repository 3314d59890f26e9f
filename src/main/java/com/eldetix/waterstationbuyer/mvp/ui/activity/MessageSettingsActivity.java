/*
 * Lets the user mark all messages read or delete read messages, and reports what happened back to
 * the caller. initData reads the unread and total counts from the intent, and initView turns each
 * count into a switch state, where checked means nothing is left to do. Tapping a row either shows
 * a notice or asks the presenter to update the messages. The presenter's callback through
 * updateMessageStatus checks the matching switch and records the operation. Leaving through the
 * back button or the back arrow sets a result carrying KEY_IS_DELETE and KEY_IS_OPERATOR.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.arcs.dialog.DialogUtils;
import com.eldetix.arcs.widget.IconFontTextView;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.di.component.DaggerMessageSettingsComponent;
import com.eldetix.waterstationbuyer.di.module.MessageSettingsModule;
import com.eldetix.waterstationbuyer.mvp.contract.MessageSettingsContract;
import com.eldetix.waterstationbuyer.mvp.presenter.MessageSettingsPresenter;
import com.suke.widget.SwitchButton;

import common.AppComponent;
import common.WEActivity;

public class MessageSettingsActivity extends WEActivity<MessageSettingsPresenter> implements MessageSettingsContract.View {

    /**
     * 返回
     */
    protected IconFontTextView mTvBack;
    /**
     * 标题
     */
    public TextView mTvTitle;

    /**
     * 消息全部已读
     */
    LinearLayout mLlRead;
    /**
     * 删除已读消息
     */
    LinearLayout mLlDelete;
    /**
     * 消息全部已读 选择器
     */
    SwitchButton mSbRead;
    /**
     * 删除已读消息 选择器
     */
    SwitchButton mSbDelete;

    /**
     * 未读的消息条数
     */
    private int mNumberUnread;

    /**
     * 有无消息条数
     */
    private int mMessageNum;

    /**
     * 标记消息是否已删除
     */
    private boolean isDelete;

    /**
     * 标记是否操作过
     */
    private boolean isOperator;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerMessageSettingsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .messageSettingsModule(new MessageSettingsModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        isOperator = false;
        isDelete = false;
        // getExtras must not be null; MessageAndTaskActivity always supplies a Bundle with both
        // keys, and a missing key reads as 0.
        mNumberUnread = this.getIntent().getExtras().getInt("KEY_CONTENT", 0);
        mMessageNum = this.getIntent().getExtras().getInt("KEY_MESSAGE_NUM", 0);
    }

    @Override
    protected void initView() {
        // Each switch is enabled just long enough to set its checked state and is then disabled
        // again, so the user cannot flip it directly and only the rows change it.
        mSbRead.setEnabled(true);
        mSbDelete.setEnabled(true);
        mTvTitle.setText(initTitle());
        // This reads the counts set in initData, so initData has to run first. For example, 0
        // unread and 5 total start with the read switch checked and the delete switch unchecked.
        if (mNumberUnread > 0) {
            mSbRead.setChecked(false);
        } else {
            mSbRead.setChecked(true);
        }
        if (mMessageNum > 0) {
            mSbDelete.setChecked(false);
        } else {
            mSbDelete.setChecked(true);
        }
        mSbRead.setEnabled(false);
        mSbDelete.setEnabled(false);
    }

    @Override
    protected void setListener() {
        mTvBack.setOnClickListener(view -> {
            // The result is set before finish so that the caller receives it.
            setBackResult();
            finish();
        });
    }

    @Override
    public void showLoading() {
        DialogUtils.Companion.showProgressDialog(this, "请求中，请稍后...");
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

    protected String initTitle() {
        return getString(R.string.message_settings);
    }


    @Override
    protected void setView() {
        super.setView();
        mTvBack = findViewById(R.id.tv_back);
        mTvTitle = findViewById(R.id.tv_title);

        mLlRead = findViewById(R.id.ll_read);
        mLlDelete = findViewById(R.id.ll_delete);
        mSbRead = findViewById(R.id.sb_read);
        mSbDelete = findViewById(R.id.sb_delete);

        // Taps go to the rows rather than to the disabled switches; onViewClicked routes them by
        // view id.
        mLlRead.setOnClickListener(this::onViewClicked);
        mLlDelete.setOnClickListener(this::onViewClicked);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_settings;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_read:
                updateMessageForRead();
                break;
            case R.id.ll_delete:
                updateMessageForDelete();
                break;
        }
    }

    /**
     * 设置消息全部已读
     */
    public void updateMessageForRead() {
        if (mSbRead.isChecked()) {
            showMessage("消息全部为已读状态！");
        } else {
            // Type 1 asks the presenter to mark all messages as read; updateMessageForDelete sends
            // type 2.
            mPresenter.updateMessageStatus(1);
        }
    }

    /**
     * 删除已读消息
     */
    public void updateMessageForDelete() {
        if (mSbDelete.isChecked()) {
            showMessage("暂无消息可删除！");
        } else {
            mPresenter.updateMessageStatus(2);
        }
    }

    @Override
    public void onBackPressed() {
        setBackResult();
        // setBackResult runs before super.onBackPressed finishes the activity, so the result is
        // already in place when it closes.
        super.onBackPressed();
    }

    /**
     * Called back through the view contract. Any call marks this visit as operated, so the caller
     * will adjust its counts.
     */
    @Override
    public void updateMessageStatus(int type) {
        subscribeOperatorUI(type);
        isOperator = true;
    }

    private void setBackResult() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putBoolean("KEY_IS_DELETE", isDelete);
        bundle.putBoolean("KEY_IS_OPERATOR", isOperator);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
    }

    private void subscribeOperatorUI(int type) {
        // Any type other than 1 is treated as a delete and sets isDelete. Both branches reset
        // mNumberUnread to 0.
        if (type == 1) {
            mSbRead.setEnabled(true);
            mSbRead.setChecked(true);
            mSbRead.setEnabled(false);
        } else {
            mSbDelete.setEnabled(true);
            mSbDelete.setChecked(true);
            isDelete = true;
            mSbDelete.setEnabled(false);
        }
        mNumberUnread = 0;
    }
}
