/*
 * Shows the result of an account-opening attempt that another screen hands over through six intent
 * extras. initData copies those extras into fields, and initView puts them into the views that
 * setView looked up. Both setView and initData must therefore have run before initView. The main
 * button then acts on the nextType string: it either goes on to the account, goes to real-name
 * certification or closes this page.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.content.Intent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.features.beldelia.KjtUtils;

import common.RRSBackNormalActivity;

/**
 * 开通结果页面
 */
public class BeldeliaResultActivity extends RRSBackNormalActivity {

  private Button btnJumpBeldelia;
  private ImageView ivResult;
  private TextView tvTips,tvContent, tvTitle,tvBack;

  /**
   * These are the only nextType values the button reacts to, and senders must pass one of these
   * exact strings.
   */
  public static final String NEXT_JUMP_ACCOUNT="JUMP_ACCOUNT";
  public static final String NEXT_REALNAME_AUTH="REALNAME_AUTH";
  public static final String NEXT_FINISH="FINISH";
  private String title;
  /**
   * This defaults to false when the extra is absent, so a page opened without it shows the failure
   * icon.
   */
  private boolean isSuccess;
  private String tips;
  private String content;  //内容
  private String nextMsg;   //下一步操作
  private String nextType;    //下一步动作

  @Override
  protected void setView() {
    super.setView();
    btnJumpBeldelia = findViewById(R.id.btn_jump_beldelia);
    ivResult = findViewById(R.id.iv_result);
    tvTips = findViewById(R.id.tv_result);
    tvContent = findViewById(R.id.tv_content);
    tvTitle = findViewById(R.id.tv_title);
    tvBack = findViewById(R.id.tv_back);
  }

  @Override
  protected void initData() {
    // These keys must match the ones written by
    // KjtQuickRegisterActivity.launchBeldeliaResultActivity.
    title = getIntent().getStringExtra("title");
    isSuccess = getIntent().getBooleanExtra("isSuccess",false);
    tips = getIntent().getStringExtra("tips");
    content = getIntent().getStringExtra("content");
    nextMsg = getIntent().getStringExtra("nextMsg");
    nextType = getIntent().getStringExtra("nextType");
  }

  @Override
  protected String initTitle() {
    // The toolbar title is fixed here, apart from the per-result title extra that initView shows
    // in tvTitle.
    return "开通快捷通";
  }

  @Override
  protected void initView() {
    tvTitle.setText(title);
    // isSuccess alone picks between the success and failure drawables.
    ivResult.setImageResource(isSuccess?R.drawable.ic_kjt_success:R.drawable.ic_kjt_failed);
    tvTips.setText(tips);
    tvContent.setText(content);
    btnJumpBeldelia.setText(nextMsg);
  }

  @Override
  protected void setListener() {
    btnJumpBeldelia.setOnClickListener((view)->{
      // A nextType outside the three constants matches no case, so the tap does nothing.
      switch (nextType){
        case NEXT_JUMP_ACCOUNT:
          //开通成功，进入我的账户页面
          jumpBeldeliaAccount();
          break;
        case NEXT_REALNAME_AUTH:
          //跳转去实名认证
          jumpRealnameAuth();
          break;
        case NEXT_FINISH:
          //关闭页面
          finish();
          break;
      }
    });
    // tvBack only closes the page and ignores nextType.
    tvBack.setOnClickListener((view)->{
      finish();
    });
  }

  /**
   * Certification replaces this page. jumpBeldeliaAccount does not finish, so this page stays
   * underneath.
   */
  private void jumpRealnameAuth() {
    startActivity(new Intent(this,CertificationActivity.class));
    finish();
  }
  private void jumpBeldeliaAccount() {
    // KjtUtils receives this activity as its context, and this page is not finished afterwards.
    KjtUtils.jumpBeldeliaAuth(this);
  }
  @Override
  protected int getLayoutId() {
    return R.layout.activity_beldelia_result;
  }

  /**
   * This hook is left empty, so the page shows no loading indicator.
   */
  @Override
  protected void showLoading() {

  }

  @Override
  protected void initBackIcFont() {
  }

  @Override
  protected void hideLoading() {

  }

  @Override
  protected void showMessage(String message) {
    ToastUtils.showShort(message);
  }
}
