/*
 * Binds topic items into quick-adapter list rows, each showing a cover image, title, tip, combined
 * read and like counts, and a creation date. The list and row layout come in through the
 * constructor, and the base adapter calls convert once for each row it binds.
 */
package com.eldetix.waterstationbuyer.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eldetix.arcs.util.GlideUtils;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.TopicBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class AdapterStationSchool extends BaseQuickAdapter<TopicBean, BaseViewHolder> {

    /**
     * This field hides the context field the base adapter keeps, so convert always uses the
     * context passed to the constructor.
     */
    Context mContext;

    public AdapterStationSchool(Context context, int layoutResId, List<TopicBean> data) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicBean item) {
        // A null or empty URL loads the local article placeholder directly. A real URL hands the
        // same drawable to GlideUtils.getOptions as default options for the remote load.
        if (TextUtils.isEmpty(item.getImageUrl())) {
            Glide.with(mContext)
                    .load(R.drawable.ic_article_place)
                    .into((ImageView) helper.getView(R.id.iv_icon));
        } else {
            Glide.with(mContext)
                    .applyDefaultRequestOptions(GlideUtils.INSTANCE.getOptions(R.drawable.ic_article_place))
                    .load(item.getImageUrl())
                    .into((ImageView) helper.getView(R.id.iv_icon));
        }

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
        // createdAt is read as milliseconds since the epoch and formatted in the device's default
        // time zone, as a four-digit year, month and day joined by dots.
        Date date = new Date(item.getCreatedAt());

        // Reads and likes are each the sum of two counters, e.g. 12 operator reads plus 3
        // dispenser reads shows as "15".
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_tip, item.getTips())
                .setText(R.id.tv_accountRead, String.valueOf(item.getOperatorReadNum() + item.getDispenserReadNum()))
                .setText(R.id.tv_accountPraise, String.valueOf(item.getOperatorLikeNum() + item.getDispenserLikeNum()))
                .setText(R.id.tv_date, sdf.format(date));
    }
}
