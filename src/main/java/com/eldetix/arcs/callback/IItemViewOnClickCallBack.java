package com.eldetix.arcs.callback;

import android.view.View;

/**
 * Click (or long click) on a view inside a list item.
 */
public interface IItemViewOnClickCallBack {
    void doOnClick(View view, int position);
}
