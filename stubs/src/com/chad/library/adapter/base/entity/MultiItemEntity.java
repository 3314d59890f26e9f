package com.chad.library.adapter.base.entity;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper v2's MultiItemEntity: an item that tells a
 * multi-type adapter which row layout it takes.
 */
public interface MultiItemEntity {

    /** The row type; BaseMultiItemQuickAdapter maps it to a layout through addItemType. */
    int getItemType();
}
