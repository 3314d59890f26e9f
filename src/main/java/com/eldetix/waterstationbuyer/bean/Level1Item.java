/*
 * Holds a list of Level1Bean and reports item type 1, the same as Level1Bean. It is not
 * expandable.
 */
package com.eldetix.waterstationbuyer.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class Level1Item implements MultiItemEntity {
    private List<Level1Bean> data;


    public List<Level1Bean> getData() {
        return data;
    }

    public void setData(List<Level1Bean> data) {
        this.data = data;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
