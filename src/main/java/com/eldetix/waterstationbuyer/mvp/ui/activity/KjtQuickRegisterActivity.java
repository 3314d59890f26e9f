/*
 * Collects the operator's name, phone and ID number, prefilled from intent extras, and sends them
 * to the registration request only after the protocol box is ticked. The presenter, which Dagger
 * injects in setupActivityComponent, reports back through onBeldeliaRegisterResult. That method
 * turns the BeldeliaResultBean into a title, a success flag, tips, content, a button label and a
 * nextType. It then starts BeldeliaResultActivity and finishes this page. Success paths also ask
 * the presenter to set up express querying before the result page is opened.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.BeldeliaResultBean;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.constant.UrlConstant;
import com.eldetix.waterstationbuyer.di.component.DaggerKjtQuickRegisterComponent;
import com.eldetix.waterstationbuyer.di.module.KjtQuickRegisterModule;
import com.eldetix.waterstationbuyer.mvp.contract.KjtQuickRegisterContract;
import com.eldetix.waterstationbuyer.mvp.presenter.KjtQuickRegisterPresenter;

import common.AppComponent;
import common.WEActivity;

/**
 * 快捷通用户注册页面
 */
public class KjtQuickRegisterActivity extends WEActivity<KjtQuickRegisterPresenter>
    implements KjtQuickRegisterContract.View {

  private Button btnOpenAndBind;
  /**
   * The values submitted come from these views' current text, not from the operator fields.
   */
  private TextView name, phone, idNumber;

  /**
   * These hold the intent extras and are null when an extra is missing, and setText(null) then
   * shows empty text.
   */
  private String operatorName;
  private String operatorPhone;
  private String operatorCard;
  private CheckBox checkbox;
  private TextView tvProtocolBeldelia;
  private TextView tvBack;

  @Override
  protected void setupActivityComponent(AppComponent appComponent) {
    // The component is built with a module tied to this view, and inject fills mPresenter through
    // KjtQuickRegisterActivity_MembersInjector.
    DaggerKjtQuickRegisterComponent
        .builder()
        .appComponent(appComponent)
        .kjtQuickRegisterModule(new KjtQuickRegisterModule(this))
        .build()
        .inject(this);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_kjt_quickly_register;
  }

  @Override
  protected void setView() {
    super.setView();
    btnOpenAndBind = findViewById(R.id.btn_open_and_bind);
    name = findViewById(R.id.name);
    phone = findViewById(R.id.phone);
    idNumber = findViewById(R.id.id_number);
    checkbox = findViewById(R.id.cb);
    tvProtocolBeldelia = findViewById(R.id.tv_protocol_beldelia);
    tvBack = findViewById(R.id.tv_back);
  }

  @Override
  protected void initView() {
    // This runs only after initData has filled the operator fields, otherwise the views would be
    // blank.
    name.setText(operatorName);
    phone.setText(operatorPhone);
    idNumber.setText(operatorCard);
  }

  @Override
  protected void initData() {
    operatorName = getIntent().getStringExtra("operatorName");
    operatorPhone = getIntent().getStringExtra("operatorPhone");
    operatorCard = getIntent().getStringExtra("operatorCard");
  }

  @Override
  protected void setListener() {
    singleClick(btnOpenAndBind, (v) -> {
      registerBeldelia();
    });
    singleClick(tvProtocolBeldelia, (v) -> {
      //跳转快捷通服务协议
      jumpProtocolBeldelia();
    });
    singleClick(tvBack, (v) -> {
      finish();
    });
  }

  private void jumpProtocolBeldelia() {
    // WebViewCommonActivity reads the page address and title from the KEY_URL and KEY_TITLE
    // extras.
    Intent intent = new Intent(this, WebViewCommonActivity.class);
    intent.putExtra("KEY_URL", UrlConstant.BELDELIA_REGISTER_PROTOCOL);
    intent.putExtra("KEY_TITLE", "快捷通服务协议");
    launchActivity(intent);
  }

  private void registerBeldelia() {
    // Without the ticked protocol box no request is sent, and the user only sees a toast.
    if (!checkbox.isChecked()) {
      showMessage("请同意快捷通服务协议");
      return;
    }
    // Trimming drops spaces around the input, so " 13800000000 " is sent as "13800000000".
    mPresenter.registerBeldelia(name.getText().toString().trim(),
        phone.getText().toString().trim(),
        idNumber.getText().toString().trim());
  }

  /**
   * 快捷通注册结果回调
   */
  @Override
  public void onBeldeliaRegisterResult(BeldeliaResultBean bean) {
    // The checks run in order, and a non-empty kjt_member_num wins over everything else. Even with
    // open_status "1", that case shows the phone-exists failure.
    if (!TextUtils.isEmpty(bean.getKjt_member_num())) {
      //手机号已开户
      launchBeldeliaResultActivity("开通快捷通",
          false,
          "开户失败",
          getString(R.string.beldelia_phone_member_isexist),
          "返回",
          BeldeliaResultActivity.NEXT_FINISH);
      return;
    }
    //是否注册开户成功（1.成功）
    if (TextUtils.equals(bean.getOpen_status(), "1")) {
      //是否实名认证开通 1:是
      if (TextUtils.equals(bean.getReal_state(), "1")) {
        handleRegisterSuccess(bean);
      } else {
        //实名认证未开通
        launchBeldeliaResultActivity("开通快捷通",
            false,
            "开户失败",
            getString(R.string.beldelia_phone_member_isexist_auth_fail),
            "返回",
            BeldeliaResultActivity.NEXT_FINISH);
      }
      return;
    }
    // error_code is consulted only when no member number was returned and open_status is not "1".
    String error_code = bean.getError_code();
    //error_code 返回码
    String title = "", content = "", nextMsg = "", nextType = "";
    boolean isSuccess = false;
    // A null code is mapped to "" so the string switch does not throw and lands in default.
    switch (error_code == null ? "" : error_code) {
      //手机号已在快捷通注册（个人）
      case "phone_member_isexist":
        title = "开通快捷通";
        isSuccess = false;
        content = getString(R.string.beldelia_phone_member_isexist);
        nextMsg = "返回";
        nextType = BeldeliaResultActivity.NEXT_FINISH;
        break;
      //手机号已在快捷通注册（个人），但证件号不同
      case "phone_member_isexist_not_same":
        title = "开通快捷通";
        isSuccess = false;
        content = getString(R.string.beldelia_phone_member_isexist_not_same);
        nextMsg = "返回";
        nextType = BeldeliaResultActivity.NEXT_FINISH;
        break;
      //证件号码已绑定5个手机帐号
      case "idcard_already_bind_five":
        title = "开通快捷通";
        isSuccess = false;
        content = getString(R.string.beldelia_idcard_already_bind_five);
        nextMsg = "返回";
        nextType = BeldeliaResultActivity.NEXT_FINISH;
        break;
      //证件号码不能重复开通
      case "idcard_already_bind_L1":
        title = "开通快捷通";
        isSuccess = false;
        content = getString(R.string.beldelia_idcard_already_bind_L1);
        nextMsg = "返回";
        nextType = BeldeliaResultActivity.NEXT_FINISH;
        break;
      //注册失败
      case "member_register_fail":
        title = "开通快捷通";
        isSuccess = false;
        content = getString(R.string.beldelia_member_register_fail);
        nextMsg = "返回";
        nextType = BeldeliaResultActivity.NEXT_FINISH;
        break;
      //手机号已在快捷通注册（个人），实名认证失败
      case "phone_member_isexist_auth_fail":
        title = "开通快捷通";
        isSuccess = false;
        content = getString(R.string.beldelia_phone_member_isexist_auth_fail);
        nextMsg = "返回";
        nextType = BeldeliaResultActivity.NEXT_FINISH;
        break;
      //实名认证失败
      case "member_realname_fail":
        title = "开通快捷通";
        isSuccess = false;
        content = getString(R.string.beldelia_phone_member_isexist_auth_fail);
        nextMsg = "返回";
        nextType = BeldeliaResultActivity.NEXT_FINISH;
        break;
      //手机号已在快捷通注册（个人）（已实名认证通过）
      case "phone_member_isexist_auth_pass":
        title = "开通快捷通";
        isSuccess = true;
        content = getString(R.string.beldelia_register_success, MemberConstant.getMobile());
        nextMsg = "开户成功";
        nextType = BeldeliaResultActivity.NEXT_JUMP_ACCOUNT; //进入我的账户
        notifyCreateExpress();
        break;
      // Unknown codes keep isSuccess false and content empty, so the result page shows only the
      // failure tips.
      default:
        //未知错误
        title = "开通快捷通";
        nextMsg = "返回";
        nextType = BeldeliaResultActivity.NEXT_FINISH;
        break;
    }
    // tips is derived from isSuccess rather than set per case.
    launchBeldeliaResultActivity(title, isSuccess, isSuccess ? "开户成功" : "开户失败", content, nextMsg, nextType);
  }

  /**
   * 开户成功后通知后台开通快递查询
   */
  private void notifyCreateExpress() {
    // The activity itself is passed to the presenter, and the call is made before the result page
    // starts.
    mPresenter.createExpress(this);
  }

  /**
   * 开通快捷通-操作成功
   */
  private void handleRegisterSuccess( BeldeliaResultBean bean) {
    // Express setup is requested first, then the result page is launched and this page is
    // finished.
    notifyCreateExpress();
    //跳转到开户成功结果页，下一步进入账户
    launchBeldeliaResultActivity("开通快捷通", true,
        "开户成功",
        getString(R.string.beldelia_register_success, MemberConstant.getMobile()),
        "进入账户", BeldeliaResultActivity.NEXT_JUMP_ACCOUNT);
  }

  /**
   * 跳转到开通快捷通结果页面
   *
   * @param title 标题
   * @param isSuccess 是否成功
   * @param tips 提示
   * @param content 内容
   * @param nextMsg 下一步动作文字
   * @param nextType 下一步动作
   */
  private void launchBeldeliaResultActivity(String title, boolean isSuccess, String tips,
      String content, String nextMsg,
      String nextType) {
    // These extra keys must match those read in BeldeliaResultActivity.initData.
    startActivity(new Intent(this, BeldeliaResultActivity.class)
        .putExtra("title", title)
        .putExtra("isSuccess", isSuccess)
        .putExtra("tips", tips)
        .putExtra("content", content)
        .putExtra("nextMsg", nextMsg)
        .putExtra("nextType", nextType));
    // Finishing here means Back on the result page does not return to this form.
    finish();
  }

  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void showMessage(String message) {
    ToastUtils.showShort(message);
  }

  @Override
  public void launchActivity(Intent intent) {
    // This goes through UiUtils.startActivity, which jumpProtocolBeldelia uses to open the
    // protocol page.
    UiUtils.startActivity(intent);
  }

  @Override
  public void killMyself() {
    // The presenter can close this page through this contract method.
    finish();
  }
}
