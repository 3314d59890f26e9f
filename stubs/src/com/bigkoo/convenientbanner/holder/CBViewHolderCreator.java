package com.bigkoo.convenientbanner.holder;

/**
 * Stand-in for ConvenientBanner's CBViewHolderCreator: makes a new page holder.
 */
public interface CBViewHolderCreator<H> {

    H createHolder();
}
