/*
 * Lists BbsLocationBean entries with a name, an address joined from city, district and address,
 * and a check icon shown only for the selected entry.
 */
package com.eldetix.waterstationbuyer.mvp.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eldetix.arcs.widget.IconFontTextView;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.BbsLocationBean;

import java.util.List;

/**
 * 逆地址解析
 */
public class GdRegeoAdapter extends BaseQuickAdapter<BbsLocationBean, BaseViewHolder> {
    public GdRegeoAdapter(int layoutResId, List<BbsLocationBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BbsLocationBean item) {

        IconFontTextView iftvLocaSel = helper.getView(R.id.iftvLocaSel);

        helper.setText(R.id.tvName,item.getName())
                .setText(R.id.tvAddr, getAddr(item));

        // INVISIBLE rather than GONE keeps the icon's space, so rows line up whether or not they
        // are selected.
        iftvLocaSel.setVisibility(item.isSelect() ? View.VISIBLE : View.INVISIBLE);

    }

    private String getAddr(BbsLocationBean item) {
        // Parts are joined with no separator, and a null part is appended as the text "null".
        return item.getCity() + item.getDistrict() + item.getAddress();
    }
}
