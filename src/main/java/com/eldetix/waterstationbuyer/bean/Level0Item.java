/*
 * Expandable item holding a list of Level0Bean. It reports item type 0 and level 0, the same as
 * Level0Bean, and extends the raw AbstractExpandableItem, so its sub-items are untyped.
 */
package com.eldetix.waterstationbuyer.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class Level0Item extends AbstractExpandableItem implements MultiItemEntity {
    private  List<Level0Bean> data;

    public List<Level0Bean> getData() {
        return data;
    }

    public void setData(List<Level0Bean> data) {
        this.data = data;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
