/*
 * Binds a list of plain strings, one per row, by writing each string unchanged into the row's
 * tv_pcd text view; the row layout comes from the id passed to the constructor.
 */
package com.eldetix.waterstationbuyer.mvp.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eldetix.waterstationbuyer.R;

import java.util.List;

public class SingleItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    Context mContext;
    public SingleItemAdapter(Context context, int layoutResId, List<String> data) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_pcd, item);
    }
}
