/*
 * Pages through a list of PhotoView objects using the View-based PagerAdapter overloads. Each page
 * is inserted at index 0 of the ViewPager, and the PhotoView itself is returned as the page key.
 * destroyItem leaves views attached, so a page instantiated again finds its view still in the
 * container. The catch lets addView's failure for such an already-parented view pass, and the same
 * view is returned.
 */
package com.eldetix.waterstationbuyer.mvp.ui.adapter;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;

public class ImageViewPagerAdapter extends PagerAdapter {
    List<PhotoView> mListPhotoView;

    public ImageViewPagerAdapter(List<PhotoView> listPhotoView) {
        mListPhotoView = listPhotoView;
    }

    @Override
    public int getCount() {
        return mListPhotoView.size();
    }

    @Override
    public Object instantiateItem(View container, int position) {
        try {
            ((ViewPager) container).addView(mListPhotoView.get(position), 0);
        } catch (Exception e) {
           /*忽略添加失败*/
        }
        return mListPhotoView.get(position);
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        //不移除条目
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE tells the ViewPager to re-instantiate every page when notifyDataSetChanged
        // is called.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
