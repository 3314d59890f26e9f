/*
 * Shows a set of image URLs through ImageLoaderUtil, sizes a lone image from its loaded bitmap,
 * and opens ImageScanActivity when an image is tapped. For a single image, displayOneImage starts
 * an asynchronous load and returns false at once. When loading completes, showSingleImageView
 * sorts the bitmap's width-to-height ratio into one of four bands. It then resizes both the image
 * view and this layout's height to match. A tap wraps every URL in an ImageScanBean and passes the
 * list with the tapped index to the viewer.
 */
package com.eldetix.waterstationbuyer.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.eldetix.waterstationbuyer.bean.ImageScanBean;
import com.eldetix.waterstationbuyer.mvp.ui.activity.ImageScanActivity;
import com.eldetix.waterstationbuyer.util.ImageLoaderUtil;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

public class NineGridLayoutImpl extends NineGridLayout {

    /**
     * Ratio limit: images narrower than 1:3 or wider than 3:1 get a fixed, cropped size instead of
     * a proportional one.
     */
    protected static final int MAX_W_H_RATIO = 3;

    /**
     * Computed once per instance from the current screen width, e.g. 1080px screen minus 64dp
     * (192px at density 3) gives 888px, and so a 592px maximum height.
     */
    private final int MAX_WIDTH_IV = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(64);

    //根据要求是划分后最大显示尺寸为高是宽的三分之二
    private final int MAX_HEIGHT_IV = (MAX_WIDTH_IV * 2) / 3;


    public NineGridLayoutImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }



    public NineGridLayoutImpl(Context context) {
        super(context);
    }



    @Override
    protected boolean displayOneImage(RatioImageView imageView, String url, final int parentWidth) {

        ImageLoaderUtil.displayImage(mContext, imageView, url,  ImageLoaderUtil.getPhotoImageOption(), new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {

            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                // Sizing needs the real bitmap dimensions, so it can only run after the load
                // succeeds; failed or cancelled loads leave the view unsized.
                showSingleImageView(loadedImage, imageUri, imageView);
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {

            }
        });
        return false;
    }


    @Override
    protected void displayImage(RatioImageView imageView, String url) {

        ImageLoaderUtil.getImageLoader(mContext).displayImage(url, imageView, ImageLoaderUtil.getPhotoImageOption());

    }


    @Override
    protected void onClickImage(int i, String url, List<String> urlList) {
        ArrayList<ImageScanBean> imageBeans = new ArrayList<>();
        // fromIterable emits synchronously on the calling thread, so every bean is added before
        // doFinally runs and the activity receives the full list; an empty urlList still launches
        // it with an empty list.
        Flowable.fromIterable(urlList)
                .doFinally(()->{
                    Intent intent = new Intent(mContext, ImageScanActivity.class);
                    Bundle bundle = new Bundle();
                    // The tapped index tells the viewer which image to show first.
                    bundle.putInt("KEY_CURRENT_POSITION", i);
                    bundle.putParcelableArrayList("KEY_CONTENT",imageBeans);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                })
                .subscribe(s -> imageBeans.add(new ImageScanBean(s)));
    }

    private void showSingleImageView(Bitmap loadedImage, String path, RatioImageView imageView) {

        //根据要求设置imgeview的大小
        int imageW = loadedImage.getWidth();
        int imageH = loadedImage.getHeight();
        float w_h_ratioImageView = (float)imageW/ (float) imageH;
        Log.d("DEBUG","maxWidth = "+MAX_WIDTH_IV +", maxHeight = "+MAX_HEIGHT_IV);
        Log.d("DEBUG","width = "+imageW +", height = "+imageH+", path = "+path);
        int resultW ;
        int resultH ;

        // Very tall images, e.g. 200x800 (ratio 0.25): a narrow strip 2/9 of the maximum width at
        // full maximum height, cropped to fill.
        if (w_h_ratioImageView<(1.0f/MAX_W_H_RATIO)){
            //以最大高度为准考虑填满屏幕扩大图片
            resultW = MAX_WIDTH_IV *2/9;
            resultH = MAX_HEIGHT_IV;
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }else if (w_h_ratioImageView>=(1.0f/MAX_W_H_RATIO) && w_h_ratioImageView < (3f/2f)){
            //以最大高度为准考虑填满屏幕扩大图片
            resultH = MAX_HEIGHT_IV;
            resultW = (int)(MAX_HEIGHT_IV * w_h_ratioImageView);
            imageView.setScaleType(ImageView.ScaleType.FIT_START);

        }else if(w_h_ratioImageView>=(3f/2f) && w_h_ratioImageView <= MAX_W_H_RATIO ){
            //以最大宽度为准考虑填满屏幕扩大图片
            resultW = MAX_WIDTH_IV;
            resultH = (int)(MAX_WIDTH_IV / w_h_ratioImageView);
            imageView.setScaleType(ImageView.ScaleType.FIT_START);

        }else {
            //以最小高度为准居中显示图片
            resultW = MAX_WIDTH_IV;
            resultH = MAX_HEIGHT_IV/3;
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        }
        imageView.setLayoutParams(new ViewGroup.LayoutParams(resultW,resultH));
        // Laying the view out directly applies the new bounds at once; the layout's own height is
        // then set to the same value so no empty space is left below the image.
        imageView.layout(0,0,resultW,resultH);
        ViewGroup.LayoutParams para= getLayoutParams();
        para.height=resultH;
        setLayoutParams(para);

    }

}
