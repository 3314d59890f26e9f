/*
 * Shows one filter-cartridge change application and its audit result. initData reads applyId from
 * the intent, builds the image grid's adapter over mList and asks the presenter for the details.
 * The presenter answers through updateData. updateData sets the status icon and texts, then
 * appends the application's images to mList and refreshes the grid. setView binds the fields that
 * both initData and updateData use.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.content.Intent;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.FilterApplyDetailBean;
import com.eldetix.waterstationbuyer.di.component.DaggerViewApplyComponent;
import com.eldetix.waterstationbuyer.di.module.ViewApplyModule;
import com.eldetix.waterstationbuyer.mvp.contract.ViewApplyContract;
import com.eldetix.waterstationbuyer.mvp.presenter.ViewApplyPresenter;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import common.AppComponent;
import common.RRSBackActivity;

import java.util.ArrayList;
import java.util.List;

public class ViewApplyActivity extends RRSBackActivity<ViewApplyPresenter>
        implements ViewApplyContract.View {

    /**
     * Read from the "applyId" intent extra. It falls back to 0 when the extra is absent and is
     * passed to the presenter unchanged.
     */
    private int applyId;
    /**
     * The adapter holds this same list instance. Change its contents and notify the adapter rather
     * than assigning a new list.
     */
    private List<FilterApplyDetailBean.ApplyInfoBean.ImageJsonBean> mList=new ArrayList<>();
    private CommonAdapter<FilterApplyDetailBean.ApplyInfoBean.ImageJsonBean> mAdapter;

    ImageView ivResult;
    TextView tvResult;
    TextView tvReason;
    GridView gvPic;
    TextView tvConclusion;
    TextView tvOpinion;
    TextView tvDate;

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
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerViewApplyComponent.builder().appComponent(appComponent)
                .viewApplyModule(new ViewApplyModule(this))
                .build().inject(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {
        applyId = getIntent().getIntExtra("applyId",0);
        // The adapter must exist before the request, because updateData calls
        // mAdapter.notifyDataSetChanged.
        initGridView();
        mPresenter.getApplyDetail(applyId);
    }

    private void initGridView(){
        // Each grid cell inflates gridview_item_img, and Glide loads the item's image into iv_img,
        // tied to this activity's lifecycle.
        mAdapter=new CommonAdapter<FilterApplyDetailBean.ApplyInfoBean.ImageJsonBean>(this,R.layout.gridview_item_img,mList) {
            @Override
            public void convert(ViewHolder holder, FilterApplyDetailBean.ApplyInfoBean.ImageJsonBean o, int position) {
                ImageView img=holder.getView(R.id.iv_img);
                Glide.with(ViewApplyActivity.this).load(o.getImage()).into(img);
            }
        };
        gvPic.setAdapter(mAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_view_apply;
    }

    @Override
    protected String initTitle() {
        return "查看申请";
    }

    @Override
    protected void setView() {
        super.setView();
        ivResult = findViewById(R.id.iv_result);
        tvResult = findViewById(R.id.tv_result);
        tvReason = findViewById(R.id.tv_reason);
        gvPic = findViewById(R.id.gv_pic);
        tvConclusion = findViewById(R.id.tv_conclusion);
        tvOpinion = findViewById(R.id.tv_opinion);
        tvDate = findViewById(R.id.tv_date);
    }

    @Override
    public void updateData(FilterApplyDetailBean.ApplyInfoBean applyInfo) {
        // Only status 1 shows the not-passed icon. Every other value, such as 0 or 2, shows the
        // passed icon.
        if(applyInfo.getStatus() == 1){
            Glide.with(this).load(R.drawable.icon_apply_not_pass).into(ivResult);
        }else {
            Glide.with(this).load(R.drawable.icon_apply_pass).into(ivResult);
        }
        // The status name appears twice: inside this sentence and on its own as the conclusion.
        tvResult.setText("您本次换芯申请的状态是:"+applyInfo.getStatusName());
        tvConclusion.setText(applyInfo.getStatusName());
        tvReason.setText(applyInfo.getApplyReason());
        tvOpinion.setText(applyInfo.getAuditRejectRemark());
        tvDate.setText(applyInfo.getAuditDate());
        // Images are appended to whatever mList already holds, because the list is not cleared
        // first.
        mList.addAll(applyInfo.getImageJson());
        mAdapter.notifyDataSetChanged();
    }
}
