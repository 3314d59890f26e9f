/*
 * Collects the customer's confirmation of a finished repair: a satisfied or unsatisfied choice,
 * star ratings for speed and attitude, and optional fault text. repairId comes from the launching
 * intent, and the radio listener records the choice in status. The submit button checks all three
 * ratings and then opens a confirmation dialog; only the dialog's confirm action calls the
 * presenter's confirmComplete.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.arcs.dialog.DialogUtils;
import com.eldetix.arcs.widget.IconFontTextView;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.di.component.DaggerRepairConfirmComponent;
import com.eldetix.waterstationbuyer.di.module.RepairConfirmModule;
import com.eldetix.waterstationbuyer.mvp.contract.RepairConfirmContract;
import com.eldetix.waterstationbuyer.mvp.presenter.RepairConfirmPresenter;

import common.AppComponent;
import common.WEActivity;

public class RepairConfirmActivity extends WEActivity<RepairConfirmPresenter> implements RepairConfirmContract.View {
    RadioButton rbSatisfied;
    RadioButton rbUnsatisfied;
    RadioGroup rgRepair;
    EditText etFault;
    RatingBar rbServiceVelocity;
    RatingBar rbServiceAttitude;
    IconFontTextView tvBack;
    TextView tvTitle;
    TextView tvSubmit;
    /*维修单id*/
    private int repairId;
    /*是否满意：1 满意，-1 不满意，0 未选择*/
    private int status;
    LinearLayout activityRepairConfirm;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the screen's component with a RepairConfirmModule tied to this view and injects
        // this Activity, which fills mPresenter for doSubmit.
        DaggerRepairConfirmComponent
                .builder()
                .appComponent(appComponent)
                .repairConfirmModule(new RepairConfirmModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        // tvTitle is bound in setView, which must have run before this; repairId falls back to 0
        // when the intent has no repairId extra.
        tvTitle.setText("维修确认");
        /*获取前一界面传递过来的数据*/
        repairId = getIntent().getIntExtra("repairId", 0);
    }

    @Override
    protected void setListener() {
        /*监听是否满意的单选按钮改变*/
        rgRepair.setOnCheckedChangeListener((group, checkId)->{
           // Any id other than the two buttons leaves status unchanged, so it keeps its last
           // value.
           switch (checkId){
               case R.id.rb_satisfied:
                   status = 1;
                   break;
               case R.id.rb_unsatisfied:
                   status = -1;
                   break;
               default:
                   break;
           }
        });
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
    protected int getLayoutId() {
        return R.layout.activity_repair_confirm;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void setView() {
        super.setView();
        tvBack = findViewById(R.id.tv_back);
        tvTitle = findViewById(R.id.tv_title);
        etFault = findViewById(R.id.et_fault);
        rbSatisfied = findViewById(R.id.rb_satisfied);
        rbUnsatisfied = findViewById(R.id.rb_unsatisfied);
        rgRepair = findViewById(R.id.rg_repair);
        rbServiceVelocity = findViewById(R.id.rb_service_velocity);
        rbServiceAttitude = findViewById(R.id.rb_service_attitude);
        tvSubmit = findViewById(R.id.tv_submit);
        activityRepairConfirm = findViewById(R.id.activity_repair_confirm);
        // Back and submit share onClick, which branches on the view id.
        tvBack.setOnClickListener(this::onClick);
        tvSubmit.setOnClickListener(this::onClick);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                killMyself();
                break;
            case R.id.tv_submit:
                doSubmit();
                break;
        }
    }

    private void doSubmit() {
        // The checks run in this order and stop at the first gap, so with no radio choice only the
        // overall-rating message shows, even if the stars are also empty.
        if (status == 0) {
            showMessage("请给出综合评价");
            return;
        }
        if(rbServiceVelocity.getRating() == 0){
            showMessage("请对服务速度做出评价");
            return;
        }
        if(rbServiceAttitude.getRating() == 0){
            showMessage("请对服务态度做出评价");
            return;
        }
        // The second lambda, for the dialog's other action, does nothing and leaves the form open
        // for editing.
        DialogUtils dialogUtils = new DialogUtils(() -> {
            // Ratings are cast to int, so 3.5 stars is sent as 3; the fault text is sent as typed
            // and may be empty.
            mPresenter.confirmComplete(repairId, status, (int) rbServiceVelocity.getRating() , (int) rbServiceAttitude.getRating() , etFault.getText().toString());
        }, () -> {
        });
        dialogUtils.show(this, "", "请确保本次服务完成后再点击确认按钮", false, true, null);
    }
}
