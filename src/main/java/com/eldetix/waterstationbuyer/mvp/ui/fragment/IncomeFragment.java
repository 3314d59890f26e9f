/*
 * Shows one paged list of income records and lets the user withdraw from it. newInstance stores
 * the income type, the status and a history flag as arguments. initData reads them, builds the
 * adapter and sends the first query. Swipe-to-refresh reloads from page 1, and load-more asks for
 * the next page. The presenter answers through subscribeIncomeDetailUI and configIsLoadMore, which
 * use the shared isRefresh flag to choose between replacing and appending. Withdraw requests come
 * in as EventBus events and are checked against the host activity's real-name status before the
 * presenter is called.
 */
package com.eldetix.waterstationbuyer.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import cn.lansatec.libproject.dialog.DialogManager;

import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.arcs.dialog.DialogUtils;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.IncomeBean;
import com.eldetix.waterstationbuyer.bean.IncomeDetailBean;
import com.eldetix.waterstationbuyer.bean.IncomeDetailWithDate;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.di.component.DaggerIncomeComponent;
import com.eldetix.waterstationbuyer.di.module.IncomeModule;
import com.eldetix.waterstationbuyer.dialog.DialogBindBankcard;
import com.eldetix.waterstationbuyer.mvp.contract.IncomeContract;
import com.eldetix.waterstationbuyer.mvp.presenter.IncomePresenter;
import com.eldetix.waterstationbuyer.mvp.ui.activity.CertificationActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.CommissionActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.CommissionHistoryActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.SettingsActivity;
import com.eldetix.waterstationbuyer.mvp.ui.adapter.IncomeAdapter;
import com.eldetix.waterstationbuyer.view.ExceptionView;

import common.AppComponent;
import common.RrsNetworkFragment;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IncomeFragment extends RrsNetworkFragment<IncomePresenter> implements IncomeContract.View {

    /**
     * Argument keys written by newInstance and read back in initData; both sides must use the same
     * constants.
     */
    private static final String TYPE_KEY = "TYPE_KEY";
    private static final String STATUS_KEY = "STATUS_KEY";
    private static final String HISTORY="HISTORY";

    RecyclerView mRvIncomeDetail;
    SwipeRefreshLayout mSrlIncomeDetail;
    List<IncomeDetailWithDate> mListIncome;
    IncomeAdapter mIncomeAdapter;
    /**
     * The next page to request; it is reset to 1 on refresh and advanced only after a non-empty
     * page arrives.
     */
    int mPageCurrent = 1;
    /**
     * Records whether the request in flight is a refresh or a load-more, so the response handlers
     * know whether to replace or append.
     */
    boolean isRefresh;
    int mIncomeType;
    int mStatus;
    boolean mHistory;

    /**
     * The only place that sets the arguments; creating the fragment without it would make
     * getArguments() null in initData.
     */
    public static IncomeFragment newInstance(int type, int status, boolean isHistory) {
        IncomeFragment incomeFragment = new IncomeFragment();
        Bundle args = new Bundle();
        args.putInt(TYPE_KEY, type);
        args.putInt(STATUS_KEY, status);
        args.putBoolean(HISTORY,isHistory);
        incomeFragment.setArguments(args);
        return incomeFragment;
    }

    @Override
    protected void setView(View view) {
        super.setView(view);
        mRvIncomeDetail = view.findViewById(R.id.rv_incomeDetail);
        mSrlIncomeDetail = view.findViewById(R.id.srl_incomeDetail);
    }

    @Override
    protected void queryAgain() {
        queryIncomeDetail(true);
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        DaggerIncomeComponent
                .builder().appComponent(appComponent)
                .incomeModule(new IncomeModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        mIncomeType = getArguments().getInt(TYPE_KEY);
        mStatus = getArguments().getInt(STATUS_KEY);
        mHistory=getArguments().getBoolean(HISTORY);
        mPageCurrent=1;
        mListIncome = new ArrayList<>();
        // The adapter wraps mListIncome itself, so later clear and addAll calls on the list must
        // be followed by the matching notify call.
        mIncomeAdapter = new IncomeAdapter(R.layout.item_income, mListIncome, mIncomeType, mStatus);
        // Registration comes after the first query, and onDestroy unregisters, so withdraw events
        // are delivered only between these two points.
        queryIncomeDetail(true);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRvIncomeDetail.setLayoutManager(linearLayoutManager);
        // Inflated against the RecyclerView without attaching it, so the adapter shows this view
        // whenever the list is empty.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty, mRvIncomeDetail, false);
        ExceptionView exceptionView = view.findViewById(R.id.ev_empty);
        exceptionView.setException(R.string.exception_empty_income);
        mIncomeAdapter.setEmptyView(view);
        mRvIncomeDetail.setAdapter(mIncomeAdapter);
        mSrlIncomeDetail.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        // Check the bank card binding shortly after the view is shown
        addDisposable(Flowable.just(1).delay(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> verifyCertification()));
    }

    @Override
    protected void setListener() {
        // Pull-to-refresh reloads from page 1, while reaching the end of the list loads the page
        // after the last one received.
        mSrlIncomeDetail.setOnRefreshListener(() -> queryIncomeDetail(true));
        mIncomeAdapter.setOnLoadMoreListener(() -> queryIncomeDetail(false), mRvIncomeDetail);
    }

    private void verifyCertification() {
        // History lists never prompt for a bank card.
        if (mHistory){
            return;
        }
        if (!MemberConstant.sIfBindBank) {
            showBindBankcard();
        }
    }


    private void showBindBankcard() {
        DialogBindBankcard dialogBindBankcard = DialogBindBankcard.getInstance();
        dialogBindBankcard.setOnClickListener(v -> startActivity(new Intent(getContext(), SettingsActivity.class)));
        // Another tab's show of this one dialog is added first, so that it shows once.
        getActivity().getSupportFragmentManager().executePendingTransactions();
        DialogManager.displayDialog(dialogBindBankcard, getActivity().getSupportFragmentManager(), "DialogBindBankcard");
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
    protected int getLayoutId() {
        return R.layout.fragment_income;
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {

    }

    /**
     * Refresh and load-more block each other: a refresh turns off load-more, and a load-more turns
     * off the swipe, until configIsLoadMore turns them back on.
     */
    private void queryIncomeDetail(boolean isRefresh) {
        this.isRefresh = isRefresh;
        if (isRefresh) {
            mPageCurrent = 1;
            mIncomeAdapter.setEnableLoadMore(false);
        } else {
            mSrlIncomeDetail.setEnabled(false);
        }
        // Only the current list with type 3 uses the new query; every history list and every other
        // type uses the old one.
        if (!mHistory && mIncomeType==3){
            mPresenter.queryIncomDetailNew(mIncomeType, mStatus, mPageCurrent);
        }else {
            mPresenter.queryIncomDetail(mIncomeType, mStatus, mPageCurrent);
        }
    }

    @Override
    public void subscribeNetworkUI(boolean visible) {
        // Stops the spinner first, then shows or hides the list and the exception view together.
        if (mSrlIncomeDetail.isRefreshing()) {
            mSrlIncomeDetail.setRefreshing(false);
        }
        mSrlIncomeDetail.setVisibility(visible ? View.VISIBLE : View.GONE);
        setExceptionViewVisibility(visible);
    }

    @Override
    public void subscribeIncomeDetailUI(List<IncomeDetailWithDate> list) {
        Log.d("NoteListFragment", "list:" + list);
        // Empty or null pages leave the list and mPageCurrent unchanged, so the next load-more
        // asks for the same page again.
        if (null != list && list.size() > 0) {
            if (isRefresh) {
                mListIncome.clear();
                mListIncome.addAll(list);
                mIncomeAdapter.notifyDataSetChanged();
            } else {
                // Appends after the rows already shown: with 20 rows and 10 new ones, rows 20 to
                // 29 are reported as inserted.
                int positionStart = mListIncome.size();
                mListIncome.addAll(list);
                mIncomeAdapter.notifyItemRangeInserted(positionStart, list.size());
            }
            mPageCurrent++;
        }
        // Called with isError false, so even an empty answer ends the refresh or load-more state.
        configIsLoadMore(false, list);
    }

    @Override
    public void configIsLoadMore(boolean isError, List<IncomeDetailWithDate> list) {
        // Turns back on whichever control queryIncomeDetail turned off for this request.
        if (isRefresh) {
            mSrlIncomeDetail.setRefreshing(false);
            mIncomeAdapter.setEnableLoadMore(true);

        } else {
            mSrlIncomeDetail.setEnabled(true);
        }
        if (isError) {
            mIncomeAdapter.loadMoreFail();
        } else {
            // Ten is treated as the page size: a page of 7 rows, or no rows at all, ends loading,
            // while a page of 10 allows another load-more.
            if (list == null || list.size() < 10) {
                mIncomeAdapter.loadMoreEnd();
            } else {
                mIncomeAdapter.loadMoreComplete();
            }
        }
    }


    @Override
    public void updateIncome(IncomeBean incomeBean) {
    }

    @Override
    public void refreshData() {
        queryAgain();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void doWithdraw(IncomeDetailBean bean) {
        // Every registered instance receives the event, so only the status 0 list of the screen
        // on top reacts to it.
        if (mStatus != 0 || !isResumed()) {
            return;
        }
        // Value 0 shows the waiting notice, 1 starts a withdrawal, and 2 or any other value does
        // nothing.
        int allowCash = bean.getAllowCash();
        switch (allowCash) {
            case 0:
                showOnTheWay();
                break;
            case 1:
                showWithdraw(bean);
                break;
            case 2:
                break;
        }
    }


    /**
     * Both callbacks are empty, so the dialog only informs the user that self-operated commission
     * becomes withdrawable seven working days after the order completes.
     */
    private void showOnTheWay() {
        DialogUtils dialogUtils = new DialogUtils(() -> {

        }, () -> {

        });
        dialogUtils.show(mActivity, "提示", "自营佣金在订单完成后T+7个工作日可提现。", false, false, null);
    }

    private void showWithdraw(IncomeDetailBean bean) {
        // Hosted by CommissionActivity or, for the history, by CommissionHistoryActivity.
        int certification = mActivity instanceof CommissionActivity ? ((CommissionActivity) mActivity).getRealName()
                : ((CommissionHistoryActivity) mActivity).getRealName();
        // Values -1 and 0 lead to real-name verification, 1 sends the withdrawal, and 2 shows a
        // dialog saying the submitted documents are under review.
        switch (certification) {
            case -1:
            case 0:
                jumpRealNameAuthentication();
                break;
            case 1:
                // History lists use the old withdraw call and current lists use the new one; both
                // receive the fee number and the flag.
                if (mHistory){
                    mPresenter.doWithdraw(bean.getFeeNo(),mHistory);
                }else {
                    mPresenter.doWithdrawNew(bean.getFeeNo(),mHistory);
                }
                break;
            case 2:
                DialogUtils dialogUtils = new DialogUtils(() -> {

                }, () -> {

                });
                dialogUtils.show(mActivity, "提示", "您提交的认证资料我们正在审核中，请耐心等待。", false, false, null);
                break;
        }
    }

    /**
     * Only the first callback does anything: it opens CertificationActivity, and the second one
     * just closes the dialog.
     */
    private void jumpRealNameAuthentication() {
        DialogUtils dialogUtils = new DialogUtils(() -> {
            startActivity(new Intent(mActivity, CertificationActivity.class));
        }, () -> {

        });
        dialogUtils.show(mActivity, "提示", "提现需要实名认证，是否前往实名认证?", false, true, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initData.
        EventBus.getDefault().unregister(this);
    }
}
