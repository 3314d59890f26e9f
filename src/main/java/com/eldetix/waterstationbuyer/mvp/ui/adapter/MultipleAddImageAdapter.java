/*
 * Shows a row of image tiles plus an add tile, picking each row's layout from the item's type.
 * Both tile kinds are squares whose side comes from getWidth. The add tile reports taps through
 * the add callback with a fixed 0. Image tiles load their path with Glide and report preview taps
 * and delete taps with the row's adapter position. The host keeps the list and decides how to
 * insert or remove items.
 */
package com.eldetix.waterstationbuyer.mvp.ui.adapter;

import android.widget.FrameLayout;
import android.widget.ImageView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.view.RxView;
import com.eldetix.arcs.callback.CustomCallback;
import com.eldetix.arcs.widget.IconFontTextView;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.MultipleImagesBean;

import java.util.List;

public class MultipleAddImageAdapter extends BaseMultiItemQuickAdapter<MultipleImagesBean, BaseViewHolder> {

    private CustomCallback mDelCallback;    // 移除条目回调
    private CustomCallback mAddCallback;    // 新增条目回调
    private CustomCallback mImgCallback;    // 图片点击回调

    public MultipleAddImageAdapter(List<MultipleImagesBean> data) {
        super(data);
        // These type ids must match the values MultipleImagesBean.getItemType returns, and convert
        // switches on the same numbers.
        addItemType(1, R.layout.item_add_image);
        addItemType(2, R.layout.item_select_image);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleImagesBean item) {

        int type = item.getItemType();
        // Item types other than 1 and 2 bind nothing, leaving the recycled view as it was.
        switch (type) {
            case 1:   // 添加
                submitAddUI(helper);
                break;
            case 2:    // 图片
                submitImageUI(helper, item.getPath());
                break;
        }

    }

    private void submitAddUI(BaseViewHolder helper) {
        IconFontTextView iftvAdd = helper.getView(R.id.iftvAdd);
        // The glyph size is the tile width in dp minus 16. For a 249 px tile at density 3 this
        // gives about 83 - 16 = 67. The one-argument setTextSize reads this as scaled pixels.
        iftvAdd.setTextSize(SizeUtils.px2dp(getWidth()) - 16);
        // 图片
        FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(getWidth(), getWidth());
        // A new FrameLayout params object replaces the one from XML. This needs a FrameLayout
        // parent and discards any margins set in the layout file.
        iftvAdd.setLayoutParams(param);
        // 添加
        iftvAdd.setOnClickListener(v -> {
            if (mAddCallback != null) {
                // The add tile passes 0 rather than a row position.
                mAddCallback.accept(0);
            }
        });
    }

    // 图片展示
    private void submitImageUI(BaseViewHolder helper, String path) {
        FrameLayout fl = helper.getView(R.id.flContainer);
        ImageView iv = helper.getView(R.id.ivImage);
        IconFontTextView iftvDelete = helper.getView(R.id.iftvDelete);
        // 图片
        FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(getWidth(), getWidth());
        // The image takes the same square size as the add tile, so both kinds line up.
        iv.setLayoutParams(param);
        // 加载图片
        Glide.with(mContext)
             .load(path)
             .into(iv);

        // 图片预览按钮
        iv.setOnClickListener(v -> {
            mImgCallback.accept(helper.getAdapterPosition());
        });

        // 图片删除按钮
        RxView.clicks(iftvDelete)
              .subscribe(o -> {
                  // The adapter position is read at tap time, so deleting earlier tiles does not
                  // make later taps report stale indexes.
                  if (mDelCallback != null) {
                      mDelCallback.accept(helper.getAdapterPosition());
                  }
              });

    }

    /**
     * 计算宽高
     */
    private int getWidth() {
        // Screen width minus 14 dp on each side, split into four columns with integer division.
        // For a 1080 px screen at density 3: (1080 - 2 × 42) / 4 = 996 / 4 = 249 px.
        return (ScreenUtils.getScreenWidth() - (SizeUtils.dp2px(14) * 2)) / 4;
    }

    public void setDelCallback(CustomCallback<Integer> callback) {
        this.mDelCallback = callback;
    }

    public void setAddCallback(CustomCallback<Integer> callback) {
        this.mAddCallback = callback;
    }

    public void setImgCallback(CustomCallback<Integer> callback) {
        this.mImgCallback = callback;
    }

}
