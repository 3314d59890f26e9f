/*
 * Shows a full-screen dialog listing the member's lottery records, fetched page by page from
 * IntegralLotteryModel and appended to a RecyclerView. onCreate builds the model, the disposable
 * container, the list and its adapter. onCreateView wires the views, the adapter and the load-more
 * listener. onStart sizes the window and fetches the first page only while the list is still
 * empty. Each load-more raises mPageCurrent and fires another request. Results are appended to
 * mLists, which the adapter reads directly, and the total reported by the server decides whether
 * more pages remain. onDestroyView disposes any request still running.
 */
package com.eldetix.waterstationbuyer.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import cn.lansatec.libproject.dialog.DialogManager;

import com.blankj.utilcode.util.ToastUtils;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.CustomTotalResult;
import com.eldetix.waterstationbuyer.bean.LotteryRecordBean;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.mvp.model.IntegralLotteryModel;
import com.eldetix.waterstationbuyer.mvp.ui.adapter.LotteryRecordAdapter;
import com.eldetix.waterstationbuyer.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 抽奖记录
 */
public class DialogLotteryRecord extends DialogFragment {

    private IntegralLotteryModel mModel;
    CompositeDisposable mCompositeDisposable;
    /**
     * The page number the next request sends. It starts at 1, is raised before each load-more, and
     * is lowered again when that request fails.
     */
    int mPageCurrent;// 当前页码
    /**
     * The total record count reported by the last non-empty page; load-more ends once mLists
     * reaches it.
     */
    int mCountTotal;
    /**
     * The same list object the adapter was built with, so rows appear by appending here and then
     * notifying the adapter.
     */
    List<LotteryRecordBean> mLists;
    LotteryRecordAdapter mAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_lottery_record, container, false);
        setView(view);
        initView();
        setListener();
        return view;
    }

    RecyclerView mRvLotteryRecord;
    Button mBtnClose;

    private void setView(View view) {
        mRvLotteryRecord = view.findViewById(R.id.rv_lotteryRecord);
        mBtnClose = view.findViewById(R.id.btn_close);

        mBtnClose.setOnClickListener(this::onClick);
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);

        // region 设置全屏
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        WindowManager.LayoutParams attributes = window.getAttributes();
        // MATCH_PARENT on both axes with a transparent background makes the dialog cover the whole
        // screen, leaving the layout to draw any frame.
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
        // endregion

        if (mLists.isEmpty()) {
            // Runs only while nothing is loaded, so when the dialog is stopped and started again,
            // the records already shown are kept and no request is repeated.
            queryLotteryRecord();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing cancels requests still in flight, so their callbacks no longer reach the
        // adapter.
        mCompositeDisposable.dispose();
        mCompositeDisposable = null;
        if (mModel != null) {
            mModel = null;
        }
    }

    private void initData() {
        mModel = new IntegralLotteryModel(null, null, null, getActivity().getApplication());
        mCompositeDisposable = new CompositeDisposable();
        mPageCurrent = 1;
        //抽奖记录list
        mLists = new ArrayList<LotteryRecordBean>();
        //adapter
        mAdapter = new LotteryRecordAdapter(mLists);
    }

    private void initView() {
        // 1.设置列表manager  mRvLotteryRecord
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        mRvLotteryRecord.setLayoutManager(linearLayoutManager);
        // 2.设置EmptyView
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.recyclerview_empty, mRvLotteryRecord, false);
        mAdapter.setEmptyView(emptyView);
        mRvLotteryRecord.setAdapter(mAdapter);
    }

    private void setListener() {
        // 1.上拉加载listener
        mAdapter.setOnLoadMoreListener(() -> {
            // The page is raised before the request so that configLotteryRecordParams sends the
            // next number; for example, after page 1 has loaded, this asks for page 2.
            mPageCurrent++;
            queryLotteryRecord();
        });

    }

    /**
     * Wired to the close button in setView; closing goes through DialogManager with the tag
     * "DIALOG" instead of this fragment's own dismiss().
     */
    public void onClick(View v) {
        DialogManager.dismissDialog(getActivity().getSupportFragmentManager(), "DIALOG");
    }

    // region 抽奖记录:查询抽奖记录列表
    private void queryLotteryRecord() {
        mCompositeDisposable.add(executeQueryLotteryRecord());
    }

    private DisposableSubscriber<CustomTotalResult<LotteryRecordBean>> executeQueryLotteryRecord() {
        // Work runs on the io scheduler and results arrive on the main thread, where the list and
        // adapter are changed.
        return mModel
                .queryLotteryRecord(configLotteryRecordParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSubscriber<CustomTotalResult<LotteryRecordBean>>() {
                    @Override
                    public void onNext(CustomTotalResult<LotteryRecordBean> lotteryCustomTotalResult) {
                        if (lotteryCustomTotalResult.isSuccess()) {
                            List<LotteryRecordBean> lotteryRecordBeans = lotteryCustomTotalResult.getList();
                            // A successful but empty page ends loading; mPageCurrent is not rolled
                            // back and mCountTotal keeps its previous value.
                            if (lotteryRecordBeans != null && lotteryRecordBeans.size() > 0) {
                                mCountTotal = lotteryCustomTotalResult.getTotal();
                                handleRecordResult(lotteryRecordBeans);
                            } else {
                                mAdapter.loadMoreEnd();
                            }
                        } else {
                            String msg = lotteryCustomTotalResult.getMsg();
                            showToast(msg);
                            // Rolls the page back so that a retry asks for the same page, and
                            // never drops below 1. For example, if page 3 fails, mPageCurrent goes
                            // from 3 to 2 and the next load-more raises it to 3 again.
                            if (mPageCurrent > 1) {
                                mPageCurrent--;
                            }
                            configLoadMore(true);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Stream errors take the same rollback path as a failed result, but show
                        // no toast.
                        if (mPageCurrent > 1) {
                            mPageCurrent--;
                        }
                        configLoadMore(true);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void handleRecordResult(List<LotteryRecordBean> lotteryRecordBeans) {
        // The insert position is the old size: with 10 rows shown and 10 new ones arriving, rows
        // 10 to 19 are reported as inserted.
        int positionStart = mLists.size();
        mLists.addAll(lotteryRecordBeans);
        configLoadMore(false);
        mAdapter.notifyItemRangeInserted(positionStart, lotteryRecordBeans.size());
    }

    private void configLoadMore(boolean isError) {
        if (isError) {
            mAdapter.loadMoreFail();
        } else {
            // For example, with a total of 25 and a page size of 10, the list holds 20 after pages
            // 1 and 2, so loading stays open; page 3 brings it to 25 and ends it.
            if (mLists.size() >= mCountTotal) {
                mAdapter.loadMoreEnd();
            } else {
                mAdapter.loadMoreComplete();
            }
        }
    }


    private void showToast(String msg) {
        ToastUtils.showShort(msg);
    }
    // endregion

    /* *************************************************************************
     *
     * //  configParams
     *
     * **************************************************************************/
    // region configParams
    private Map<String, String> configLotteryRecordParams() {
        // TreeMap keeps the parameters sorted by key, whatever order they are put in.
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(getActivity(), params);
        params.put("memberId", MemberConstant.getMemberIdByString());
        params.put("pageNo", String.valueOf(mPageCurrent));
        params.put("pageSize", String.valueOf(10));
        return params;
    }
    // endregion
}
