/*
 * Shows recommended bloggers with a checkbox on each row, and keeps the checked items in mListSel.
 * Because each bind rebuilds the checkbox from that list, the selection survives row recycling.
 * selectAll replaces the whole selection and redraws every row. getListSel hands back the
 * selection list itself. Taps on the avatar are throttled to one per 3 seconds and reported by
 * adapter position.
 */
package com.eldetix.waterstationbuyer.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.view.RxView;
import com.eldetix.arcs.callback.CustomCallback;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.BbsBloggerBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 推荐关注 adapter
 */
public class RecomAttentionAdapter extends BaseBbsHeadAdapter<BbsBloggerBean> {
    private CustomCallback mHeadCallback;

    /**
     * Membership is decided by List.contains, so it relies on BbsBloggerBean.equals.
     */
    private List<BbsBloggerBean>  mListSel = new ArrayList<>();

    public RecomAttentionAdapter(int layoutResId, List<BbsBloggerBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BbsBloggerBean item) {
        super.convert(helper, item);
        // init view
        CircleImageView civHead = helper.getView(R.id.civHead);
        CheckBox cbAtten        = helper.getView(R.id.cbAtten);
        // init data
        boolean isSel = mListSel.contains(item);
        // The old listener is removed before setChecked. Otherwise restoring a recycled row's
        // state would fire the previous item's listener and change mListSel.
        cbAtten.setOnCheckedChangeListener(null);
        cbAtten.setChecked(isSel);
        // When the self-introduction is null or empty, a fixed fallback text is shown.
        helper.setText(R.id.tvAttenNum, item.getFansNum())
              .setText(R.id.tvName,     item.getNickName())
              .setText(R.id.tvDes,      TextUtils.isEmpty(item.getSelfIntroduction()) ? "水站运营达人" : item.getSelfIntroduction());

        cbAtten.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // The contains checks keep duplicates out, and remove(Object) drops the matching
                // entry.
                if (!mListSel.contains(item))  mListSel.add(item);
            } else {
                if (mListSel.contains(item)) mListSel.remove(item);
            }
        });

        // throttleFirst passes the first tap and drops further taps for 3 seconds.
        RxView.clicks(civHead)
              .throttleFirst(3, TimeUnit.SECONDS)
              .subscribe(o -> {
                  if (mHeadCallback != null) {
                      mHeadCallback.accept(helper.getAdapterPosition());
                  }
              });

    }

    /**
     * With isAll false the selection is simply emptied. With isAll true it becomes a copy of
     * listSelAll's elements. notifyDataSetChanged then rebinds every row so the checkboxes match.
     */
    public void selectAll(boolean isAll, List<BbsBloggerBean> listSelAll) {

        mListSel.clear();
        if (isAll) {
            mListSel.addAll(listSelAll);
        }
        notifyDataSetChanged();

    }

    /**
     * Returns the adapter's own list, so changes the caller makes also change the selection.
     */
    public List<BbsBloggerBean> getListSel() {
        return mListSel;
    }

    public void setHeadCallback(CustomCallback<Integer> headCallback) {
        this.mHeadCallback = headCallback;
    }

}
