/*
 * Pages through a fixed list of ImageView objects. Each page adds the view at that position to the
 * container and returns the view itself as the page key, so isViewFromObject is a plain identity
 * check. Returning POSITION_NONE makes the pager recreate every page after notifyDataSetChanged.
 */
package com.eldetix.waterstationbuyer.mvp.ui.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

public class ImageAdapter extends PagerAdapter {

    private List<ImageView> mList;

    public ImageAdapter(List<ImageView> list) {
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(mList.get(position));
        return mList.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
