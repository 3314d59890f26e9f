/*
 * Reads the total evaluation score and the dispenser number from the launching intent and posts
 * them as a sticky EvaluateEvent on the default EventBus, so subscribers that register later still
 * get them.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.os.Bundle;

import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.event.EvaluateEvent;

import common.AppComponent;
import common.RRSBackActivity;

import org.greenrobot.eventbus.EventBus;

public class EvaluateDetailActivity
  extends RRSBackActivity {

  int mEvaluateTotal;//总评分
  String mDispenserNo;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_evaluate_detail;
  }

  @Override
  protected void setupActivityComponent(AppComponent appComponent) {
  }

  @Override
  protected void initData() {

    Bundle extras = getIntent().getExtras();
    // A missing KEY_EVALUATE_TOTAL gives 0, and a missing "dispenserNo" gives null.
    mEvaluateTotal = extras.getInt("KEY_EVALUATE_TOTAL", 0);
    mDispenserNo = extras.getString("dispenserNo");
    EventBus
      .getDefault()
      .postSticky(new EvaluateEvent(mEvaluateTotal, mDispenserNo));
  }

  @Override
  protected void initView() {
    setTitle(R.string.water_evaluate);
  }

  @Override
  protected String initTitle() {
    return getString(R.string.water_evaluate);
  }
}
