/*
 * Shows income grouped by date. Each row sets its date and, when the group has details, fills a
 * nested vertical list with an IncomeDetailAdapter that carries the same incomeType and status.
 * Tapping the date toggles the nested list between visible and gone. A group without details has
 * its nested adapter cleared and its list hidden.
 */
package com.eldetix.waterstationbuyer.mvp.ui.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.view.RxView;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.IncomeDetailBean;
import com.eldetix.waterstationbuyer.bean.IncomeDetailWithDate;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class IncomeAdapter extends BaseQuickAdapter<IncomeDetailWithDate, BaseViewHolder> {
    /**
     * Not read here; passed unchanged to every nested detail adapter along with status.
     */
    int incomeType;
    int status;


    public IncomeAdapter(int layoutResId, List<IncomeDetailWithDate> data, int incomeType, int status) {
        super(layoutResId, data);
        this.incomeType = incomeType;
        this.status = status;
    }

    @Override
    protected void convert(final BaseViewHolder helper, IncomeDetailWithDate item) {
        TextView tvDate = helper.getView(R.id.tv_date);
        RecyclerView rvDetail = helper.getView(R.id.rv_detail);


        tvDate.setText(item.getDate());

        List<IncomeDetailBean> detailBeans = item.getDataList();
        // A null list and an empty list are handled alike, both taking the hidden branch.
        if (null != detailBeans && detailBeans.size() > 0) {
            subscribeDetailUI(rvDetail, detailBeans);
            rvDetail.setVisibility(View.VISIBLE);
        } else {
            // The view holder is recycled, so clearing the adapter stops a previous group's
            // details from lingering in this row.
            rvDetail.setAdapter(null);
            rvDetail.setVisibility(View.GONE);
        }


        // throttleFirst passes the first click and ignores further ones for one second, so a quick
        // double tap toggles the list only once.
        RxView.clicks(tvDate)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if (rvDetail.getVisibility() == View.VISIBLE) {
                        rvDetail.setVisibility(View.GONE);
                    } else {
                        rvDetail.setVisibility(View.VISIBLE);
                    }
                });

    }

    private void subscribeDetailUI(RecyclerView rvDetail, List<IncomeDetailBean> detailBeans) {
        // A new layout manager and adapter are created on each bind, so the nested list always
        // shows this group's own list.
        rvDetail.setLayoutManager(new LinearLayoutManager(rvDetail.getContext(), LinearLayoutManager.VERTICAL, false));
        IncomeDetailAdapter adapter = new IncomeDetailAdapter(R.layout.item_income_detail, detailBeans, incomeType, status);
        rvDetail.setAdapter(adapter);

    }

}
