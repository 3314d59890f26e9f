/*
 * Shows a consent dialog that can only be left through one of its two buttons, and reports the
 * choice to the listener given to newInstance. That listener is kept in a static field before the
 * fragment is built, so the click handlers reach whichever listener was passed last. onCreateView
 * inflates the layout, binds the views, sets the reject label from a stored first-launch flag and
 * then wires the clicks, in that order because each later step needs the bound views. Two text
 * links open a web view activity with a fixed page and a title taken from a string resource.
 */
package com.eldetix.waterstationbuyer.dialog;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.eldetix.arcs.callback.OnCustomClickListener;
import com.eldetix.arcs.util.SPUtils;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.mvp.ui.activity.WebViewCommonActivity;

public class DialogPrivacy extends DialogFragment {

  public static final String TAG = DialogPrivacy.class.getSimpleName();

  private TextView mTvPrivacyPolicy;
  private TextView mTvPrivacyRegistAgreement;
  private Button mBtnDisagree, mBtnagree;
  private CheckBox mCbPrivacy, mCbService;
  /**
   * Static, so every instance shares it and it outlives a recreated fragment; each newInstance
   * call overwrites it.
   */
  private static OnCustomClickListener mListener;

  public static DialogPrivacy newInstance(OnCustomClickListener listener) {
    mListener = listener;
    return new DialogPrivacy();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initData();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Must run before the view is returned, because a window feature can only be requested before
    // its content is set.
    getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    View view = inflater.inflate(R.layout.dialog_privacy, container, false);
    setView(view);
    initView();
    setListener();
    return view;
  }

  private void setView(View view) {
    mTvPrivacyPolicy = view.findViewById(R.id.tv_privacy_policy);
    mTvPrivacyRegistAgreement = view.findViewById(R.id.tv_privacy_regist_agreement);
    mBtnDisagree = view.findViewById(R.id.btn_disagree);
    mBtnagree = view.findViewById(R.id.btn_agree);
    mCbPrivacy = view.findViewById(R.id.cb_privacy);
    mCbService = view.findViewById(R.id.cb_service);
  }

  @Override
  public void onStart() {
    super.onStart();
    Window window = getDialog().getWindow();
    window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
    WindowManager.LayoutParams lp = window.getAttributes();
    // Leaves 80 px on each side: on a 1080 px wide screen the dialog is 920 px wide.
    lp.width = ScreenUtils.getScreenWidth() - 160;
    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
    window.setAttributes(lp);
    // With both flags off, back presses and outside taps cannot close the dialog, so the user has
    // to pick a button.
    getDialog().setCancelable(false);
    getDialog().setCanceledOnTouchOutside(false);
  }

  private void initData() {

  }

  private void initView() {
    // Defaults to true when the key was never saved, so a fresh install shows the exit wording on
    // the reject button.
    boolean fistLaunch = (boolean)SPUtils.Companion.get(getContext(),"firstLaunch", true);
    if (fistLaunch) mBtnDisagree.setText("不同意并退出");
  }

  private void setListener() {
    // Reject does not dismiss the dialog; the listener decides what happens next.
    mBtnDisagree.setOnClickListener(V -> mListener.onReject());
    mBtnagree.setOnClickListener(V -> {
      // Both boxes must be ticked; otherwise the dialog stays open and a toast asks for both.
      // Dismissing comes before onAccept.
      if (mCbPrivacy.isChecked() && mCbService.isChecked()) {
        dismiss();
        mListener.onAccept();
      } else {
        ToastUtils.showShort("请先阅读并同意《示例应用隐私权政策》和《示例应用用户服务条款》");
      }
    });
    mTvPrivacyPolicy.setOnClickListener(v -> {
      Intent intent = new Intent(getContext(), WebViewCommonActivity.class);
      intent.putExtra("KEY_URL", "http://member.shop.example/privacypolicy.html");
      // The 《 and 》 brackets are stripped so the page title shows the bare name.
      intent.putExtra("KEY_TITLE", getString(R.string.privacy_policy).replace("《","").replace("》", ""));
      startActivity(intent);
    });
    mTvPrivacyRegistAgreement.setOnClickListener(v -> {
      Intent intent = new Intent(getContext(), WebViewCommonActivity.class);
      intent.putExtra("KEY_URL", "http://m.shop.example/mobile/member/registAgreement.html");
      intent.putExtra("KEY_TITLE", getString(R.string.privacy_regist_agreement_ln).replace("《","").replace("》", ""));
      startActivity(intent);
    });
  }

}
