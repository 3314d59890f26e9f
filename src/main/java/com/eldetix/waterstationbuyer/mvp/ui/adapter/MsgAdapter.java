/*
 * Binds each MsgBean to one list row, filling in its title, creation date and content and showing
 * or hiding the tv_read marker based on the item's status.
 */
package com.eldetix.waterstationbuyer.mvp.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.MsgBean;

import java.util.List;

public class MsgAdapter extends BaseQuickAdapter<MsgBean, BaseViewHolder> {
    public MsgAdapter(int layoutResId, List<MsgBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgBean item) {

        View viewRead = helper.getView(R.id.tv_read);
        // A status of exactly 1 hides the marker. INVISIBLE keeps the marker's space, so the row's
        // layout does not shift. Any other status, such as 0, shows it.
        if (item.getStatus() == 1) {
            viewRead.setVisibility(View.INVISIBLE);
        } else {
            viewRead.setVisibility(View.VISIBLE);
        }

        helper.setText(R.id.tv_title, item.getTitle())
              .setText(R.id.tv_date, item.getCreatedAt())
              .setText(R.id.tv_content, item.getContent());
    }

}
