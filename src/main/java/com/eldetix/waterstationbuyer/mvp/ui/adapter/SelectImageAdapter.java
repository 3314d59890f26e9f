/*
 * Shows selected images in a list, loading each path or URL with Glide, with a delete icon that
 * removes the row and an image tap that reports the row's position to an optional callback.
 */
package com.eldetix.waterstationbuyer.mvp.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.view.RxView;
import com.eldetix.arcs.callback.CustomCallback;
import com.eldetix.arcs.widget.IconFontTextView;
import com.eldetix.waterstationbuyer.R;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class SelectImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    Context mContext;
    CustomCallback<Integer> mCallback;

    public SelectImageAdapter(Context context, int layoutResId, List<String> data) {
        super(layoutResId, data);

        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView iv = helper.getView(R.id.iv_img);
        IconFontTextView iftvDelete = helper.getView(R.id.iftv_delete);
        // Positions are read when a click fires, not at bind time, so they stay right after
        // earlier removals; throttleFirst passes only the first tap per second, so a double tap
        // cannot delete two items.
        RxView.clicks(iftvDelete)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    remove(helper.getAdapterPosition());
                });

        RxView.clicks(iv)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // With no callback set, image taps are ignored.
                    if (mCallback != null){
                        mCallback.accept(helper.getAdapterPosition());
                    }
                });

        Glide.with(mContext)
                .load(item)
                .into(iv);
    }

    public void setCallback(CustomCallback<Integer> callback) {
        mCallback = callback;
    }
}
