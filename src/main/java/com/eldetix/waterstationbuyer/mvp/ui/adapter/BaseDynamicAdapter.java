/*
 * Binds forum dynamic posts on top of the header adapter: text content, a nine-grid of images and
 * an optional location line. convert first runs the header binding, then hides empty content,
 * feeds image URLs to the grid and toggles the address views. onViewRecycled empties the grid's
 * URL list when a holder is recycled. Both methods log the holder's position, text and first image
 * to trace view reuse. Subclasses such as BaseBbsOperateAdapter call this convert before binding
 * their own fields.
 */
package com.eldetix.waterstationbuyer.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.eldetix.arcs.widget.IconFontTextView;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.BbsDynamicBean;
import com.eldetix.waterstationbuyer.bean.BbsImageBean;
import com.eldetix.waterstationbuyer.view.NineGridLayoutImpl;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class BaseDynamicAdapter<T extends BbsDynamicBean> extends BaseBbsHeadAdapter<T> {

    public BaseDynamicAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        super.onViewRecycled(holder);
        // getView looks these views up by id, so the log and the clearing step below check them
        // for null.
        NineGridLayoutImpl nineGridLayout = holder.getView(R.id.layout_nine_grid);
        TextView tvContent = holder.getView(R.id.tvContent);
        Timber.d("onViewRecycled - 回收position=" + holder.getAdapterPosition()
                + ", content：" + (tvContent == null ? "null" : tvContent.getText().toString())
                + ", image:" + (nineGridLayout != null ? (nineGridLayout.getUrlList().size() > 0 ? nineGridLayout.getUrlList().get(0) : "无") : "null"));
        // The clear acts on the list the grid returns, so the grid holds no URLs once the holder
        // is recycled.
        if (nineGridLayout != null && nineGridLayout.getUrlList().size() > 0) {
            nineGridLayout.getUrlList().clear();
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        super.convert(helper, item);
        IconFontTextView iftvAddr = helper.getView(R.id.iftvAddr);
        TextView tvAddr = helper.getView(R.id.tvAddr);
        TextView tvContent = helper.getView(R.id.tvContent);
        NineGridLayoutImpl nineGridLayout = helper.getView(R.id.layout_nine_grid);
        // The content view's tag is cast to String for the log, so the tag must be null or a
        // String.
        Timber.d("onBindViewHolder - 复用position=" + helper.getAdapterPosition()
                + ", content：" + (tvContent == null ? "null" : (String)tvContent.getTag())
                + ", image:" + (nineGridLayout != null ? (nineGridLayout.getUrlList().size() > 0 ? nineGridLayout.getUrlList().get(0) : "无") : "null"));
        // Visibility is set on both branches because a recycled holder may still carry the
        // previous row's state.
        if (TextUtils.isEmpty(item.getContent())) {
            tvContent.setVisibility(View.GONE);
        } else {
            tvContent.setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.tvContent, item.getContent());

        // 设置图片
        List<BbsImageBean> imgsList = item.getImagesList();
        // A null or empty image list gives the grid null.
        if (imgsList == null || imgsList.isEmpty()) {
            nineGridLayout.setUrlList(null);
        } else {
            nineGridLayout.setVisibility(View.VISIBLE);
            final List<String> bigImgs = new ArrayList<>(), smallImgs = new ArrayList<>();
            // fromIterable with no scheduler runs on the calling thread. The subscribe step fills
            // both lists, and doFinally then passes bigImgs to the grid before convert returns;
            // e.g. two images give the grid their two full-size URLs in order. Tiny URLs are
            // gathered into smallImgs alongside.
            Flowable.fromIterable(imgsList)
                    .doFinally(() -> {
                        nineGridLayout.setUrlList(bigImgs);
                    })
                    .subscribe(bbsImageBean -> {
                        bigImgs.add(bbsImageBean.getImgUrl());
                        smallImgs.add(bbsImageBean.getTinyImgUrl());
                    });
        }

        // 显示位置
        String address = item.getMemberAddress();
        submitLocationUI(iftvAddr, tvAddr, address);
    }

    // 显示位置
    private void submitLocationUI(IconFontTextView iftvAddr, TextView tvAddr, String address) {
        // A null or empty address hides both the icon and the text. Otherwise both are shown with
        // the address, so a reused row never keeps a stale location.
        if (TextUtils.isEmpty(address)) {
            iftvAddr.setVisibility(View.GONE);
            tvAddr.setVisibility(View.GONE);
            return;
        }

        iftvAddr.setVisibility(View.VISIBLE);
        tvAddr.setVisibility(View.VISIBLE);
        tvAddr.setText(address);
    }
}
