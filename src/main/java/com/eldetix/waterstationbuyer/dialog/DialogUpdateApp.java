/*
 * Shows an update dialog from the version, release notes, download URL and force flag that
 * newInstance stores in the fragment arguments, which initData reads back in onCreate. The submit
 * button asks for external storage permission and, once it is granted, starts a download service
 * with the URL. A forced update hides the close icon and keeps the dialog open after submit. Back
 * presses and outside taps do not close it.
 */
package com.eldetix.waterstationbuyer.dialog;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.eldetix.arcs.util.PermissionUtils;
import com.eldetix.arcs.widget.IconFontTextView;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.service.DownloadService;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class DialogUpdateApp extends DialogFragment {

  public static final String TAG = DialogUpdateApp.class.getSimpleName();
  TextView mTvVersion;
  TextView mTvUpdateContent;
  Button btn_submit;
  IconFontTextView iivCancel;
  String updateContent;
  String version;
  String apkUrl;

  private boolean mForceUpdate;
  RxPermissions mRxPermissions;

  /**
   * Storing the values as arguments lets a recreated fragment read them again in onCreate.
   */
  public static DialogUpdateApp newInstance(String version, String updateContent, String apkUrl,
      boolean forceUpdate) {
    DialogUpdateApp fragment = new DialogUpdateApp();

    Bundle args = new Bundle();
    args.putString("KEY_UPDATE_VERSION", version);
    args.putString("KEY_UPDATE_CONTENT", updateContent);
    args.putString("KEY_UPDATE_URL", apkUrl);
    args.putBoolean("KEY_FORCE_UPDATE", forceUpdate);
    fragment.setArguments(args);

    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initData();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    View view = inflater.inflate(R.layout.dialog_update_app, container, false);
    setView(view);
    initView();
    setListener();
    return view;
  }

  private void setView(View view) {
    mTvVersion = view.findViewById(R.id.tv_version);
    mTvUpdateContent = view.findViewById(R.id.tv_updateContent);
    btn_submit = view.findViewById(R.id.btn_submitUpdate);
    iivCancel = view.findViewById(R.id.iiv_cancel);
  }

  @Override
  public void onStart() {
    super.onStart();
    Window window = getDialog().getWindow();
    window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
    WindowManager.LayoutParams lp = window.getAttributes();
    // Leaves 42 px on each side: a 1080 px wide screen gives a 996 px wide dialog.
    lp.width = ScreenUtils.getScreenWidth() - 84;
    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
    window.setAttributes(lp);
    getDialog().setCancelable(false);
    getDialog().setCanceledOnTouchOutside(false);
  }

  private void initData() {
    // 读取 arguments 信息
    Bundle bundle = getArguments();
    // A missing flag reads as false. The content string must be non-null because replace is called
    // on it directly.
    mForceUpdate = bundle.getBoolean("KEY_FORCE_UPDATE");
    version = bundle.getString("KEY_UPDATE_VERSION");
    // A literal backslash-n pair and each semicolon both become line breaks, so "Fix A;Fix B"
    // shows as two lines.
    updateContent = bundle.getString("KEY_UPDATE_CONTENT").replace("\\n", "\n")
        .replace(";", "\n");
    apkUrl = bundle.getString("KEY_UPDATE_URL");
  }


  private void initView() {
    //强制更新，取消按钮不显示
    iivCancel.setVisibility(mForceUpdate ? View.GONE : View.VISIBLE);
    mTvVersion.setText(getString(R.string.update_app_version, version));
    mTvUpdateContent.setText(updateContent);
  }

  private void setListener() {
    btn_submit.setOnClickListener(V -> {
      mRxPermissions = new RxPermissions(this);
      // The first callback runs when storage permission is granted and starts the download; the
      // second runs on denial, downloads nothing and shows a toast asking for the permission.
      PermissionUtils.INSTANCE.externalStorage(() -> {
        executeDownloadApk();
        if (!mForceUpdate) {
          dismiss();
        }
      }, () -> {
        ToastUtils.showShort(R.string.prompt_config_storage_permission);
        if (!mForceUpdate) {
          dismiss();
        }
      }, mRxPermissions);

      // A forced update keeps the dialog up, so it cannot be skipped, while an optional one closes
      // once the permission request is answered.
      if (mForceUpdate) {
        ToastUtils.showLong("下载更新中！");
      }
    });
    iivCancel.setOnClickListener(V -> dismiss());
  }

  private void executeDownloadApk() {
    // A null or empty URL starts no service.
    if (!TextUtils.isEmpty(apkUrl)) {
      Intent intent = new Intent(getActivity(), DownloadService.class);
      Bundle bundle = new Bundle();
      bundle.putString("KEY_CONTENT", apkUrl);
      intent.putExtras(bundle);
      getActivity().startService(intent);
    }
  }

}
