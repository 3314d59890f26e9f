/*
 * Binds topic items into list rows on the CommonAdapter base: a cover image with a local fallback,
 * title, tip, summed read and like counts, and a formatted creation date. The base class keeps the
 * constructor's context as mContext and calls convert for each row it binds.
 */
package com.eldetix.waterstationbuyer.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.eldetix.arcs.util.GlideUtils;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.TopicBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ArticleAdapter extends CommonAdapter<TopicBean> {

    public ArticleAdapter(Context context, int layoutId, List<TopicBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, TopicBean item, int position) {

        // An empty or null image URL shows the local article placeholder. A real URL loads with
        // that placeholder supplied as default options.
        if (TextUtils.isEmpty(item.getImageUrl())) {
            Glide.with(mContext)
                    .load(R.drawable.ic_article_place)
                    .into((ImageView) holder.getView(R.id.iv_icon));
        } else {
            Glide.with(mContext)
                    .applyDefaultRequestOptions(GlideUtils.INSTANCE.getOptions(R.drawable.ic_article_place))
                    .load(item.getImageUrl())
                    .into((ImageView) holder.getView(R.id.iv_icon));
        }

        // A new formatter is built on each bind. The pattern gives year, month and day joined by
        // dots, in the default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
        Date date = new Date(item.getCreatedAt());

        // The read and praise columns each add two counters, e.g. 4 + 6 likes display as "10".
        holder.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_tip, item.getTips())
                .setText(R.id.tv_accountRead, String.valueOf(item.getOperatorReadNum() + item.getDispenserReadNum()))
                .setText(R.id.tv_accountPraise, String.valueOf(item.getOperatorLikeNum() + item.getDispenserLikeNum()))
                .setText(R.id.tv_date, sdf.format(date));
    }
}
