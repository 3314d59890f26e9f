/*
 * Collects a new station's name, region and street address, plus agreement consent, and submits
 * them through the presenter. Tapping the region field starts PcdActivity for a result.
 * onActivityResult stores the returned PcdBean and shows its joined names. createStation checks
 * the fields in a fixed order and stops at the first gap with a snackbar message, and it calls the
 * presenter only when every check passes. onSuccess returns RESULT_OK with an "isCreate" flag to
 * the caller and finishes.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.arcs.widget.IconFontTextView;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.PcdBean;
import com.eldetix.waterstationbuyer.constant.CommonConstant;
import com.eldetix.waterstationbuyer.di.component.DaggerCreateStationComponent;
import com.eldetix.waterstationbuyer.di.module.CreateStationModule;
import com.eldetix.waterstationbuyer.mvp.contract.CreateStationContract;
import com.eldetix.waterstationbuyer.mvp.presenter.CreateStationPresenter;

import common.AppComponent;
import common.WEActivity;

public class CreateStationActivity extends WEActivity<CreateStationPresenter>
  implements CreateStationContract.View {


  /**
   * The same code is used by startActivityForResult and onActivityResult, so the region picker's
   * reply can be recognised.
   */
  private static final int REQUEST_CODE = 0x100;
  IconFontTextView tvBack;
  TextView tvTitle;
  EditText etStationName;
  TextView tvPcd;
  EditText etAddress;
  CheckBox cbRead;
  LinearLayout llCheck;
  TextView tvCreate;
  /**
   * Holds the region chosen in PcdActivity; it is null until a valid result arrives, and
   * createStation treats null as no region picked.
   */
  private PcdBean pcdBean;

  @Override
  protected void setupActivityComponent(AppComponent appComponent) {
    DaggerCreateStationComponent
      .builder()
      .appComponent(appComponent)
      .createStationModule(new CreateStationModule(this))
      .build()
      .inject(this);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_create_station;
  }

  @Override
  protected void initData() {
    tvTitle.setText("新建水站");
  }


  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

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

  @Override
  protected void setView() {
    super.setView();
    tvBack = findViewById(R.id.tv_back);
    tvTitle = findViewById(R.id.tv_title);
    etStationName = findViewById(R.id.et_station_name);
    tvPcd = findViewById(R.id.tv_pcd);
    etAddress = findViewById(R.id.et_address);
    cbRead = findViewById(R.id.cb_read);
    llCheck = findViewById(R.id.ll_check);
    tvCreate = findViewById(R.id.tv_create);
    // All four clickable views share onClick, which branches on the view id.
    tvBack.setOnClickListener(this::onClick);
    tvPcd.setOnClickListener(this::onClick);
    llCheck.setOnClickListener(this::onClick);
    tvCreate.setOnClickListener(this::onClick);
  }

  @Override
  protected void initView() {

  }

  @Override
  protected void setListener() {

  }

  public void onClick(View v) {
    switch(v.getId()) {
      case R.id.ll_check:
        // Tapping the row toggles the box; only a change to checked opens the agreement page, and
        // unchecking just clears the box.
        cbRead.setChecked(!cbRead.isChecked());
        if(cbRead.isChecked()) {
          Intent intent = new Intent(this, WebViewCommonActivity.class);
          intent.putExtra("KEY_URL", CommonConstant.PERSONAL_AGREEMENT_URL);
          startActivity(intent);
        }
        break;
      case R.id.tv_back:
        killMyself();
        break;
      case R.id.tv_create:
        createStation();
        break;
      case R.id.tv_pcd:
        // The picker's answer comes back in onActivityResult under REQUEST_CODE.
        Intent intent = new Intent(this, PcdActivity.class);
        startActivityForResult(intent, REQUEST_CODE);
        break;
    }

  }

  /**
   * 新建水站
   */
  private void createStation() {
    // Checks run in order: name, region, address, agreement. The region check needs both visible
    // text and a non-null pcdBean.
    if(TextUtils.isEmpty(etStationName.getText().toString())) {
      showMessage("请输入申请新建水站的名称");
    } else if(TextUtils.isEmpty(tvPcd.getText().toString()) || pcdBean == null) {
      showMessage("请选择省市区(县)镇(街道)");
    } else if(TextUtils.isEmpty(etAddress.getText().toString())) {
      showMessage("请输入您的详细地址");
    } else if(!cbRead.isChecked()) {
      showMessage("请阅读并勾选加盟协议");
    } else {
      // Name and address are sent as typed. TextUtils.isEmpty only rejects zero length, so text
      // made only of spaces passes.
      mPresenter
        .createStation(etStationName.getText().toString(), pcdBean, etAddress.getText().toString());
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Ignores other request codes, non-OK results and replies without data.
    if(requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {
      Bundle extras = data.getExtras();
      if(extras != null) {
        pcdBean = extras.getParcelable("KEY_CONTENT");
        if(pcdBean != null) {
          // Joins province, city, district and town names with no separators.
          tvPcd.setText(pcdBean.getProvinceName() + pcdBean.getCityName() + pcdBean.getDistrictName()
            + pcdBean.getTownName());
        }
      }
    }
  }

  @Override
  public void onSuccess() {
    // The caller receives RESULT_OK with isCreate=true; the snackbar is shown just before the
    // activity finishes.
    showMessage("提交成功");
    Intent intent = new Intent();
    intent.putExtra("isCreate", true);
    setResult(RESULT_OK, intent);
    killMyself();
  }
}
