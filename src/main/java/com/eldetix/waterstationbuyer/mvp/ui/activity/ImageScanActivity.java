/*
 * A full-screen viewer for a list of ImageScanBean and a starting position taken from intent
 * extras. initView builds a Glide-loaded PhotoView for each bean; once the last is built,
 * configViewPager sets the adapter, the page and the "n/size" label. A tap closes the screen, and
 * a long press asks, through PermissionUtils and storage permission, to save the shown image as a
 * PNG under DCIM/Camera, then broadcasts a media scan. Page changes update mCurrentPosition and
 * the label. onCreate must bind views before initData and initView, and initData must fill mList
 * before initView iterates it.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.jakewharton.rxbinding2.view.RxView;
import com.eldetix.arcs.util.PermissionUtils;
import com.eldetix.arcs.util.StatusBarUtil;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.ImageScanBean;
import com.eldetix.waterstationbuyer.mvp.ui.adapter.ImageViewPagerAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okio.BufferedSink;
import okio.Okio;

public class ImageScanActivity extends AppCompatActivity {

    ViewPager mVpImage;
    TextView mTvPageNumber;
    int mCurrentPosition;
    ArrayList<ImageScanBean> mList;
    ImageViewPagerAdapter mAdapter;
    List<PhotoView> mListPhoto;
    RxPermissions mRxPermissions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_scan);
        StatusBarUtil.INSTANCE.initImmersionBar(this, R.color.black, false);
        setView();
        initData();
        initView();
        setListener();
    }

    private void setView(){
        mVpImage = findViewById(R.id.vp_image);
        mTvPageNumber = findViewById(R.id.tv_pageNumber);
    }

    private void initData() {
        mListPhoto = new ArrayList<>();
        Bundle bundle = this.getIntent().getExtras();
        // The launching intent must carry extras, and "KEY_CONTENT" must hold a list for initView
        // to iterate.
        mCurrentPosition = bundle.getInt("KEY_CURRENT_POSITION", 0);
        mList = bundle.getParcelableArrayList("KEY_CONTENT");
    }

    private void initView() {
        // observeOn delivers each bean on the main thread, as PhotoView creation needs;
        // doOnComplete, placed after observeOn, runs configViewPager there too once every view
        // exists.
        Flowable.fromIterable(mList)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(ImageScanActivity.this::configViewPager)
                .subscribe(bean -> {
                    PhotoView photoView = new PhotoView(this);
                    Glide.with(this).load(bean.getPath()).into(photoView);
                    RxView.clicks(photoView)
                            .throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe(o -> finish());
                    RxView.longClicks(photoView)
                            .subscribe(o -> promptSave(photoView.getDrawable()));
                    mListPhoto.add(photoView);
                });
    }

    private void configViewPager() {
        mAdapter = new ImageViewPagerAdapter(mListPhoto);
        mVpImage.setAdapter(mAdapter);
        mVpImage.setCurrentItem(mCurrentPosition);
        // The label is set directly here as well as by the page listener, so it shows from the
        // start.
        displayPageNumber();
    }

    private void setListener() {
        // Added in onCreate, before the adapter is set asynchronously in configViewPager.
        mVpImage.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                ImageScanActivity.this.mCurrentPosition = position;
                displayPageNumber();
            }
        });
    }

    private void displayPageNumber() {
        // Positions are zero-based: position 0 of 5 images shows "1/5".
        int page = mCurrentPosition + 1;
        int size = mList.size();
        mTvPageNumber.setText(page + "/" + size);
    }

    private void promptSave(Drawable drawable) {
        // Created on the first long press and reused for later ones.
        if (mRxPermissions == null)
            mRxPermissions = new RxPermissions(this);

        // PermissionUtils chooses which callback runs: the first asks for confirmation and saves,
        // the second shows a toast asking for storage permission.
        PermissionUtils.INSTANCE.externalStorage(
                () -> new AlertDialog.Builder(this).setMessage("请确定是否保存图片")
                        .setPositiveButton("确定", (di, i) -> {
                            di.dismiss();
                            saveBmp2Gallery(drawable);
                        }).setNegativeButton("取消", (di, i) -> di.dismiss())
                        .create()
                        .show(),
                () -> ToastUtils.showShort("请打开读/写存储权限！"),
                mRxPermissions);
    }

    /**
     * 将bitmap保存到相册
     */
    public void saveBmp2Gallery(Drawable drawable) {
        // Only a BitmapDrawable is saved; before the image has loaded, or for an animated one,
        // nothing is. The file goes under DCIM/Camera and is named by the current time in
        // milliseconds.
        File file = null;
        BufferedSink sink = null;
        // 首先保存图片
        String storePath =
                Environment.getExternalStorageDirectory() + File.separator
                        + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;
        if (!(drawable instanceof BitmapDrawable))
            return;
        Bitmap bm = ((BitmapDrawable) drawable).getBitmap();
        try {
            String fileName = String.valueOf(System.currentTimeMillis());
            file = new File(storePath, fileName + ".png");
            // An existing file with the same name is overwritten; if createNewFile returns false,
            // nothing is written.
            boolean set = file.exists() || file.createNewFile();
            if (set) {
                sink = Okio.buffer(Okio.sink(file));
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // The bitmap is encoded to PNG in memory first and written to the file in a single
                // write.
                bm.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                sink.write(byteArrayOutputStream.toByteArray());
                sink.flush();
            }
        } catch (IOException e) {
            e.printStackTrace();
            // File's createNewFile throws when the Camera folder is missing, which lands here.
            ToastUtils.showShort("图片保存失败");
        } finally {
            try {
                // The sink is closed in finally, whether or not the write succeeded.
                if (sink != null)
                    sink.close();

                // 通知系统相册刷新
                if (file != null && file.exists()) {
                    // Asks the media scanner to index the file so the gallery lists it; this runs
                    // whenever the file exists at this point.
                    Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    Uri uri = Uri.fromFile(file);
                    scannerIntent.setData(uri);
                    sendBroadcast(scannerIntent);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the initImmersionBar call in onCreate.
        StatusBarUtil.INSTANCE.releaseImmersionBar(this);
    }
}
