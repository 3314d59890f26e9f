/*
 * Shows the outcome that `CertificationActivity.handleResult` passes in its `success` and
 * `errorMsg` extras, using an icon, a title, the message and a button label. Leaving by either
 * button returns RESULT_OK with `restartLive`: true after a failure, so the caller reruns
 * liveness, and false after a success, so the caller finishes.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.eldetix.waterstationbuyer.R;

import common.AppComponent;
import common.RRSBackActivity;

import timber.log.Timber;

public class CertificationResultActivity extends RRSBackActivity {

    private ImageView mIvResult;
    private TextView mTvResult;
    private TextView mTvResultDetail;
    private TextView mTvNext;
    private boolean success;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_result_page;
    }

    @Override
    protected String initTitle() {
        return "检测结果";
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }


    @Override
    protected void setView() {
        super.setView();
        mIvResult = findViewById(R.id.iv_result);
        mTvResult = findViewById(R.id.tv_result);
        mTvResultDetail = findViewById(R.id.tv_result_detail);
        mTvNext = findViewById(R.id.tv_next);
    }

    @Override
    protected void initView() {
        // Reads `success` and `errorMsg`, which are filled in `initData`, so it relies on
        // `initData` having run first.
        mIvResult.setBackground(getResources().getDrawable(success ? R.drawable.ic_result_success : R.drawable.ic_result_error));
        mTvResult.setText(success?"认证通过":"认证失败");
        mTvResultDetail.setText(errorMsg);
        mTvNext.setText(success?"下一步":"重新检测");
    }

    @Override
    protected void initData() {
        success = getIntent().getBooleanExtra("success",false);
        errorMsg = getIntent().getStringExtra("errorMsg");
    }

    @Override
    protected void setListener() {
        // The back and next buttons share one handler, so backing out of a failed result also
        // requests a new liveness run.
        singleClick(mTvBack, o -> next());
        singleClick(mTvNext, o -> next());
    }

    private String errorMsg;

    private void next(){
        Timber.d("next()");

        if(success) {
            // The result code is RESULT_OK in both cases; only `restartLive` tells the caller what
            // to do.
            setResult(RESULT_OK,new Intent().putExtra("restartLive",false));
        } else {
            setResult(RESULT_OK,new Intent().putExtra("restartLive",true));
        }
        finish();
    }
}
