/*
 * Adapts RegionBean2 to a sectioned list: one constructor makes a titled header row, the other
 * makes an item row.
 */
package com.eldetix.waterstationbuyer.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class RegionSection extends SectionEntity<RegionBean2> {

    public RegionSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public RegionSection(RegionBean2 regionBean) {
        super(regionBean);
    }
}
