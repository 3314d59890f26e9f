/*
 * Privacy screen with two switches, for the attention notice and the reply notice of a blogger
 * record passed in under "KEY_CONTENT". Initial switch states come from that record, where "1"
 * means on. In finishBefore, changed switches are written back to the record as "1" or "2", and
 * the record is returned with "KEY_UPDATE" set; if nothing changed, no result is set here.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.BbsBloggerBean;
import com.suke.widget.SwitchButton;

import common.AppComponent;
import common.RRSBackActivity;

/**
 * @description 隐私设置
 */
public class PrivacySettingsActivity extends RRSBackActivity {

    SwitchButton sbAttenNotice;
    SwitchButton sbCommentNotice;
    boolean isDynamicNotice;
    boolean isAttenNotice;
    boolean isCommentNotice;

    BbsBloggerBean mBloggerBean;
    boolean isContacts;

    /**
     * No dependencies are injected for this screen.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy_settings;
    }

    @Override
    protected void initData() {
        mBloggerBean = getIntent().getExtras().getParcelable("KEY_CONTENT");
        if (mBloggerBean != null) {
            // Any value other than "1", including null, starts the switch off.
            isAttenNotice = TextUtils.equals(mBloggerBean.getAttentionNotice(), "1");
            isCommentNotice = TextUtils.equals(mBloggerBean.getReplayNotice(), "1");
        }
    }

    @Override
    protected void initView() {
        sbAttenNotice.setChecked(isAttenNotice);
        sbCommentNotice.setChecked(isCommentNotice);
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void finishBefore() {
        super.finishBefore();
        if (mBloggerBean == null) {
            return;
        }
        boolean isUpdate = false;

        // Compares against the state shown at open, so toggling a switch off and back on counts as
        // no change.
        if (isAttenNotice != sbAttenNotice.isChecked()) {
            isUpdate = true;
            mBloggerBean.setAttentionNotice(sbAttenNotice.isChecked() ? "1" : "2");
        }

        if (isCommentNotice != sbCommentNotice.isChecked()) {
            isUpdate = true;
            mBloggerBean.setReplayNotice(sbCommentNotice.isChecked() ? "1" : "2");
        }

        if (isUpdate) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putParcelable("KEY_CONTENT", mBloggerBean);
            bundle.putBoolean("KEY_UPDATE", true);
            intent.putExtras(bundle);
            // The caller gets RESULT_OK with the updated record only when a switch differs from
            // its opening state.
            setResult(RESULT_OK, intent);
        }
    }

    @Override
    protected String initTitle() {
        return getString(R.string.privacy_settings);
    }

    @Override
    protected void setView() {
        super.setView();
        // initView reads these switches, so they must be bound before it runs.
        sbAttenNotice = findViewById(R.id.sbAttenNotice);
        sbCommentNotice = findViewById(R.id.sbCommentNotice);
    }
}
