/*
 * Drives the repair-request screen for a single water dispenser. The dispenser id, an optional
 * address and a flag for an open repair come in through the argument bundle built by newInstance,
 * and onCreate reads them. initData then chooses between the request form and the success panel,
 * fills the contact and address lines, and asks the presenter for the dispenser's common faults.
 * The presenter answers through the contract methods: updateData refills the fault list and
 * onApplySuccess swaps to the success panel. The views bound in setView and the adapter built in
 * initData must exist before those callbacks arrive.
 */
package com.eldetix.waterstationbuyer.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.api.RrsApi;
import com.eldetix.waterstationbuyer.bean.DefaultFaultBean;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.constant.UrlConstant;
import com.eldetix.waterstationbuyer.di.component.DaggerMaintainApplyComponent;
import com.eldetix.waterstationbuyer.di.module.MaintainApplyModule;
import com.eldetix.waterstationbuyer.mvp.contract.MaintainApplyContract;
import com.eldetix.waterstationbuyer.mvp.presenter.MaintainApplyPresenter;
import com.eldetix.waterstationbuyer.mvp.ui.activity.MainActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.MaintainManageActivity;
import com.eldetix.waterstationbuyer.retrofit.CustomRetrofit;
import com.eldetix.waterstationbuyer.util.CommonUtils;
import com.eldetix.waterstationbuyer.view.MyListView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import common.AppComponent;
import common.WEFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 维修申请
 */
public class MaintainApplyFragment extends WEFragment<MaintainApplyPresenter> implements MaintainApplyContract.View {
    /**
     * Backing list handed to mAdapter; updateData changes it in place so the adapter keeps reading
     * the same list object.
     */
    private List<DefaultFaultBean.DataBean> mList = new ArrayList<>();
    MyListView lvError;
    EditText etFault;
    TextView tvPerson;
    TextView tvAddress;
    TextView tvSubmit;
    LinearLayout llNotApply;
    TextView tvPhoneNumber;
    TextView tvDone;
    TextView tvViewApply;
    LinearLayout llApplySuccess;


    /**
     * Bundle keys shared by newInstance and onCreate; renaming one side alone loses that argument.
     */
    private static final String DISPENSER_ID_KEY = "DISPENSER_ID_KEY";
    /**
     * 水机地址key
     */
    private static final String ADDRESS_KEY = "ADDRESS_KEY";
    /**
     * 是否有正在进行中的维修订单
     */
    private boolean mHasRepairing;
    private static final String HAS_REPAIRING_KEY = "HAS_REPAIRING_KEY";
    private Disposable disposable;
    private CommonAdapter<DefaultFaultBean.DataBean> mAdapter;
    private int mDispenserId;
    private String mAddress;
    /**
     * Evaluates to 256.
     */
    private static final int CALL_REQUEST_CODE = 1 << 8;
    /**
     * Created in initData and returned to the presenter by getRxPermission, so it is null before
     * initData runs.
     */
    private RxPermissions mRxPermission;
    /**
     * Assigned in onAttach from the host activity and used by the view-apply button.
     */
    private OnViewMaintenanceClickListener onViewMaintenanceClickListener;


    @Override
    protected void setView(View view) {
        // Binds each view by id and routes the four buttons to onClick; initData and the presenter
        // callbacks depend on these fields being set first.
        super.setView(view);
        lvError = view.findViewById(R.id.lv_error);
        etFault = view.findViewById(R.id.et_fault);
        tvPerson = view.findViewById(R.id.tv_person);
        tvAddress = view.findViewById(R.id.tv_address);
        tvSubmit = view.findViewById(R.id.tv_submit);
        llNotApply = view.findViewById(R.id.ll_not_apply);
        tvPhoneNumber = view.findViewById(R.id.tv_phone_number);
        tvDone = view.findViewById(R.id.tv_done);
        tvViewApply = view.findViewById(R.id.tv_view_apply);
        llApplySuccess = view.findViewById(R.id.ll_apply_success);
        tvSubmit.setOnClickListener(this::onClick);
        tvPhoneNumber.setOnClickListener(this::onClick);
        tvDone.setOnClickListener(this::onClick);
        tvViewApply.setOnClickListener(this::onClick);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_done:
                // The done button opens the main screen through launchActivity rather than closing
                // this fragment.
                launchActivity(new Intent(mActivity, MainActivity.class));
            break;
            case R.id.tv_phone_number:
                mPresenter.doCall();
            break;
            case R.id.tv_submit:
                // The description is passed as typed, empty or not, together with the dispenser id
                // read from the arguments.
                String faultDesc = etFault.getText().toString();
                mPresenter.applyRepair(mDispenserId, faultDesc);
            break;
            case R.id.tv_view_apply:
                // Guarded because the field stays null until onAttach assigns it.
                if (onViewMaintenanceClickListener != null) {
                    onViewMaintenanceClickListener.onViewButtonClick();
                }
            break;
            default:
            break;

        }
    }

    @Override
    public void updateData(List<DefaultFaultBean.DataBean> list) {
        // Replaces rather than appends: clear, addAll, then a single notify; this requires
        // initData to have created mAdapter.
        mList.clear();
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void setHasRepairing(boolean hasRepairing) {
        // Only stores the flag; the panels are switched from it in initData, so a later call does
        // not change what is shown.
        mHasRepairing = hasRepairing;
    }

    @Override
    public void onApplySuccess() {
        // Hides the form and shows the success panel, the same state initData picks when an open
        // repair already exists.
        llNotApply.setVisibility(View.GONE);
        llApplySuccess.setVisibility(View.VISIBLE);
    }

    @Override
    public RxPermissions getRxPermission() {
        return mRxPermission;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The context is cast to the host activity type and stored as the listener; with a
            // host of any other type the cast fails and the rethrown exception carries a clearer
            // message.
            onViewMaintenanceClickListener = (MaintainManageActivity) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement OnViewMaintenanceClickListener interface");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null){
            // Missing keys fall back to 0, null and false, so a fragment made without newInstance
            // has dispenser id 0 and fetches its address from the network.
            mDispenserId = arguments.getInt(DISPENSER_ID_KEY);
            mAddress = arguments.getString(ADDRESS_KEY);
            mHasRepairing = arguments.getBoolean(HAS_REPAIRING_KEY,false);
        }
    }

    /**
     * 获取fragment实例对象
     *
     * @param dispenserId     水机ID
     * @param address         地址
     * @param hasRepairing 是否已有一条正在维修的记录
     */
    public static MaintainApplyFragment newInstance(int dispenserId, String address, boolean hasRepairing) {
        // Values travel in the arguments bundle, which the framework keeps when it recreates the
        // fragment, instead of in constructor parameters.
        MaintainApplyFragment fragment = new MaintainApplyFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(DISPENSER_ID_KEY,dispenserId);
        bundle.putString(ADDRESS_KEY,address);
        bundle.putBoolean(HAS_REPAIRING_KEY, hasRepairing);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger graph for this screen and injects the presenter; the module receives
        // this fragment as the contract view.
        DaggerMaintainApplyComponent
                .builder()
                .appComponent(appComponent)
                .maintainApplyModule(new MaintainApplyModule(this))
                .build()
                .inject(this);

    }

    @Override
    protected void initData() {
        //初始化Rxpermissions
        mRxPermission = new RxPermissions(this);
        // With an open repair only the success panel is shown, so the request form is not
        // reachable from this screen.
        if (mHasRepairing){
            llNotApply.setVisibility(View.GONE);
            llApplySuccess.setVisibility(View.VISIBLE);
        }else{
            llNotApply.setVisibility(View.VISIBLE);
            llApplySuccess.setVisibility(View.GONE);
        }

        // Contact line is the operator name and mobile number joined by two spaces.
        tvPerson.setText(MemberConstant.getOperatorName() + "  " + MemberConstant.getMobile());
        // An empty or null address triggers a network lookup keyed by the dispenser id; otherwise
        // the passed value is shown directly.
        if (TextUtils.isEmpty(mAddress)) {
            getDispenserAddress();
        } else {
            tvAddress.setText(mAddress);
        }


        // Each fault row shows the problem text and its solution.
        mAdapter = new CommonAdapter<DefaultFaultBean.DataBean>(getActivity(), R.layout.listview_item_fault, mList) {
            @Override
            protected void convert(ViewHolder holder, DefaultFaultBean.DataBean stationDefaultFaultInfo, int position) {
                holder.setText(R.id.tv_ask, stationDefaultFaultInfo.getProblem());
                holder.setText(R.id.tv_answer, stationDefaultFaultInfo.getSolution());
            }
        };

        lvError.setAdapter(mAdapter);
        // Requested last, after the adapter is attached, so the response to this request finds
        // mAdapter set.
        mPresenter.getStationDefaultErrorList(mDispenserId);

    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_maintain_apply;
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initView() {

    }


    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message fails here before reaching the snackbar call.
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

    /**
     * 获取地址
     */
    public void getDispenserAddress() {


        // Builds the API client, runs the station-info request on the IO scheduler and delivers
        // the result on the main thread, where the address TextView can be updated.
        disposable = CustomRetrofit.Companion
                .getInstance()
                .getRetrofit(UrlConstant.BASE_URL)
                .create(RrsApi.class)
                .getStationInfo(getAddressParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(stationInfoBean -> {
                    // Writes the dispenser address from the response into the TextView only;
                    // mAddress itself is not updated.
                    String address = stationInfoBean.getWaterDispenser().getAddress();
                    tvAddress.setText(address);

                }, throwable -> {
                    // On a failed request the address stays empty.
                });
        addDisposable(disposable);

    }

    /**
     * 获取网络查询参数
     */
    private Map<String, String> getAddressParams() {

        // TreeMap keeps the parameters ordered by key name; the common token parameters go in
        // first and dispenserId is added after them.
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(UiUtils.getContext(), params);
        params.put("dispenserId", String.valueOf(mDispenserId));
        return params;
    }


    /**
     * Callback contract for the host activity; only onViewButtonClick is invoked from this
     * fragment.
     */
    public interface OnViewMaintenanceClickListener {


        /**
         * 处理查看维修点击事件
         */
        void onViewButtonClick();

        /**
         * 处理申请维修点击事件
         */
        void onApplyButtonClick();

    }
}
