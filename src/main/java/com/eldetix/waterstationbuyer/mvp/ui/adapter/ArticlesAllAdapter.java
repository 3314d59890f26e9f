/*
 * Binds nested article entries of BeautifulLifeBean into rows showing title, author, read count,
 * author avatar and article image.
 */
package com.eldetix.waterstationbuyer.mvp.ui.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.BeautifulLifeBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ArticlesAllAdapter extends BaseQuickAdapter<BeautifulLifeBean.ArticleItemTypeListBean.ArticleListBean, BaseViewHolder> {
    public ArticlesAllAdapter(int layoutResId, List<BeautifulLifeBean.ArticleItemTypeListBean.ArticleListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BeautifulLifeBean.ArticleItemTypeListBean.ArticleListBean item) {

        CircleImageView civ_head = helper.getView(R.id.civ_head);
        ImageView iv_image = helper.getView(R.id.iv_image);

        // Html.fromHtml parses the title as HTML and toString keeps only the plain text, so tags
        // are dropped and entities decoded, e.g. "<b>Tea &amp; Milk</b>" shows as "Tea & Milk".
        helper.setText(R.id.tv_title, Html.fromHtml(item.getArticleTitle()).toString());
        helper.setText(R.id.tv_name, item.getAuthor());
        // The raw count is appended to the label, e.g. 25 becomes "阅读:25".
        helper.setText(R.id.tv_reading_count, "阅读:" + item.getReadNum());
        // With no avatar URL, the logged-out head drawable is shown. Otherwise the hourglass
        // drawable appears while loading and also if loading fails.
        if (TextUtils.isEmpty(item.getHeadUrl())) {
            helper.setImageResource(R.id.civ_head, R.drawable.ic_home_title_head_logout);
        } else {
            Glide.with(mContext).load(item.getHeadUrl()).placeholder(R.drawable.ic_placeholder_hourglass).error(R.drawable.ic_placeholder_hourglass).into(civ_head);
        }
        // The article image has no placeholder or error image of its own.
        Glide.with(mContext).load(item.getArticleImage()).into(iv_image);
    }
}
