/*
 * Shows one image per row, where each list item is a drawable resource id set straight into
 * iv_item_wisdom; the item carries no other data.
 */
package com.eldetix.waterstationbuyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eldetix.waterstationbuyer.R;

import java.util.List;

public class WisdomCountryAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public WisdomCountryAdapter(int layoutResId, List<Integer> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        helper.setImageResource(R.id.iv_item_wisdom, item);
    }
}
