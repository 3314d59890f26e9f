/*
 * Shows a prompt with an auth button and a close icon, served from one lazily created shared
 * instance. Callers may register a callback with setOnClickListener. The auth button dismisses
 * first and then passes the clicked view to that callback, while the close icon only dismisses.
 * Destroying the fragment clears the callback, so it has to be set again before any later showing
 * that needs it.
 */
package com.eldetix.waterstationbuyer.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import com.eldetix.arcs.callback.CustomCallback;
import com.eldetix.waterstationbuyer.R;

public class DialogRealNameAuth extends DialogFragment {

  public static final String TAG = DialogRealNameAuth.class.getSimpleName();

  private ImageView ivCancel;
  private Button btnRealnameAuth;
  /**
   * Static and optional. setOnClickListener replaces it, onDestroy clears it, and while it is null
   * the auth button only dismisses.
   */
  private static CustomCallback mListener;

  public DialogRealNameAuth() {
  }


  /**
   * Returns the same object on every call; the holder class is loaded, and the instance built,
   * only on first use.
   */
  public static DialogRealNameAuth getInstance() {
    return DialogRealNameAuth.InstanceHolder.INSTANCE;
  }

  private static class InstanceHolder {
    public static final DialogRealNameAuth INSTANCE = new DialogRealNameAuth();
  }

  public void setOnClickListener(CustomCallback listener) {
    mListener = listener;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initData();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Requested before the content view is set, as a window requires.
    getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    View view = inflater.inflate(R.layout.dialog_realname_auth, container, false);
    setView(view);
    initView();
    setListener();
    return view;
  }

  private void setView(View view) {
    ivCancel = view.findViewById(R.id.iv_cancel);
    btnRealnameAuth = view.findViewById(R.id.btn_realname_auth);
  }

  @Override
  public void onStart() {
    super.onStart();
    Window window = getDialog().getWindow();
    window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
    // With these off, only the two views in the layout can close the dialog.
    getDialog().setCancelable(false);
    getDialog().setCanceledOnTouchOutside(false);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    mListener = null;
  }

  private void initData() {

  }


  private void initView() {

  }

  private void setListener() {
    btnRealnameAuth.setOnClickListener(v -> {
      dismiss();
      if (mListener != null) {
        mListener.accept(v);
      }
    });
    ivCancel.setOnClickListener(v -> dismiss());
  }

}
