/*
 * Child row with a name and a resource id. Item type 1 sets it apart from level-0 rows.
 */
package com.eldetix.waterstationbuyer.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class Level1Bean implements MultiItemEntity {
    public String name;
    public int resId;

    public Level1Bean(String name, int resId) {
        this.name = name;
        this.resId = resId;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
