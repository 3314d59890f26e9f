/*
 * Runs the filter-replacement application screen for one dispenser. onCreate reads the dispenser
 * number from the arguments, initData builds two grids and asks the presenter for filter data, and
 * updateFilterData fills the grids and the operator line. Tapping package cells toggles their
 * checked flag; checking a status-1 package opens an upload area for a reason and up to three
 * evidence images, whose paths live in pathList and whose previews sit in iv1 to iv3. doSubmit
 * validates the selection and hands comma-joined parameters plus pathList to the presenter. Picker
 * and preview-screen results return through onActivityResult, which keeps pathList and the
 * previews in step.
 */
package com.eldetix.waterstationbuyer.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.eldetix.arcs.widget.IconFontTextView;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.FilterRateBean;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.di.component.DaggerFilterApplyComponent;
import com.eldetix.waterstationbuyer.di.module.FilterApplyModule;
import com.eldetix.waterstationbuyer.mvp.contract.FilterApplyContract;
import com.eldetix.waterstationbuyer.mvp.presenter.FilterApplyPresenter;
import com.eldetix.waterstationbuyer.mvp.ui.activity.ChangeFilterCompleteActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.FilterApplyConditionActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.ImageActivity;
import com.eldetix.waterstationbuyer.util.CommonUtils;
import com.eldetix.waterstationbuyer.view.MyGridView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import common.AppComponent;
import common.WEFragment;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FilterApplyFragment extends WEFragment<FilterApplyPresenter> implements FilterApplyContract.View {

    /**
     * Grid of per-level filter records with their remaining rate; tapping rlFilterStatus hides and
     * shows it.
     */
    MyGridView gvFilter;
    /**
     * Grid of filter packages the user toggles; their checked flags drive validation and the
     * request parameters.
     */
    MyGridView gvFilterPackage;
    EditText etReason;
    TextView tvSelect;

    private RelativeLayout rlFilterStatus;
    private IconFontTextView iftvArrow;
    private TextView tvShow;
    /**
     * Holds the reason field and the image picker; it is visible only while a status-1 package is
     * checked.
     */
    LinearLayout llUpload;

    ImageView iv1;
    ImageView iv2;
    ImageView iv3;
    /**
     * Row of the three previews, shown once images are picked and hidden again when none remain.
     */
    LinearLayout llImg;

    TextView tvUsername;
    TextView tvAddress;
    TextView tvSubmit;
    TextView tvApplyCondition;

    private CommonAdapter<FilterRateBean.RecordResultBean> mAdapter;
    private CommonAdapter<FilterRateBean.FilterPackageBean> filterPackageAdapter;
    /**
     * These are the same list objects handed to the adapters, so changing them and then calling
     * notifyDataSetChanged redraws the grids.
     */
    private List<FilterRateBean.RecordResultBean> mList;
    private List<FilterRateBean.FilterPackageBean> mFilterPackageList;

    private static final String PARAM_KEY = "PARAM_KEY";
    /**
     * Shared by the ImageActivity preview screen and the completion screen; onActivityResult
     * applies a result under this code only when it equals RESULT_CODE.
     */
    private static final int REQUEST_CODE = 0x100;
    private static final int RESULT_CODE = 0x101;
    private String mDispenserNo;
    private RxPermissions mRxPermission;

    /**
     * Latest data from updateFilterData; null until the presenter has answered.
     */
    private FilterRateBean mFilterRateBean;
    /**
     * Refreshed only in onRequestPermissionSuccess; other code recounts from the previews through
     * getSelectedImgCount.
     */
    private int selectedImgCount = 0;
    /**
     * Local paths of the chosen evidence images in preview order; the same list goes to
     * ImageActivity and to the submit call.
     */
    private ArrayList<String> pathList = new ArrayList<>();

    @Override
    public void hideLoading() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //获取创建时传递过来的数据
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Null when the fragment was not built through newInstance.
            mDispenserNo = arguments.getString(PARAM_KEY);
        }
    }

    /**
     * 创建 Fragment 并传入外部传递的数据
     *
     * @param mDispenserNo 饮水机编号
     * @return FilterApplyFragment
     */
    public static FilterApplyFragment newInstance(String mDispenserNo) {
        // Passing the number through arguments instead of a field lets it survive when the system
        // recreates the fragment, since onCreate reads it back from the bundle.
        FilterApplyFragment filterApplyFragment = new FilterApplyFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PARAM_KEY, mDispenserNo);
        filterApplyFragment.setArguments(bundle);
        return filterApplyFragment;
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // Builds the injection graph with this fragment as the view, which fills mPresenter; this
        // has to happen before initData uses mPresenter.
        DaggerFilterApplyComponent
                .builder()
                .appComponent(appComponent)
                .filterApplyModule(new FilterApplyModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void setView(View contentView) {
        super.setView(contentView);
        // Each view is looked up once here; setListener and initData rely on these fields being
        // non-null, so the layout from getLayoutId must contain every id.
        gvFilter = contentView.findViewById(R.id.gv_filter);
        gvFilterPackage = contentView.findViewById(R.id.gv_filter_package);
        etReason = contentView.findViewById(R.id.et_reason);
        tvSelect = contentView.findViewById(R.id.tv_select);
        rlFilterStatus = contentView.findViewById(R.id.rl_filter_status);
        iftvArrow = contentView.findViewById(R.id.iftv_arrow);
        tvShow = contentView.findViewById(R.id.tv_show);
        llUpload = contentView.findViewById(R.id.ll_upload);
        iv1 = contentView.findViewById(R.id.iv1);
        iv2 = contentView.findViewById(R.id.iv2);
        iv3 = contentView.findViewById(R.id.iv3);
        llImg = contentView.findViewById(R.id.ll_img);
        tvUsername = contentView.findViewById(R.id.tv_username);
        tvAddress = contentView.findViewById(R.id.tv_address);
        tvSubmit = contentView.findViewById(R.id.tv_submit);
        tvApplyCondition = contentView.findViewById(R.id.tv_apply_condition);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Created here so the presenter can read it through getRxPermission for the request that
        // leads to onRequestPermissionSuccess.
        mRxPermission = new RxPermissions(this);
        // The adapters must exist before the presenter's reply reaches updateFilterData, which
        // appends to their lists.
        initGridView();
        mPresenter.getFilterRate(mDispenserNo);
    }

    private void initGridView() {
        mList = new ArrayList<>();
        mAdapter = new CommonAdapter<FilterRateBean.RecordResultBean>(getActivity(), R.layout.gridview_filter, mList) {
            @Override
            public void convert(ViewHolder viewHolder, FilterRateBean.RecordResultBean item, int position) {
                setFilterName(viewHolder,item);
                setFilterColor(viewHolder,item);
                // The rate is shown as a bare number; setFilterColor colours tv_percent next to it
                // with the same colour.
                viewHolder.setText(R.id.tv_rate,String.valueOf(item.getRate()));

                // A checked record gets the frame drawable; resource 0 clears the background so a
                // recycled cell loses an earlier frame.
                if (item.isChecked()) {
                    viewHolder.setBackgroundRes(R.id.ll_frame_selected, R.drawable.frame_filter);
                } else {
                    viewHolder.setBackgroundRes(R.id.ll_frame_selected, 0);
                }
            }
        };
        gvFilter.setAdapter(mAdapter);

        mFilterPackageList = new ArrayList<>();
        filterPackageAdapter = new CommonAdapter<FilterRateBean.FilterPackageBean>(getActivity(), R.layout.gridview_filter_package, mFilterPackageList) {
            @Override
            public void convert(ViewHolder viewHolder, FilterRateBean.FilterPackageBean item, int position) {
                setFilterPackageStatus(viewHolder, item);
                viewHolder.setText(R.id.tv_filter_package_type, item.getFilterPackageDesc());
                if (item.isChecked()) {
                    viewHolder.setBackgroundRes(R.id.cl_filter_package, R.drawable.shape_rect_corner2_f96564);
                    viewHolder.setVisible(R.id.iv_selected, true);
                } else {
                    viewHolder.setBackgroundRes(R.id.cl_filter_package, R.drawable.shape_rect_corner2_bd);
                    viewHolder.setVisible(R.id.iv_selected, false);
                }

                // Status 2 packages get the highlight text colour; the click handler below also
                // refuses to toggle them.
                if (item.getFilterPakcageStatus() == 2) {
                    viewHolder.setTextColorRes(R.id.tv_filter_package_status, R.color.colorF96564);
                } else {
                    viewHolder.setTextColorRes(R.id.tv_filter_package_status, R.color.color99);
                }
            }
        };
        gvFilterPackage.setAdapter(filterPackageAdapter);
        gvFilterPackage.setOnItemClickListener((parent, view, position, id) -> {
            // The position indexes straight into mFilterPackageList because the adapter draws that
            // same list in order.
            FilterRateBean.FilterPackageBean filterPackageBean = mFilterPackageList.get(position);
            // Status 2 cells can never become checked, so applyTypes in the request only carries 0
            // or 1; tapping one just shows its message when it has one.
            if (filterPackageBean.getFilterPakcageStatus() != 2) {
                filterPackageBean.setChecked(!filterPackageBean.isChecked());
                filterPackageAdapter.notifyDataSetChanged();
                // Checking a status-1 package shows its message if any and reveals the upload
                // area; every other toggle falls to the branch below.
                if (filterPackageBean.getFilterPakcageStatus() == 1
                        && filterPackageBean.isChecked()) {
                    if (!TextUtils.isEmpty(filterPackageBean.getMessage())) {
                        showMessage(filterPackageBean.getMessage());
                    }

                    llUpload.setVisibility(View.VISIBLE);

                } else if (!needSpecialApply()) {
                    // Once no status-1 package remains checked, any toggle hides the upload
                    // area. It also clears the reason, the three previews and
                    // pathList, so earlier evidence is not submitted.
                    llUpload.setVisibility(View.GONE);
                    llImg.setVisibility(View.GONE);

                    etReason.setText(null);
                    iv1.setImageDrawable(null);
                    iv2.setImageDrawable(null);
                    iv3.setImageDrawable(null);

                    pathList.clear();
                }
            } else {
                if (!TextUtils.isEmpty(filterPackageBean.getMessage())) {
                    showMessage(filterPackageBean.getMessage());
                }
            }
        });
    }

    /**
     * Returns true as soon as one checked package has status 1; an empty list, or no such package,
     * gives false.
     */
    private boolean needSpecialApply() {
        boolean specialCheckOrNot = false;
        for (FilterRateBean.FilterPackageBean filterPackageBean : mFilterPackageList) {
            if (filterPackageBean.getFilterPakcageStatus() == 1
                    && filterPackageBean.isChecked()) {
                //判定为特殊申请
                specialCheckOrNot = true;
                break;
            }
        }
        return specialCheckOrNot;
    }

    /**
     * Thresholds on the rate: above 20 is green, above 10 up to 20 yellow, 10 or less red; for
     * example 25 is green, 15 yellow and 10 red.
     */
    private void setFilterColor(ViewHolder viewHolder, FilterRateBean.RecordResultBean recordResultBean) {
        if (recordResultBean.getRate() > 20) {
            viewHolder.setTextColor(R.id.tv_rate, getResources().getColor(R.color.colorFilterGreen));
            viewHolder.setTextColor(R.id.tv_percent, getResources().getColor(R.color.colorFilterGreen));
            viewHolder.setBackgroundRes(R.id.fl_standard, R.drawable.shape_ring_green);
        } else if (recordResultBean.getRate() > 10 && recordResultBean.getRate() <= 20) {
            viewHolder.setTextColor(R.id.tv_rate, getResources().getColor(R.color.colorFilterYellow));
            viewHolder.setTextColor(R.id.tv_percent, getResources().getColor(R.color.colorFilterYellow));
            viewHolder.setBackgroundRes(R.id.fl_standard, R.drawable.shape_ring_yellow);
        } else if (recordResultBean.getRate() <= 10) {
            viewHolder.setTextColor(R.id.tv_rate, getResources().getColor(R.color.colorFilterRed));
            viewHolder.setTextColor(R.id.tv_percent, getResources().getColor(R.color.colorFilterRed));
            viewHolder.setBackgroundRes(R.id.fl_standard, R.drawable.shape_ring_red);
        }
    }

    /**
     * Levels 1 to 6 get a fixed label; any other level leaves whatever text the recycled cell last
     * had.
     */
    private void setFilterName(ViewHolder viewHolder, FilterRateBean.RecordResultBean recordResultBean) {
        switch (recordResultBean.getLevel()) {
            case 1:
                viewHolder.setText(R.id.tv_filter_level, "一级滤芯");
                break;
            case 2:
                viewHolder.setText(R.id.tv_filter_level, "二级滤芯");
                break;
            case 3:
                viewHolder.setText(R.id.tv_filter_level, "三级滤芯");
                break;
            case 4:
                viewHolder.setText(R.id.tv_filter_level, "四级滤芯");
                break;
            case 5:
                viewHolder.setText(R.id.tv_filter_level, "五级滤芯");
                break;
            case 6:
                viewHolder.setText(R.id.tv_filter_level, "六级滤芯");
                break;
            default:
                break;
        }
    }

    /**
     * Status 0, 1 and 2 map to the normal, special and unqualified strings; other values leave the
     * previous text.
     */
    private void setFilterPackageStatus(ViewHolder viewHolder, FilterRateBean.FilterPackageBean filterPackageBean) {
        switch (filterPackageBean.getFilterPakcageStatus()) {
            case 0:
                viewHolder.setText(R.id.tv_filter_package_status, getString(R.string.filter_package_status_normal));
                break;
            case 1:
                viewHolder.setText(R.id.tv_filter_package_status, getString(R.string.filter_package_status_special));
                break;
            case 2:
                viewHolder.setText(R.id.tv_filter_package_status, getString(R.string.filter_package_status_unqualified));
            default:
                break;
        }
    }

    /**
     * Run status 0, 1 and 2 map to fixed labels; other values leave the text unchanged.
     */
    private void setFilterStatus(ViewHolder viewHolder, FilterRateBean.RecordResultBean recordResultBean) {
        switch (recordResultBean.getRunStatus()) {
            case 0:
                viewHolder.setText(R.id.tv_status, "需要更换");
                break;
            case 1:
                viewHolder.setText(R.id.tv_status, "正常运行");
                break;
            case 2:
                viewHolder.setText(R.id.tv_status, "申请中");
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_filter_apply;
    }

    @Override
    protected void setListener() {
        // Every click target except the condition link shares onClick, which dispatches on the
        // view id.
        tvSelect.setOnClickListener(this::onClick);
        iv1.setOnClickListener(this::onClick);
        iv2.setOnClickListener(this::onClick);
        iv3.setOnClickListener(this::onClick);
        tvSubmit.setOnClickListener(this::onClick);
        rlFilterStatus.setOnClickListener(this::onClick);
        tvApplyCondition.setOnClickListener(view -> {
            gotoFilterApplyConditionActivity();
        });
    }

    private void gotoFilterApplyConditionActivity() {
        startActivity(new Intent(getContext(), FilterApplyConditionActivity.class)
        .putExtra("fromFilterManager",true));
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here instead of reaching the snackbar, which is why callers test
        // getMessage with isEmpty first.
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

    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_filter_status:
                // Toggles the record grid; the two lines after it read the new visibility, so a
                // grid just hidden shows ic_arrow_up and the expand text.
                gvFilter.setVisibility(gvFilter.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
                iftvArrow.setText(getString(gvFilter.getVisibility() == View.GONE ? R.string.ic_arrow_up : R.string.ic_arrow_down));
                tvShow.setText(getString(gvFilter.getVisibility() == View.GONE ? R.string.expand : R.string.packup));
                break;

            case R.id.tv_select:
                // Picking goes through the presenter; the gallery itself opens in
                // onRequestPermissionSuccess.
                mPresenter.selectImage();
                break;
            // Each preview passes its slot index, 0 to 2, together with pathList; deletions come
            // back through onActivityResult.
            case R.id.iv1: //显示图片(图片删除操作)
                gotoImageActivity(0);
                break;
            case R.id.iv2:
                gotoImageActivity(1);
                break;
            case R.id.iv3:
                gotoImageActivity(2);
                break;
            case R.id.tv_submit: {
                doSubmit();
            }
            break;
            default:
                break;
        }
    }

    private void doSubmit() {
        // Checks run in order and stop at the first failure: a package must be checked, then for a
        // special application a reason and at least one image are required; only when all pass is
        // the request sent.
        boolean needSpecialApply = needSpecialApply();
        //如果滤芯套装没有选中的话
        if (!hasFilterPackageChecked()) {
            showMessage("请选择需要更换的滤芯");
        }
        //判断申请原因是否为空（当特殊申请时）
        else if (needSpecialApply && TextUtils.isEmpty(etReason.getText().toString())) {
            showMessage("请填写未到期申请换芯原因");
        }
        //判断凭证图片的数量（当特殊申请时）
        else if (needSpecialApply && getSelectedImgCount() == 0) {
            showMessage("请上传见证图片");
        }
        //发起申请换芯请求
        else {
            // The parameters are built only after hasFilterPackageChecked has passed, which
            // getApplyChangeFilterPackageParams needs in order to trim its trailing commas.
            mPresenter.applyChangeFilter(getApplyChangeFilterPackageParams(), pathList);
        }
    }

    private boolean hasFilterPackageChecked() {
        for (FilterRateBean.FilterPackageBean filterPackageBean : mFilterPackageList) {
            if (filterPackageBean.isChecked()) {
                return true;
            }
        }
        return false;
    }

    private void gotoImageActivity(int index) {
        Intent intent1 = new Intent(getActivity(), ImageActivity.class);
        intent1.putExtra("index", index);
        // The current pathList goes to the preview screen; the list left after deletions comes
        // back under remainingPathList.
        intent1.putStringArrayListExtra("pathList", pathList);
        startActivityForResult(intent1, REQUEST_CODE);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void updateFilterData(FilterRateBean filterRateBean) {
        mFilterRateBean = filterRateBean;
        // Appends rather than replaces, so each call adds its records and packages after any
        // already shown.
        mList.addAll(filterRateBean.getRecordResult());
        mAdapter.notifyDataSetChanged();
        mFilterPackageList.addAll(filterRateBean.getFilterPackage());
        filterPackageAdapter.notifyDataSetChanged();

        FilterRateBean.OperatorInfoBean info = filterRateBean.getOperatorInfo();
        // The operator info is read without a null check, so the response must include it;
        // province, city, region and address are joined with no separator.
        tvUsername.setText(info.getOperatorName() + " " + info.getPhone());
        tvAddress.setText(info.getProvinceName() + info.getCityName() + info.getRegionName() + info.getAddress());
    }

    @Override
    public RxPermissions getRxPermission() {
        return mRxPermission;
    }

    @Override
    public void onRequestPermissionSuccess() {
        selectedImgCount = getSelectedImgCount();
        // Example: with two previews filled the gallery allows one more pick; with three it
        // refuses and shows a message.
        if (selectedImgCount < 3) {
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(3 - selectedImgCount)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        } else {
            showMessage("最多上传3张见证图片！");
        }
    }

    @Override
    public void onChangeFilterSuccess() {
        showMessage("申请换芯成功");
        // Started from the host activity, so its result is delivered to that activity.
        mActivity.startActivityForResult(new Intent(mActivity, ChangeFilterCompleteActivity.class),REQUEST_CODE);
    }

    /**
     * Counts the filled previews as a prefix of iv1, iv2, iv3, matching how setImageView fills
     * them; any other pattern, such as only iv2 filled, yields 0.
     */
    private int getSelectedImgCount() {
        int imgCount = 0;
        if (iv1.getDrawable() == null && iv2.getDrawable() == null && iv3.getDrawable() == null) {
            imgCount = 0;
        } else if (iv1.getDrawable() != null && iv2.getDrawable() == null && iv3.getDrawable() == null) {
            imgCount = 1;
        } else if (iv1.getDrawable() != null && iv2.getDrawable() != null && iv3.getDrawable() == null) {
            imgCount = 2;
        } else if (iv1.getDrawable() != null && iv2.getDrawable() != null && iv3.getDrawable() != null) {
            imgCount = 3;
        }
        return imgCount;
    }

    //运行状态为需要更换的滤芯设为选中，其余取消选中
    private void setCheckStatus() {
        // Requires updateFilterData to have stored mFilterRateBean first; the record objects are
        // the same ones added to mList, so the grid shows the new flags after a redraw.
        for (FilterRateBean.RecordResultBean recordResultBean : mFilterRateBean.getRecordResult()) {
            if (recordResultBean.getRunStatus() == 0) {
                recordResultBean.setChecked(true);
            } else {
                recordResultBean.setChecked(false);
            }
        }
    }

    private Map<String, String> getApplyChangeFilterPackageParams() {
        // A TreeMap keeps the keys sorted, so the parameters come out in key order; the common
        // token parameters go into the same map first.
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(UiUtils.getContext(), params);
        params.put("operatorName", MemberConstant.getOperatorName());
        params.put("dispenserNo", mDispenserNo + "");
        params.put("operatorId", MemberConstant.getOperatorIdByString());
        //滤芯sku列表,以逗号分隔
        String filterPackageSku = "";
        //滤芯id列表,以逗号分隔
        String filterPackageId = "";
        //滤芯套装类型列表以逗号分隔
        String filterPackageType = "";
        //申请类型，0:标准申请，1:特殊申请，以逗号分隔
        String applyTypes = "";
        //申请级别列表，以逗号分隔
        String levels = "";

        // Each checked package appends its value plus a comma to five parallel strings, keeping
        // the entries aligned by position; for example skus 11 and 12 give "11,12," before
        // trimming.
        for (FilterRateBean.FilterPackageBean filterPackageBean : mFilterPackageList) {
            if (filterPackageBean.isChecked()) {
                filterPackageSku += filterPackageBean.getFilterPakcageSku() + ",";
                filterPackageId += filterPackageBean.getFilterPakcageId() + ",";
                filterPackageType += filterPackageBean.getFilterPackageType() + ",";
                applyTypes += filterPackageBean.getFilterPakcageStatus() + ",";
                // Every level entry is 0, one per checked package.
                levels += "0,";
            }
        }

        // Dropping the last character removes the trailing comma, giving "11,12"; this needs at
        // least one checked package, because substring on an empty string would throw.
        params.put("filterPackageSku", filterPackageSku.substring(0, filterPackageSku.length() - 1));
        //滤芯id列表,以逗号分隔
        params.put("filterPackageId", filterPackageId.substring(0, filterPackageId.length() - 1));
        //滤芯套装类型列表以逗号分隔
        params.put("filterPackageType", filterPackageType.substring(0, filterPackageType.length() - 1));
        //申请类型，0:标准申请，1:特殊申请，以逗号分隔
        params.put("applyTypes", applyTypes.substring(0, applyTypes.length() - 1));
        //申请级别列表，以逗号分隔
        params.put("levels", levels.substring(0, levels.length() - 1));
        // The reason is sent only for special applications; the images travel separately in
        // pathList.
        if (needSpecialApply()) {
            params.put("applyReason", etReason.getText().toString());
        }
        return params;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                // 图片选择结果回调
                if (resultCode == Activity.RESULT_OK) {
                    // Only an OK result adds images; a cancelled picker leaves the previews
                    // untouched.
                    setImageView(data);
                }
                break;
            case REQUEST_CODE:
                // ImageActivity has to answer with RESULT_CODE for its deletions to apply; any
                // other result code is ignored.
                if (resultCode == RESULT_CODE) {
                    resetImageView(data);
                }
                break;
        }
    }

    private void setImageView(Intent data) {
        if (data != null) {
            llImg.setVisibility(View.VISIBLE);
            // 图片选择结果回调，取原图路径
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Collects each picked item's path in order; blockingGet returns synchronously because
            // the source is an in-memory list.
            List<String> list = Flowable.fromIterable(selectList)
                    .map(media -> media.getPath())
                    .toList()
                    .blockingGet();
            // Caps the batch at three, the number of preview slots.
            if (list.size() > 3) {
                list = list.subList(0, 3);
            }
            // Paths are appended in pick order, so pathList lines up with the previews as long as
            // the slots fill from iv1 onward.
            pathList.addAll(list);
            switch (list.size()) {
                case 3:
                    Glide.with(this).load(list.get(0)).into(this.iv1);
                    Glide.with(this).load(list.get(1)).into(this.iv2);
                    Glide.with(this).load(list.get(2)).into(this.iv3);
                    break;
                case 2:
                    // Two new images go into the first two free slots: iv1 and iv2 when iv1 is
                    // empty, otherwise iv2 and iv3; for example, one preview already shown puts
                    // the pair into iv2 and iv3.
                    if (this.iv1.getDrawable() == null) {
                        Glide.with(this).load(list.get(0)).into(this.iv1);
                        Glide.with(this).load(list.get(1)).into(this.iv2);
                    } else if (this.iv2.getDrawable() == null) {
                        Glide.with(this).load(list.get(0)).into(this.iv2);
                        Glide.with(this).load(list.get(1)).into(this.iv3);
                    }
                    break;
                case 1:
                    // A single image goes into the first empty slot of iv1, iv2, iv3.
                    if (this.iv1.getDrawable() == null) {
                        Glide.with(this).load(list.get(0)).into(this.iv1);
                    } else if (this.iv2.getDrawable() == null) {
                        Glide.with(this).load(list.get(0)).into(this.iv2);
                    } else if (this.iv3.getDrawable() == null) {
                        Glide.with(this).load(list.get(0)).into(this.iv3);
                    }
                    break;
            }
        }
    }

    private void resetImageView(Intent data) {
        // Rebuilds pathList from what the preview screen kept and redraws the previews from iv1
        // onward, so deleting a middle image shifts later ones left.
        ArrayList<String> remainingPathList  = data.getStringArrayListExtra("remainingPathList");
        pathList.clear();
        pathList.addAll(remainingPathList);
        switch (remainingPathList.size()) {
            case 0:
                // With none left the row is hidden and all previews are cleared, so
                // getSelectedImgCount returns 0 again.
                llImg.setVisibility(View.GONE);
                this.iv1.setImageDrawable(null);
                this.iv2.setImageDrawable(null);
                this.iv3.setImageDrawable(null);
                break;
            case 1:
                Glide.with(this).load(remainingPathList.get(0)).into(this.iv1);
                this.iv2.setImageDrawable(null);
                this.iv3.setImageDrawable(null);
                break;
            case 2:
                Glide.with(this).load(remainingPathList.get(0)).into(this.iv1);
                Glide.with(this).load(remainingPathList.get(1)).into(this.iv2);
                this.iv3.setImageDrawable(null);
                break;
        }
    }
}
