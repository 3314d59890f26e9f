/*
 * Lets the user type an evaluation and posts it straight to the server with Retrofit, with no
 * presenter or injected component. Taps on the submit text are throttled. An empty comment shows a
 * hint; otherwise a progress dialog opens and the request runs on an IO thread, with callbacks on
 * the main thread. On success the server's message is shown and the screen closes, and doFinally
 * dismisses the dialog.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.mvp.BaseView;
import com.eldetix.arcs.dialog.DialogUtils;
import com.eldetix.arcs.util.AppUtils;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.api.RrsApi;
import com.eldetix.waterstationbuyer.base.RrsDisposableSubscriber;
import com.eldetix.waterstationbuyer.bean.BaseResultBean;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.constant.UrlConstant;
import com.eldetix.waterstationbuyer.retrofit.CustomRetrofit;
import com.eldetix.waterstationbuyer.util.CommonUtils;

import common.AppComponent;
import common.RRSBackActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

public class EvaluateActivity extends RRSBackActivity
  implements BaseView {
  EditText mEtComment;
  TextView mTvComment;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_evaluate;
  }

  @Override
  protected void initView() {
  }

  @Override
  protected void setView() {
    super.setView();
    mEtComment = findViewById(R.id.et_comment);
    mTvComment = findViewById(R.id.tv_comment);
  }

  @Override
  protected void initData() {
  }

  @Override
  protected void setListener() {
    // throttleFirst passes the first click and drops any others within one second, so a quick
    // double tap sends only one request.
    RxView.clicks(mTvComment)
      .throttleFirst(1, TimeUnit.SECONDS)
      .subscribe(o -> doEvaluate());
  }

  /**
   * Left empty, so nothing is injected into this activity.
   */
  @Override
  protected void setupActivityComponent(AppComponent appComponent) {
  }


  @Override
  public void showLoading() {
    DialogUtils.Companion.showProgressDialog(this, "正在提交，请稍后...");
  }

  @Override
  public void hideLoading() {
    DialogUtils.Companion.dismissProgressDialog();
  }

  @Override
  public void launchActivity(Intent intent) {

  }

  @Override
  public void killMyself() {
    finish();
  }

  @Override
  protected String initTitle() {
    return getString(R.string.evaluate);
  }

  private void doEvaluate() {
    if(TextUtils.isEmpty(mEtComment.getText().toString())) {
      showMessage(getString(R.string.hint_input_evaluate));
    } else {
      showLoading();
      addDisposable(executeEvaluate());
    }
  }

  private RrsDisposableSubscriber<BaseResultBean> executeEvaluate() {
    // Builds a client for BASE_URL and calls submitEvaluate with the form map. Running on io keeps
    // the network call off the main thread, and observing on the main thread lets the callbacks
    // touch views.
    return CustomRetrofit.Companion
      .getInstance()
      .getRetrofit(UrlConstant.BASE_URL)
      .create(RrsApi.class)
      .submitEvaluate(getEvaluateParams())
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeWith(new RrsDisposableSubscriber<BaseResultBean>() {

        @Override
        protected void doSuccess(BaseResultBean bean) {
          showMessage(bean.getMsg());
          doFinish();
        }

        @Override
        public void doFinally() {
          // Runs the base cleanup first, then dismisses the dialog opened in doEvaluate.
          super.doFinally();
          hideLoading();
        }
      });
  }

  private void doFinish() {
    finish();
  }

  private Map<String, String> getEvaluateParams() {
    // TreeMap keeps the keys sorted; the common params go in first, so any entry below with the
    // same key would replace them.
    Map<String, String> map = new TreeMap<>();
    CommonUtils.addCommonParams(map);
    map.put("token", MemberConstant.sToken);
    map.put("content", mEtComment.getText().toString());
    // The id, name and token come from static MemberConstant fields; String.valueOf turns the id
    // into text.
    map.put("memberId", String.valueOf(MemberConstant.sMemberId));
    map.put("memberName", MemberConstant.sMemberName);
    map.put("appVersion", AppUtils.Companion.getVersionName(this));
    return map;
  }
}
