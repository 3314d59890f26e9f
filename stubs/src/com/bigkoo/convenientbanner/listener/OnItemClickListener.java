package com.bigkoo.convenientbanner.listener;

/**
 * Stand-in for ConvenientBanner's OnItemClickListener: hears taps on a page, by data position.
 */
public interface OnItemClickListener {

    void onItemClick(int position);
}
