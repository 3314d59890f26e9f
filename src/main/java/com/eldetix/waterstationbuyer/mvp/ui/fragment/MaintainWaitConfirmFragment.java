/*
 * Shows the pending repair order for one dispenser, and lets the user send a reminder for it or
 * open the confirmation screen. newInstance puts the dispenser id into the arguments, and onCreate
 * reads it back. initData asks the presenter for the order, and the presenter answers through
 * updateData, which switches between the has-data and no-data panels and fills in the order
 * fields. mBean holds the latest answer, and onClick reads it, so both buttons depend on
 * updateData having run. setView must bind the views before initView or updateView touch them.
 */
package com.eldetix.waterstationbuyer.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.arcs.util.SPUtils;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.MaintainInfoBean;
import com.eldetix.waterstationbuyer.di.component.DaggerMaintainWaitConfirmComponent;
import com.eldetix.waterstationbuyer.di.module.MaintainWaitConfirmModule;
import com.eldetix.waterstationbuyer.mvp.contract.MaintainWaitConfirmContract;
import com.eldetix.waterstationbuyer.mvp.presenter.MaintainWaitConfirmPresenter;
import com.eldetix.waterstationbuyer.mvp.ui.activity.RepairConfirmActivity;

import common.AppComponent;
import common.WEFragment;

public class MaintainWaitConfirmFragment extends WEFragment<MaintainWaitConfirmPresenter> implements MaintainWaitConfirmContract.View {

    /**
     * Key under which newInstance stores the dispenser id and onCreate reads it back.
     */
    private static final String PARAM_KEY = "PARAM_KEY";

    TextView tv1;
    TextView tvOrderNumber;
    TextView tvStatus;
    TextView tvDate;
    TextView tvFault;
    TextView tvVisitDate;
    TextView tvCompleteDate;
    LinearLayout llCompleteDate;
    TextView tvReminder;
    TextView tvConfirm;
    LinearLayout llHasData;
    ImageView imageView;
    TextView textView2;
    LinearLayout llNoData;
    ImageView ivMaintainHead;

    /**
     * Last bean delivered by updateData; onClick takes the repair id from it for both buttons.
     */
    private MaintainInfoBean.DataBean mBean;
    /**
     * Dispenser id from the arguments; it is passed unchanged to getWaitConfirm and stays 0 if no
     * arguments were set.
     */
    private int mDispenserId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getInt returns 0 when the key is absent, so a fragment built without newInstance
            // requests dispenser 0.
            mDispenserId = bundle.getInt(PARAM_KEY);
        }

    }

    /**
     * Storing the id in the arguments Bundle rather than a field lets Android restore it when it
     * recreates the fragment.
     */
    public static MaintainWaitConfirmFragment newInstance(int dispenserId) {
        MaintainWaitConfirmFragment fragment = new MaintainWaitConfirmFragment();
        Bundle args = new Bundle();
        args.putInt(PARAM_KEY, dispenserId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component from the app component and a module wrapping this fragment as the
        // view; inject fills mPresenter, which initData and onClick then use.
        DaggerMaintainWaitConfirmComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .maintainWaitConfirmModule(new MaintainWaitConfirmModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        // Reads the stored member head image under this key, with "" as the default, so a missing
        // value falls through to the default drawable below.
        String headImgUrl = SPUtils.Companion.getMemberInfo(getActivity(), "HEAD_tIMAGE_URL", "").toString();
        if (!TextUtils.isEmpty(headImgUrl)) {
            Glide.with(this).load(headImgUrl).into(ivMaintainHead);
        } else {
            Glide.with(this).load(R.drawable.ic_integral_head_default).into(ivMaintainHead);
        }
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {
        // Asynchronous request; the result comes back through updateData.
        mPresenter.getWaitConfirm(mDispenserId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_maintain_wait_confirm;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message throws here instead of showing a snackbar.
        Preconditions.checkNotNull(message);
        UiUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent throws here before any activity is started.
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
    }

    @Override
    protected void setView(View view) {
        super.setView(view);
        tv1 = view.findViewById(R.id.tv1);
        tvOrderNumber = view.findViewById(R.id.tv_order_number);
        tvStatus = view.findViewById(R.id.tv_status);
        tvDate = view.findViewById(R.id.tv_date);
        tvFault = view.findViewById(R.id.tv_fault);
        tvVisitDate = view.findViewById(R.id.tv_visit_date);
        tvCompleteDate = view.findViewById(R.id.tv_complete_date);
        llCompleteDate = view.findViewById(R.id.ll_complete_date);
        tvReminder = view.findViewById(R.id.tv_reminder);
        tvConfirm = view.findViewById(R.id.tv_confirm);
        llHasData = view.findViewById(R.id.ll_has_data);
        imageView = view.findViewById(R.id.imageView);
        textView2 = view.findViewById(R.id.textView2);
        llNoData = view.findViewById(R.id.ll_no_data);
        ivMaintainHead = view.findViewById(R.id.iv_maintain_head);

        // Both buttons share onClick, which tells them apart by view id.
        tvReminder.setOnClickListener(this::onClick);
        tvConfirm.setOnClickListener(this::onClick);

    }

    public void getData() {

    }

    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_reminder) {
            // Sends a reminder for the repair id of the last bean received.
            mPresenter.repairReminder(mBean.getRepairId());
        } else if (id == R.id.tv_confirm) {
            // The confirmation screen receives the repair id under the "repairId" extra.
            Intent intent = new Intent(getActivity(), RepairConfirmActivity.class);
            intent.putExtra("repairId", mBean.getRepairId());
            startActivity(intent);
        }

    }

    @Override
    public void updateData(MaintainInfoBean.DataBean bean) {

        this.mBean = bean;
        // A repair id of 0 means there is no pending order: only the no-data panel is shown, and
        // updateView is skipped, so the text fields keep whatever they held before.
        if (bean.getRepairId() == 0) {
            llHasData.setVisibility(View.GONE);
            llNoData.setVisibility(View.VISIBLE);
        } else {
            llNoData.setVisibility(View.GONE);
            llHasData.setVisibility(View.VISIBLE);
            updateView(bean);
        }
    }

    private void updateView(MaintainInfoBean.DataBean bean) {

        // The reminder is enabled only when isRemind is 1 and hpStatus is -1, 0 or 1. For example,
        // isRemind 1 with hpStatus 2 disables it and turns its text white.
        if (bean.getIsRemind() == 1
                && (bean.getHpStatus() == 0 || bean.getHpStatus() == 1 || bean.getHpStatus() == -1)) {
            tvReminder.setEnabled(true);
            tvReminder.setTextColor(getResources().getColor(R.color.colorC7003A));
        } else {
            tvReminder.setEnabled(false);
            tvReminder.setTextColor(getResources().getColor(R.color.white));
        }


        // Confirm is visible for hpStatus 2 through 5 inclusive (status 1 hides it, 5 shows it, 6
        // hides it). Because the reminder needs a status of 1 or lower, the two buttons are never
        // both active.
        if (bean.getHpStatus() >= 2 && bean.getHpStatus() <= 5) {
            tvConfirm.setVisibility(View.VISIBLE);

        } else {
            tvConfirm.setVisibility(View.GONE);
        }

        // Only these five text fields are filled; tvCompleteDate and llCompleteDate are left
        // untouched here.
        tvOrderNumber.setText(bean.getRepairNo());
        tvStatus.setText(bean.getHpStatusDesc());
        tvDate.setText(bean.getApplyAt());
        tvFault.setText(bean.getDescription());
        tvVisitDate.setText(bean.getReservationServiceAt());
    }
}
