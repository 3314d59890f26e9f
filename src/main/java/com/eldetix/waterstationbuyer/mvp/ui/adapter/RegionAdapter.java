package com.eldetix.waterstationbuyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.RegionSection;

import java.util.List;

/**
 * Section list of regions: header rows show the first letter and the region name, item rows the
 * region name, both read from the section's t field.
 */
public class RegionAdapter extends BaseSectionQuickAdapter<RegionSection, BaseViewHolder> {


    public RegionAdapter(int sectionHeadResId, int layoutResId, List<RegionSection> data) {
        super(sectionHeadResId, layoutResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, RegionSection item) {
        helper.setText(R.id.tv_first_letter, item.t.getFirstLetter());
        helper.setText(R.id.tv_region, item.t.getRegionName());
    }

    @Override
    protected void convert(BaseViewHolder helper, RegionSection item) {
        helper.setText(R.id.tv_region, item.t.getRegionName());
    }
}
