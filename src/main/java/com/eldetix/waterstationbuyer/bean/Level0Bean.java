/*
 * Top-level row for the expandable multi-type list built on AbstractExpandableItem from
 * BaseRecyclerViewAdapterHelper. It stores a name and a resource id and takes Level1Bean children.
 */
package com.eldetix.waterstationbuyer.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class Level0Bean extends AbstractExpandableItem<Level1Bean> implements MultiItemEntity {
    public String name;
    public int resId;

    public Level0Bean(String name, int resId) {
        this.name = name;
        this.resId = resId;
    }


    @Override
    public int getItemType() {
        // Item type 0 separates it from Level1Bean rows, which return 1.
        return 0;
    }

    @Override
    public int getLevel() {
        // Level 0 marks it as the outermost tier for expand and collapse.
        return 0;
    }
}
