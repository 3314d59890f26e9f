/*
 * Shows a list of image paths as square thumbnails whose side is the height given to the
 * constructor. For each row, convert starts an asynchronous Glide load into a custom target. When
 * the drawable arrives, showImageView resizes the ImageView to mHeight by mHeight with center
 * cropping and sets the image. Taps on an image report the row's adapter position through the
 * callback from setCallback. If no callback has been set, the tap is ignored.
 */
package com.eldetix.waterstationbuyer.mvp.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eldetix.arcs.callback.CustomCallback;
import com.eldetix.waterstationbuyer.R;

import java.util.List;

public class MultiImageDisplayAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Side length in pixels of every thumbnail. It is applied as both width and height once an
     * image has loaded.
     */
    private int             mHeight;
    private CustomCallback  mCallback;
    /**
     * Used only to reach the application context for Glide requests.
     */
    Context                 mContext;

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    public MultiImageDisplayAdapter(Context context, int layoutResId, List<String> data, int height) {
        super(layoutResId, data);
        this.mContext = context;
        this.mHeight = height;
    }

    @Override
    protected void convert(BaseViewHolder helper, String path) {
        ImageView iv = helper.getView(R.id.iv_img);

        // The custom target sends the loaded drawable through showImageView, so the view's size
        // and its image are applied in the same step.
        ImageViewTarget target = new ImageViewTarget<Drawable>(iv) {

            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                super.onResourceReady(resource, transition);
                showImageView(resource, path, iv);
            }

            // Left empty so the base target does not place the loaded drawable itself. The final
            // image reaches the view only through showImageView.
            @Override
            protected void setResource(Drawable resource) {

            }
        };

        // The same drawable serves as the placeholder while loading and as the image on failure.
        // AUTOMATIC lets Glide choose what to cache on disk for each source.
        RequestOptions option = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                                    .placeholder(R.drawable.ic_error_glide)
                                                    .error(R.drawable.ic_error_glide)
                                                    .fitCenter();

        // Requests made with the application context follow the app's lifetime rather than any
        // single screen's.
        Glide.with(mContext.getApplicationContext())
             .setDefaultRequestOptions(option)
             .asDrawable()
             .load(path)
             .into(target);

        // The adapter position is read when the tap happens, so the callback gets the row's
        // current index rather than its index at bind time.
        iv.setOnClickListener(v -> {
            if (mCallback != null) {
                mCallback.accept(helper.getAdapterPosition());
            }
        });
    }

    private void showImageView(Drawable resource, String path, ImageView iv) {
        // The intrinsic sizes only feed the log line; the shown size always comes from mHeight.
        int width  = resource.getIntrinsicWidth();
        int height = resource.getIntrinsicHeight();

        Log.d("DEBUG", "itemImageLen = " + mHeight + ", originImg width = " + width + ", height = " + height + ", path = " + path);

        int itemHeight;
        Log.d("DEBUG", "scaleType = CENTER_CROP");
        itemHeight = mHeight;
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // 设置layoutParam
        ViewGroup.LayoutParams layoutParams = iv.getLayoutParams();
        ((LinearLayout.LayoutParams) layoutParams).width = itemHeight;
        ((LinearLayout.LayoutParams) layoutParams).height = itemHeight;
        ((LinearLayout.LayoutParams) layoutParams).rightMargin = 6;
        ((LinearLayout.LayoutParams) layoutParams).bottomMargin = 6;
        // The cast above requires the ImageView's parent to be a LinearLayout. With mHeight 200,
        // the view becomes 200 by 200 px with 6 px right and bottom margins.
        iv.setLayoutParams(layoutParams);

        iv.setImageDrawable(resource);
    }

    /**
     * May be called before or after rows are bound, because the click listener reads mCallback
     * only at tap time.
     */
    public void setCallback(CustomCallback<Integer> callback) {
        this.mCallback = callback;
    }

}
