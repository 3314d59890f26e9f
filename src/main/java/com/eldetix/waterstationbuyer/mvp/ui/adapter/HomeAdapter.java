/*
 * Binds article entries to a row layout. The title has its HTML markup parsed and only the plain
 * text kept. Author and read count are set as text. Glide loads the author's avatar and the
 * article image into the row's two image views. An empty or null avatar URL skips the network load
 * and shows a bundled drawable instead.
 */
package com.eldetix.waterstationbuyer.mvp.ui.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.ArticleBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class HomeAdapter extends BaseQuickAdapter<ArticleBean.ArticleItemListBean, BaseViewHolder> {
    public HomeAdapter(int layoutResId, List<ArticleBean.ArticleItemListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleBean.ArticleItemListBean item) {
        CircleImageView circleImageView = helper.getView(R.id.civ_head);
        ImageView imageView = helper.getView(R.id.iv_image);
        // Html.fromHtml turns tags and entities into styled text, and toString then drops the
        // styling, so only the readable characters reach tv_title.
        helper.setText(R.id.tv_title, Html.fromHtml(item.getArticleTitle()).toString());
        helper.setText(R.id.tv_name, item.getAuthor());
        // The count is appended after a fixed label, so a read count of 12 shows the label
        // immediately followed by 12.
        helper.setText(R.id.tv_reading_count, "阅读:" + item.getReadNum());
        if (TextUtils.isEmpty(item.getHeadUrl())) {
            //没有头像时显示默认图标
            helper.setImageResource(R.id.civ_head, R.drawable.ic_home_title_head_logout);
        } else {
            Glide.with(mContext).load(item.getHeadUrl()).into(circleImageView);
        }

        Glide.with(mContext).load(item.getArticleImage()).into(imageView);
    }
}
