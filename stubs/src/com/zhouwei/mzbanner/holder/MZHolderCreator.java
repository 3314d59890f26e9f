package com.zhouwei.mzbanner.holder;

/**
 * Stand-in for MZBannerView's MZHolderCreator: makes a new page holder.
 */
public interface MZHolderCreator<VH extends MZViewHolder> {

    VH createViewHolder();
}
