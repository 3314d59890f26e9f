/*
 * Result bean carrying a list of RegionBean entries; the list is stored as given and is null if
 * never set.
 */
package com.eldetix.waterstationbuyer.bean;

import java.util.List;

/**
 * 下级地区列表
 */
public class RegionBeanResult extends BaseResultBean {

    private List<RegionBean> region;

    public List<RegionBean> getRegion() {
        return region;
    }

    public void setRegion(List<RegionBean> region) {
        this.region = region;
    }
}
