/*
 * Builds a timeline of forum posts. Entries of type 1, 2 and 3 become year, month and day rows. A
 * day row shows the post's first image, its content and a formatted time, plus a delete icon shown
 * only when isSelf is true. Taps on the delete icon and on the row container report the holder's
 * current adapter position through separate callbacks. setSelf changes the icon's visibility only
 * for rows bound afterwards.
 */
package com.eldetix.waterstationbuyer.mvp.ui.adapter;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.view.RxView;
import com.eldetix.arcs.callback.CustomCallback;
import com.eldetix.arcs.widget.IconFontTextView;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.BbsDynamicBean;
import com.eldetix.waterstationbuyer.bean.BbsImageBean;
import com.eldetix.waterstationbuyer.bean.MultipleBbsDynamicBean;
import com.eldetix.waterstationbuyer.util.CommonUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class MineDynamicAdapter extends BaseMultiItemQuickAdapter<MultipleBbsDynamicBean, BaseViewHolder> {
    /**
     * Read at bind time to show or hide the delete icon on day rows.
     */
    boolean isSelf;
    /**
     * Raw-typed fields; the setters accept Integer callbacks, and an adapter position is what gets
     * passed.
     */
    CustomCallback mDeleteCallback;
    CustomCallback mItemCallback;

    public MineDynamicAdapter(List<MultipleBbsDynamicBean> data, boolean isSelf) {
        super(data);
        this.isSelf = isSelf;
        // Types 1 to 3 must match getItemType of the entries; convert does nothing for any other
        // value.
        addItemType(1, R.layout.item_mine_dynamic_year);
        addItemType(2, R.layout.item_mine_dynamic_month);
        addItemType(3, R.layout.item_mine_dynamic_day);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleBbsDynamicBean item) {
        switch (item.getItemType()) {
            case 1: {
                submitYearUI(helper, item);
                break;
            }
            case 2: {
                submitMothUI(helper, item);
                break;
            }
            case 3: {
                submitDayUI(helper, item);
                break;
            }
        }
    }

    private void submitYearUI(BaseViewHolder helper, MultipleBbsDynamicBean item) {
        helper.setText(R.id.tvYear, item.getYear());
    }

    private void submitMothUI(BaseViewHolder helper, MultipleBbsDynamicBean item) {
        helper.setText(R.id.tvMonth, item.getMonth());
    }

    private void submitDayUI(BaseViewHolder helper, MultipleBbsDynamicBean item) {
        ImageView ivBbs = helper.getView(R.id.ivBbs);
        IconFontTextView iftvDelete = helper.getView(R.id.iftvDelete);
        ConstraintLayout clContainer = helper.getView(R.id.clContainer);

        // The day entry must carry a post bean, since its fields are read without a null check;
        // only the image list is checked.
        BbsDynamicBean bean = item.getBbsBean();
        List<BbsImageBean> imgList = bean.getImagesList();
        // Only the first image is shown. A null or empty list clears ivBbs.
        if (imgList != null && !imgList.isEmpty()) {
            BbsImageBean imageBean = imgList.get(0);
            Glide.with(mContext).load(imageBean.getImgUrl()).into(ivBbs);
        } else {
            Glide.with(mContext).load((String) null).into(ivBbs);
        }

        iftvDelete.setVisibility(isSelf ? View.VISIBLE : View.GONE);
        helper.setText(R.id.tvDay, item.getDay())
                .setText(R.id.tvContent, bean.getContent())
                .setText(R.id.tvTime, CommonUtils.formatShowStr(mContext,bean.getCreatedAt(),"HH:mm"));

        // throttleFirst passes the first tap and drops any taps in the next three seconds, so a
        // quick double tap reports the position once.
        RxView.clicks(iftvDelete)
                .throttleFirst(3L, TimeUnit.SECONDS)
                .subscribe((o) -> {
                    if (mDeleteCallback != null) {
                        // getAdapterPosition is read at tap time, so it reflects moves and
                        // removals made after binding; it is -1 (RecyclerView.NO_POSITION) if the
                        // row has left the adapter.
                        mDeleteCallback.accept(helper.getAdapterPosition());
                    }
                });
        RxView.clicks(clContainer)
                .throttleFirst(3L, TimeUnit.SECONDS)
                .subscribe((o) -> {
                    if (mItemCallback != null) {
                        mItemCallback.accept(helper.getAdapterPosition());
                    }
                });
    }

    public void setDeleteCallback(CustomCallback<Integer> deleteCallback) {
        mDeleteCallback = deleteCallback;
    }

    public void setItemCallback(CustomCallback<Integer> itemCallback) {
        mItemCallback = itemCallback;
    }

    /**
     * Rows already on screen keep their delete icon state until they are rebound, for example
     * after notifyDataSetChanged.
     */
    public void setSelf(boolean self) {
        isSelf = self;
    }
}
