/*
 * Pages through full-screen images: local file paths first, then remote paths, each turned into an
 * ImageView from intent extras, starting on the "index" page. When remote paths exist, the title's
 * function slot shows a delete icon, and doFunc removes the current page together with its path.
 * Leaving, by back press or after the last image is deleted, returns the remaining local paths
 * under "remainingPathList" with result code 257.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.mvp.ui.adapter.ImageAdapter;

import common.AppComponent;
import common.RRSBackActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageActivity extends RRSBackActivity {

    ViewPager vpImg;

    private ImageAdapter imageAdapter;
    /**
     * Pages are in the order local then remote, so page p maps to pathList[p] when p is below the
     * local count, else to remotePathList[p minus the local count].
     */
    private List<ImageView> imgList = new ArrayList<>();
    private ArrayList<String> pathList = new ArrayList<>();
    private ArrayList<String> remotePathList = new ArrayList<>();
    private int index = 0;
    /**
     * Returned through setResult in place of RESULT_OK.
     */
    private static final int RESULT_CODE = 257;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_image;
    }

    @Override
    protected String initTitle() {
        return getString(R.string.app_name);
    }

    @Override
    protected void initFunc() {
        super.initFunc();
        // Deletion is offered only when the remote list is non-empty.
        if (remotePathList != null && remotePathList.size() > 0) {
            mTvFunc.setVisibility(View.VISIBLE);
            mTvFunc.setText(R.string.ic_delete);
        }
    }

    @Override
    protected void initView() {

    }

    /**
     * Removes the current page's view, and the matching entry in the local or remote path list. When
     * no images remain, the screen closes through goBack.
     */
    @Override
    protected void doFunc() {
        super.doFunc();
        int position = vpImg.getCurrentItem();
        // With 2 local and 3 remote images, deleting page 3 removes remotePathList[1], since 3
        // minus 2 is 1.
        int localCount = pathList != null ? pathList.size() : 0;
        imgList.remove(position);
        if (position < localCount)
            pathList.remove(position);
        else if (remotePathList != null)
            remotePathList.remove(position - localCount);

        // The list given to the adapter is the one just edited, so the notify refreshes from the
        // shortened list.
        imageAdapter.notifyDataSetChanged();
        if (imgList.size() == 0)
            goBack();
    }

    @Override
    protected void initData() {
        index = getIntent().getIntExtra("index", 0);
        // Both lists are replaced by the extras and may become null, which is why later code
        // checks them.
        pathList = getIntent().getStringArrayListExtra("pathList");
        remotePathList = getIntent().getStringArrayListExtra("remotePathList");
        if (pathList != null && pathList.size() > 0) {
            for (String path : pathList) {
                ImageView imageView = new ImageView(this);
                imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Local paths load as files; remote paths are passed to Glide as strings.
                Glide.with(this).load(new File(path)).into(imageView);
                imgList.add(imageView);
            }
        }

        if (remotePathList != null && remotePathList.size() > 0) {
            for (String path : remotePathList) {
                ImageView imageView = new ImageView(this);
                imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(this).load(path).into(imageView);
                imgList.add(imageView);
            }
        }

        imageAdapter = new ImageAdapter(imgList);
        vpImg.setAdapter(imageAdapter);
        // false jumps straight to the starting page without a scroll animation.
        vpImg.setCurrentItem(index, false);
    }

    @Override
    protected void setView() {
        super.setView();
        vpImg = findViewById(R.id.vp_img);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    private void goBack() {
        Intent intent = new Intent();
        // Only the local list is returned; deletions from the remote list are not reported back.
        intent.putStringArrayListExtra("remainingPathList", pathList);
        setResult(RESULT_CODE, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        goBack();
    }
}
