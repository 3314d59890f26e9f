/*
 * Shows a reported forum post and lets the user pick one of six reasons, add free text and send a
 * complaint through the presenter. The post arrives as a parcelable under "KEY_CONTENT". initView
 * uses it to fill the title, the coloured author-plus-content text and up to four thumbnails.
 * initData binds the views and makes the first button's label the default reason. setListener
 * keeps the six buttons exclusive by hand and records the picked label in contentStr, which the
 * submit click sends with the post id, comment text and member id. The presenter answers through
 * dellSuccess, which closes the screen, or postError, which keeps it open.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.BbsDynamicBean;
import com.eldetix.waterstationbuyer.di.component.DaggerComplaintComponent;
import com.eldetix.waterstationbuyer.di.module.ComplaintModule;
import com.eldetix.waterstationbuyer.mvp.contract.ComplaintContract;
import com.eldetix.waterstationbuyer.mvp.presenter.ComplaintPresenter;

import common.AppComponent;
import common.RRSBackActivity;

/**
 * @Description:    投诉
 *
 */
public class ComplaintActivity
        extends RRSBackActivity<ComplaintPresenter>
        implements
        ComplaintContract.View {

  /**
   * The code does not group these buttons; setRadioButton checks exactly one of them on each
   * click.
   */
  private RadioButton  RB_garbage;
  private RadioButton  RB_false;
  private RadioButton  RB_Illegal;
  private RadioButton  RB_yellow;
  private RadioButton  RB_content;
  private RadioButton  RB_harmful;
  private TextView TvpostConplaint;
  private TextView     tvTitle;
  private EditText     et_comment;

  private TextView     tvContent;

  private ImageView    IVAcomplaint;
  private ImageView    IVBcomplaint;
  private ImageView    IVCcomplaint;
  private ImageView    IVDcomplaint;

  /**
   * Holds the label text of the selected reason; the text itself, not an index, is what gets
   * submitted.
   */
  private String contentStr;

  //论坛动态BEAN
  private BbsDynamicBean mBdBean;

  @Override
  protected void setupActivityComponent(AppComponent appComponent) {
    // Builds the component with this activity as the view for ComplaintModule, then injects the
    // presenter into mPresenter.
    DaggerComplaintComponent
            .builder()
            .appComponent(appComponent)
            .complaintModule(new ComplaintModule(this))
            .build()
            .inject(this);

  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_complaint;
  }

  @Override
  protected void initView() {
    Bundle extras = getIntent().getExtras();
    // Without extras the method returns here, so mBdBean stays unset and the title, text and
    // images are left as they are.
    if(extras==null) return;

    mBdBean = extras.getParcelable("KEY_CONTENT");
    String nickName = mBdBean.getNickName();
    String content = mBdBean.getContent();
    tvTitle.setText("投诉@"+nickName);
    // The author name is wrapped in a font tag so it renders coloured before the body; for
    // nickName "x" and content "hi" the view shows a coloured "@x" followed by "hi".
    tvContent.setText(Html.fromHtml("<font color='#4988d0'>@"+nickName+"</font>"+content));
    // The image count chooses how many of the four fixed slots are filled, in list order; a count
    // of 0 or above 4 matches no case, so no image is loaded.
    int size = mBdBean.getImagesList().size();
    switch(size) {
      case 1:
        // Glide loads each URL asynchronously into its slot and ties the request to this
        // activity's lifecycle.
        Glide.with(this).load(mBdBean.getImagesList().get(0).getImgUrl()).into(IVAcomplaint);
        break;

      case 2:
        Glide.with(this).load(mBdBean.getImagesList().get(0).getImgUrl()).into(IVAcomplaint);
        Glide.with(this).load(mBdBean.getImagesList().get(1).getImgUrl()).into(IVBcomplaint);
        break;

      case 3:
        Glide.with(this).load(mBdBean.getImagesList().get(0).getImgUrl()).into(IVAcomplaint);
        Glide.with(this).load(mBdBean.getImagesList().get(1).getImgUrl()).into(IVBcomplaint);
        Glide.with(this).load(mBdBean.getImagesList().get(2).getImgUrl()).into(IVCcomplaint);
        break;

      case 4:
        Glide.with(this).load(mBdBean.getImagesList().get(0).getImgUrl()).into(IVAcomplaint);
        Glide.with(this).load(mBdBean.getImagesList().get(1).getImgUrl()).into(IVBcomplaint);
        Glide.with(this).load(mBdBean.getImagesList().get(2).getImgUrl()).into(IVCcomplaint);
        Glide.with(this).load(mBdBean.getImagesList().get(3).getImgUrl()).into(IVDcomplaint);
        break;

    }

  }

  @Override
  protected void initData() {

    RB_garbage = findViewById(R.id.RB_garbage);
    RB_false = findViewById(R.id.RB_false);
    RB_Illegal = findViewById(R.id.RB_Illegal);
    RB_yellow = findViewById(R.id.RB_yellow);
    RB_content = findViewById(R.id.RB_content);
    RB_harmful = findViewById(R.id.RB_harmful);
    tvTitle = findViewById(R.id.tvTitle);
    tvContent = findViewById(R.id.tvContent);
    IVAcomplaint = findViewById(R.id.IVAcomplaint);
    IVBcomplaint = findViewById(R.id.IVBcomplaint);
    IVCcomplaint = findViewById(R.id.IVCcomplaint);
    IVDcomplaint = findViewById(R.id.IVDcomplaint);
    TvpostConplaint = findViewById(R.id.Tv_postConplaint);
    et_comment = findViewById(R.id.et_comment);
    // Sets the default reason, so a submit made without tapping any button sends the first
    // button's label.
    contentStr = RB_garbage.getText().toString();
  }

  @Override
  protected void setListener() {
    // Each listener unchecks the other five buttons and stores its own label as the current
    // reason.
    RB_garbage.setOnClickListener(view -> {
      setRadioButton(true, false, false, false,
              false, false);
      contentStr = RB_garbage.getText().toString();
    });
    RB_false.setOnClickListener(view -> {
      setRadioButton(false, true, false, false,
              false, false);
      contentStr = RB_false.getText().toString();
    });
    RB_Illegal.setOnClickListener(view -> {
      setRadioButton(false, false, true, false,
              false, false);
      contentStr = RB_Illegal.getText().toString();
    });
    RB_yellow.setOnClickListener(view -> {
      setRadioButton(false, false, false, true,
              false, false);
      contentStr = RB_yellow.getText().toString();
    });
    RB_content.setOnClickListener(view -> {
      setRadioButton(false, false, false, false,
              true, false);
      contentStr = RB_content.getText().toString();
    });
    RB_harmful.setOnClickListener(view -> {
      setRadioButton(false, false, false, false,
              false, true);
      contentStr = RB_harmful.getText().toString();
    });
    // Sends the post id as a string, the reason label, the comment text (which may be empty) and
    // the post author's member id.
    TvpostConplaint.setOnClickListener(view -> {
      //提交按钮
      mPresenter.ComplaintUpdataList(mBdBean.getIdByString(),contentStr,et_comment.getText().toString(),mBdBean.getMemberId());
    });
  }

  /**
   * Sets all six buttons at once, in field order, and the boxed flags are unboxed by setChecked.
   */
  private void setRadioButton(Boolean garbage,
                              Boolean aFalse,
                              Boolean illegal,
                              Boolean yellow,
                              Boolean content1,
                              Boolean harmful) {
    RB_garbage.setChecked(garbage);
    RB_false.setChecked(aFalse);
    RB_Illegal.setChecked(illegal);
    RB_yellow.setChecked(yellow);
    RB_content.setChecked(content1);
    RB_harmful.setChecked(harmful);
  }

  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void showMessage(String message) {
    // Only the null check runs here; the user gets feedback from the toasts in dellSuccess and
    // postError.
    Preconditions.checkNotNull(message);

  }

  @Override
  public void launchActivity(Intent intent) {
    // Rejects a null intent before starting it through UiUtils.
    Preconditions.checkNotNull(intent);
    UiUtils.startActivity(intent);
  }

  @Override
  public void killMyself() {
    finish();
  }


  @Override
  protected String initTitle() {
    return "投诉";
  }

  /**
   * Runs after a successful submit: it shows a success toast and closes the screen.
   */
  @Override
  public void dellSuccess() {
    ToastUtils.showShort("发送成功");
    finish();
  }

  /**
   * A failure only shows a toast; the selections and text stay in place, so the user can press
   * submit again.
   */
  @Override
  public void postError() {
    ToastUtils.showShort("发送失败，请稍后再试");
  }
}
