/*
 * Shows one page-by-page list of member cards, fetched through the injected presenter with a page
 * number, a fixed type from the subclass, a filter bean and a search keyword. Every reload path
 * (pull-to-refresh, search event, new condition, queryAgain, return from the detail screen) resets
 * pageIndex to 1, empties the adapter and calls getData, while load-more increments pageIndex
 * instead. The presenter answers through updateData, which appends the page and tells the adapter
 * whether more pages follow, and through finishRefresh, which stops the swipe spinner. When the
 * host is a VipManageActivity, it also receives the total count for this list's type.
 */
package com.eldetix.waterstationbuyer.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.VipCardBean;
import com.eldetix.waterstationbuyer.bean.VipConditionBean;
import com.eldetix.waterstationbuyer.di.component.DaggerVipBaseComponent;
import com.eldetix.waterstationbuyer.di.module.VipBaseModule;
import com.eldetix.waterstationbuyer.mvp.contract.VipBaseContract;
import com.eldetix.waterstationbuyer.mvp.presenter.VipBasePresenter;
import com.eldetix.waterstationbuyer.mvp.ui.activity.VipInfoActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.VipManageActivity;
import com.eldetix.waterstationbuyer.view.ExceptionView;

import common.AppComponent;
import common.RrsNetworkFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Subclasses supply only the starting page and the type value sent with every request.
 */
public abstract class VipBaseFragment extends RrsNetworkFragment<VipBasePresenter> implements VipBaseContract.View {

  RecyclerView rvVip;
  SwipeRefreshLayout srlVip;

  private BaseQuickAdapter<VipCardBean, BaseViewHolder> mAdapter;
  /**
   * Sent with every request and replaced by searchData or setCondition.
   */
  private String mSearchString = "";
  VipConditionBean mConditionBean;
  private int type;
  private int pageIndex;
  /**
   * Backing list handed to the adapter, so the adapter's getData() is the list that resets clear
   * and pages append to.
   */
  private List<VipCardBean> mList = new ArrayList<>();
  VipManageActivity mVipManageActivity;

  protected abstract int getPageIndex();

  protected abstract int getType();

  /**
   * Keeps a reference only when the host is VipManageActivity; with any other host the field stays
   * null and updateData skips the count update.
   */
  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);
    if(activity instanceof VipManageActivity) {
      mVipManageActivity = (VipManageActivity) activity;
    }
  }

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Request code 20 matches the one used when opening VipInfoActivity from an item click, and a
    // non-null result triggers a full reload from page 1 rather than a change to a single row.
    if(data != null && requestCode == 20){
      pageIndex = 1;
      mAdapter.getData().clear();
      mAdapter.notifyDataSetChanged();
      getData();
    }
  }

  @Override protected int getLayoutId() {
    return R.layout.fragment_vip_base;
  }

  @Override protected void setupFragmentComponent(AppComponent appComponent) {
    DaggerVipBaseComponent.builder()
        .appComponent(appComponent)
        .vipBaseModule(new VipBaseModule(this))
        .build()
        .inject(this);
  }

  @Override public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Registered here and unregistered in onDestroy, so searchData receives String events for the
    // fragment's whole lifetime.
    EventBus.getDefault().register(this);
  }

  /**
   * initAdapter must run before getData because the response is appended to mAdapter; it also
   * relies on setView having already bound rvVip and srlVip.
   */
  @Override protected void initData() {
    initAdapter();
    pageIndex = getPageIndex();
    type = getType();
    // Starts with an empty condition, which setCondition later replaces.
    mConditionBean = new VipConditionBean();
    getData();
  }


  private void getData(){
    mPresenter.getVipList(pageIndex, type, mConditionBean, mSearchString);
  }

  private void initAdapter(){
    srlVip.setOnRefreshListener(() -> {
      pageIndex = 1;
      mAdapter.getData().clear();
      mAdapter.notifyDataSetChanged();
      getData();
    });
    rvVip.setLayoutManager(new LinearLayoutManager(mActivity));
    rvVip.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
    // convert fills one row with the alias, the formatted card number and the balance through the
    // pay_amount_value string, then sets the status and type labels.
    mAdapter = new BaseQuickAdapter<VipCardBean, BaseViewHolder>(R.layout.item_vip_manager, mList){
      @Override protected void convert(BaseViewHolder holder, VipCardBean item) {
        TextView tvCardStatus = holder.getView(R.id.tvCardStatus);
        TextView tvCardType = holder.getView(R.id.tvCardType);
        holder.setText(R.id.tvName, item.getAlias())
            .setText(R.id.tvCardNum, item.standardCardNum())
            .setText(R.id.tvBalance, getString(R.string.pay_amount_value, String.valueOf(item.getBalance())));
        displayCardStatus(tvCardStatus, item.getStatus());
        item.displayCardType(tvCardType);
      }
    };
    // Shown by the adapter whenever its data list is empty, including right after a reset clears
    // it and before the next page arrives.
    View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty, rvVip, false);
    ExceptionView exceptionView = emptyView.findViewById(R.id.ev_empty);
    exceptionView.setException(R.string.exception_empty_card);
    mAdapter.setEmptyView(emptyView);
    // Advances the page before fetching; updateData then decides from totalCount whether to append
    // the result or end load-more.
    mAdapter.setOnLoadMoreListener(() -> {
      pageIndex++;
      getData();
    }, rvVip);
    mAdapter.setOnItemClickListener((adapter, view, position) -> {
      Intent intent = new Intent(mActivity, VipInfoActivity.class);
      intent.putExtra("KEY_POSITION", position);
      // The card number is read from the adapter's current data at the tapped position, so it
      // belongs to the row that convert displayed there.
      intent.putExtra("CardNo", mAdapter.getData().get(position).getCardNo());
      startActivityForResult(intent, 20);
    });
    rvVip.setAdapter(mAdapter);
  }

  /**
   * Maps a status code to text colour, label and background; for example, status 2 gives
   * colorFF7227, card_status_being_expired and shape_6_ff7227. Statuses 0 and 1 share the green
   * style, 3 and -1 share the grey one, and any other value is shown as normal.
   */
  private void displayCardStatus(TextView tvCardStatus, int status){
    int color, res, bg;
    switch (status){
      case 1:
        color = getResources().getColor(R.color.color76DF82);
        res = R.string.card_status_normal;
        bg = R.drawable.shape_6_76df82;
        break;
      case 0:
        color = getResources().getColor(R.color.color76DF82);
        res = R.string.card_status_initialization;
        bg = R.drawable.shape_6_76df82;
        break;
      case 2:
        color = getResources().getColor(R.color.colorFF7227);
        res = R.string.card_status_being_expired;
        bg = R.drawable.shape_6_ff7227;
        break;
      case 3:
        color = getResources().getColor(R.color.colorDC);
        res = R.string.card_status_expired;
        bg = R.drawable.shape_6_dc;
        break;
      case -1:
        color = getResources().getColor(R.color.colorDC);
        res = R.string.card_status_invalid;
        bg = R.drawable.shape_6_dc;
        break;
      default:
        color = getResources().getColor(R.color.color76DF82);
        res = R.string.card_status_normal;
        bg = R.drawable.shape_6_76df82;
    }
    tvCardStatus.setBackgroundResource(bg);
    tvCardStatus.setText(res);
    tvCardStatus.setTextColor(color);
  }

  @Override protected void initView() {

  }

  @Override protected void setView(final View view) {
    super.setView(view);
    rvVip = view.findViewById(R.id.rv_vip);
    srlVip = view.findViewById(R.id.srl_vip);
  }

  @Override protected void setListener() {

  }

  @Override public void showMessage(String message) {
    Preconditions.checkNotNull(message);
    UiUtils.snackbarText(message);
  }

  @Override public void launchActivity(Intent intent) {
    Preconditions.checkNotNull(intent);
    UiUtils.startActivity(intent);
  }

  @Override public void killMyself() {

  }

  @Override public void showLoading() {

  }

  @Override public void hideLoading() {

  }

  /**
   * totalNum goes to the host activity on every call, before paging is decided. If totalCount is
   * 1, the single page is appended and load-more ends. Otherwise a page is appended while
   * pageIndex ≤ totalCount: with totalCount 3, pages 1 to 3 are added, and the reply for page 4
   * only ends load-more and its list is dropped.
   */
  @Override public void updateData(List<VipCardBean> list, int totalCount, int totalNum) {
    if(null != mVipManageActivity){
      mVipManageActivity.updateVipCount(type, totalNum);
    }
    if(totalCount == 1) {
      mAdapter.addData(list);
      mAdapter.loadMoreEnd();
    }else{
      if(pageIndex <= totalCount) {
        mAdapter.addData(list);
        mAdapter.loadMoreComplete();
      }else{
        mAdapter.loadMoreEnd();
      }
    }
  }

  @Override public void finishRefresh() {
    // Checks first, so a response that arrives without a pull-to-refresh leaves the layout
    // untouched.
    if(srlVip.isRefreshing()){
      srlVip.setRefreshing(false);
    }
  }

  @Override public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  /**
   * Delivered on the main thread for any String posted to the default EventBus; every registered
   * instance of these fragments reloads from page 1 with the new keyword and keeps its current
   * condition.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void searchData(String keyword) {
    mSearchString = keyword;
    pageIndex = 1;
    mAdapter.getData().clear();
    mAdapter.notifyDataSetChanged();
    getData();
  }

  @Override protected void queryAgain() {
    pageIndex = 1;
    mAdapter.getData().clear();
    mAdapter.notifyDataSetChanged();
    getData();
  }

  /**
   * Stops any spinner, hides the list when the network is down and lets the base class toggle its
   * exception view with the same flag.
   */
  @Override public void subscribeNetworkUI(boolean isNetworkOk) {
    if(srlVip.isRefreshing()){
      srlVip.setRefreshing(false);
    }
    srlVip.setVisibility(isNetworkOk ? View.VISIBLE : View.GONE);
    setExceptionViewVisibility(isNetworkOk);
  }

  @Override
  public void setData(final Object data) {

  }

  /**
   * Reads the row position and a parcelable card from the result extras and replaces that single
   * row; a position of -1 or a missing card leaves the list as is.
   */
  private void updateCardInfo(Intent data){
    Bundle bundle = data.getExtras();
    int position = bundle.getInt("KEY_POSITION");
    VipCardBean cardBean = bundle.getParcelable("KEY_CONTENT");
    if(-1 != position && null != cardBean){
      mAdapter.setData(position, cardBean);
    }
  }

  /**
   * Replaces the keyword and the condition together, then reloads from page 1; the two getters
   * below return these values.
   */
  public void setCondition(String name, VipConditionBean condition){
    Log.i("condition", "setCondition");
    mSearchString = name;
    mConditionBean = condition;
    pageIndex = 1;
    mAdapter.getData().clear();
    mAdapter.notifyDataSetChanged();
    getData();
  }

  public String getSearchString() {
    return mSearchString;
  }

  public VipConditionBean getConditionBean() {
    return mConditionBean;
  }
}
